/*
 * Adapter delegate that renders each TeamInfo item as a team card with a logo, a name and a
 * selection style. Each view holder is inflated from item_team and gets the TeamSelectionListener
 * passed to the constructor.
 */
package app.ui.settings.teams.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment.adapter.YourTeamViewHolder;

import app.data.model.TeamInfo;
import app.ui.settings.teams.presenter.TeamSelectionListener;

import java.util.List;

public class YourTeamAdapter extends AbsListItemAdapterDelegate<TeamInfo, TeamInfo, YourTeamViewHolder> {

    public TeamSelectionListener listener;
    public YourTeamAdapter(TeamSelectionListener listener) {
        this.listener = listener;
    }


    @Override
    public YourTeamViewHolder onCreateViewHolder(ViewGroup parent) {
        return new YourTeamViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_team, parent, false), listener);
    }

    @Override
    public boolean isForViewType(TeamInfo item, List<TeamInfo> items, int position) {
        // Accepts every item at every position, whatever the list holds.
        return true;
    }

    @Override
    public void onBindViewHolder(TeamInfo item, YourTeamViewHolder viewHolder, List<Object> payloads) {
        // Glide loads the logo URL into the image view and shows the placeholder drawable until
        // the image arrives.
        Glide.with(viewHolder.itemView.getContext())
                .load(item.getImageUrl())
                .placeholder(viewHolder.itemView.getResources().getDrawable(R.drawable.ic_team_logo_placeholder))
                .into(viewHolder.mImageTeamLogo);
        // A selected team gets card_edge and any other gets card_deselected; because every bind
        // sets the background, a recycled holder never keeps the previous item's style.
        viewHolder.mLayoutItem.setBackgroundResource(item.getSelected() ? R.drawable.card_edge : R.drawable.card_deselected);
        viewHolder.mTextTeamName.setText(item.getName());
    }

}
