/*
 * Handles live socket game events for the match report by the ordinal of the event's type. Ordinal
 * 0 refreshes the lineup; 5 shows a favourite-player score; 6 marks the match ongoing and starts
 * polling; 7 marks it completed, unsubscribes and disconnects the socket; 8 and 9 push stats and
 * stories to the view. Each event is logged first; other ordinals do nothing more. Cases 5, 8 and
 * 9 are skipped when the view is detached, while 6 and 7 update matchInfo regardless.
 */
package app.match.detail;

import android.util.Log;

import app.match.events.GameEvent;
import app.match.events.impl.FavPlayerPointsEvent;
import app.match.events.impl.MatchStoriesEvent;
import app.match.events.impl.MatchSummaryEvent;
import app.model.enums.MatchStateFilter;
import app.model.enums.StatCategory;

import io.reactivex.functions.Consumer;

public final class SocketEventConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public SocketEventConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        GameEvent gameEvent = (GameEvent) obj;
        Log.d("test_socket",
                "MatchDetailPresenter. New Socket event. Type = " + gameEvent.getType() + ". Class = "
                + gameEvent.getClass().getSimpleName());
        // Branches depend on the enum's declaration order, so reordering its constants changes
        // which branch runs for each event type.
        int ordinal = gameEvent.getType().ordinal();
        if (ordinal != 0) {
            switch (ordinal) {
                case 5:
                    {
                        if (!matchReportPresenter.isViewAttached()) {
                            break;
                        }
                        FavPlayerPointsEvent pointsEvent = (FavPlayerPointsEvent) gameEvent;
                        MatchReportView view = (MatchReportView) matchReportPresenter.view;
                        // The points map supplies a "type" label, converted by
                        // StatCategory.fromLabel, and a "value" that must be a Double for the cast
                        // to succeed.
                        Object typeNode = pointsEvent.points.get("type");
                        StatCategory category = StatCategory.fromLabel((String) typeNode);
                        Object valueNode = pointsEvent.points.get("value");
                        view.showScore(category, (Double) valueNode);
                        break;
                    }
                case 6:
                    matchReportPresenter.matchInfo.category = MatchStateFilter.ONGOING;
                    // Polling starts with true, and the view's swipe is turned off without an
                    // attachment check.
                    matchReportPresenter.startPolling(true);
                    ((MatchReportView) matchReportPresenter.view).setSwipeEnabled(false);
                    break;
                case 7:
                    {
                        matchReportPresenter.matchInfo.category = MatchStateFilter.COMPLETED;
                        // Updates are unsubscribed before the socket is disconnected; the
                        // disconnect outcome is only logged through the shared INSTANCE handlers.
                        matchReportPresenter.unsubscribe();
                        matchReportPresenter.socketManager.disconnect().subscribe(LogDisconnectAction.INSTANCE, DisconnectErrorConsumer.INSTANCE);
                        break;
                    }
                case 8:
                    if (!matchReportPresenter.isViewAttached()) {
                        break;
                    }
                    ((MatchReportView) matchReportPresenter.view).showStats((MatchSummaryEvent) gameEvent);
                    break;
                case 9:
                    if (!matchReportPresenter.isViewAttached()) {
                        break;
                    }
                    ((MatchReportView) matchReportPresenter.view).showMatchInfo((MatchStoriesEvent) gameEvent);
                    break;
                default:
                    break;
            }
        } else {
            matchReportPresenter.refreshLineup();
        }
    }
}
