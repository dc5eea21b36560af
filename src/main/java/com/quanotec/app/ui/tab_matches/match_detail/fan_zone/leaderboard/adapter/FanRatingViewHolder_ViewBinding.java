/*
 * Fills one leaderboard row's views and makes a tap on the row root open ProfileParentFragment for
 * that fan. The handler goes from the row's listener to FansLeaderboardFragment, then to its
 * tracker, the MatchDetailFragment. It takes the match id, fan id and rank from that screen's
 * presenter, using the row's adapter position as the index into its players list. unbind clears
 * the fields and the listener, and only once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.FansLeaderboardFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.match.detail.MatchReportPresenter;

public class FanRatingViewHolder_ViewBinding implements Unbinder {
  public FanRatingViewHolder target;

  /**
   * Kept so unbind can take the click listener off the row.
   */
  public View rootView;

  @UiThread
  public FanRatingViewHolder_ViewBinding(final FanRatingViewHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.castView(Utils.findRequiredView(source, R.id.card_view, "field 'mCardView'"), R.id.card_view, "field 'mCardView'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_root, "field 'mLinearRoot' and method 'onFanClick'");
    target.mLinearRoot = Utils.castView(view, R.id.layout_root, "field 'mLinearRoot'", LinearLayout.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // open the profile of the clicked fan
        FanRatingViewHolder holder = target;
        FanRatingViewHolder.FanClickListener listener = holder.clickListener;
        int position = holder.getAdapterPosition();
        // NO_POSITION comes back when the holder has been removed or the adapter has changes not
        // yet laid out, and the tap is ignored then.
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        // Both casts must hold: the listener given to the holder has to be the leaderboard
        // fragment, and its tracker the match detail screen.
        MatchDetailFragment parentFragment = (MatchDetailFragment) ((FansLeaderboardFragment) listener).tracker;
        // The base activity must be a MainActivity, which shows the profile at the end.
        MainActivity activity = (MainActivity) parentFragment.getBaseActivity();
        // The title is the parent screen's current score text, copied as a string.
        String scoresTitle = parentFragment.mTextScore.getText().toString();
        MatchReportPresenter matchPresenter = parentFragment.presenter;
        long matchId = matchPresenter.matchInfo.eventId;
        // For example, a tap on the third row gives position 2, so the fan id and rank both come
        // from players.get(2). The list must still hold that entry.
        long fanId = matchPresenter.players.get(position).getUserId();
        int rank = ((MatchReportPresenter) parentFragment.presenter).players.get(position).getRank();
        Fragment fragment = new ProfileParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scores_title", scoresTitle);
        bundle.putLong("match_id", matchId);
        bundle.putLong("fan_id", fanId);
        bundle.putInt("rank", rank);
        bundle.putInt("launch_mode", 1);
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
      }
    });
    target.mTextRank = Utils.castView(Utils.findRequiredView(source, R.id.text_rank, "field 'mTextRank'"), R.id.text_rank, "field 'mTextRank'", TextView.class);
    target.mCircleImageView = Utils.castView(Utils.findRequiredView(source, R.id.image_player_avatar, "field 'mCircleImageView'"), R.id.image_player_avatar, "field 'mCircleImageView'", CircleImageView.class);
    target.mTextFanName = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_name, "field 'mTextFanName'"), R.id.text_fan_name, "field 'mTextFanName'", TextView.class);
    target.mTextFanScores = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_scores, "field 'mTextFanScores'"), R.id.text_fan_scores, "field 'mTextFanScores'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanRatingViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mLinearRoot = null;
    target.mTextRank = null;
    target.mCircleImageView = null;
    target.mTextFanName = null;
    target.mTextFanScores = null;

    // Removing the listener drops the anonymous class that holds the row holder.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
