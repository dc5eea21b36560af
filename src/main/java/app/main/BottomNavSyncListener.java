/*
 * On each back stack change, finds the fragment in the main container and checks the bottom nav
 * tab for its group: index 0 for the twelve screen, 1 for match screens, 2 for league screens and
 * 4 for profile screens. Each block first clears the first checked item it finds and then checks
 * its own index, so the previous selection is dropped before the new one is set. All reads and
 * writes of the activity's mBottomNav go through ViewHelper.
 */
package app.main;

import androidx.fragment.app.Fragment;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_leagues.LeaguesFragment;
import com.quanotec.app.ui.tab_leagues.player_league_all_matches.PlayerLeagueDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;
import com.quanotec.app.ui.tab_profile.UserProfileFragment;
import com.quanotec.app.ui.tab_profile.settings.SettingsFragment;
import com.quanotec.app.ui.tab_profile.settings.edit_profile.EditProfileFragment;
import com.quanotec.app.ui.tab_profile.settings.rules.RulesFragment;
import com.quanotec.app.ui.tab_twelve.TwelveFragment;

import androidx.fragment.app.FragmentManager;
import app.util.ViewHelper;

/**
 * Checks the bottom nav item that matches the fragment shown in the main container; unknown
 * fragments leave the nav as it is.
 */
public final class BottomNavSyncListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Activity whose fragment manager and bottom nav are read on every change.
     */
    public final MainActivity mainActivity;

    @Override
    public final void onBackStackChanged() {
        MainActivity activity = this.mainActivity;
        // With no fragments added yet there is nothing to match, so the nav is left as it is.
        if(activity.getSupportFragmentManager().getFragments().size() == 0)
            return;
        // The container's fragment is the one on screen; the list's last entry may be a dialog or Glide's headless fragment.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // An empty container gives a null fragment, which fails every instanceof test, so no block
        // runs.
        if (fragment instanceof TwelveFragment) {
            // The right tab is already checked, so returning skips the uncheck-and-check work.
            if(ViewHelper.isMenuItemChecked(activity.mBottomNav, 0))
                return;
            // The loop stops at the first checked item, so at most one item is unchecked here.
            for (int i = 0; i < activity.mBottomNav.getMenu().size(); i++) {
                if (ViewHelper.isMenuItemChecked(activity.mBottomNav, i)) {
                    ViewHelper.setMenuItemChecked(activity.mBottomNav, i, false);
                    break;
                }
            }
            // Set after the loop, so the old item is cleared before the new one is checked.
            ViewHelper.setMenuItemChecked(activity.mBottomNav, 0, true);
        }

        // Match list, match detail and profile parent screens all map to tab index 1.
        if (fragment instanceof MatchListFragment || fragment instanceof MatchDetailFragment
                || fragment instanceof ProfileParentFragment) {
            if(ViewHelper.isMenuItemChecked(activity.mBottomNav, 1))
                return;
            for (int i = 0; i < activity.mBottomNav.getMenu().size(); i++) {
                if (ViewHelper.isMenuItemChecked(activity.mBottomNav, i)) {
                    ViewHelper.setMenuItemChecked(activity.mBottomNav, i, false);
                    break;
                }
            }
            ViewHelper.setMenuItemChecked(activity.mBottomNav, 1, true);
        }
        // League list and player league detail screens map to tab index 2.
        if (fragment instanceof LeaguesFragment || fragment instanceof PlayerLeagueDetailFragment) {
            if(ViewHelper.isMenuItemChecked(activity.mBottomNav, 2))
                return;
            for (int i = 0; i < activity.mBottomNav.getMenu().size(); i++) {
                if (ViewHelper.isMenuItemChecked(activity.mBottomNav, i)) {
                    ViewHelper.setMenuItemChecked(activity.mBottomNav, i, false);
                    break;
                }
            }
            ViewHelper.setMenuItemChecked(activity.mBottomNav, 2, true);
        }
        // Tab 4 covers the user profile and its settings, edit and rules screens; here an already
        // checked tab skips the block instead of returning.
        if ((fragment instanceof UserProfileFragment
                || fragment instanceof SettingsFragment
                || fragment instanceof EditProfileFragment
                || fragment instanceof RulesFragment)
                && !ViewHelper.isMenuItemChecked(activity.mBottomNav, 4)) {
            // Same clearing loop as above; it is reached only when tab 4 is not yet checked.
            for (int i = 0; i < activity.mBottomNav.getMenu().size(); i++) {
                if (ViewHelper.isMenuItemChecked(activity.mBottomNav, i)) {
                    ViewHelper.setMenuItemChecked(activity.mBottomNav, i, false);
                    break;
                }
            }
            ViewHelper.setMenuItemChecked(activity.mBottomNav, 4, true);
        }
    }

    public BottomNavSyncListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
