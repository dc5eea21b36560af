/*
 * Shows a match's line-ups: the starting players laid out on a pitch grid, plus one substitutes
 * list per team. setupComponent builds the LineupsPresenter, and onCreate uses it to read the
 * match id and start the lineup fetch through presenter.repository. Results go to
 * LineupsSuccessConsumer and LineupsErrorConsumer. onViewCreated attaches this fragment as the
 * presenter's view and builds three MultiTypeAdapter instances over the presenter's lists
 * startingLineup, substitutes and reserves. It then shows either the formation and substitutes or
 * the empty state. Team id, match status, current minute and team names all come from the
 * enclosing MatchDetailFragment, reached through tracker.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

import app.feed.view.MultiTypeAdapter;
import f.client.app.common.decoration.FormationDecoration;
import app.account.model.Player;
import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.model.enums.MatchStateFilter;
import app.component.ComponentFactoryImpl;
import app.ui.BaseListFragment;
import app.match.detail.MatchReportPresenter;
import match.report.lineups.presenter.LineupsErrorConsumer;
import match.report.lineups.presenter.LineupsPresenter;
import match.report.lineups.presenter.LineupsSpanSizeLookup;
import match.report.lineups.presenter.LineupsSuccessConsumer;
import match.report.lineups.presenter.LineupsView;
import match.report.lineups.presenter.ReserveClickListener;
import match.report.lineups.presenter.StartingClickListener;
import match.report.lineups.presenter.SubstituteClickListener;
import match.report.lineups.adapter.FormationBenchDelegate;
import match.report.lineups.adapter.FormationPlayerDelegate;
import match.report.lineups.adapter.ReplacementPlayerDelegate;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * presenter must already be set when onCreate runs, because onCreate writes presenter.matchId
 * straight away, and setupComponent is the only place shown that assigns it.
 */
public class LineupsFragment extends BaseListFragment<LineupsPresenter> implements LineupsView {

    // Views
    @BindView(R.id.recycler_lineups) public RecyclerView mRecycleLineups;
    /**
     * Each side's block is hidden by showStartingXI when that side's list is empty.
     */
    @BindView(R.id.layout_replace_team_home) public LinearLayout mLayoutHomeReplacement;
    @BindView(R.id.layout_replace_team_away) public LinearLayout mLayoutAwayReplacement;
    @BindView(R.id.text_title_home) public TextView mTextHomeReplacement;
    @BindView(R.id.text_title_away) public TextView mTextAwayReplacement;
    @BindView(R.id.recycler_team_home) public RecyclerView mRecyclerHomeReplacement;
    @BindView(R.id.recycler_team_away) public RecyclerView mRecyclerAwayReplacement;
    /**
     * Despite the field names, showFormation writes the coach names from the presenter into these
     * two views.
     */
    @BindView(R.id.text_home_team_abr) public TextView mTextHomeTeamAbr;
    @BindView(R.id.text_away_team_abr) public TextView mTextAwayTeamAbr;
    /**
     * Made visible by showFormation and hidden by showEmptyState.
     */
    @BindView(R.id.constraint_football_field) public ConstraintLayout mConstraintFootballField;

    // Adapter
    public MultiTypeAdapter lineupsAdapter;
    /**
     * The home list is backed by presenter.substitutes and the away list by presenter.reserves, so
     * each is refreshed through notifyDataSetChanged in showStartingXI.
     */
    public MultiTypeAdapter homeReplacementAdapter;
    public MultiTypeAdapter awayReplacementAdapter;

