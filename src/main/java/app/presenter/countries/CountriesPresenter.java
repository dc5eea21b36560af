/*
 * Presenter that only keeps the SessionStore passed in and adds nothing to BasePresenter.
 */
package app.presenter.countries;

import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class CountriesPresenter extends BasePresenter<Object> {
    public SessionStore sessionStore;

    public CountriesPresenter(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }
}
