/*
 * Connects TwelveFragment's view fields to views found in the inflated layout and routes clicks on
 * the play area to onPlayButtonVideoClicked. The constructor looks up each view by id and throws
 * if one is missing or has the wrong type; unbind reverses this by clearing the fields and the
 * click listener, and can run only once.
 */
package com.quanotec.app.ui.tab_twelve;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

public class TwelveFragment_ViewBinding implements Unbinder {
  public TwelveFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View playLayout;

  public TwelveFragment_ViewBinding(final TwelveFragment target, View source) {
    this.target = target;

    View view;
    target.mImageMediaContent = Utils.findRequiredViewAsType(source, R.id.image_media_content, "field 'mImageMediaContent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_play, "field 'mImagePlay' and method 'onPlayButtonVideoClicked'");
    target.mImagePlay = Utils.castView(view, R.id.layout_play, "field 'mImagePlay'", RelativeLayout.class);
    playLayout = view;
    // DebouncingOnClickListener filters out clicks that follow one another immediately, so a quick
    // double tap opens the video screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayButtonVideoClicked();
      }
    });
    target.mRecyclerPosts = Utils.findRequiredViewAsType(source, R.id.recycler_posts, "field 'mRecyclerPosts'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLayoutMediaTop = Utils.findRequiredViewAsType(source, R.id.layout_media_top, "field 'mLayoutMediaTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TwelveFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageMediaContent = null;
    target.mImagePlay = null;
    target.mRecyclerPosts = null;
    target.mScrollView = null;
    target.mLayoutMediaTop = null;

    playLayout.setOnClickListener(null);
    playLayout = null;
  }
}
