package com.quanotec.app.ui.tab_profile.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One played one-on-one game of the profile history: both avatars, names and scores, the match's
 * teams, and a bar split by the two scores.
 */
public class OneOnOneViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_team_names)
    public TextView mTextTeamNames;
    @BindView(R.id.text_your_name)
    public TextView mTextMyName;
    @BindView(R.id.text_opponent_name)
    public TextView mTextOpponentName;
    @BindView(R.id.image_my_avatar)
    public CircleImageView mImageMyAvatar;
    @BindView(R.id.image_opponent_avatar)
    public CircleImageView mImageOpponentAvatar;
    @BindView(R.id.text_user_score)
    public TextView mTextUserScore;
    @BindView(R.id.text_opponent_score)
    public TextView mTextOpponentScore;
    @BindView(R.id.vPoint1)
    public View mView1;
    @BindView(R.id.vPoint2)
    public View mView2;

    public Navigator navigator;

    public OneOnOneViewHolder(View itemView, Navigator navigator) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.navigator = navigator;
    }

    // Implemented by the screen that hosts the game history.
    public interface Navigator {
    }
}
