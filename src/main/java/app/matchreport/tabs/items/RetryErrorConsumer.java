/*
 * Error path of loadItems: if the view is still attached, it shows the throwable's message and
 * stops loading; otherwise the error is ignored.
 */
package app.matchreport.tabs.items;

import io.reactivex.functions.Consumer;

public final class RetryErrorConsumer implements Consumer<Throwable> {
    public final ItemsPresenter presenter;

    public RetryErrorConsumer(ItemsPresenter presenter) {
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
