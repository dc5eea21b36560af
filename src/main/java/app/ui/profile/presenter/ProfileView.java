/*
 * Callbacks ProfilePresenter uses to show the profile, the full list or appended games.
 */
package app.ui.profile.presenter;

import app.account.model.Game;
import app.mvp.view.MvpView;

import java.util.List;

public interface ProfileView extends MvpView<ProfilePresenter> {

  void showProfile();

  void showItems();

  void showAppendedItems(List<Game> data);
}
