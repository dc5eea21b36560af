/*
 * Adapter delegate that draws each TeamPointsSummary as a compare row with an avatar loaded by
 * Glide, "rank. name", a signed rounded total, a games count and six weighted bar segments. Five
 * segments carry per-category point sums, and the sixth fills the gap up to maxPoints. Because of
 * this, every row is drawn on the same scale, which the caller sets before binding.
 */
package app.ui.league.standings.compare.adapter;

import app.data.model.PointValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.adapter.CompareTeamViewHolder;

import app.data.model.TeamPointsSummary;
import app.model.enums.StatCategory;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public class CompareTeamsAdapter extends AbsListItemAdapterDelegate<TeamPointsSummary, TeamPointsSummary, CompareTeamViewHolder> {
  /**
   * Scale for the bars, meaning the total that fills a whole row; nothing in this class sets it.
   */
  public double maxPoints;

  @Override
  protected boolean isForViewType(@NonNull TeamPointsSummary item, @NonNull List<TeamPointsSummary> items, int position) {
    // Accepts every item at every position.
    return true;
  }

  @NonNull @Override protected CompareTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compare_team, parent, false);
    return new CompareTeamViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull TeamPointsSummary item, @NonNull CompareTeamViewHolder viewHolder,
      @NonNull List payloads) {
    final double maxPoints = this.maxPoints;

    Glide.with(viewHolder.itemView.getContext())
            .load(item.getImageUrl())
            .into(viewHolder.mImageTeamAvatar);

    // Rank is the adapter position plus one, so the first row reads "1. Name".
    viewHolder.mTextTeamName.setText(
            String.format(Locale.getDefault(), "%d. %s", viewHolder.getAdapterPosition()+1, item.getName())
    );

    // The %+d format forces a sign, so a total of 12.6 rounds to 13 and shows "+13p", and -4.2
    // shows "-4p".
    viewHolder.mTextPoints.setText(
            String.format(Locale.getDefault(), "%+dp", Math.round(item.getTotalPoint()))
    );

    // Category bars show values only for teams with a non-negative total; otherwise they are cleared.
    if (item.getTotalPoint() >= 0) {
      ViewUtils.setWeight(viewHolder.mView1, PointValue.sum(item.getPoints(), StatCategory.SHOT));
      ViewUtils.setWeight(viewHolder.mView2, PointValue.sum(item.getPoints(), StatCategory.ATTACK));
      ViewUtils.setWeight(viewHolder.mView3, PointValue.sum(item.getPoints(), StatCategory.DEFENCE));
      ViewUtils.setWeight(viewHolder.mView4, PointValue.sum(item.getPoints(), StatCategory.OFF_THE_BALL));
      ViewUtils.setWeight(viewHolder.mView5, PointValue.sum(item.getPoints(), StatCategory.LOVE));

      // The filler segment takes what remains of the scale; with maxPoints 50 and a total of 30 it
      // gets weight 20 next to the category weights.
      ViewUtils.setWeight(viewHolder.mView6, (float) (maxPoints - item.getTotalPoint()));
    } else {
      ViewUtils.setWeight(viewHolder.mView1, 0f);
      ViewUtils.setWeight(viewHolder.mView2, 0f);
      ViewUtils.setWeight(viewHolder.mView3, 0f);
      ViewUtils.setWeight(viewHolder.mView4, 0f);
      ViewUtils.setWeight(viewHolder.mView5, 0f);
      // For a negative total the category segments collapse and the filler takes the whole scale,
      // so the bar is drawn empty.
      ViewUtils.setWeight(viewHolder.mView6, (float) maxPoints);
    }

    viewHolder.mTextGamesCount.setText(
            String.format(Locale.getDefault(), "%d %s", item.getStandingsGames(),
                    viewHolder.itemView.getResources().getString(R.string.matches))
    );
  }
}
