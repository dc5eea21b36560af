/*
 * Fills the TwelvePostViewHolder fields from a row's views and sends taps on the row's root layout
 * to the holder's listener together with the row position. Each lookup throws if the id is absent
 * or the view has another type, so the row layout must contain all of them. unbind nulls the
 * fields, removes the root click listener and can run only once.
 */
package com.quanotec.app.ui.tab_twelve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

public class TwelvePostViewHolder_ViewBinding implements Unbinder {
  public TwelvePostViewHolder target;

  public View rootLayout;

  public TwelvePostViewHolder_ViewBinding(final TwelvePostViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_message_title, "field 'mTextTitle'", TextView.class);
    target.mRecyclerImages = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'mRecyclerImages'", RecyclerView.class);
    target.mTextMessageBody = Utils.findRequiredViewAsType(source, R.id.text_message_body, "field 'mTextMessageBody'", TextView.class);
    target.mLinearUserWhoAsk = Utils.findRequiredViewAsType(source, R.id.linear_user_who_ask, "field 'mLinearUserWhoAsk'", LinearLayout.class);
    target.mImageUserWhoAskAvatar = Utils.findRequiredViewAsType(source, R.id.image_user_who_ask_avatar, "field 'mImageUserWhoAskAvatar'", ImageView.class);
    target.mTextUserWhoAskName = Utils.findRequiredViewAsType(source, R.id.text_user_who_ask_name, "field 'mTextUserWhoAskName'", TextView.class);
    target.mTextUserWhoAskMessage = Utils.findRequiredViewAsType(source, R.id.text_user_who_ask_message, "field 'mTextUserWhoAskMessage'", TextView.class);
    // The divider is kept as a plain View, so no type check is made for it.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mImageSingle = Utils.findRequiredViewAsType(source, R.id.image_single, "field 'mImageSingle'", ImageView.class);
    // The root layout only gets a click handler; the holder has no field for it, so it is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'clickRoot'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TwelvePostViewHolder holder = target;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being laid out
        // or after it is removed, and that value is passed on unchanged; the listener is the one
        // given to the holder's constructor.
        holder.listener.onPostClick(holder.getAdapterPosition());
      }
    });
  }

  @Override
  public void unbind() {
    TwelvePostViewHolder target = this.target;
    // Throws on a second call, as target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mRecyclerImages = null;
    target.mTextMessageBody = null;
    target.mLinearUserWhoAsk = null;
    target.mImageUserWhoAskAvatar = null;
    target.mTextUserWhoAskName = null;
    target.mTextUserWhoAskMessage = null;
    target.mViewDivider = null;
    target.mImageSingle = null;

    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
