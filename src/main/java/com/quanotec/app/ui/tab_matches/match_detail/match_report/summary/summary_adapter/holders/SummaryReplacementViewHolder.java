/*
 * Substitution row holder. After the base row binding, it puts the incoming player in the first
 * text view and the outgoing player in the second.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quanotec.R;

import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.SubstitutionEvent;

public class SummaryReplacementViewHolder extends BaseSummaryItemViewHolder {

  public @BindView(R.id.text_1st_player) TextView mTextFirstPlayer;
  public @BindView(R.id.text_2nd_player) TextView mTextSecondPlayer;

  public SummaryReplacementViewHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindItem(BaseEvent item) {
    super.bindItem(item);

    // Throws ClassCastException unless the item is a SubstitutionEvent.
    SubstitutionEvent substitutionEvent = (SubstitutionEvent) item;
    mTextFirstPlayer.setText(substitutionEvent.playerIn);
    mTextSecondPlayer.setText(substitutionEvent.playerOut);
  }
}
