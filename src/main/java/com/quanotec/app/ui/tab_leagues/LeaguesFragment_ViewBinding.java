/*
 * Connects LeaguesFragment to its layout: finds the pager, tab strip, input row and message field
 * by id and attaches a debounced click handler to the send image that posts the typed question
 * through the posts presenter of the league on the current page. unbind clears those references
 * and the listener and may run only once.
 */
package com.quanotec.app.ui.tab_leagues;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.LeagueDetailFragment;
import com.quanotec.app.utils.NotSwipeableViewPager;

import league.detail.posts.ErrorMessageConsumer;
import league.detail.posts.LoadPostsConsumer;
import league.detail.posts.PostsPresenter;
import league.detail.posts.PostsView;
import app.feed.view.TabPagerAdapter;
import app.util.ViewHelper;

public class LeaguesFragment_ViewBinding implements Unbinder {
  public LeaguesFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View imageSendView;

  @UiThread public LeaguesFragment_ViewBinding(final LeaguesFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has another type.
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"),
        R.id.view_pager, "field 'mViewPager'", NotSwipeableViewPager.class);
    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"),
        R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mLinearInputQuestion =
        Utils.castView(Utils.findRequiredView(source, R.id.layout_input_question, "field 'mLinearInputQuestion'"),
            R.id.layout_input_question, "field 'mLinearInputQuestion'", LinearLayout.class);
    target.mEditMessageInput =
        Utils.castView(Utils.findRequiredView(source, R.id.edit_message_input, "field 'mEditMessageInput'"),
            R.id.edit_message_input, "field 'mEditMessageInput'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.image_send, "method 'clickSend'");
    imageSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        LeaguesFragment fragment = target;
        // Empty or whitespace-only input is ignored.
        if (!fragment.mEditMessageInput.getText().toString().trim().isEmpty()) {
          // Send the typed question to the posts of the currently selected league
          TabPagerAdapter pagerAdapter = fragment.pagerAdapter;
          int currentItem = fragment.mViewPager.getCurrentItem();
          // The current page index is also the fragment's index in the adapter list, so
          // pagerAdapter must exist and the page must hold a LeagueDetailFragment whose
          // postsFragment is set.
          LeagueDetailFragment detailFragment = (LeagueDetailFragment) pagerAdapter.fragments.get(currentItem);
          String message = ViewHelper.getInputText(fragment.mEditMessageInput);
          PostsPresenter postsPresenter = detailFragment.postsFragment.presenter;
          ((PostsView) postsPresenter.view).showLoading();
          // Posts within the presenter's fromTime to toTime window; LoadPostsConsumer handles the
          // result and ErrorMessageConsumer any error.
          io.reactivex.disposables.Disposable disposable = postsPresenter.repository.postQuestionAnswers(postsPresenter.fromTime, postsPresenter.toTime, message)
              .subscribe(new LoadPostsConsumer(postsPresenter), new ErrorMessageConsumer(postsPresenter));
          postsPresenter.disposables.add(disposable);
          // The field is cleared right after subscribing, before any result arrives.
          fragment.mEditMessageInput.setText("");
        }
      }
    });
  }

  @CallSuper @Override public void unbind() {
    LeaguesFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mLinearInputQuestion = null;
    target.mEditMessageInput = null;

    imageSendView.setOnClickListener(null);
    imageSendView = null;

  }
}
