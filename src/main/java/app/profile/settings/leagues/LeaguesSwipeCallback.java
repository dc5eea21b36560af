package app.profile.settings.leagues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.LeaguesSettingsActivity;

import app.account.model.Competition;
import app.ui.settings.leagues.adapter.LeagueSettingsAdapter;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Drag callback for reordering the leagues; disabled leagues can't be dragged.
 */
public class LeaguesSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final LeaguesSettingsActivity activity;

    public LeaguesSwipeCallback(
            LeaguesSettingsActivity activity,
            int dragDirs,
            int swipeDirs
    ) {
        super(dragDirs, swipeDirs);
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder
    ) {
        // Enabled leagues move in all four directions (up | down | start | end), disabled ones stay
        LeagueSettingsAdapter leagueSettingsAdapter = activity.adapter;
        // Used as an index straight into adapter.leagues, so it must match that list's order.
        int position = viewHolder.getAdapterPosition();
        Competition competition = leagueSettingsAdapter.leagues.get(position);
        // For an enabled league: 51 << 16 | 0 << 8 | 51 = 3342387; a disabled league gives 0.
        int dragFlags = competition.isDisabled() ? 0 : 51;
        int swipeFlags = 0x00;
        // Drag flags go to the drag bits, swipe flags to the swipe bits, both to the idle bits
        return dragFlags << 16 | swipeFlags << 8 | (swipeFlags | dragFlags);
    }

    /**
     * Moves the dragged league to the target's place in the list that the drop then saves.
     */
    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target
    ) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        LeagueSettingsAdapter leagueSettingsAdapter = activity.adapter;
        leagueSettingsAdapter.leagues.add(to, leagueSettingsAdapter.leagues.remove(from));
        leagueSettingsAdapter.notifyItemMoved(from, to);
        return true;
    }

    /**
     * The swipe directions are 0, so no row is ever swiped away.
     */
    @Override
    public void onSwiped(
            RecyclerView.ViewHolder viewHolder,
            int direction
    ) {
    }

    /**
     * Resets the dragged view, then sends the whole current order, even when no item moved.
     */
    @Override
    public void clearView(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder
    ) {
        // clear the current view
        View itemView = viewHolder.itemView;
        // Restores the elevation saved on the tag, then clears the tag so the next drag stores a
        // fresh value.
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float previousElevation = (Float) tag;
            itemView.setElevation(previousElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        viewHolder.itemView.setAlpha(1.0F);

        // Save changed league order
        LeaguesSettingsActivity activity = this.activity;
        ((LeaguesPresenter) activity.presenter).loadLeagues(
                activity.adapter.leagues
        );
    }
}
