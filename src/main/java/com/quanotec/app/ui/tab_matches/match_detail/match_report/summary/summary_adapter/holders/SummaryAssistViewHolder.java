package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quanotec.R;

import app.main.core.data.source.model.match.events.AssistEvent;
import f.h.a.a.c.c.a.events.BaseEvent;
import app.main.core.data.source.model.match.events.PlayersEvent;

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

    // The item must be an AssistEvent, or the cast throws. Its players list must not be empty.
    PlayersEvent assistEvet = (AssistEvent) item;
    mTextPlayerName.setText(assistEvet.players.get(0).getName());
  }
}
