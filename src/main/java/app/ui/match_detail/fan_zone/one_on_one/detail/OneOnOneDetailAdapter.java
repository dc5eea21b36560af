/*
 * Binds one head-to-head game per row. It works out which side is the holder's user and which is
 * the opponent, fills a nested list of picks, then draws names, avatars, a point-share bar and
 * scores. A winner border appears only for played games and the pending label only for pending
 * ones. Each of these properties is set on every bind, so recycled rows carry none of them over.
 */
package app.ui.match_detail.fan_zone.one_on_one.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.OneOnOneDetailViewHolder;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.data.model.MemberProfile;
import app.account.model.Game;
import app.dorrolin.challenge.adapter.CreatorAndOpponentPickAdapter;
import app.dorrolin.challenge.adapter.CreatorPickAdapter;
import app.dorrolin.challenge.adapter.OpponentPickAdapter;
import app.feed.view.MultiTypeAdapter;
import app.model.enums.MatchStatus;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import app.util.ViewUtils;

public class OneOnOneDetailAdapter
    extends AbsListItemAdapterDelegate<Game, Game, OneOnOneDetailViewHolder> {

  /**
   * Passed to each holder at creation. onBindViewHolder compares user ids against the holder's
   * matchId, not against this field.
   */
  public long matchId;

  public OneOnOneDetailAdapter(long matchId) {
    this.matchId = matchId;
  }

  @Override public OneOnOneDetailViewHolder onCreateViewHolder(ViewGroup parent) {
    return new OneOnOneDetailViewHolder(
        ViewHelper.inflate(parent, R.layout.item_one_on_one_detail, parent, false), matchId);
  }

  @Override public boolean isForViewType(Game item, List<Game> items, int position) {
    return true;
  }

  @Override
  public void onBindViewHolder(Game item, OneOnOneDetailViewHolder holder, List<Object> payloads) {
    // the side whose id matches the holder's user is shown as "me", the other side as opponent
    MemberProfile me;
    // If neither side's id equals the holder's user id, both me and opponent end up as the
    // opponent member.
    if (item.getUser().getUserId() == holder.matchId) {
      me = item.getUser();
    } else {
      me = item.getOpponent();
    }
    MemberProfile opponent;
    if (item.getOpponent().getUserId() == holder.matchId) {
      opponent = item.getUser();
    } else {
      opponent = item.getOpponent();
    }

    // The nested adapter and layout manager are built once, on a holder's first bind, with the
    // three pick delegates. Later binds reuse them and only swap in the new game's pairs.
    if (holder.challengesAdapter == null) {
      holder.mRecyclerChallenges.setLayoutManager(
          new LinearLayoutManager(holder.itemView.getContext()));
      holder.challengesAdapter = new MultiTypeAdapter(new ArrayList<>());
      holder.challengesAdapter.addDelegate(new CreatorPickAdapter());
      holder.challengesAdapter.addDelegate(new OpponentPickAdapter());
      holder.challengesAdapter.addDelegate(new CreatorAndOpponentPickAdapter());
      holder.mRecyclerChallenges.setAdapter(holder.challengesAdapter);
    }
    holder.challengesAdapter.setItems(item.pairs);

    // The left name is always the R.string.challenge_you text, never me's username.
    holder.mTextMyName.setText(holder.itemView.getResources().getString(R.string.challenge_you));
    holder.mTextOpponentName.setText(opponent.getUsername());

    Glide.with(holder.itemView.getContext())
        .load(me.getImageUrl())
        .into(holder.mImageMyAvatar);
    Glide.with(holder.itemView.getContext())
        .load(opponent.getImageUrl())
        .into(holder.mImageOpponentAvatar);

    // Each half of the bar is weighted by its side's points, so scores of 30 and 10 give weights
    // of 30 and 10.
    ViewUtils.setWeight(holder.mView1, me.getPoint());
    ViewUtils.setWeight(holder.mView2, opponent.getPoint());
    // With both scores at 0 both weights would be 0, so the opponent half is given weight 1 while
    // mine stays 0.
    if (me.getPoint() == 0f && opponent.getPoint() == 0f) {
      ViewUtils.setWeight(holder.mView2, 1f);
    }

    // Math.round gives the nearest whole number, so 12.5 shows as "13p" and 12.4 as "12p".
    holder.mTextMyScores.setText(
        String.format(Locale.getDefault(), "%dp", Math.round(me.getPoint())));
    holder.mTextOpponentScores.setText(
        String.format(Locale.getDefault(), "%dp", Math.round(opponent.getPoint())));

    // Only a played game marks a winner. The side with more points gets a 2dp border in
    // first_player_color and the other side's border is cleared; equal points clear both.
    if (item.getStatus() == MatchStatus.PLAYED) {
      if (me.getPoint() > opponent.getPoint()) {
        holder.mImageMyAvatar.setBorderWidth((int) ViewUtils.dpToPx(2f));
        ViewHelper.applyBorderColor(
            holder.itemView, R.color.first_player_color, holder.mImageMyAvatar);
        holder.mImageOpponentAvatar.setBorderWidth(0);
      } else if (me.getPoint() < opponent.getPoint()) {
        holder.mImageOpponentAvatar.setBorderWidth((int) ViewUtils.dpToPx(2f));
        ViewHelper.applyBorderColor(
            holder.itemView, R.color.first_player_color, holder.mImageOpponentAvatar);
        holder.mImageMyAvatar.setBorderWidth(0);
      } else {
        holder.mImageMyAvatar.setBorderWidth(0);
        holder.mImageOpponentAvatar.setBorderWidth(0);
      }
    } else {
      // Games that are not played clear both borders, which undoes a winner mark left over from a
      // recycled row.
      holder.mImageMyAvatar.setBorderWidth(0);
      holder.mImageOpponentAvatar.setBorderWidth(0);
    }

    // The pending label is visible only for MatchStatus.PENDING. Every other status hides it with
    // GONE, so it takes no space.
    holder.mTextPending.setVisibility(
        item.getStatus() != MatchStatus.PENDING ? View.GONE : View.VISIBLE);
  }
}
