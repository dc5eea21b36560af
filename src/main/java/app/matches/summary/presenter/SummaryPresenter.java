/*
 * Presenter that requests the match summary through GameApi and keeps the result in events.
 * LoadSuccessConsumer and LoadErrorConsumer write the outcome back into its public fields and
 * view.
 */
package app.matches.summary.presenter;

import app.network.api.GameApi;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.models.EventRecord;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * SummaryPresenter, loads events with GameApi
 */
public class SummaryPresenter extends BasePresenter<SummaryView> {
    public final GameApi repository;
    public List<BaseEvent> events = new ArrayList<>();
    public EventRecord matchParams;
    /**
     * Set to true by LoadSuccessConsumer after the first successful load and never reset in this
     * code.
     */
    public boolean loaded = false;

    public SummaryPresenter(GameApi repository) {
        super();
        this.repository = repository;
    }

    /**
     * matchParams must be set before calling, because its eventId and homeTeamId form the request;
     * passing false skips showing the loader.
     */
    public void loadEvents(boolean showLoader) {
        if (showLoader) {
            // Unlike the consumers, this call does not check isViewAttached, so a view must be
            // attached whenever showLoader is true.
            view.showLoading();
        }

        Disposable disposable = repository.getMatchSummary(matchParams.eventId, matchParams.homeTeamId)
                .subscribe(new LoadSuccessConsumer(this), new LoadErrorConsumer(this));

        // The subscription is handed to disposables.add.
        disposables.add(disposable);
    }
}
