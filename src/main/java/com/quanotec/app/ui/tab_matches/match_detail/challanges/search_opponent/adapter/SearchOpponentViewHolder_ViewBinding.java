/*
 * Assigns the four cell views of a SearchOpponentViewHolder and makes the root ConstraintLayout
 * clickable. The root is looked up once and serves both as the mConstraintRoot field and as the
 * click target kept in viewRoot. unbind undoes both and can run only once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchOpponentViewHolder_ViewBinding implements Unbinder {
    public SearchOpponentViewHolder target;

    public View viewRoot;

    public SearchOpponentViewHolder_ViewBinding(final SearchOpponentViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.constraint_root, "field 'mConstraintRoot' and method 'onRootClicked'");
        target.mConstraintRoot = Utils.castView(view, R.id.constraint_root, "field 'mConstraintRoot'", ConstraintLayout.class);
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Taps on users who cannot be chosen are ignored, which matches the dim overlay
                // that bind draws for them. This relies on bind having already set item. The
                // position comes from getAdapterPosition and is passed on unchanged, so it is -1
                // if the holder has left the adapter.
                if (target.item.isAvailableToChoice())
                    target.listener.onOpponentClick(target.item, target.getAdapterPosition());
            }
        });
        target.mTextUserName = Utils.castView(Utils.findRequiredView(source, R.id.text_username, "field 'mTextUserName'"), R.id.text_username, "field 'mTextUserName'", TextView.class);
        target.mImageUserAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_user_avatar, "field 'mImageUserAvatar'"), R.id.image_user_avatar, "field 'mImageUserAvatar'", ImageView.class);
        target.mImageSelected = Utils.castView(Utils.findRequiredView(source, R.id.image_selected, "field 'mImageSelected'"), R.id.image_selected, "field 'mImageSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchOpponentViewHolder target = this.target;
        // Throws on a second call, because target is set to null here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConstraintRoot = null;
        target.mTextUserName = null;
        target.mImageUserAvatar = null;
        target.mImageSelected = null;

        // Removing the listener drops the anonymous class's reference to the holder.
        viewRoot.setOnClickListener(null);
        viewRoot = null;
    }
}
