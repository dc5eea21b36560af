/*
 * Holds the logo, name and root views of one team cell, plus the selection listener that the
 * cell's click binding reads. ButterKnife.bind fills the annotated fields from the item view.
 */
package com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import app.ui.settings.teams.presenter.TeamSelectionListener;

public class YourTeamViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_team_logo) public ImageView mImageTeamLogo;
    @BindView(R.id.team_name_text) public TextView mTextTeamName;
    @BindView(R.id.linear_root) public LinearLayout mLayoutItem;

    /**
     * Read at tap time by the click binding, which casts it to YourTeamListFragment, so that
     * fragment is the listener this holder works with.
     */
    public TeamSelectionListener listener;

    public YourTeamViewHolder(View view, TeamSelectionListener listener) {
        super(view);
        this.listener = listener;
        ButterKnife.bind(this, view);
    }
}
