/*
 * Binds one-on-one challenge games into list rows, handling every Game because isForViewType
 * accepts any item. Each bind compares the players' ids with the userId given at construction to
 * split them into the user's side and the opponent. It then loads both avatars with Glide, shows
 * the match's team names and each side's rounded points, and weights two bar views by those
 * points. In a played game the higher scorer's avatar gets a border. Every other case clears both
 * borders, so a recycled row never keeps an old highlight.
 */
package app.profile.challenge;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.adapter.OneOnOneViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.account.model.Game;
import app.data.model.MemberProfile;
import app.model.enums.MatchStatus;
import app.util.ViewHelper;

import java.util.List;
import java.util.Locale;
import app.util.ViewUtils;

public class OneOnOneAdapter extends AbsListItemAdapterDelegate<Game, Game, OneOnOneViewHolder> {
    /**
     * Passed unchanged to every view holder this delegate creates.
     */
    public OneOnOneViewHolder.Navigator host;
    /**
     * Id that decides which player counts as the user's side in every bind.
     */
    public long userId;

    public OneOnOneAdapter(OneOnOneViewHolder.Navigator host, long userId) {
        this.host = host;
        this.userId = userId;
    }

    @Override
    public OneOnOneViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates the row without attaching it to the parent, since RecyclerView attaches it
        // itself.
        return new OneOnOneViewHolder(ViewHelper.inflate(parent, R.layout.item_one_on_one, parent, false), host);
    }

    @Override
    public boolean isForViewType(Game item, List items, int position) {
        // Always true, so this delegate takes every item in its list.
        return true;
    }

    @Override
    public void onBindViewHolder(Game item, OneOnOneViewHolder viewHolder, List payloads) {
        Game game = (Game) item;
        OneOnOneViewHolder holder = (OneOnOneViewHolder) viewHolder;
        // The user's side is the player carrying the user's id, the other one is the opponent
        MemberProfile me;
        // If neither player carries userId, the opponent becomes the user's side and getUser()
        // becomes the opponent, so the two sides are still filled.
        if (game.getUser().getUserId() == userId) {
            me = game.getUser();
        } else {
            me = game.getOpponent();
        }
        MemberProfile opponent;
        if (game.getUser().getUserId() != userId) {
            opponent = game.getUser();
        } else {
            opponent = game.getOpponent();
        }
        Glide.with(holder.itemView.getContext()).load(me.getImageUrl()).into(holder.mImageMyAvatar);
        Glide.with(holder.itemView.getContext()).load(opponent.getImageUrl()).into(holder.mImageOpponentAvatar);
        holder.mTextTeamNames.setText(String.format(Locale.getDefault(), "%s - %s", game.getMatch().getHomeTeam().getName(), game.getMatch().getAwayTeam().getName()));
        // Points are rounded to a whole number before formatting, so 12.5 shows as "13p".
        holder.mTextUserScore.setText(String.format(Locale.getDefault(), "%dp", Math.round(me.getPoint())));
        holder.mTextOpponentScore.setText(String.format(Locale.getDefault(), "%dp", Math.round(opponent.getPoint())));
        holder.mTextMyName.setText(holder.itemView.getResources().getString(R.string.challenge_you));
        holder.mTextOpponentName.setText(opponent.getUsername());
        ViewUtils.setWeight(holder.mView1, me.getPoint());
        ViewUtils.setWeight(holder.mView2, opponent.getPoint());
        // With no points on either side the bar is still shown
        if (game.getUser().getPoint() == 0.0F && game.getOpponent().getPoint() == 0.0F) {
            // Only mView2 is set to 1 here; mView1 keeps its weight of 0, so one bar fills the
            // space.
            ViewUtils.setWeight(holder.mView2, 1.0F);
        }
        // Highlight the winner of a played game
        if (game.getStatus() == MatchStatus.PLAYED) {
            // Equal points fall through to the last branch, so a drawn game highlights nobody.
            if (me.getPoint() > opponent.getPoint()) {
                // The border is 2dp converted to pixels, and the cast drops any fraction.
                holder.mImageMyAvatar.setBorderWidth((int) ViewUtils.dpToPx(2.0F));
                CircleImageView myAvatar = holder.mImageMyAvatar;
                ViewHelper.applyBorderColor(holder.itemView, R.color.first_player_color, myAvatar);
                holder.mImageOpponentAvatar.setBorderWidth(0);
            } else if (me.getPoint() < opponent.getPoint()) {
                holder.mImageOpponentAvatar.setBorderWidth((int) ViewUtils.dpToPx(2.0F));
                CircleImageView opponentAvatar = holder.mImageOpponentAvatar;
                ViewHelper.applyBorderColor(holder.itemView, R.color.first_player_color, opponentAvatar);
                holder.mImageMyAvatar.setBorderWidth(0);
            } else {
                holder.mImageMyAvatar.setBorderWidth(0);
                holder.mImageOpponentAvatar.setBorderWidth(0);
            }
        } else {
            // Games that are not played show no winner, so both borders are reset.
            holder.mImageMyAvatar.setBorderWidth(0);
            holder.mImageOpponentAvatar.setBorderWidth(0);
        }
    }
}
