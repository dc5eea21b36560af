/*
 * Binds and releases the three views of the single-player pick holder: the constructor finds each
 * view by id and casts it into its field, and unbind nulls them again.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class UserPickPlayerInChallengeViewHolder_ViewBinding implements Unbinder {
    public UserPickPlayerInChallengeViewHolder target;

    public UserPickPlayerInChallengeViewHolder_ViewBinding(UserPickPlayerInChallengeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the row lacks the id or the view has another
        // class; the field name string appears only in that message.
        target.mTextMinute = Utils.castView(Utils.findRequiredView(source, R.id.text_minute, "field 'mTextMinute'"), R.id.text_minute, "field 'mTextMinute'", TextView.class);
        target.mImageView = Utils.castView(Utils.findRequiredView(source, R.id.image_player_avatar, "field 'mImageView'"), R.id.image_player_avatar,
                "field 'mImageView'", ImageView.class);
        target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"), R.id.text_player_name,
                "field 'mTextPlayerName'", TextView.class);
    }

    @Override
    public void unbind() {
        UserPickPlayerInChallengeViewHolder target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTextMinute = null;
            target.mImageView = null;
            target.mTextPlayerName = null;
        }
    }
}
