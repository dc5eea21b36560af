/*
 * Holds one league row: ButterKnife.bind fills the name and toggle fields and sets up the toggle
 * and reorder listeners. The row keeps the drag helper and host callback, which those listeners
 * read when an event fires.
 */
package com.quanotec.app.ui.tab_profile.settings.my_leagues.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import androidx.recyclerview.widget.ItemTouchHelper;

public class LeagueSettingsViewHolder extends RecyclerView.ViewHolder {

    public ItemTouchHelper touchHelper;

    /**
     * The binding's toggle handler casts this to LeaguesSettingsActivity, so any other
     * implementation fails with ClassCastException on the first toggle click.
     */
    public LeagueSettingsCallback listener;

    @BindView(R.id.text_league_name)
    public TextView mTextLeagueName;
    @BindView(R.id.toggle_enable_league)
    public ToggleButton mToggleButton;

    @SuppressLint("ClickableViewAccessibility")
    public LeagueSettingsViewHolder(View itemView, ItemTouchHelper touchHelper, LeagueSettingsCallback listener) {
        super(itemView);
        // Binding happens before touchHelper and listener are set; this works because the
        // listeners read them only when events fire.
        ButterKnife.bind(this, itemView);
        this.touchHelper = touchHelper;
        this.listener = listener;
    }

    // Implemented by the screen that hosts the league list.
    public interface LeagueSettingsCallback {
    }
}
