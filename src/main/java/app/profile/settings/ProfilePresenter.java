/*
 * Presenter for profile settings that holds the session store its unauthorized callbacks clear,
 * plus a match action API.
 */
package app.profile.settings;

import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public MatchActionApi store;
    public SessionStore session;

}
