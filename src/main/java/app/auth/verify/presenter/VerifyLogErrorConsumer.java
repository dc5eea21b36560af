package app.auth.verify.presenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class VerifyLogErrorConsumer implements Consumer<Object> {
    public final VerifyPresenter presenter;

    public VerifyLogErrorConsumer(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // The message goes to Timber.d even with no view attached; only the UI calls are gated.
        Timber.d(throwable.getMessage());
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
            presenter.view.showError(throwable.getMessage());
        }
    }

}
