/*
 * Adapter delegate that draws player rows in the item_player_replace layout and accepts every
 * item. A row with a name gets avatar, jersey-and-surname text, position label, a replace icon
 * and, for a player with a replacing player and season points, a six-part points bar; a nameless
 * row is blanked. The bar's last part is the gap between baseRating and the player's total points,
 * so callers must set the public baseRating field before binding.
 */
package match.report.lineups.adapter;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.data.model.PointValue;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.adapter.PlayerReplacementViewHolder;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import app.account.model.Player;
import app.feed.view.StyledTypefaceSpan;
import app.feed.view.listener.OnItemClickListener;
import app.model.enums.StatCategory;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public class ReplacementPlayerDelegate extends AbsListItemAdapterDelegate<Player, Player, PlayerReplacementViewHolder> {
    /**
     * Scale for the points bar; not set by the constructor, so it stays 0.0 until assigned and the
     * last segment then gets a weight of minus the total points.
     */
    public double baseRating;
    public OnItemClickListener listener;

    public ReplacementPlayerDelegate(OnItemClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public PlayerReplacementViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlayerReplacementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_replace, parent, false), this.listener);
    }

    @Override
    public boolean isForViewType(Player player, List<Player> items, int position) {
        // Every player matches, so this delegate can claim any item it is offered.
        return true;
    }

    @Override
    public void onBindViewHolder(Player player, PlayerReplacementViewHolder holder, List<Object> payloads) {
        // Read once so all segments of this row use the same value.
        double baseRating = this.baseRating;
        // A row with a null name is cleared so it shows nothing from the recycled holder.
        if (player.getName() != null) {
            // alternating row backgrounds
            holder.mConstraintRoot.setBackgroundColor(holder.getAdapterPosition() % 2 == 0
                    ? holder.itemView.getResources().getColor(R.color.white)
                    : holder.itemView.getResources().getColor(R.color.baseBackground));
            // Position 0 is white, position 1 baseBackground, and so on alternating, by adapter
            // position rather than by player.
            Glide.with(holder.itemView.getContext()).load(player.getImageUrl()).into(holder.mCivPlayerAvatar);
            String name = player.getName();
            // only the last word of the name is shown
            String shortName = name.split("\\w+").length > 0 ? name.substring(name.lastIndexOf(" ") + 1) : name;
            // With jersey 7 and name "First Last" the text is "7 Last", and the bold span runs
            // from index 0 to 1, covering only the digits.
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format(Locale.getDefault(), "%d %s",
                    Integer.valueOf(player.getJersey()), shortName));
            // shirt number in bold
            builder.setSpan(new StyledTypefaceSpan("", ResourcesCompat.getFont(holder.itemView.getContext(), R.font.montserrat_bold)), 0,
                    String.valueOf(player.getJersey()).length(), 33);
            holder.mTextPlayerName.setText(builder);
            // The position is read without a null check, so each named player needs one.
            holder.mTextPlayerPosition.setText(player.getPosition().label);
            // Both the replace icon and the points bar depend on a replacing player, so a player
            // without one shows neither.
            holder.mImageReplace.setVisibility(player.getReplacingPlayer() != null ? View.VISIBLE : View.GONE);
            if (player.getReplacingPlayer() != null && player.getSeasonPoints() != null && player.getSeasonPoints().getPoints() != null) {
                holder.mLinearPoints.setVisibility(View.VISIBLE);
                // Each of the first five segments is weighted by the player's points summed for
                // one category, in the order shot, attack, defence, off the ball and love.
                ViewUtils.setWeight(holder.mView1, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.SHOT));
                ViewUtils.setWeight(holder.mView2, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.ATTACK));
                ViewUtils.setWeight(holder.mView3, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.DEFENCE));
                ViewUtils.setWeight(holder.mView4, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.OFF_THE_BALL));
                ViewUtils.setWeight(holder.mView5, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.LOVE));
                // With baseRating 10.0 and a total of 7.5 this segment gets weight 2.5; a total
                // above baseRating makes the weight negative.
                ViewUtils.setWeight(holder.mView6, (float) (baseRating - player.getSeasonPoints().getTotalPoint()));
            } else {
                holder.mLinearPoints.setVisibility(View.GONE);
            }
        } else {
            // Clearing cancels any pending Glide load for this view, so an image requested for the
            // row that used this holder earlier cannot appear here.
            Glide.with(holder.itemView.getContext()).clear(holder.mCivPlayerAvatar);
            holder.mTextPlayerName.setText("");
            holder.mTextPlayerPosition.setText("");
            holder.mImageReplace.setVisibility(View.GONE);
            holder.mLinearPoints.setVisibility(View.GONE);
        }
    }
}
