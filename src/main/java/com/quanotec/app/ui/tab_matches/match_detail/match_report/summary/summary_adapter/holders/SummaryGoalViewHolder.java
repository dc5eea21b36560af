/*
 * Goal row holder. After the base icon and minute, it shows the first player's name and the score
 * after the goal, and adds an own-goal label for OWN_GOAL events.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quanotec.R;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.TimedEvent;

import java.util.Locale;

public class SummaryGoalViewHolder extends BaseSummaryItemViewHolder {

  public @BindView(R.id.text_player_name) TextView mTextGoal;
  public @BindView(R.id.text_scores) TextView mTextScores;

  public SummaryGoalViewHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindItem(BaseEvent item) {
    super.bindItem(item);

    // Throws ClassCastException unless the item is a TimedEvent, and players must hold at least
    // one entry.
    TimedEvent goalEvent = (TimedEvent) item;
    mTextGoal.setText(goalEvent.players.get(0).getName());

    // For example, home 2 and away 1 give "(2 - 1)", and for an own goal the own_goal string
    // follows directly after the closing bracket.
    String scoresText = String.format(Locale.getDefault(), "(%d - %d)%s", goalEvent.homeScore, goalEvent.awayScore,
            item.type == TimelineEventType.OWN_GOAL ? itemView.getContext().getString(
                    R.string.own_goal) : "");

    mTextScores.setText(scoresText);
  }
}
