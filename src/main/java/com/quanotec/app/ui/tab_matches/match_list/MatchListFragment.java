/*
 * Shows the matches of one selected day, grouped under league headers, below a horizontal strip of
 * days. The presenter holds the shared lists. notifyDaysChanged rebuilds the strip from all loaded
 * matches, picks a day, and fills the match adapter through buildMatchesForDay, which also writes
 * its result back to the presenter. onResume starts polling, registers for new-challenge
 * broadcasts and adds the strip's scroll listener. onPause disposes the timer, unregisters the
 * receiver and removes the listener, so each resume adds them once. onFavPlayerChanged and
 * onChallengeAccepted patch matching rows in place.
 */
package com.quanotec.app.ui.tab_matches.match_list;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.disposables.Disposable;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.accept_challenges.AcceptChallengeBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;
import com.quanotec.app.ui.tab_matches.match_list.adapter.MatchViewHolder;
import com.quanotec.app.ui.tab_matches.match_list.days_adapter.DayViewHolder;

import app.data.model.Player;
import app.data.model.PlayerSummary;
import app.account.model.Game;
import f.h.a.a.c.c.a.models.MatchItem;
import f.h.a.a.c.c.a.models.Tagged;
import f.h.a.a.c.c.a.models.RankedItem;
import f.h.a.a.c.c.a.models.LabeledItem;
import f.h.a.a.c.c.a.models.CalendarDay;
import app.ui.BaseFragment;
import app.matchlist.presenter.MatchListPresenter;
import app.matchlist.presenter.MatchListScrollListener;
import app.matchlist.presenter.MatchListView;
import app.matchlist.presenter.MatchListRefreshReceiver;
import app.matchlist.presenter.ShowTutorialRunnable;
import app.matchlist.presenter.MatchListEntryComparator;
import app.ui.match_list.adapters.MatchDelegate;
import app.ui.match_list.adapters.LeagueHeaderDelegate;
import app.ui.match_list.day_adapters.DayAdapter;
import app.feed.view.MultiTypeAdapter;
import app.component.ComponentFactoryImpl;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.network.api.ClubApi;
import app.navigation.ScreenType;
import app.client.core.widget.decoration.SpacingItemDecoration;
import app.platform.client.common.listener.OnChallengeAcceptListener;
import app.feed.view.listener.FavPlayerChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public final class MatchListFragment extends BaseFragment<MatchListPresenter>
    implements MatchListView, MatchViewHolder.OnMatchActionListener,
               DayViewHolder.OnDayActionListener,
               OnChallengeAcceptListener, FavPlayerChangedListener, SwipeRefreshLayout.OnRefreshListener
{
  @BindView(R.id.rvMatches) public RecyclerView mRecyclerMatches;
  @BindView(R.id.srlMatches) public SwipeRefreshLayout srlMatches;
  @BindView(R.id.recycler_days) public RecyclerView mRecyclerDays;
  @BindView(R.id.text_month) public TextView mTextMonth;

  /**
   * This is an index into getDays() of the selected day, or -1 when none is selected;
   * notifyDaysChanged keeps it across rebuilds while the same day is still in the strip.
   */
  public int selectedDayIndex = -1;

  public MultiTypeAdapter adapter;
  public DayAdapter dayAdapter;
  public RecyclerView.OnScrollListener scrollListener;
  /**
   * This receiver is registered for "new_challenge" broadcasts between onResume and onPause.
   */
  public BroadcastReceiver challengeReceiver;

  public static final int DEFAULT_VALUE = 0;

  /** League headers by rank, then by competition id, so leagues of equal rank stay apart. */
  public static final Comparator<RankedItem> LEAGUE_ORDER =
      Comparator.<RankedItem>comparingInt(league -> league.rank).thenComparingLong(league -> league.timestamp);

  /**
   * Takes the three repositories the presenter needs from the component and fails with a
   * NullPointerException if any is null.
   */
  @Override public void setupComponent() {
    ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
    GameApi gameApi = factory.component.getUserRepo();
    Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
    SessionStore sessionStore = factory.component.getTokenStore();
    Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
    ClubApi clubApi = factory.component.getAuthRepo();
    Objects.requireNonNull(clubApi, "Cannot return null from a non-@Nullable component method");
    presenter = new MatchListPresenter(gameApi, sessionStore, clubApi);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_match_list;
  }


  public static MatchListFragment newInstance() {
    return new MatchListFragment();
  }

  /** Scrolls the match list back to its first row. */
  public void scrollToTop() {
    mRecyclerMatches.scrollToPosition(0);
  }
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d("test_bundle", "MatchListFragment: onCreate(). savedInstanceState == null ? "
        + (savedInstanceState == null));
    scrollListener = new MatchListScrollListener(this);
    challengeReceiver = new MatchListRefreshReceiver(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // notifyDaysChanged later casts presenter.view to show the tutorial, so the view has to be
    // attached before any data arrives.
    if (!presenter.isViewAttached()) {
      presenter.view = this;
    }
    Log.d("test_bundle", "MatchListFragment: onViewCreated(). savedInstanceState == null ? "
        + (savedInstanceState == null));
    // buildMatchesForDay writes its result to this same presenter field, so a view built
    // afterwards starts from that day's rows.
    List<Tagged> games = presenter.highlights;
    adapter =
        new MultiTypeAdapter(games);
    adapter.addDelegate(new MatchDelegate(this));
    adapter.addDelegate(new LeagueHeaderDelegate());

    mRecyclerMatches.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    mRecyclerMatches.addItemDecoration(new SpacingItemDecoration());
    mRecyclerMatches.setAdapter(adapter);

    List<CalendarDay> days = getDays();
    dayAdapter = new DayAdapter(days, this);

    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getBaseActivity(),
            LinearLayoutManager.HORIZONTAL,
            false);
    mRecyclerDays.setLayoutManager(layoutManager);
    mRecyclerDays.setAdapter(dayAdapter);

    srlMatches.setOnRefreshListener(this);
  }

  @Override public void showTutorial() {
    // new Handler() binds to the calling thread's looper, and posting defers the tutorial until
    // the current message, such as the notifyDaysChanged call that asked for it, has finished.
    Handler handler = new Handler();
    handler.post(new ShowTutorialRunnable(this));
  }

  /**
   * Shows the given challenges in the accept-challenge bottom sheet,
   * updating the sheet if it is already shown.
   * @param response The received challenges.
   */
  @Override public void showInvites(List<Game> response){
    // The sheet is found by the same tag it is shown with below, so repeated calls refresh one
    // sheet instead of stacking new ones.
    if (getParentFragmentManager().findFragmentByTag(AcceptChallengeBottomSheet.class.getSimpleName()) != null) {
      AcceptChallengeBottomSheet bottomSheet =
          (AcceptChallengeBottomSheet) getParentFragmentManager().findFragmentByTag(
              AcceptChallengeBottomSheet.class.getSimpleName());
      // Copies the caller's list, keeping the same order that new sheets receive.
      bottomSheet.mChallenges = new ArrayList<>(response);
      bottomSheet.bindChallenge();
    } else {
      ArrayList challenges = new ArrayList<>(response);
      AcceptChallengeBottomSheet bottomSheet = new AcceptChallengeBottomSheet();
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("challenges", challenges);
      bottomSheet.setArguments(bundle);
      // Request code 2 tells this sheet's results apart from the player picker's, which uses 1.
      bottomSheet.setTargetFragment(this, 2);
      bottomSheet.show(getParentFragmentManager(), AcceptChallengeBottomSheet.class.getSimpleName());
    }
  }

  /**
   * Sets the selected player on the match item with the given id.
   *
   * @param id The match item's Id.
   * @param selectedPlayer The selected player by the user.
   */
  @Override public void onFavPlayerChanged(long id, Player selectedPlayer) {
    // Every row with this id is updated, not just the first, and each one gets its own
    // notifyItemChanged so only those rows rebind.
    List<?> items = adapter.items;
    for (int i = 0; i < items.size(); i++) {
      Object tagged = items.get(i);
      if (tagged instanceof MatchItem) {
        MatchItem item = (MatchItem) tagged;
        if (item.matchInfo.getMatchId() == id) {
          // Only the id, name, image URL and team id of the picked player are copied into the
          // summary.
          PlayerSummary player =
              new PlayerSummary(selectedPlayer.getPlayerId(), selectedPlayer.getName(),
                  selectedPlayer.getImageUrl(),
                  selectedPlayer.getTeamId());
          item.matchInfo.setSelectedPlayer(player);
          adapter.notifyItemChanged(i);
        }
      }
    }
  }

  @Override public void onStart() {
    super.onStart();
    Log.d("test_bundle", "MatchListFragment: onStart()");
  }

  @Override public void onResume() {
    super.onResume();
    Log.d("test_bundle", "MatchListFragment: onResume()");
    // Polling and day loading restart on every resume because onPause disposes the timer.
    presenter.startPolling();
    presenter.loadDays();
    // register to new challenge broadcast
    LocalBroadcastManager.getInstance(getBaseActivity())
        .registerReceiver(challengeReceiver, new IntentFilter("new_challenge"));
    mRecyclerDays.addOnScrollListener(scrollListener);

    getBaseActivity().trackScreen(ScreenType.MATCH_LIST);
  }

  @Override public void onPause() {
    super.onPause();
    Log.d("test_bundle", "MatchListFragment: onPause()");
    // dispose the presenter's running subscription
    Disposable disposable = presenter.timerSubscription;
    if (disposable != null) {
      disposable.dispose();
      presenter.timerSubscription = null;
    }
    // unregister the challengeReceiver
    LocalBroadcastManager.getInstance(getBaseActivity())
        .unregisterReceiver(challengeReceiver);
    // stop listen to scroll events
    mRecyclerDays.removeOnScrollListener(scrollListener);
  }

  @Override public void onStop() {
    super.onStop();
    Log.d("test_bundle", "MatchListFragment: onStop()");
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    Log.d("test_bundle", "MatchListFragment: onDestroyView()");
    // Both adapters are dropped with the view, and onViewCreated builds new ones; the listener and
    // receiver made in onCreate are kept.
    dayAdapter = null;
    adapter = null;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Log.d("test_bundle", "MatchListFragment: onDestroy()");
  }

  @Override public void onDetach() {
    super.onDetach();
    Log.d("test_bundle", "MatchListFragment: onDetach()");
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    Log.d("test_bundle", "MatchListFragment: onSaveInstanceState()");
  }

  @Override public void hideLoading() {
    super.hideLoading();
    // Stops the pull-to-refresh spinner only when it is showing.
    if (srlMatches.isRefreshing()) {
      srlMatches.setRefreshing(false);
    }
  }

  public final void updateMonthTitle(long millis) {
    // "MMMM" gives the full month name in the device locale; for example, a time in March gives
    // "March" in English.
    SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.getDefault());
    mTextMonth.setText(sdf.format(new Date(millis)));
  }

  @Override public void notifyDaysChanged() {
    // With no matches, the strip and the list keep their old contents, and only the tutorial check
    // below runs.
    if (!getMatches().isEmpty()) {
      // update recycler matches
      MultiTypeAdapter adapter = this.adapter;

      // remember the selected day, so it can be found again in the rebuilt strip
      CalendarDay previousDay = selectedDayIndex >= 0 && selectedDayIndex < getDays().size()
          ? getDays().get(selectedDayIndex) : null;

      // create calendar dates
      getDays().clear();

      // Get dates that have matches
      TreeSet<CalendarDay> datesWithMatches =
          new TreeSet<>(MatchListEntryComparator.INSTANCE);
      for (MatchItem item : getMatches()) {
        datesWithMatches.add(new CalendarDay(item.matchInfo.getScheduledStartDate()));
      }

      // The matches come unsorted (ongoing, completed, upcoming): the sorted match days give the
      // first and the last day.
      long firstDay = datesWithMatches.first().timeMillis;
      long lastDay =
          datesWithMatches.last().timeMillis;
      // The strip runs from the first match day through seven days past the last, stepping one day
      // in millis. For example, matches on days D and D+2 give ten days, D to D+9.
      long endDay = lastDay + TimeUnit.DAYS.toMillis(7);
      long dayInMillis = TimeUnit.DAYS.toMillis(1);

      for (long i = firstDay; i <= endDay; i += dayInMillis) {
        CalendarDay dayInterval = new CalendarDay(i);

        if (datesWithMatches.contains(dayInterval)) {
          // hasEnded marks strip days that have matches, and the selection code below looks only
          // for days with this flag.
          dayInterval.hasEnded = true;
        }
        getDays().add(dayInterval);
      }

      // Find the previously selected day in the rebuilt strip; if it is gone, select again.
      selectedDayIndex = previousDay == null ? -1 : getDays().indexOf(previousDay);

      // The month title is set on the first selection; later the strip's scrolling sets it.
      boolean firstSelection = selectedDayIndex == -1;
      // Check if there's a selected date first.
      if (selectedDayIndex == -1) {
        // select today, or the next day that has matches
        long todayTime = System.currentTimeMillis();
        CalendarDay today = new CalendarDay(todayTime);
        int i = getDays().indexOf(today);
        // Today outside the strip: start from its last day when today is past it, else its first.
        if (i == -1) {
          // With a strip of D to D+9, today at D+20 starts the search at index 9, and today at D-3
          // starts it at index 0.
          i = todayTime > getDays().get(0).timeMillis ? getDays().size() - 1 : 0;
        }

        // The day at i is taken if it has matches; otherwise the first later day that has some is
        // taken.
        if (getDays().get(i).hasEnded) {
          selectedDayIndex = i;
        } else {
          for (int j = i + 1; j < getDays().size(); j++) {
            if (getDays().get(j).hasEnded) {
              selectedDayIndex = j;
              break;
            }
          }
        }
        // No day from today on has matches: the last earlier day that has some.
        for (int j = Math.min(i, getDays().size() - 1); selectedDayIndex == -1 && j >= 0; j--) {
          if (getDays().get(j).hasEnded) {
            selectedDayIndex = j;
          }
        }
        // The strip scrolls only on a fresh selection, so a kept selection leaves the user's
        // scroll position alone.
        mRecyclerDays.scrollToPosition(selectedDayIndex);
      }
      // hasStarted marks the selected day before the day adapter redraws.
      getDays().get(selectedDayIndex).hasStarted = true;
      dayAdapter.notifyDataSetChanged();

      long date = getDays().get(selectedDayIndex).timeMillis;
      if (firstSelection) {
        updateMonthTitle(date);
      }

      // get matches for the selected day
      adapter.items = buildMatchesForDay(date);
      adapter.notifyDataSetChanged();
    }

    // This runs whether or not there were matches, on each call while the session reports a first
    // open.
    if (presenter.sessionRepository.isFirstOpen()) {
      ((MatchListView) presenter.view).showTutorial();
    }
  }

  public final List<Tagged> buildMatchesForDay(long date) {
    List<Tagged> list = new ArrayList<>();
    CalendarDay selectedDay = new CalendarDay(date);
    // One CalendarDay is reused: it is moved to each match's start time and compared with equals
    // against the selected day, instead of allocating one per match.
    CalendarDay matchDay = new CalendarDay(0L);
    for (MatchItem item : getMatches()) {
      matchDay.timeMillis = item.matchInfo.getScheduledStartDate();
      if (matchDay.equals(selectedDay)) {
        list.add(item);
      }
    }

    // The TreeSet orders the leagues by rank, then by competition id, so equal ranks don't merge.
    TreeSet<RankedItem> sortedLeagues = new TreeSet<>(LEAGUE_ORDER);
    // Each match offers its league, and entries equal under LEAGUE_ORDER are kept once, so a
    // league with five matches gets one header.
    for (Tagged t : list) {
      MatchItem item = (MatchItem) t;
      sortedLeagues.add(
          new RankedItem(item.matchInfo.getCompetitionId(),
              item.matchInfo.getCompetitionDisplayName(getResources()),
              item.matchInfo.getLeagueOrder()
          ));
    }

    // On a day without matches the list stays empty and no headers are added.
    if (!sortedLeagues.isEmpty()) {
      List<Tagged> updatedList = new ArrayList<>();

      for (RankedItem league : sortedLeagues) {
        updatedList.add(new LabeledItem(league.label));
        for (Tagged t : list) {
          // Matches go under the header whose timestamp field equals their competition id, in the
          // order they were found above.
          if (((MatchItem) t).matchInfo.getCompetitionId() == league.timestamp) {
            updatedList.add(t);
          }
        }
      }
      list = updatedList;
    }
    // The list is stored on the presenter as well as returned; notifyDaysChanged also hands it to
    // the adapter.
    presenter.highlights = list;
    return list;
  }

  /**
   * Returns the presenter's matches list, which holds the day strip's days.
   */
  public final List<CalendarDay> getDays() {
    return presenter.matches;
  }

  /**
   * Returns the presenter's days list, which holds the loaded match items.
   */
  public final List<MatchItem> getMatches() {
    return presenter.days;
  }

  @Override public void onRefresh() {
    // Disposing before restarting keeps a single polling timer instead of two; hideLoading stops
    // the spinner once loading ends.
    Disposable disposable = presenter.timerSubscription;
    if (disposable != null) {
      disposable.dispose();
      presenter.timerSubscription = null;
    }
    presenter.startPolling();
  }

  @Override public void updateDay(boolean isHomeTeam, MatchItem matchItem) {
    // Show bottom sheet
    PickPlayerBottomSheet pickPlayerModal =
        PickPlayerBottomSheet.newInstanceWithTeams(true,
            matchItem.matchInfo.getMatchId(),
            isHomeTeam,
            matchItem.matchInfo.getHomeTeam().getName(),
            matchItem.matchInfo.getAwayTeam().getName());
    // The sheet receives the match id, both team names and whether the home side was tapped, and
    // it reports back with request code 1.
    pickPlayerModal.setTargetFragment(this,
        1);
    pickPlayerModal.show(getParentFragmentManager(),
        PickPlayerBottomSheet.class.getSimpleName());
  }

  /**
   * Decreases the invites count of the match with the given id.
   *
   * @param matchId The match id.
   */
  @Override public void onChallengeAccepted(long matchId) {
    // Every row of that match loses one invite, and each row is refreshed on its own.
    List<?> items = adapter.items;
    for (int i = 0; i < items.size(); i++) {
      Object tagged = items.get(i);
      if (tagged instanceof MatchItem) {
        MatchItem item = (MatchItem) tagged;
        if (item.matchInfo.getMatchId() == matchId) {
          item.matchInfo.setFanGameOneOnOneInvitesCount(
              item.matchInfo.getFanGameOneOnOneInvitesCount() - 1
          );
          adapter.notifyItemChanged(i);
        }
      }
    }
  }
}
