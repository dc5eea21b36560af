/*
 * Radio-group listener that switches the pick-player bottom sheet between home and away players.
 * On a check it points the sheet's adapter at the matching presenter list and refreshes it. It
 * then sets the chosen team's label to the bold font and the other label to the medium font.
 */
package app.matches.challenge.pickplayer;

import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;

import app.feed.view.MultiTypeAdapter;

import java.util.List;
import java.util.Objects;

public final class TeamToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final PickPlayerBottomSheet bottomSheet;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PickPlayerBottomSheet bottomSheet = this.bottomSheet;
        Objects.requireNonNull(bottomSheet);
        // Any other id, such as -1, which RadioGroup passes when the selection is cleared, changes
        // nothing.
        if (checkedId == R.id.rb_home_team) {
            // The adapter gets the presenter's list object by reference. A later
            // PlayerSortFunction run replaces the presenter field but not this reference, so the
            // rows shown stay the same until the next toggle.
            List<Object> items = bottomSheet.presenter.homePlayers;
            MultiTypeAdapter adapter = bottomSheet.playerAdapter;
            // The adapter may not exist yet. In that case only the fonts are updated.
            if (adapter != null) {
                adapter.items = items;
                adapter.notifyDataSetChanged();
                bottomSheet.playerAdapter.notifyDataSetChanged();
            }
            // The fonts are loaded from resources through the sheet's activity each time the
            // selection changes.
            bottomSheet.mRbHomeTeam.setTypeface(ResourcesCompat.getFont(bottomSheet.getBaseActivity(), R.font.montserrat_bold));
            bottomSheet.mRbAwayTeam.setTypeface(ResourcesCompat.getFont(bottomSheet.getBaseActivity(), R.font.montserrat_medium));
            return;
        }
        if (checkedId == R.id.rb_away_team) {
            List<Object> items = bottomSheet.presenter.awayPlayers;
            MultiTypeAdapter adapter = bottomSheet.playerAdapter;
            if (adapter != null) {
                adapter.items = items;
                adapter.notifyDataSetChanged();
                bottomSheet.playerAdapter.notifyDataSetChanged();
            }
            bottomSheet.mRbHomeTeam.setTypeface(ResourcesCompat.getFont(bottomSheet.getBaseActivity(), R.font.montserrat_medium));
            bottomSheet.mRbAwayTeam.setTypeface(ResourcesCompat.getFont(bottomSheet.getBaseActivity(), R.font.montserrat_bold));
        }
    }

    public TeamToggleListener(PickPlayerBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }
}