    // Delegate
    public FormationBenchDelegate homeLineupDelegate;
    /**
     * Both formation delegates sit on the single lineupsAdapter, and showFormation sets their
     * maxRating to presenter.score before refreshing.
     */
    public FormationPlayerDelegate awayLineupDelegate;
    /**
     * showStartingXI sets baseRating on both of these to presenter.score before refreshing the two
     * replacement adapters.
     */
    public ReplacementPlayerDelegate homeReplacementDelegate;
    public ReplacementPlayerDelegate awayReplacementDelegate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lineups;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments when present. Both must carry "match_id", and a missing key
        // yields 0 from getLong.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        presenter.matchId = bundle.getLong("match_id");
        LineupsPresenter lineupsPresenter = presenter;
        ((LineupsView) lineupsPresenter.view).showLoading();
        Disposable disposable = lineupsPresenter.repository.getLineup(lineupsPresenter.matchId)
                .subscribe(new LineupsSuccessConsumer(lineupsPresenter), new LineupsErrorConsumer(lineupsPresenter));
        lineupsPresenter.disposables.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs it again.
        getBaseActivity().trackScreen(ScreenType.MATCH_LINE_UPS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Must use the same "match_id" key that onCreate reads back.
        outState.putLong("match_id", presenter.matchId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // An already attached view is left in place, and this fragment becomes the view only when
        // none is attached.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        // Starting line up
        lineupsAdapter = new MultiTypeAdapter(presenter.startingLineup);
        // The tracker must be a MatchDetailFragment, otherwise these casts throw
        // ClassCastException.
        homeLineupDelegate = new FormationBenchDelegate(new StartingClickListener(this),
                ((MatchDetailFragment) tracker).getTeamId(),
                ((MatchDetailFragment) tracker).getMatchStatus() == MatchStateFilter.UPCOMING);
        // The home delegate gets the team id and the away delegate the current minute. Both take
        // the same flag, which is true only when the match status is UPCOMING.
        lineupsAdapter.addDelegate(homeLineupDelegate);
        awayLineupDelegate = new FormationPlayerDelegate(new StartingClickListener(this),
                ((MatchDetailFragment) tracker).getCurrentMinute(),
                ((MatchDetailFragment) tracker).getMatchStatus() == MatchStateFilter.UPCOMING);
        lineupsAdapter.addDelegate(awayLineupDelegate);
        // A row is 60 spans wide, and LineupsSpanSizeLookup decides how many spans each item
        // takes. For example, an item given 12 spans fills a fifth of a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 60);
        gridLayoutManager.setSpanSizeLookup(new LineupsSpanSizeLookup(this));
        mRecycleLineups.setLayoutManager(gridLayoutManager);
        mRecycleLineups.setAdapter(lineupsAdapter);
        // Tells RecyclerView that adapter changes do not alter the list's own size.
        mRecycleLineups.setHasFixedSize(true);

        // Substitutes
        homeReplacementAdapter = new MultiTypeAdapter(presenter.substitutes);
        awayReplacementAdapter = new MultiTypeAdapter(presenter.reserves);
        // Each list gets its own delegate with its own listener, so a tap is routed to
        // SubstituteClickListener for the home list and to ReserveClickListener for the away list.
        homeReplacementDelegate = new ReplacementPlayerDelegate(new SubstituteClickListener(this));
        awayReplacementDelegate = new ReplacementPlayerDelegate(new ReserveClickListener(this));
        homeReplacementAdapter.addDelegate(homeReplacementDelegate);
        awayReplacementAdapter.addDelegate(awayReplacementDelegate);
        // Both replacement lists are plain vertical lists, with no span lookup.
        mRecyclerHomeReplacement.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerAwayReplacement.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerHomeReplacement.setAdapter(homeReplacementAdapter);
        mRecyclerAwayReplacement.setAdapter(awayReplacementAdapter);

        // The choice is made from whatever startingLineup holds when the view is created. These
        // three methods are also part of LineupsView, so they can be reached again later through
        // presenter.view.
        if (!presenter.startingLineup.isEmpty()) {
            showFormation();
            showStartingXI();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showFormation() {
        // The decoration is built from presenter.homeFormation and presenter.awayFormation as they
        // are at the moment of the call.
        mRecycleLineups.addItemDecoration(new FormationDecoration(
                presenter.homeFormation, presenter.awayFormation));
        // Both formation delegates scale by presenter.score, and it is set before
        // lineupsAdapter.notifyDataSetChanged() runs.
        homeLineupDelegate.maxRating = presenter.score;
        awayLineupDelegate.maxRating = presenter.score;
        lineupsAdapter.notifyDataSetChanged();
        mTextHomeTeamAbr.setText(presenter.homeCoach);
        mTextAwayTeamAbr.setText(presenter.awayCoach);

        mConstraintFootballField.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStartingXI() {
        List<Player> substitutes = presenter.substitutes;
        List<Player> reserves = presenter.reserves;

        // A side whose list is empty is hidden completely, title included.
        mLayoutHomeReplacement.setVisibility(substitutes.size() == 0 ? View.GONE : View.VISIBLE);
        mLayoutAwayReplacement.setVisibility(reserves.size() == 0 ? View.GONE : View.VISIBLE);

        // Each title is the localized substitutes string, a space, and the team name from
        // matchInfo. tracker's presenter must be a MatchReportPresenter, or the cast throws
        // ClassCastException.
        mTextHomeReplacement.setText(getString(R.string.report_substitutes) + " "
                + ((MatchReportPresenter) ((MatchDetailFragment) tracker).presenter).matchInfo.homeTeamName);
        mTextAwayReplacement.setText(getString(R.string.report_substitutes) + " "
                + ((MatchReportPresenter) ((MatchDetailFragment) tracker).presenter).matchInfo.awayTeamName);

        homeReplacementDelegate.baseRating = presenter.score;
        awayReplacementDelegate.baseRating = presenter.score;
        homeReplacementAdapter.notifyDataSetChanged();
        awayReplacementAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        // Only the pitch is hidden. The replacement blocks and lists keep whatever visibility they
        // had.
        mConstraintFootballField.setVisibility(View.GONE);
    }

    @Override
    public void setupComponent() {
        // component must be a ComponentFactoryImpl, or this cast throws ClassCastException.
        ComponentFactoryImpl fragmentComponent = (ComponentFactoryImpl) component;
        GameApi repository = fragmentComponent.component.getUserRepo();
        // A null repository throws NullPointerException with this message here, rather than later
        // in onCreate.
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
        LineupsPresenter lineupsPresenter = new LineupsPresenter(repository);
        GameApi injectedRepository = fragmentComponent.component.getUserRepo();
        Objects.requireNonNull(injectedRepository, "Cannot return null from a non-@Nullable component method");
        // onCreate loads through this field, so this value is the one used, whatever the constructor
        // kept.
        lineupsPresenter.repository = injectedRepository;
        // From here on the fragment's presenter is this new instance, which carries the injected
        // repository.
        presenter = lineupsPresenter;
    }
}
