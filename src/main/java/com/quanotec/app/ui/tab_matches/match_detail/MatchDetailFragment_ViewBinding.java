/*
 * Binds the match detail fragment's views to its fields and wires two click handlers, then undoes
 * both in unbind. The constructor looks up each view by id in the given root, casts it to the
 * expected widget type and stores it on the fragment. A tap on the favourite-players block opens a
 * player-picking sheet built from the fragment's presenter state, and a tap on the back button
 * pops the parent back stack. The two clickable views are kept on this object so unbind can detach
 * their listeners, and unbind may run only once per binding.
 */
package com.quanotec.app.ui.tab_matches.match_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;

import app.model.enums.MatchStateFilter;
import app.data.model.PlayerSummary;
import app.match.detail.MatchReportPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class MatchDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats a null target as a sign that the bindings were already
     * released.
     */
    public MatchDetailFragment target;
    /**
     * Kept only so unbind can remove this view's listener, which captures the fragment.
     */
    public View favPlayersBlockView;
    public View backButtonView;

    public MatchDetailFragment_ViewBinding(MatchDetailFragment matchDetailFragment, View view) {
        this.target = matchDetailFragment;
        // The app bar and the collapsing toolbar are looked up and type-checked but held only in
        // locals, so the fragment gets no field for either.
        AppBarLayout appBarLayout = Utils.castView(Utils.findRequiredView(view, R.id.app_bar_layout, "field 'mAppBarLayout'"), R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // Only a null check on the fragment; the fields below are written through it.
        Objects.requireNonNull(matchDetailFragment);
        matchDetailFragment.mCivSelectedPlayerAvatar = Utils.castView(Utils.findRequiredView(view, R.id.civ_player_avatar, "field 'mCivSelectedPlayerAvatar'"), R.id.civ_player_avatar, "field 'mCivSelectedPlayerAvatar'", CircleImageView.class);
        matchDetailFragment.mTextSelectedPlayerName = Utils.castView(Utils.findRequiredView(view, R.id.text_player_name, "field 'mTextSelectedPlayerName'"), R.id.text_player_name, "field 'mTextSelectedPlayerName'", TextView.class);
        CollapsingToolbarLayout collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        matchDetailFragment.mTextScore = Utils.castView(Utils.findRequiredView(view, R.id.text_score, "field 'mTextScore'"), R.id.text_score, "field 'mTextScore'", TextView.class);
        matchDetailFragment.mTabLayout = Utils.castView(Utils.findRequiredView(view, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // One view serves as both the favourite-player field and the click target, so it is looked
        // up once and reused for the cast and for the listener.
        View favPlayersBlock = Utils.findRequiredView(view, R.id.favPlayersBlock, "field 'mConstraintFavPlayer' and method 'clickFavouritePlayer'");
        matchDetailFragment.mConstraintFavPlayer = Utils.castView(favPlayersBlock, R.id.favPlayersBlock, "field 'mConstraintFavPlayer'", ConstraintLayout.class);
        favPlayersBlockView = favPlayersBlock;
        favPlayersBlock.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                MatchDetailFragment fragment = matchDetailFragment;
                // Taps on a completed match are ignored, so no sheet opens.
                if (fragment.getMatchStatus() != MatchStateFilter.COMPLETED) {
                    PlayerSummary selectedItem = ((MatchReportPresenter) fragment.presenter).selectedItem;
                    // True when nothing is selected or the selected player is on the fragment's
                    // own team. With fragment team 7, a selected player on team 7 gives true, a
                    // player on team 9 gives false, and no selection gives true.
                    boolean noPlayerOrSameTeam = selectedItem == null || selectedItem.getTeamId() == fragment.getTeamId();
                    // The event id comes from the presenter's match info, so that info must be
                    // loaded before the block is tapped.
                    PickPlayerBottomSheet newInstance = PickPlayerBottomSheet.newInstance(false, ((MatchReportPresenter) fragment.presenter).matchInfo.eventId, noPlayerOrSameTeam);
                    // Request code 0 sends the sheet's result back to this fragment's
                    // onActivityResult.
                    newInstance.setTargetFragment(fragment, 0);
                    // Shown on the parent fragment manager with the class's simple name as its
                    // tag.
                    newInstance.show(fragment.getParentFragmentManager(), PickPlayerBottomSheet.class.getSimpleName());
                }
            }
        });
        matchDetailFragment.mViewPager = Utils.castView(Utils.findRequiredView(view, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
        matchDetailFragment.mTextPlus = Utils.castView(Utils.findRequiredView(view, R.id.text_plus, "field 'mTextPlus'"), R.id.text_plus, "field 'mTextPlus'", TextView.class);
        matchDetailFragment.mFramePlaceholder = Utils.castView(Utils.findRequiredView(view, R.id.frame_placeholder, "field 'mFramePlaceholder'"), R.id.frame_placeholder, "field 'mFramePlaceholder'", FrameLayout.class);
        matchDetailFragment.mImageRobot = Utils.castView(Utils.findRequiredView(view, R.id.image_robot, "field 'mImageRobot'"), R.id.image_robot, "field 'mImageRobot'", ImageView.class);
        matchDetailFragment.mTextAnimatedPoint = Utils.castView(Utils.findRequiredView(view, R.id.text_animated_point, "field 'mTextAnimatedPoint'"), R.id.text_animated_point, "field 'mTextAnimatedPoint'", TextView.class);
        View backButton = Utils.findRequiredView(view, R.id.btn_back_button, "method 'onBackClicked'");
        this.backButtonView = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Uses the parent manager, the one this fragment belongs to, not its child
                // manager.
                FragmentManager fragmentManager = matchDetailFragment.getParentFragmentManager();
                // Pops the back stack
                fragmentManager.popBackStack();
            }
        });
    }

    @Override
    public void unbind() {
        MatchDetailFragment matchDetailFragment = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (matchDetailFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a later call fails the check above even if one
        // of the steps below throws.
        this.target = null;
        matchDetailFragment.mCivSelectedPlayerAvatar = null;
        matchDetailFragment.mTextSelectedPlayerName = null;
        matchDetailFragment.mTextScore = null;
        matchDetailFragment.mTabLayout = null;
        matchDetailFragment.mConstraintFavPlayer = null;
        matchDetailFragment.mViewPager = null;
        matchDetailFragment.mTextPlus = null;
        matchDetailFragment.mFramePlaceholder = null;
        matchDetailFragment.mImageRobot = null;
        matchDetailFragment.mTextAnimatedPoint = null;
        // Both listeners hold the fragment, so removing them drops the views' hold on it.
        this.favPlayersBlockView.setOnClickListener(null);
        this.favPlayersBlockView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
    }
}
