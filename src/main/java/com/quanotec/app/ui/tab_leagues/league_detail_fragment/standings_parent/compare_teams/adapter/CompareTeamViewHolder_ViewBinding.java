/*
 * Fills and clears the view fields of a CompareTeamViewHolder for ButterKnife. The constructor
 * looks up each id in the row view and writes it into the holder, and unbind later nulls the same
 * fields so the holder stops keeping those views alive. Each instance supports one construction
 * followed by at most one unbind.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class CompareTeamViewHolder_ViewBinding implements Unbinder {
  public CompareTeamViewHolder target;

  public CompareTeamViewHolder_ViewBinding(CompareTeamViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // quoted field name only appears in that error message.
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.text_team_name, "field 'mTextTeamName'", TextView.class);
    target.mTextGamesCount = Utils.findRequiredViewAsType(source, R.id.text_games_count, "field 'mTextGamesCount'", TextView.class);
    target.mImageTeamAvatar = Utils.findRequiredViewAsType(source, R.id.image_team_avatar, "field 'mImageTeamAvatar'", ImageView.class);
    target.mTextPoints = Utils.findRequiredViewAsType(source, R.id.text_points, "field 'mTextPoints'", TextView.class);
    // The six point views are kept as plain View, so no cast is needed and the untyped lookup is
    // used.
    target.mView1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.vPoint3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.vPoint4, "field 'mView4'");
    target.mView5 = Utils.findRequiredView(source, R.id.vPoint5, "field 'mView5'");
    target.mView6 = Utils.findRequiredView(source, R.id.vPoint6, "field 'mView6'");
  }

  @Override
  public void unbind() {
    CompareTeamViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTeamName = null;
    target.mTextGamesCount = null;
    target.mImageTeamAvatar = null;
    target.mTextPoints = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mView5 = null;
    target.mView6 = null;
  }
}
