/*
 * Binds a yellow card event into a summary row: the base holder fills the shared parts, then the
 * first player's name goes into the name view.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.MatchEvent;
import com.quanotec.R;

public class SummaryYellowCardViewHolder extends BaseSummaryItemViewHolder {

    @BindView(R.id.text_player_name)
    public TextView mTextPlayerName;

    public SummaryYellowCardViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(BaseEvent baseEvent) {
        super.bindItem(baseEvent);
        // The event must be a MatchEvent and carry at least one player, or this cast or get(0)
        // fails.
        MatchEvent event = (MatchEvent) baseEvent;
        mTextPlayerName.setText(event.players.get(0).getName());
    }
}
