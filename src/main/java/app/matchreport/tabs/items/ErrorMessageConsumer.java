/*
 * Error handler for ItemsPresenter requests: if the view is still attached, it shows the
 * throwable's message and ends loading; otherwise the error is dropped.
 */
package app.matchreport.tabs.items;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer<Throwable> {
    public final ItemsPresenter presenter;

    public ErrorMessageConsumer(ItemsPresenter presenter) {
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
