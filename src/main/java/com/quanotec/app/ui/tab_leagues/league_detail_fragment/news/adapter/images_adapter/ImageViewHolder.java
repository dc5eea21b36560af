/*
 * Holds one image view for an item in a post's image strip, bound by id through ButterKnife in the
 * constructor.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.adapter.images_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    public ImageView mImage;

    public ImageViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }
}
