/*
 * Fills one player row of a ranking list. It shows an avatar, a numbered name, team info, a signed
 * point total, and six weighted bars. Five of the bars hold category sums, and the sixth holds the
 * remaining gap up to the fragment's topRating. The holder's config chooses between per-minute and
 * overall points and which categories count. The listener, options and filter given to the
 * constructor are passed unchanged to every holder.
 */
package app.matchreport.brivator.ranking;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.players_ranking_fragment.adapter.PlayerRatingViewHolder;

import app.data.model.PlayerStats;
import app.data.model.PointValue;
import app.data.model.PositionFilter;
import app.model.enums.StatCategory;
import app.feed.view.listener.OnItemClickListener;
import app.util.ViewHelper;
import app.util.ViewUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

public class PlayerRatingAdapter extends AbsListItemAdapterDelegate<PlayerStats, PlayerStats, PlayerRatingViewHolder> {

    /**
     * Despite its name, this is the click listener given to each holder. onBindViewHolder later
     * casts the holder's callback to BrivaTorFragment to read topRating.
     */
    public OnItemClickListener context;
    public PlayerRatingOptions options;
    public PositionFilter ratings;

    public PlayerRatingAdapter(OnItemClickListener context, PlayerRatingOptions options, PositionFilter ratings) {
        this.context = context;
        this.options = options;
        this.ratings = ratings;
    }

    @Override
    public PlayerRatingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new PlayerRatingViewHolder(
            ViewHelper.inflate(viewGroup,R.layout.item_player_rating,viewGroup,false),
                this.context,
                this.options,
                this.ratings
        );
    }

    @Override
    public boolean isForViewType(PlayerStats o, List<PlayerStats> list, int i) {

        PlayerStats item = (PlayerStats) o;

        // Every PlayerStats item is accepted, so this delegate serves the whole list.
        return true;
    }

    @Override
    public void onBindViewHolder(PlayerStats o, PlayerRatingViewHolder viewHolder, List<Object> list) {
        PlayerStats item = (PlayerStats) o;
        PlayerRatingViewHolder playerRatingViewHolder = (PlayerRatingViewHolder)viewHolder;

        // Glide loads the player's image URL with the shared options from ViewHelper and places it
        // into the avatar view of the bound row.
        ViewHelper.applyImageOptions(
            Glide
                .with(playerRatingViewHolder.itemView.getContext())
                .load(item.getImageUrl())
            )
            .into(playerRatingViewHolder.mImagePlayerAvatar);

        // The label number is the adapter position plus one, e.g. 0 gives "1. Name".
        playerRatingViewHolder.mTextPlayerName.setText(String.format(Locale.getDefault(),"%d. %s", playerRatingViewHolder.getAdapterPosition()+1 ,item.getName()));
        playerRatingViewHolder.mTextPlayerTeam.setText(item.extraInfo);

        // The holder's callback must be a BrivaTorFragment or this cast throws.
        float topRating = ((BrivaTorFragment)playerRatingViewHolder.callback).topRating;

        // The point list is chosen once here and feeds every category sum below.
        List<PointValue> pointValues;

        // In limited mode, per-minute points are used, and the total is later labelled "p/min"
        // instead of "p".
        if(playerRatingViewHolder.config.limited) {
            pointValues = item.getPointsPerMinute();
        } else {
            pointValues = item.getPoints();
        }


        long totalPoints = 0;
        // Categories the config does not select keep these zero defaults, so their bars get zero
        // weight.
        float shot = 0, attack = 0, defence=0,offTheBall=0, love=0, rating=0;

        boolean isDeltaPoint1, isDeltaPoint2, isDeltaPoint3, isDeltaPoint4, isDeltaPoint5;

        // With all categories selected, the total comes from the item itself rather than from the
        // sums, rounded with Math.round, so 12.5 becomes 13.
        if(playerRatingViewHolder.config.hasAllTypes()) {
            shot = PointValue.sum(pointValues, StatCategory.SHOT);
            attack = PointValue.sum(pointValues, StatCategory.ATTACK);
            defence = PointValue.sum(pointValues, StatCategory.DEFENCE);
            offTheBall = PointValue.sum(pointValues, StatCategory.OFF_THE_BALL);
            love = PointValue.sum(pointValues, StatCategory.LOVE);

            totalPoints = Math.round(playerRatingViewHolder.config.limited ? item.getTotalPointPerMinute() : item.getPoint().getValue());
        } else {
            // Only selected categories are summed. For example, with shot 4.0 and attack 3.6
            // selected and all others off, the total below is (long) 7.6 = 7.
            if (playerRatingViewHolder.config.hasShot()) shot = PointValue.sum(pointValues, StatCategory.SHOT);
            if (playerRatingViewHolder.config.hasAttack()) attack = PointValue.sum(pointValues, StatCategory.ATTACK);
            if (playerRatingViewHolder.config.hasDefence()) defence = PointValue.sum(pointValues, StatCategory.DEFENCE);
            if (playerRatingViewHolder.config.hasOffTheBall()) offTheBall = PointValue.sum(pointValues, StatCategory.OFF_THE_BALL);
            if (playerRatingViewHolder.config.hasLove()) love = PointValue.sum(pointValues, StatCategory.LOVE);

            // love points are shown but not counted in the filtered total, which is truncated
            totalPoints = (long) (attack + shot + defence + offTheBall + 0L);
        }

        // a negative total hides every category bar
        isDeltaPoint1 = totalPoints<0;
        // All five flags are the same test, so the bars are either all kept or all cleared
        // together.
        isDeltaPoint2 = totalPoints<0;
        isDeltaPoint3 = totalPoints<0;
        isDeltaPoint4 = totalPoints<0;
        isDeltaPoint5 = totalPoints<0;

        // For example, a total of -3 clears all five category weights, leaving only the sixth bar
        // with any weight.
        if(isDeltaPoint1) shot = 0;
        if(isDeltaPoint2) attack = 0;
        if(isDeltaPoint3) defence = 0;
        if(isDeltaPoint4) offTheBall = 0;
        if(isDeltaPoint5) love = 0;

        // The sixth bar fills the gap to the top score. For example, topRating 20 and total 12
        // give 8. A negative total of -3 gives 23.
        rating = topRating - totalPoints;

        // %+d always prints a sign, so 7 becomes "+7p/min" in limited mode and -2 becomes "-2p"
        // otherwise.
        String totalPointsString = String.format(
            Locale.getDefault(),
            playerRatingViewHolder.config.limited ? "%+dp/min" : "%+dp",
            totalPoints
        );

        playerRatingViewHolder.mTextPlayerScores.setText(totalPointsString);

        // The five category bars each take their own sum as weight, in the fixed order shot,
        // attack, defence, off the ball, love.
        ViewUtils.setWeight(playerRatingViewHolder.vPoint1, shot);
        ViewUtils.setWeight(playerRatingViewHolder.vPoint2, attack);
        ViewUtils.setWeight(playerRatingViewHolder.vPoint3, defence);
        ViewUtils.setWeight(playerRatingViewHolder.vPoint4, offTheBall);
        ViewUtils.setWeight(playerRatingViewHolder.vPoint5, love);
        // Weight for the remaining bar, taken from the topRating gap computed above.
        ViewUtils.setWeight(playerRatingViewHolder.vPoint6, rating);
    }

    /**
     * Declares no methods. An implementation is only stored and handed to each
     * PlayerRatingViewHolder.
     */
    public interface PlayerRatingOptions {}
}
