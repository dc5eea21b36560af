/*
 * Error callback for the challenge points request. When a view is attached, it shows the
 * throwable's message and hides the loading indicator; otherwise the error is dropped.
 */
package app.dorrolin.challenge.presenter;

import io.reactivex.functions.Consumer;

public final class ChallengeErrorConsumer implements Consumer<Throwable> {
    public final ChallengePresenter presenter;

    public ChallengeErrorConsumer(ChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
            presenter.view.hideLoading();
        }
    }
}
