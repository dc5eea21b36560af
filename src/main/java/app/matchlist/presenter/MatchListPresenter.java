/*
 * Drives the match list screen with two streams. The first is a one-shot invites request whose
 * games collect in favorites. The second is a 10-second poll of getMatches whose results replace
 * days. Each stream has its own Disposable field. Each start method disposes the previous stream
 * before starting a new one, so repeated calls, such as from the refresh receiver, never leave two
 * copies running. Results and errors go to small consumer classes that update fields and touch the
 * view only while it is attached.
 */
package app.matchlist.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import app.account.model.Game;
import f.h.a.a.c.c.a.models.CalendarDay;
import f.h.a.a.c.c.a.models.MatchItem;
import f.h.a.a.c.c.a.models.Tagged;
import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MatchListPresenter extends BasePresenter<MatchListView> {

    public GameApi matchRepository;
    public SessionStore sessionRepository;
    public ClubApi configRepository;
    public Disposable dataSubscription;
    public Disposable timerSubscription;
    public List<MatchItem> days = new ArrayList<>();
    public List<Tagged> highlights = new ArrayList<>();
    public List<CalendarDay> matches = new ArrayList<>();
    public Set<Game> favorites = new LinkedHashSet<>();

    public MatchListPresenter(GameApi matchRepository, SessionStore sessionRepository, ClubApi configRepository) {
        Log.d("test_lifecycle", "CONSTRUCTOR MatchListPresenter, HashCode = " + this.hashCode());
        this.matchRepository = matchRepository;
        this.sessionRepository = sessionRepository;
        this.configRepository = configRepository;
    }

    public void loadDays() {
        // Disposing the earlier request first means a late reply from it cannot add games after a
        // newer request has started.
        if (dataSubscription != null) {
            dataSubscription.dispose();
        }
        Disposable subscription = this.dataSubscription = configRepository.getInvites()
                .subscribe(new MatchListItemsConsumer(this),
                        new MatchListLoadErrorConsumer(this));

        disposables.add(subscription);
    }

    public void startPolling() {
        // Same as in loadDays, so each restart leaves only one timer running.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        // The spinner shows only before the first days arrive, so later restarts do not flash it
        // over an existing list. The view must be attached here, since it is called directly.
        if (days.isEmpty()) {
            view.showLoading();
        }

        // Reloads the days every 10 seconds
        Observable times = Observable.interval(0, 10_000, TimeUnit.MILLISECONDS);
        // switchMapSingle calls getMatches through TickToDataFunction on each tick and drops a
        // request still running when the next tick comes. For example, a call started at 0 s and
        // unfinished at 10 s is discarded in favor of the 10 s call. Results arrive on the Android
        // main thread, where the consumers touch the view.
        Observable flow = times.switchMapSingle(new TickToDataFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Disposable subscription = this.timerSubscription = flow
                .subscribe(new MatchListDaysConsumer(this),
                        new MatchListErrorConsumer(this));

        disposables.add(subscription);
    }
}
