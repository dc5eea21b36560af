/*
 * Finds each view the post details sheet needs in the inflated layout and writes it into the
 * fragment's public fields. A missing id or a view of the wrong type makes the lookup throw, with
 * the quoted field name in the message. unbind nulls those fields once and throws on a second
 * call.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.post_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class PostDetailsBottomSheetFragment_ViewBinding implements Unbinder {
    public PostDetailsBottomSheetFragment target;

    public PostDetailsBottomSheetFragment_ViewBinding(PostDetailsBottomSheetFragment target,
                                                      View source
    ) {
        this.target = target;

        // Each typed lookup checks both that the id exists and that the view is of the given
        // class.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_message_title,
                "field 'mTextTitle'", TextView.class);
        target.mRecyclerImages = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'mRecyclerImages'",
                RecyclerView.class);
        target.mTextMessageBody = Utils.findRequiredViewAsType(source, R.id.text_message_body,
                "field 'mTextMessageBody'", TextView.class);
        target.mLinearUserWhoAsk = Utils.findRequiredViewAsType(source,
                R.id.linear_user_who_ask, "field 'mLinearUserWhoAsk'",
                LinearLayout.class);
        target.mImageUserWhoAskAvatar = Utils.findRequiredViewAsType(source,
                R.id.image_user_who_ask_avatar, "field 'mImageUserWhoAskAvatar'", ImageView.class);
        target.mTextUserWhoAskName = Utils.findRequiredViewAsType(source,
                R.id.text_user_who_ask_name, "field 'mTextUserWhoAskName'", TextView.class);
        target.mTextUserWhoAskMessage = Utils.findRequiredViewAsType(source,
                R.id.text_user_who_ask_message, "field 'mTextUserWhoAskMessage'", TextView.class);

        // Untyped lookup, because the divider only needs to be a plain View.
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        LinearLayout linearPostRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLinearPostRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before this.target is cleared, so the fragment's fields can still be
        // nulled below.
        PostDetailsBottomSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields lets the fragment drop its view references once the view is gone.
        target.mTextTitle = null;
        target.mRecyclerImages = null;
        target.mTextMessageBody = null;
        target.mLinearUserWhoAsk = null;
        target.mImageUserWhoAskAvatar = null;
        target.mTextUserWhoAskName = null;
        target.mTextUserWhoAskMessage = null;
        target.mViewDivider = null;
    }
}
