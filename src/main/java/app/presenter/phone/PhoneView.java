package app.presenter.phone;

import app.mvp.view.MvpView;

/**
 * Phone screen contract: code entry, phone code and empty state.
 */
public interface PhoneView extends MvpView<PhonePresenter> {
    void showCodeEntry();

    void showPhoneCode(String phoneCode);

    void showEmpty();
}
