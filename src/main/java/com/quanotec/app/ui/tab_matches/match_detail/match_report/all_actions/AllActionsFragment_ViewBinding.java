/*
 * Binds the views of AllActionsFragment by id and wires its new-posts button, then undoes both in
 * unbind. The constructor looks up each required view in the given root, casts it to the field's
 * type and stores it in the fragment's public fields. The button's view is also kept here, so
 * unbind can still detach its listener after the fragment's field is cleared. unbind may run only
 * once, after the constructor: a second call throws because target is already null.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

public class AllActionsFragment_ViewBinding implements Unbinder {
  public AllActionsFragment target;

  /**
   * Kept only so unbind can remove the click listener once target.mBtnNewPosts has been set to
   * null.
   */
  public View newPostsView;

  public AllActionsFragment_ViewBinding(final AllActionsFragment target, View source) {
    this.target = target;

    View view;
    target.rvMatchFeeds = Utils.castView(Utils.findRequiredView(source, R.id.rvMatchFeeds, "field 'rvMatchFeeds'"), R.id.rvMatchFeeds, "field 'rvMatchFeeds'", RecyclerView.class);
    target.mImageSpinner = Utils.castView(Utils.findRequiredView(source, R.id.image_spinner, "field 'mImageSpinner'"), R.id.image_spinner, "field 'mImageSpinner'", ImageView.class);
    // One lookup serves both the field and the click handler, so the description used in any error
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_new_posts, "field 'mBtnNewPosts' and method 'onClickNewPosts'");
    target.mBtnNewPosts = Utils.castView(view, R.id.btn_new_posts, "field 'mBtnNewPosts'", Button.class);
    newPostsView = view;
    // A click hides the button and scrolls the list smoothly to the top. The debouncing listener drops repeated
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mBtnNewPosts.setVisibility(View.GONE);
        target.rvMatchFeeds.smoothScrollToPosition(0);
      }
    });
  }

  @Override
  public void unbind() {
    AllActionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMatchFeeds = null;
    target.mImageSpinner = null;
    target.mBtnNewPosts = null;

    newPostsView.setOnClickListener(null);
    newPostsView = null;
  }
}
