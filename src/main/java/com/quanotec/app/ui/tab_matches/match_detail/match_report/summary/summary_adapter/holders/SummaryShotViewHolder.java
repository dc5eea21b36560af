/*
 * Binds a shot event into a summary list row. The base holder binds the shared parts first, then
 * the first player's name and the event's shooter value fill the two text views.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.ShotEvent;
import com.quanotec.R;

public class SummaryShotViewHolder extends BaseSummaryItemViewHolder {

    @BindView(R.id.text_player_name)
    public TextView mTextPlayerName;

    @BindView(R.id.text_shot_description)
    public TextView mTextShotDescription;

    public SummaryShotViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(BaseEvent baseEvent) {
        super.bindItem(baseEvent);
        // Any event other than a ShotEvent fails this cast with a ClassCastException, and the
        // players list must hold at least one entry.
        ShotEvent event = (ShotEvent) baseEvent;
        mTextPlayerName.setText(event.players.get(0).getName());
        mTextShotDescription.setText(event.shooter);
    }
}
