package app.presenter.phone;

public final class PhoneLookupErrorCallback implements i.a.p.b {
    public final PhonePresenter presenter;

    public PhoneLookupErrorCallback(PhonePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the error and then hides loading, and only while a view is attached.
     */
    @Override
    public final void d(Object v) {
        PhonePresenter p = presenter;
        Throwable ex = (Throwable) v;
        if (p.isViewAttached()) {
            p.view.showError(ex.getMessage());
            p.view.hideLoading();
        }
    }
}
