/*
 * Feeds a RecyclerView with one row per Competition in the public leagues list, showing its name
 * and an on/off toggle. Each row is inflated from item_league_settings into a
 * LeagueSettingsViewHolder, which gets the ItemTouchHelper and the callback given to the
 * constructor.
 */
package app.ui.settings.leagues.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.adapter.LeagueSettingsViewHolder;

import app.account.model.Competition;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

public class LeagueSettingsAdapter extends RecyclerView.Adapter {

    public ItemTouchHelper settingsListener;
    public LeagueSettingsViewHolder.LeagueSettingsCallback holderListener;

    /**
     * Starts empty, so the list shows no rows until entries are added here; the position passed to
     * onBindViewHolder indexes this list.
     */
    public List<Competition> leagues = new ArrayList<>();
    public LeagueSettingsAdapter(ItemTouchHelper settingsListener,
                                 LeagueSettingsViewHolder.LeagueSettingsCallback holderListener) {
        this.settingsListener = settingsListener;
        this.holderListener = holderListener;
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LeagueSettingsViewHolder.
        LeagueSettingsViewHolder viewHolder = (LeagueSettingsViewHolder) holder;

        Competition league = leagues.get(position);
        viewHolder.mTextLeagueName.setText(league.getCompetitionName());
        // The toggle is on when the competition is not disabled, e.g. isDisabled() true gives an
        // unchecked toggle.
        viewHolder.mToggleButton.setChecked(!league.isDisabled());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeagueSettingsViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_league_settings, parent, false),
                settingsListener, holderListener);
    }


}
