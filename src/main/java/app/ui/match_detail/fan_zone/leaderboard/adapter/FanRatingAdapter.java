/*
 * Binds each ranked leaderboard member into a row showing rank, avatar, name and signed points,
 * and gives ranks 1 to 3 a highlighted look. The delegate claims every item it is asked about.
 * Rows are recycled, so each bind sets the styled properties in both branches: highlighting for
 * the top three and resetting for everyone else.
 */
package app.ui.match_detail.fan_zone.leaderboard.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.adapter.FanRatingViewHolder;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.data.model.RankedMember;
import app.util.ViewHelper;

import java.util.List;
import java.util.Locale;
import app.util.ViewUtils;

public class FanRatingAdapter
    extends AbsListItemAdapterDelegate<RankedMember, RankedMember, FanRatingViewHolder> {

  /**
   * Handed to every view holder this delegate creates. It is read only at creation time, so
   * replacing it later affects only holders created afterwards.
   */
  public FanRatingViewHolder.FanClickListener ratingListener;

  public FanRatingAdapter(FanRatingViewHolder.FanClickListener listener) {
    this.ratingListener = listener;
  }

  @Override public FanRatingViewHolder onCreateViewHolder(ViewGroup parent) {
    return new FanRatingViewHolder(
        ViewHelper.inflate(parent, R.layout.item_fan_rating_v2, parent, false), ratingListener);
  }

  @Override
  public boolean isForViewType(RankedMember item, List<RankedMember> items, int position) {
    return true;
  }

  @Override public void onBindViewHolder(RankedMember item, FanRatingViewHolder holder, List<Object> payloads) {
    holder.mTextRank.setText(String.valueOf(item.getRank()));

    // The avatar load is started on every bind, which replaces the image request from whichever
    // member the recycled row showed before.
    Glide.with(holder.itemView.getContext())
        .load(item.getImageUrl())
        .into(holder.mCircleImageView);

    // Ranks 1, 2 and 3 take this branch. Rank 0, negative ranks and ranks of 4 or more take the
    // reset branch below.
    if (item.getRank() >= 1 && item.getRank() <= 3) {
      holder.mCircleImageView.setBorderWidth((int) ViewUtils.dpToPx(3f));

      // The cast requires the root's layout params to be FrameLayout params. The 8dp end margin is
      // set on that same params object in place.
      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) holder.mLinearRoot.getLayoutParams();
      layoutParams.setMarginEnd((int) ViewUtils.dpToPx(8f));

      // Each rank from 1 to 3 matches exactly one of these checks. That check sets both the avatar
      // border and the card background to the rank's own colour.
      if (item.getRank() == 1) {
        ViewHelper.applyBorderColor(
            holder.itemView, R.color.first_player_color, holder.mCircleImageView);
        holder.mCardView.setCardBackgroundColor(
            holder.itemView.getResources().getColor(R.color.first_player_color));
      }

      if (item.getRank() == 2) {
        ViewHelper.applyBorderColor(
            holder.itemView, R.color.second_player_color, holder.mCircleImageView);
        holder.mCardView.setCardBackgroundColor(
            holder.itemView.getResources().getColor(R.color.second_player_color));
      }

      if (item.getRank() == 3) {
        ViewHelper.applyBorderColor(
            holder.itemView, R.color.third_player_color, holder.mCircleImageView);
        holder.mCardView.setCardBackgroundColor(
            holder.itemView.getResources().getColor(R.color.third_player_color));
      }
    } else {
      // Rows are recycled, so a row that last showed a top-three rank has its border and margin
      // reset here.
      // The card colour is reset too.
      holder.mCircleImageView.setBorderWidth(0);
      holder.mCardView.setCardBackgroundColor(
          holder.itemView.getResources().getColor(R.color.baseBackground));
      // The params are checked by type before casting, so a root inside either a LinearLayout or a
      // FrameLayout gets its end margin cleared. Any other params type is left as it is.
      if (holder.mLinearRoot.getLayoutParams() instanceof LinearLayout.LayoutParams) {
        LinearLayout.LayoutParams linearLayoutParams =
            (LinearLayout.LayoutParams) holder.mLinearRoot.getLayoutParams();
        linearLayoutParams.setMarginEnd(0);
      } else if (holder.mLinearRoot.getLayoutParams() instanceof FrameLayout.LayoutParams) {
        FrameLayout.LayoutParams frameLayoutParams =
            (FrameLayout.LayoutParams) holder.mLinearRoot.getLayoutParams();
        frameLayoutParams.setMarginEnd(0);
      }
    }

    holder.mTextFanName.setText(item.getUsername());
    // Points are cast to int, which drops the fraction, then printed with a forced sign: 12.7
    // gives "+12p", -3 gives "-3p" and 0 gives "+0p".
    holder.mTextFanScores.setText(String.format(Locale.getDefault(), "%+dp", (int) item.getPoint()));
  }
}
