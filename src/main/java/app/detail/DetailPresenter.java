/*
 * Holds a session store and a profile API for the detail screen; it defines no methods of its own.
 */
package app.detail;

import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailView> {

    public SessionStore detailRepository;

    public ProfileApi detailStore;

    public DetailPresenter(SessionStore sessionStore, ProfileApi profileApi) {
        detailRepository = sessionStore;
        this.detailStore = profileApi;
    }

}
