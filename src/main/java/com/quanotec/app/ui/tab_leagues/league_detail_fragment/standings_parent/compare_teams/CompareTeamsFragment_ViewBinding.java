/*
 * Binds the compare-teams list and refresh layout into the fragment. It also makes the filter icon
 * open the filter sheet through the presenter's view, creating a default PositionFilter the first
 * time. unbind clears the two fields and the click listener, and throws if called twice.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.quanotec.R;

import app.data.model.PositionFilter;
import app.ui.league.standings.compare.CompareTeamsPresenter;
import app.ui.league.standings.compare.CompareTeamsView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompareTeamsFragment_ViewBinding implements Unbinder {
    public CompareTeamsFragment target;

    public View viewImageFilter;

    public CompareTeamsFragment_ViewBinding(final CompareTeamsFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerTeams = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRecyclerTeams'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The lookup result is discarded, so this only requires the view to exist as a TextView.
        Utils.findRequiredViewAsType(source, R.id.text_results_per_minute,
                "field 'mTextPerMinutes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_filter, "method 'clickFilter'");
        viewImageFilter = view;
        // The debouncing listener ignores taps that come in right after a handled one, so a double
        // tap opens one sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The presenter is read when the click happens, not at bind time, so
                // setupComponent must already have assigned it.
                CompareTeamsPresenter presenter = target.presenter;
                // Create a default filter the first time the filter sheet is opened
                if (presenter.filter == null) {
                    // Stored on the presenter, so choices made in later sheets keep building on
                    // the same filter object.
                    presenter.filter = new PositionFilter();
                }
                ((CompareTeamsView) presenter.view).showFilterAndTeams(presenter.filter, presenter.teams);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fragment's fields can still be
        // nulled below.
        CompareTeamsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRecyclerTeams = null;
        target.mSwipeRefreshLayout = null;

        // Detaching the listener stops a later tap from reaching a fragment whose bindings are
        // gone.
        viewImageFilter.setOnClickListener(null);
        viewImageFilter = null;
    }
}
