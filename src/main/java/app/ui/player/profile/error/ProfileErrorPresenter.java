/*
 * Presenter with no members of its own, typed to an Object view.
 */
package app.ui.player.profile.error;

import app.ui.BasePresenter;

public class ProfileErrorPresenter extends BasePresenter<Object> {

}
