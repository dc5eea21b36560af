package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quanotec.R;

import f.h.a.a.c.c.a.events.PlayerEvent;
import f.h.a.a.c.c.a.events.BaseEvent;

/**
 * Row for an assist event; only the first listed player is shown.
 */
public class SummaryAssistViewHolder extends BaseSummaryItemViewHolder {

  public @BindView(R.id.text_player_name) TextView mTextPlayerName;

  public SummaryAssistViewHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindItem(BaseEvent item) {
    super.bindItem(item);

    // The item must be a PlayerEvent, or the cast throws. Its players list must not be empty.
    PlayerEvent assistEvet = (PlayerEvent) item;
    mTextPlayerName.setText(assistEvet.players.get(0).getName());
  }
}
