/*
 * Binds a league row and wires its two listeners. A toggle click sets the league's disabled flag,
 * refuses to disable the last enabled league, and moves the league to just after the last enabled
 * one. It then sends the whole list to presenter.loadLeagues. A touch-down on the order image
 * starts a drag via the row's ItemTouchHelper.
 */
package com.quanotec.app.ui.tab_profile.settings.my_leagues.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.LeaguesSettingsActivity;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.account.model.Competition;
import app.ui.settings.leagues.adapter.LeagueSettingsAdapter;

public class LeagueSettingsViewHolder_ViewBinding implements Unbinder {
  public LeagueSettingsViewHolder target;

  public View toggleView;

  public View orderImageView;

  @SuppressLint("ClickableViewAccessibility")
  public LeagueSettingsViewHolder_ViewBinding(final LeagueSettingsViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextLeagueName = Utils.castView(Utils.findRequiredView(source, R.id.text_league_name, "field 'mTextLeagueName'"),
        R.id.text_league_name, "field 'mTextLeagueName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggle_enable_league, "field 'mToggleButton' and method 'onToggleClicked'");
    target.mToggleButton = Utils.castView(view, R.id.toggle_enable_league, "field 'mToggleButton'", ToggleButton.class);
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The ToggleButton flips its checked state before onClick runs, so unchecked here means
        // the user is turning this league off.
        if (!target.mToggleButton.isChecked()) {
          // at least one league has to stay enabled
          LeaguesSettingsActivity host = (LeaguesSettingsActivity) target.listener;
          // The league being turned off still counts as enabled, because its flag is not changed
          // yet; for example, with A and B enabled, turning B off gives a count of 2 and is
          // allowed.
          int enabledCount = 0;
          for (Competition league : host.adapter.leagues) {
            if (!league.isDisabled()) {
              enabledCount++;
            }
          }
          if (enabledCount <= 1) {
            host.showMessage(host.getString(R.string.you_need_to_select_at_least_one_league));
            // Re-checks the button so the row shows the league as still enabled.
            target.mToggleButton.setChecked(true);
            return;
          }
        }
        int position = target.getAdapterPosition();
        // getAdapterPosition is negative while the row has no valid position, for example during
        // removal, and the click is then ignored.
        if (position < 0) return;
        boolean enabled = target.mToggleButton.isChecked();
        LeaguesSettingsActivity activity = (LeaguesSettingsActivity) target.listener;
        LeagueSettingsAdapter adapter = activity.adapter;
        Competition league = adapter.leagues.get(position);
        league.setDisabled(!enabled);
        adapter.leagues.remove(position);
        // the league goes right after the last enabled one, or to the top if none is enabled
        int lastEnabled = adapter.leagues.size() - 1;
        while (lastEnabled >= 0 && adapter.leagues.get(lastEnabled).isDisabled()) {
          lastEnabled--;
        }
        int newPosition = lastEnabled + 1;
        adapter.leagues.add(newPosition, league);
        // notifyItemMoved animates the single move; the league's changed state shows only if the
        // adapter binds it again.
        adapter.notifyItemMoved(position, newPosition);
        activity.presenter.loadLeagues(activity.adapter.leagues);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_order_leagues, "method 'onTouchImageReordering'");
    orderImageView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The drag starts on touch-down, so the user does not have to long-press; returning true
        // consumes every event on the image.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
          ItemTouchHelper touchHelper = target.touchHelper;
          touchHelper.startDrag(target);
        }
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    LeagueSettingsViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLeagueName = null;
    target.mToggleButton = null;

    toggleView.setOnClickListener(null);
    toggleView = null;
    orderImageView.setOnTouchListener(null);
    orderImageView = null;
  }
}
