/*
 * Binds and releases the five views of the creator-and-opponent row holder. The constructor looks
 * up each view by id in the row and casts it into the matching holder field; unbind later clears
 * the same fields and can succeed only once per binding.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class CreatorAndOpponentPickPlayerInChallengeViewHolder_ViewBinding implements Unbinder {
    public CreatorAndOpponentPickPlayerInChallengeViewHolder target;

    public CreatorAndOpponentPickPlayerInChallengeViewHolder_ViewBinding(CreatorAndOpponentPickPlayerInChallengeViewHolder target,
                                                                         View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent from the row, and
        // castView throws when the view is of another class; the quoted field name is used only in
        // that error message.
        target.mTextMinute = Utils.castView(Utils.findRequiredView(source, R.id.text_minute, "field 'mTextMinute'"), R.id.text_minute, "field 'mTextMinute'", TextView.class);
        target.mImageCreatorAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_creator_avatar, "field 'mImageCreatorAvatar'"),
                R.id.image_creator_avatar, "field 'mImageCreatorAvatar'", ImageView.class);
        target.mImageOpponentAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_opponent_avatar, "field 'mImageOpponentAvatar'"),
                R.id.image_opponent_avatar, "field 'mImageOpponentAvatar'", ImageView.class);
        target.mTextCreatorName = Utils.castView(Utils.findRequiredView(source, R.id.text_creator_name, "field 'mTextCreatorName'"), R.id.text_creator_name,
                "field 'mTextCreatorName'", TextView.class);
        target.mTextOpponentName = Utils.castView(Utils.findRequiredView(source, R.id.text_opponent_name, "field 'mTextOpponentName'"), R.id.text_opponent_name,
                "field 'mTextOpponentName'", TextView.class);
    }

    @Override
    public void unbind() {
        CreatorAndOpponentPickPlayerInChallengeViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields is what makes a repeat call hit the check above.
            this.target = null;

            target.mTextMinute = null;
            target.mImageCreatorAvatar = null;
            target.mImageOpponentAvatar = null;
            target.mTextCreatorName = null;
            target.mTextOpponentName = null;
        }
    }
}
