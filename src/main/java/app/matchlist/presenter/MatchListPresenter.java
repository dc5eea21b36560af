package app.matchlist.presenter;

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

/**
 * Keeps the polled day list and the favorite games gathered from the club list.
 */
public class MatchListPresenter extends BasePresenter<MatchListView> {

    public GameApi matchRepository;
    public SessionStore sessionRepository;
    public ClubApi configRepository;
    public i.a.o.b dataSubscription;
    public i.a.o.b timerSubscription;
    public List<MatchItem> days = new ArrayList<>();
    public List<Tagged> highlights = new ArrayList<>();
    public List<CalendarDay> matches = new ArrayList<>();
    public Set<Game> favorites = new LinkedHashSet<>();

    public MatchListPresenter(GameApi matchRepository, SessionStore sessionRepository, ClubApi configRepository) {
        // The hash code tells separate presenter instances apart in the log.
        Log.d("test_lifecycle", "CONSTRUCTOR MatchListPresenter, HashCode = " + this.hashCode());
        this.matchRepository = matchRepository;
        this.sessionRepository = sessionRepository;
        this.configRepository = configRepository;
    }

    public void loadDays() {
        // Disposing the earlier request first keeps only one club-list load running when loadDays
        // is called again.
        if (dataSubscription != null) {
            dataSubscription.dispose();
        }
        i.a.o.b subscription = this.dataSubscription = configRepository.getClubList()
                .k(new MatchListItemsConsumer(this),
                        new MatchListLoadErrorConsumer(this));

        disposables.c(subscription);
    }

    public void startPolling() {
        // Disposing the old timer keeps a single poll running, even when startPolling is called
        // repeatedly, as the refresh receiver does.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        // Loading shows only while days is still empty, so later restarts keep the current days on
        // screen. The view must be attached here, as this call is unguarded.
        if (days.isEmpty()) {
            view.showLoading();
        }

        // Reloads the days every 10 seconds
        i.a.f_2 times = i.a.f_2.e(0, 10_000, TimeUnit.MILLISECONDS);
        i.a.f_2 flow = new i.a.q.e.c.a<>(times, new TickToDataFunction(this), false)
                .j(i.a.s.a.b)
                .f(i.a.n.a.a.a());

        // The same subscription is kept in timerSubscription for the next restart and in
        // disposables.
        i.a.o.b subscription = this.timerSubscription = flow
                .g(new MatchListDaysConsumer(this),
                        new MatchListErrorConsumer(this),
                        i.a.q.b.a.b,
                        i.a.q.b.a.c);

        disposables.c(subscription);
    }
}
