/*
 * Loads a match summary through GameApi and routes the outcome to ResultConsumer on success or
 * ErrorConsumer on failure. These update the shared result field and the view.
 */
package app.report.presenter.actions;

import io.reactivex.disposables.Disposable;

import app.account.model.MatchTeams;
import app.network.api.GameApi;
import app.ui.BasePresenter;

public class SummaryPresenter extends BasePresenter<SummaryView> {

    public GameApi repository;
    /**
     * Must be set before loadSummary runs, which passes it with the season id to
     * getUserMatchPoints.
     */
    public long matchId;

    public MatchTeams result;

    public SummaryPresenter(GameApi homeRepository) {
        super();
        this.repository = homeRepository;
    }


    /**
     * Needs an attached view, since showLoading is called on view without the attach check that
     * the consumers make.
     */
    public void loadSummary(long seasonId) {
        ((SummaryView) this.view).showLoading();
        Disposable disposable = repository.getUserMatchPoints(matchId, seasonId).subscribe(new ResultConsumer(this), new ErrorConsumer(this));
        // The subscription is kept in the inherited disposables collection rather than dropped.
        this.disposables.add(disposable);
    }
}
