/*
 * Binds every view field of StandingsTeamViewHolder to views in a team row and clears them again.
 * The constructor finds each required id, and text and image views are also checked against their
 * class. The six point views are stored as plain Views with no type check. unbind nulls all twelve
 * fields and the target and can run only once.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class StandingsTeamViewHolder_ViewBinding implements Unbinder {

    public StandingsTeamViewHolder target;

    public StandingsTeamViewHolder_ViewBinding(StandingsTeamViewHolder standingsTeamViewHolder, View view) {
        this.target = standingsTeamViewHolder;
        // constraint_root is looked up and checked to be a ConstraintLayout but not stored, so the
        // row layout must provide it with that type.
        View rootView = Utils.findRequiredView(view, R.id.constraint_root, "field 'mConstraintRoot'");
        Utils.castView(rootView, R.id.constraint_root, "field 'mConstraintRoot'", ConstraintLayout.class);
        standingsTeamViewHolder.mTextTeamName = Utils.castView(Utils.findRequiredView(view, R.id.text_team_name, "field 'mTextTeamName'"), R.id.text_team_name, "field 'mTextTeamName'", TextView.class);
        standingsTeamViewHolder.mTextGamesCount = Utils.castView(Utils.findRequiredView(view, R.id.text_games_count, "field 'mTextGamesCount'"), R.id.text_games_count, "field 'mTextGamesCount'", TextView.class);
        standingsTeamViewHolder.mTextGoalsDifference = Utils.castView(Utils.findRequiredView(view, R.id.text_goals_difference, "field 'mTextGoalsDifference'"), R.id.text_goals_difference, "field 'mTextGoalsDifference'", TextView.class);
        standingsTeamViewHolder.mTextLiveScores = Utils.castView(Utils.findRequiredView(view, R.id.text_live_scores, "field 'mTextLiveScores'"), R.id.text_live_scores, "field 'mTextLiveScores'", TextView.class);
        standingsTeamViewHolder.mImageTeamAvatar = Utils.castView(Utils.findRequiredView(view, R.id.image_team_avatar, "field 'mImageTeamAvatar'"), R.id.image_team_avatar, "field 'mImageTeamAvatar'", ImageView.class);
        standingsTeamViewHolder.mTextTeamGroupPoints = Utils.castView(Utils.findRequiredView(view, R.id.text_total_points, "field 'mTextTeamGroupPoints'"), R.id.text_total_points, "field 'mTextTeamGroupPoints'", TextView.class);
        // No castView here, so any view type is accepted for the six point markers.
        standingsTeamViewHolder.mView1 = Utils.findRequiredView(view, R.id.vPoint1, "field 'mView1'");
        standingsTeamViewHolder.mView2 = Utils.findRequiredView(view, R.id.vPoint2, "field 'mView2'");
        standingsTeamViewHolder.mView3 = Utils.findRequiredView(view, R.id.vPoint3, "field 'mView3'");
        standingsTeamViewHolder.mView4 = Utils.findRequiredView(view, R.id.vPoint4, "field 'mView4'");
        standingsTeamViewHolder.mView5 = Utils.findRequiredView(view, R.id.vPoint5, "field 'mView5'");
        standingsTeamViewHolder.mView6 = Utils.findRequiredView(view, R.id.vPoint6, "field 'mView6'");
    }

    @Override
    public void unbind() {
        StandingsTeamViewHolder standingsTeamViewHolder = this.target;
        if (standingsTeamViewHolder == null) {
            // Thrown when unbind is called again on the same binding, because target was cleared
            // on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated unbind fail at the check above rather than
            // nulling the fields twice.
            this.target = null;
            standingsTeamViewHolder.mTextTeamName = null;
            standingsTeamViewHolder.mTextGamesCount = null;
            standingsTeamViewHolder.mTextGoalsDifference = null;
            standingsTeamViewHolder.mTextLiveScores = null;
            standingsTeamViewHolder.mImageTeamAvatar = null;
            standingsTeamViewHolder.mTextTeamGroupPoints = null;
            standingsTeamViewHolder.mView1 = null;
            standingsTeamViewHolder.mView2 = null;
            standingsTeamViewHolder.mView3 = null;
            standingsTeamViewHolder.mView4 = null;
            standingsTeamViewHolder.mView5 = null;
            // All twelve fields set in the constructor are now null; the holder must not touch its
            // views after this.
            standingsTeamViewHolder.mView6 = null;
        }
    }
}
