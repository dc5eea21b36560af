/*
 * Shows a verification failure's message and then hides loading on an attached view. The argument
 * is cast to Throwable, and when no view is attached nothing is logged or shown.
 */
package app.auth.verify.presenter;

import io.reactivex.functions.Consumer;

public final class VerifyFailureConsumer implements Consumer<Object> {
    public final VerifyPresenter presenter;

    public VerifyFailureConsumer(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
            presenter.view.hideLoading();
        }
    }

}
