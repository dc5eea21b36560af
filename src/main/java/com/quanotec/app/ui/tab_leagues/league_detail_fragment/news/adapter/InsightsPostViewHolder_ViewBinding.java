/*
 * Binds InsightsPostViewHolder's fields to the views of one row by id and routes a tap on
 * layout_root to the holder's listener. findRequiredView fails when an id is missing, and castView
 * fails when a view has the wrong type, so the layout must contain linear_root and every bound id.
 * unbind clears the fields and the click listener and may be called only once.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InsightsPostViewHolder_ViewBinding implements Unbinder {
  public InsightsPostViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  public View layoutRootView;

  public InsightsPostViewHolder_ViewBinding(final InsightsPostViewHolder target, View source) {
    this.target = target;

    View view;
    // the root layout is only looked up to make sure it is present
    Utils.castView(Utils.findRequiredView(source, R.id.linear_root, "field 'mLinearRoot'"), R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    target.mTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_message_title, "field 'mTextTitle'"), R.id.text_message_title, "field 'mTextTitle'", TextView.class);
    target.mRecyclerImages = Utils.castView(Utils.findRequiredView(source, R.id.recycler_images, "field 'mRecyclerImages'"), R.id.recycler_images, "field 'mRecyclerImages'", RecyclerView.class);
    target.mTextMessageBody = Utils.castView(Utils.findRequiredView(source, R.id.text_message_body, "field 'mTextMessageBody'"), R.id.text_message_body, "field 'mTextMessageBody'", TextView.class);
    target.mTextDate = Utils.castView(Utils.findRequiredView(source, R.id.text_date_header, "field 'mTextDate'"), R.id.text_date_header, "field 'mTextDate'", TextView.class);
    target.mLinearUserWhoAsk = Utils.castView(Utils.findRequiredView(source, R.id.linear_user_who_ask, "field 'mLinearUserWhoAsk'"), R.id.linear_user_who_ask, "field 'mLinearUserWhoAsk'", LinearLayout.class);
    target.mImageUserWhoAskAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_user_who_ask_avatar, "field 'mImageUserWhoAskAvatar'"), R.id.image_user_who_ask_avatar, "field 'mImageUserWhoAskAvatar'", ImageView.class);
    target.mTextUserWhoAskName = Utils.castView(Utils.findRequiredView(source, R.id.text_user_who_ask_name, "field 'mTextUserWhoAskName'"), R.id.text_user_who_ask_name, "field 'mTextUserWhoAskName'", TextView.class);
    target.mTextUserWhoAskMessage = Utils.castView(Utils.findRequiredView(source, R.id.text_user_who_ask_message, "field 'mTextUserWhoAskMessage'"), R.id.text_user_who_ask_message, "field 'mTextUserWhoAskMessage'", TextView.class);
    // The divider is used as a plain View, so no cast is needed.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mImageSingle = Utils.castView(Utils.findRequiredView(source, R.id.image_single, "field 'mImageSingle'"), R.id.image_single, "field 'mImageSingle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'clickRoot'");
    layoutRootView = view;
    // Taps are delivered through ButterKnife's debouncing listener, not a plain OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        InsightsPostViewHolder holder = target;
        // The position is read at click time. It can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed or the data is changing; such a click is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) return;
        // The listener field is read at click time, after the holder's constructor has finished
        // and assigned it.
        holder.listener.onPostClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    InsightsPostViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mRecyclerImages = null;
    target.mTextMessageBody = null;
    target.mTextDate = null;
    target.mLinearUserWhoAsk = null;
    target.mImageUserWhoAskAvatar = null;
    target.mTextUserWhoAskName = null;
    target.mTextUserWhoAskMessage = null;
    target.mViewDivider = null;
    target.mImageSingle = null;

    // Removing the listener drops the anonymous listener, which keeps a reference to the holder.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
