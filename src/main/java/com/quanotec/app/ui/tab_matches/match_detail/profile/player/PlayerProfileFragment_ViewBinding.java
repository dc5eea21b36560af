/*
 * Ties PlayerProfileFragment's view fields to the views of its inflated layout and later clears
 * them. The constructor looks up each id in source and assigns the result to the matching field.
 * unbind nulls the same fields so the fragment holds no views after its view is gone. A binding
 * holds one target, and unbind may run only once per binding.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.player;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlayerProfileFragment_ViewBinding implements Unbinder {
  public PlayerProfileFragment target;

  public PlayerProfileFragment_ViewBinding(PlayerProfileFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // castView throws when the found view has the wrong class. A layout that drops or retypes a
    // view therefore fails at binding rather than later in showProfile.
    target.mCivPlayerAvatar = Utils.castView(
        Utils.findRequiredView(source, R.id.civ_player_avatar, "field 'mCivPlayerAvatar'"),
        R.id.civ_player_avatar, "field 'mCivPlayerAvatar'", CircleImageView.class);
    target.mTextPlayerRank = Utils.castView(
        Utils.findRequiredView(source, R.id.text_player_rank, "field 'mTextPlayerRank'"),
        R.id.text_player_rank, "field 'mTextPlayerRank'", TextView.class);
    target.mTextPlayerName = Utils.castView(
        Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"),
        R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
    target.mTextPlayerScore = Utils.castView(
        Utils.findRequiredView(source, R.id.text_player_scores, "field 'mTextPlayerScore'"),
        R.id.text_player_scores, "field 'mTextPlayerScore'", TextView.class);
    target.mTabLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"),
        R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.castView(
        Utils.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"),
        R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // The bar segments only need the View type, so they are assigned without a cast.
    target.vPoint1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'vPoint1'");
    target.vPoint2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'vPoint2'");
    target.vPoint3 = Utils.findRequiredView(source, R.id.vPoint3, "field 'vPoint3'");
    target.vPoint4 = Utils.findRequiredView(source, R.id.vPoint4, "field 'vPoint4'");
    target.vPoint5 = Utils.findRequiredView(source, R.id.vPoint5, "field 'vPoint5'");
    target.vPoint6 = Utils.findRequiredView(source, R.id.vPoint6, "field 'vPoint6'");
  }

  @Override
  public void unbind() {
    PlayerProfileFragment target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first so the binding
    // no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivPlayerAvatar = null;
    target.mTextPlayerRank = null;
    target.mTextPlayerName = null;
    target.mTextPlayerScore = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.vPoint1 = null;
    target.vPoint2 = null;
    target.vPoint3 = null;
    target.vPoint4 = null;
    target.vPoint5 = null;
    target.vPoint6 = null;
  }
}
