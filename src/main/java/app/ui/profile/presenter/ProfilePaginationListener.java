/*
 * Endless scroll listener for the profile list that passes the LinearLayoutManager to its
 * superclass and keeps the UserProfileFragment, overriding nothing.
 */
package app.ui.profile.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.feed.view.EndlessScrollListener;
import com.quanotec.app.ui.tab_profile.UserProfileFragment;

public class ProfilePaginationListener extends EndlessScrollListener {
  public final UserProfileFragment fragment;

  public ProfilePaginationListener(UserProfileFragment fragment, LinearLayoutManager linearLayoutManager) {
    super(linearLayoutManager);
    this.fragment = fragment;
  }

}
