/*
 * Binds a match row's views to StandingsMatchViewHolder and attaches a click handler to its root.
 * The root's id must exist and be a LinearLayout, and it is kept in rootView so unbind can remove
 * the handler. The five text fields are then looked up and type-checked one by one. unbind clears
 * the fields and the handler, and a second call throws.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.StandingFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.standings.mvp.NoOpMatchListener;

import java.util.Objects;

public class StandingsMatchViewHolder_ViewBinding implements Unbinder {

    public StandingsMatchViewHolder target;

    public View rootView;

    public StandingsMatchViewHolder_ViewBinding(StandingsMatchViewHolder standingsMatchViewHolder, View view) {
        this.target = standingsMatchViewHolder;
        // The root is kept in a local and in rootView because the click listener must be removed
        // from this same view in unbind.
        View rootView = Utils.findRequiredView(view, R.id.linear_root, "field 'mLinearRoot' and method 'clickRoot'");
        Utils.castView(rootView, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
        this.rootView = rootView;
        // DebouncingOnClickListener passes taps to doClick but drops a tap that comes too soon
        // after the previous one.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                StandingsMatchViewHolder holder = standingsMatchViewHolder;
                // The listener is read when the click happens, so a value changed after binding is
                // the one used.
                StandingsMatchViewHolder.Listener listener = holder.listener;
                holder.getAdapterPosition();
                // The cast throws ClassCastException if the listener is not a NoOpMatchListener;
                // requireNonNull throws if it is null.
                Objects.requireNonNull((NoOpMatchListener) listener);
                int position = StandingFragment.DEFAULT_POSITION;
            }
        });
        standingsMatchViewHolder.mTextFirstTeamName = Utils.castView(Utils.findRequiredView(view, R.id.text_first_team_name, "field 'mTextFirstTeamName'"), R.id.text_first_team_name, "field 'mTextFirstTeamName'", TextView.class);
        standingsMatchViewHolder.mTextSecondTeamName = Utils.castView(Utils.findRequiredView(view, R.id.text_second_team_name, "field 'mTextSecondTeamName'"), R.id.text_second_team_name, "field 'mTextSecondTeamName'", TextView.class);
        standingsMatchViewHolder.mTextFirstTeamScore = Utils.castView(Utils.findRequiredView(view, R.id.text_first_team_score, "field 'mTextFirstTeamScore'"), R.id.text_first_team_score, "field 'mTextFirstTeamScore'", TextView.class);
        standingsMatchViewHolder.mTextSecondTeamScore = Utils.castView(Utils.findRequiredView(view, R.id.text_second_team_score, "field 'mTextSecondTeamScore'"), R.id.text_second_team_score, "field 'mTextSecondTeamScore'", TextView.class);
        standingsMatchViewHolder.mTetMatchTime = Utils.castView(Utils.findRequiredView(view, R.id.text_match_time, "field 'mTetMatchTime'"), R.id.text_match_time, "field 'mTetMatchTime'", TextView.class);
    }

    @Override
    public void unbind() {
        StandingsMatchViewHolder standingsMatchViewHolder = this.target;
        if (standingsMatchViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            standingsMatchViewHolder.mTextFirstTeamName = null;
            standingsMatchViewHolder.mTextSecondTeamName = null;
            standingsMatchViewHolder.mTextFirstTeamScore = null;
            standingsMatchViewHolder.mTextSecondTeamScore = null;
            standingsMatchViewHolder.mTetMatchTime = null;

            // Removing the handler means a click after unbind no longer reaches the cleared
            // holder.
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            return;
        }
    }
}
