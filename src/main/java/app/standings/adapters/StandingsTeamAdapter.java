/*
 * Binds one team row inside a standings group. Each row shows a Glide-loaded avatar, a ranked
 * name, and five weighted segments from the team's points per stat category. A sixth segment shows
 * the gap to the group's highest total. The row also shows match count, goal difference, points,
 * and an optional live score badge coloured by whether this team is ahead. The maxScore field is
 * read at bind time, so it has to hold the group's highest total before rows are bound.
 */
package app.standings.adapters;

import app.data.model.PointValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter.StandingsTeamViewHolder;

import app.data.model.TeamStanding;
import app.util.ViewHelper;
import app.model.enums.StatCategory;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public class StandingsTeamAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<TeamStanding, TeamStanding, StandingsTeamViewHolder> {

    /**
     * This holds the highest total point in the group and is public so it can be set from outside;
     * it is 0 until assigned.
     */
    public double maxScore;

    @NonNull
    @Override
    public StandingsTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StandingsTeamViewHolder(ViewHelper
                .inflate(parent, R.layout.item_standing_group_team, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull TeamStanding item, @NonNull List<TeamStanding> newItems, int position) {
        return true;
    }

    @Override
    public void onBindViewHolder(
            @NonNull TeamStanding item,
            @NonNull StandingsTeamViewHolder holder,
            @NonNull List<Object> payloads) {

            com.bumptech.glide.Glide
                    .with(holder.itemView.getContext())
                    .load(item.getImageUrl())
                    .into(holder.mImageTeamAvatar);
            // The shown rank is the adapter position plus one, so 0 gives "1. Name".
            holder.mTextTeamName.setText(
                    String.format(Locale.getDefault(), "%d. %s", (holder.getAdapterPosition() + 1), item.getTeamName()));

            // Each of the five segments gets the sum of the team's point values in one
            // StatCategory, computed by PointValue.sum.
            ViewUtils.setWeight(holder.mView1,
                    PointValue.sum(item.getTwelvePoints().getPoints(), StatCategory.SHOT));
            ViewUtils.setWeight(holder.mView2,
                    PointValue.sum(item.getTwelvePoints().getPoints(), StatCategory.ATTACK));
            ViewUtils.setWeight(holder.mView3,
                    PointValue.sum(item.getTwelvePoints().getPoints(), StatCategory.DEFENCE));
            ViewUtils.setWeight(holder.mView4,
                    PointValue.sum(item.getTwelvePoints().getPoints(), StatCategory.OFF_THE_BALL));
            ViewUtils.setWeight(holder.mView5,
                    PointValue.sum(item.getTwelvePoints().getPoints(), StatCategory.LOVE));
            // The sixth segment covers the rest up to the highest total: with maxScore 30 and a
            // total of 18 its weight is 12, and the leading team's row gets 0.
            ViewUtils.setWeight(holder.mView6, (float) (maxScore - item.getTwelvePoints().getTotalPoint()));

            // The + flag always prints a sign, so a goal difference of 3 reads +3, -2 stays -2 and
            // 0 reads +0; points follow the same rule with a p suffix, for example +7p.
            holder.mTextGamesCount.setText(
                    String.format(Locale.getDefault(),"%d %s", item.getGames(), holder.itemView.getResources().getString(R.string.matches)));
            holder.mTextGoalsDifference.setText(
                    String.format(Locale.getDefault(), "%+d %s", item.getGoalDifference(), holder.itemView.getResources().getString(R.string.goals)));
            holder.mTextTeamGroupPoints.setText(
                    String.format(Locale.getDefault(), "%+dp", item.getPoints()));

            holder.mTextLiveScores.setVisibility(
                    item.getLiveScore() == null
                            ? View.GONE
                            : View.VISIBLE);
            // The team's own score is picked by matching its id against the home team id; any
            // other id is treated as the away side.
            if (item.getLiveScore() != null) {
                final int myTeamScore =
                        item.getTeamId() == item.getLiveScore().getHomeTeamId()
                                ? item.getLiveScore().getHomeTeamScore()
                                : item.getLiveScore().getAwayTeamScore();
                final int otherTeamScore =
                        item.getTeamId() == item.getLiveScore().getHomeTeamId()
                                ? item.getLiveScore().getAwayTeamScore()
                                : item.getLiveScore().getHomeTeamScore();

                // The text always reads home-away whichever side this team is on: a 2-1 game seen
                // from the away team shows 2-1, yet compares 1 against 2 and turns red.
                holder.mTextLiveScores.setText(item.getLiveScore().getHomeTeamScore() + "-" + item.getLiveScore().getAwayTeamScore());
                // A draw gives base text with the gray border drawable, a lead gives accent text
                // with the green one, and a deficit gives red text with the red one.
                if (myTeamScore == otherTeamScore) {
                    TextView mTextLiveScores = holder.mTextLiveScores;
                    ViewHelper.setTextColor(holder.itemView, R.color.colorBaseText, mTextLiveScores);
                    holder.mTextLiveScores.setBackground(holder.itemView.getResources().getDrawable(R.drawable.shape_gray_border_round_corners));
                } else if (myTeamScore > otherTeamScore) {
                    TextView mTextLiveScores = holder.mTextLiveScores;
                    ViewHelper.setTextColor(holder.itemView, R.color.colorAccent, mTextLiveScores);
                    holder.mTextLiveScores.setBackground(holder.itemView.getResources().getDrawable(R.drawable.shape_green_border_round_corners));
                } else {
                    TextView mTextLiveScores = holder.mTextLiveScores;
                    ViewHelper.setTextColor(holder.itemView, R.color.red_score, mTextLiveScores);
                    holder.mTextLiveScores.setBackground(holder.itemView.getResources().getDrawable(R.drawable.shape_red_border_round_corners));
                }
            } else {
                // Clearing the text and background keeps a recycled row from holding the previous
                // team's badge while hidden.
                holder.mTextLiveScores.setText("");
                holder.mTextLiveScores.setBackground(null);
            }
    }

}
