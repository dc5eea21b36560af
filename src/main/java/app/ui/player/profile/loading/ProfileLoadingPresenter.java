/*
 * Presenter with no members of its own, typed to an Object view.
 */
package app.ui.player.profile.loading;

import app.ui.BasePresenter;

public class ProfileLoadingPresenter extends BasePresenter<Object> {
}
