/*
 * Holds the views of one substitute or reserve row and the listener that receives its taps. The
 * matching view binding connects the fields and calls clickListener with the row's adapter
 * position when the row is tapped. No bind method is defined here, so whatever fills these views
 * must do it from outside through the public fields.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.view.listener.OnItemClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;
import com.quanotec.app.utils.RoundedCornerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlayerReplacementViewHolder extends RecyclerView.ViewHolder {

    // Views
    @BindView(R.id.constraint_root) public ConstraintLayout mConstraintRoot;
    @BindView(R.id.civ_player_avatar) public CircleImageView mCivPlayerAvatar;
    @BindView(R.id.text_player_name) public TextView mTextPlayerName;
    @BindView(R.id.image_replace) public ImageView mImageReplace;
    @BindView(R.id.text_player_position) public TextView mTextPlayerPosition;
    /**
     * The points bar container is a RoundedCornerLayout, and the layout must use that class for
     * the binding's cast to work.
     */
    @BindView(R.id.linear_points) public RoundedCornerLayout mLinearPoints;
    @BindView(R.id.vPoint1) public View mView1;
    @BindView(R.id.vPoint2) public View mView2;
    @BindView(R.id.vPoint3) public View mView3;
    @BindView(R.id.vPoint4) public View mView4;
    @BindView(R.id.vPoint5) public View mView5;
    @BindView(R.id.vPoint6) public View mView6;



    /**
     * Read by the binding at tap time, and it must not be null once rows can be tapped.
     */
    public OnItemClickListener clickListener;

    public PlayerReplacementViewHolder(View itemView, OnItemClickListener clickListener) {
        super(itemView);
        // Binding happens in the constructor, so every field is set before the holder is handed
        // back to the adapter.
        ButterKnife.bind(this, itemView);
        this.clickListener = clickListener;
    }
}
