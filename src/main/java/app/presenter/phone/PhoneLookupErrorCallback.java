package app.presenter.phone;

import io.reactivex.functions.Consumer;

/**
 * Lookup error consumer: only while the PhonePresenter view is attached, it shows the Throwable's
 * message and hides loading.
 */
public final class PhoneLookupErrorCallback implements Consumer<Object> {
    public final PhonePresenter presenter;

    public PhoneLookupErrorCallback(PhonePresenter presenter) {
        this.presenter = presenter;
    }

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
