/*
 * Drives the match report screen from the EventRecord in matchInfo, which must be set before
 * refresh is called. refresh picks a strategy from the match state: a single details fetch for
 * finished matches, that fetch plus live polling once an upcoming match reaches its start time,
 * and polling alone for ongoing ones. Results reach summarySubscriber or liveSubscriber. The set*
 * methods and updateTitle copy parts of a MatchResult into public fields that the view reads after
 * each show call. Every subscription started here is also added to disposables.
 */
package app.match.detail;

import android.annotation.SuppressLint;

import app.account.model.MatchResult;
import app.account.model.Prize;
import app.data.model.PlayerStats;
import app.data.model.PlayerSummary;
import app.data.model.RankedMember;
import app.data.model.TeamInfo;
import f.h.a.a.c.c.a.models.EventRecord;
import app.model.enums.NotificationType;
import app.model.enums.MatchStateFilter;
import app.network.api.ClubApi;
import app.network.api.ConnectionApi;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MatchReportPresenter extends BasePresenter<MatchReportView> {
    /**
     * Receives each MatchResult from the ten-second polling stream that startPolling starts.
     */
    public Consumer<MatchResult> liveSubscriber;
    /**
     * Receives the single MatchResult fetched by loadMatchInfo.
     */
    public Consumer<MatchResult> summarySubscriber;
    public PlayerSummary selectedItem = null;
    public List<PlayerStats> actions = new ArrayList<>();
    public List<RankedMember> players = new ArrayList<>();
    public Prize prize;
    public String matchTitle = "";
    public EventRecord matchInfo;
    public NotificationType lastResult = null;
    public GameApi matchRepository;
    /**
     * While false, refresh fetches details for completed and upcoming matches even without
     * forceRefresh.
     */
    public boolean loaded = false;
    public MatchActionApi actionRepository;
    /**
     * Holds whichever load or polling subscription started last, so unsubscribe cancels only that
     * one; the other stays only in disposables.
     */
    public Disposable subscription;
    /**
     * Kept apart from subscription so that startPolling can still dispose the previous poll after
     * loadMatchInfo has overwritten subscription.
     */
    private Disposable pollingSubscription;
    public SessionStore sessionStore;
    public ConnectionApi socketManager;
    public ClubApi clubApi;

    public MatchReportPresenter(GameApi matchRepository, SessionStore sessionStore, MatchActionApi actionRepository, ConnectionApi socketManager, ClubApi clubApi) {
        summarySubscriber = new MatchLoadConsumer(this);

        liveSubscriber = new MatchRefreshConsumer(this);

        this.matchRepository = matchRepository;

        this.sessionStore = sessionStore;

        this.actionRepository = actionRepository;

        this.socketManager = socketManager;

        this.clubApi = clubApi;
    }


    /**
     * ONGOING polls on every call, ignoring loaded and forceRefresh, and any other category does
     * nothing. For an upcoming match, one call can start both a details load and polling.
     */
    public void refresh(boolean showLoading, boolean forceRefresh) {
        if (matchInfo.category == MatchStateFilter.COMPLETED) {
            if (!loaded || forceRefresh)
                loadMatchInfo(showLoading);
        } else if (matchInfo.category == MatchStateFilter.UPCOMING) {
            if (!loaded || forceRefresh)
                loadMatchInfo(showLoading);

            // toSeconds truncates toward zero: scheduledStartDate 90,000 ms ahead gives 90, so no polling
            // yet, while 999 ms ahead gives 0 and polling starts now.
            long secondsUntilStart = TimeUnit.MILLISECONDS.toSeconds(matchInfo.scheduledStartDate - System.currentTimeMillis());

            // Once the start time has passed, switch to live polling
            if (secondsUntilStart <= 0) {
                startPolling(showLoading);
            }
        } else if (matchInfo.category == MatchStateFilter.ONGOING) {
            startPolling(showLoading);
        }

    }

    public final void loadMatchInfo(boolean showLoading) {
        if (showLoading) {
            // There is no attach check here, so showLoading true needs an attached view.
            view.showLoading();
        }

        // subscribeOn affects the source wherever it sits in the chain, so the request runs on the
        // io scheduler while results arrive on the main thread.
        subscription = matchRepository.getMatchDetails(matchInfo.eventId, 0L, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(summarySubscriber, new RefreshErrorConsumer(this));

        disposables.add(subscription);
    }

    /**
     * No schedulers are applied, so both consumers run on whatever thread getInviteForMatch emits
     * on.
     */
    public void loadInvites() {
        Disposable loadSubscription = clubApi.getInviteForMatch(matchInfo.eventId)
                .subscribe(new PlayersListConsumer(this), new ErrorMessageConsumer(this));

        disposables.add(loadSubscription);
    }


    public final void startPolling(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }

        // The first tick fires at once and then every 10 seconds, giving fetches at 0 s, 10 s, 20
        // s and so on.
        Observable<Long> ticks = Observable.interval(0, 10, TimeUnit.SECONDS);

        // A refresh replaces the polling already running rather than adding a second one.
        if (pollingSubscription != null)
            pollingSubscription.dispose();

        // switchMapSingle cancels a fetch still pending when the next tick arrives, so a response
        // slower than 10 seconds is dropped and results cannot arrive out of order.
        subscription = ticks.switchMapSingle(new FetchMatchFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(liveSubscriber, new ViewErrorConsumer(this));
        pollingSubscription = subscription;

        disposables.add(subscription);
    }

    /**
     * An empty user list leaves the previous players and the view untouched, so a poll without
     * users does not blank the list.
     */
    public final void setPlayers(MatchResult matchStats) {
        if (!matchStats.getUsers().isEmpty()) {
            players.clear();
            players.addAll(matchStats.getUsers());
            view.showPlayerList();
        }
    }


    /**
     * Sorts the list with PlayerRatingComparator and tags each entry's extraInfo with a team label
     * before copying into actions; an empty list keeps the old actions.
     */
    public final void setActions(MatchResult matchStats) {
        List<PlayerStats> actionList = matchStats.getPlayers();

        if (!actionList.isEmpty()) {
            Collections.sort(actionList, PlayerRatingComparator.INSTANCE);

            for (PlayerStats item : actionList) {
                String teamName;

                // The label falls back from abbreviation to large abbreviation to name, so a null
                // abbreviation with large abbreviation "HOM" gives "HOM". Any team id other than
                // the home team id is labelled as away.
                if (item.getTeamId() == (matchInfo.homeTeamId)) {
                    teamName = matchStats.getHomeTeam().getAbbreviation() != null ? matchStats.getHomeTeam().getAbbreviation() : matchStats.getHomeTeam().getLargeAbbreviation() != null ? matchStats.getHomeTeam().getLargeAbbreviation() : matchStats.getHomeTeam().getName();
                } else
                    teamName = matchStats.getAwayTeam().getAbbreviation() != null ? matchStats.getAwayTeam().getAbbreviation() : matchStats.getAwayTeam().getLargeAbbreviation() != null ? matchStats.getAwayTeam().getLargeAbbreviation() : matchStats.getAwayTeam().getName();

                item.extraInfo = teamName;
            }

            actions.clear();
            actions.addAll(matchStats.getPlayers());
            view.showActions();
        }
    }

    /**
     * Keeps the match's prize, which the fans leaderboard shows.
     */
    public void setMatchResult(MatchResult matchResult) {
        prize = matchResult.getPrize();
    }

    /**
     * The selection is stored even with no view attached, so refreshLineup can use it later; only
     * the redraw needs the view.
     */
    public void setSelectedItem(PlayerSummary selectedItem) {
        this.selectedItem = selectedItem;

        if (!isViewAttached())
            return;

        view.refreshSelection();
    }


    /**
     * Builds, for example, "HOM  2-1  AWY" from the large abbreviations (the name when one is
     * null) and the scores, with two spaces on each side of the score.
     */
    public final void updateTitle(MatchResult stats) {
        TeamInfo home = stats.getHomeTeam();
        TeamInfo away = stats.getAwayTeam();

        matchTitle = String.format(Locale.getDefault(), "%s  %d-%d  %s",
                home.getLargeAbbreviation() == null ? home.getName() : home.getLargeAbbreviation(),
                home.getScore(),
                away.getScore(),
                away.getLargeAbbreviation() == null ? away.getName() : away.getLargeAbbreviation());

        view.showTitle();
    }


    @SuppressLint("LogNotTimber")
    public void refreshLineup() {
        if (!(selectedItem != null))
            return;

        // Connects for this match and the selected player's id; outcomes go to shared singleton
        // handlers, not to this presenter.
        Disposable subscription = socketManager.connect(matchInfo.eventId, selectedItem.getPlayerId())
                .subscribe(SelectPlayerSuccessAction.INSTANCE, SelectPlayerErrorConsumer.INSTANCE);

        disposables.add(subscription);
    }


    /**
     * Disposes only the field subscription, then clears it so that repeated calls do nothing.
     */
    public void unsubscribe() {
        if (subscription == null)
            return;

        subscription.dispose();

        subscription = null;
    }


}
