/*
 * Holds the minute and description text views of a half-ended row, bound by ButterKnife in the
 * constructor. It sets no text itself.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

public class HalfEndedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_minute)
    public TextView mTextMinute;
    @BindView(R.id.text_description)
    public TextView mTextDescription;

    public HalfEndedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
