package app.presenter.phone;

import io.reactivex.functions.Action;

public final class PhoneLookupCompleteAction implements Action {
    public final PhonePresenter presenter;

    public PhoneLookupCompleteAction(PhonePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Completion of sendCode: opens the code entry and then hides loading.
     */
    @Override
    public final void run() {
        PhonePresenter p = presenter;
        if (p.isViewAttached()) {
            p.view.showCodeEntry();
            p.view.hideLoading();
        }
    }
}
