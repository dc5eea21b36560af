/*
 * Completion action that, while the presenter's view is attached, hands the stored phone string to
 * PhonePresenter.sendCode.
 */
package app.presenter.phone;

import io.reactivex.functions.Action;

public final class PhoneSearchRunnable implements Action {
    public final PhonePresenter presenter;
    public final String phone;

    public PhoneSearchRunnable(PhonePresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    /**
     * Loading is hidden first because sendCode shows it again for the code.
     */
    @Override
    public final void run() {
        PhonePresenter p = presenter;
        String text = phone;
        // With the view detached nothing runs, so no code is sent.
        if (p.isViewAttached()) {
            p.view.hideLoading();
            p.sendCode(text);
        }
    }
}
