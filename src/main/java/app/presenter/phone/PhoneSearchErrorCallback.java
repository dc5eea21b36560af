package app.presenter.phone;

import io.reactivex.functions.Consumer;

public final class PhoneSearchErrorCallback implements Consumer<Object> {
    public final PhonePresenter presenter;

    public PhoneSearchErrorCallback(PhonePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Error handler for sendCode; acts only while the view is attached, showing the error
     * before hiding loading.
     */
    @Override
    public final void accept(Object v) {
        PhonePresenter p = presenter;
        Throwable ex = (Throwable) v;
        if (p.isViewAttached()) {
            p.view.showError(ex.getMessage());
            p.view.hideLoading();
        }
    }
}
