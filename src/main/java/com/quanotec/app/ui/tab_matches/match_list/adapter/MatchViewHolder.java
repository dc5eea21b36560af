/*
 * Holds the views of one match row: team names, scores, start time, minute, picked player image
 * and new challenge count, all bound by ButterKnife in the constructor. It also keeps the listener
 * that the click handlers in MatchViewHolder_ViewBinding cast to MatchListFragment.
 */
package com.quanotec.app.ui.tab_matches.match_list.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MatchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_first_team_name)
    public TextView mTextFirstTeamName;
    @BindView(R.id.text_second_team_name)
    public TextView mTextSecondTeamName;
    @BindView(R.id.text_first_team_score)
    public TextView mTextFirstTeamScore;
    @BindView(R.id.text_second_team_score)
    public TextView mTextSecondTeamScore;
    @BindView(R.id.text_match_time)
    public TextView mTetMatchTime;
    @BindView(R.id.layout_match_time)
    public LinearLayout mLayoutMatchTime;
    @BindView(R.id.image_pick_player)
    public CircleImageView mImageFavPlayer;
    @BindView(R.id.text_minute)
    public TextView mTextMatchMinute;
    @BindView(R.id.text_new_challenges_count)
    public TextView mNewChallengesCount;

    public MatchViewHolder.OnMatchActionListener listener;
    public SimpleDateFormat timeFormat;

    public MatchViewHolder(View itemView, OnMatchActionListener listener) {
        super(itemView);
        // Each holder gets its own formatter, giving 24-hour text such as 21:05 in the device's
        // default locale.
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * Declares no methods; the binding class reaches the fragment by casting the listener instead.
     */
    public interface OnMatchActionListener {
    }
}
