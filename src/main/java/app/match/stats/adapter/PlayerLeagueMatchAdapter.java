/*
 * Adapter delegate that draws each ScheduledMatch as a row with a teams line, a signed point total
 * and six weighted segments. Five segments take the match's summed points in the shot, attack,
 * defence, off-the-ball and love categories. The sixth takes the gap between maxValue and the
 * match total. maxValue is a public field that starts at 0, so the owner sets it before binding.
 */
package app.match.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.player_league_all_matches.adapter.LeagueMatchViewHolder;

import app.data.model.ScheduledMatch;
import app.platform.client.common.listener.LeagueMatchClickListener;
import app.model.enums.StatCategory;

import java.util.List;
import java.util.Locale;
import app.util.ViewUtils;
import app.data.model.PointValue;

public class PlayerLeagueMatchAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<ScheduledMatch, ScheduledMatch, LeagueMatchViewHolder> {
    public LeagueMatchClickListener listener;
    public double maxValue;

    public PlayerLeagueMatchAdapter(LeagueMatchClickListener matchClickListener) {
        this.listener = matchClickListener;
    }

    @Override
    public LeagueMatchViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player_league_match, viewGroup, false);
        return new LeagueMatchViewHolder(view, this.listener);
    }

    @Override
    public boolean isForViewType(ScheduledMatch obj, List list, int position) {
        // Accepts every item whatever its contents or position.
        return true;
    }

    @Override
    public void onBindViewHolder(ScheduledMatch obj, LeagueMatchViewHolder viewHolder, List list) {
        ScheduledMatch scheduledMatch = (ScheduledMatch) obj;
        LeagueMatchViewHolder leagueMatchViewHolder = (LeagueMatchViewHolder) viewHolder;
        // maxValue is read once per bind, so a later change shows only on rows bound after it.
        double d = this.maxValue;
        leagueMatchViewHolder.mTextTeams.setText(String.format(Locale.getDefault(), "%s vs %s", scheduledMatch.getHomeTeamName(), scheduledMatch.getAwayTeamName()));
        // The %+d format always prints a sign after the (int) cast truncates toward zero: 12.7
        // shows "+12p", -3.4 shows "-3p", and 0 shows "+0p".
        leagueMatchViewHolder.mTextPlayerScores.setText(String.format(Locale.getDefault(), "%+dp", Integer.valueOf((int) scheduledMatch.getTotalMatchPoint())));
        ViewUtils.setWeight(leagueMatchViewHolder.vPoint1, PointValue.sum(scheduledMatch.getPoints(), StatCategory.SHOT));
        ViewUtils.setWeight(leagueMatchViewHolder.vPoint2, PointValue.sum(scheduledMatch.getPoints(), StatCategory.ATTACK));
        ViewUtils.setWeight(leagueMatchViewHolder.vPoint3, PointValue.sum(scheduledMatch.getPoints(), StatCategory.DEFENCE));
        ViewUtils.setWeight(leagueMatchViewHolder.vPoint4, PointValue.sum(scheduledMatch.getPoints(), StatCategory.OFF_THE_BALL));
        ViewUtils.setWeight(leagueMatchViewHolder.vPoint5, PointValue.sum(scheduledMatch.getPoints(), StatCategory.LOVE));
        // Example: maxValue 20 and a total of 14 give this segment a weight of 6; a match whose
        // total equals maxValue gets 0.
        ViewUtils.setWeight(leagueMatchViewHolder.vPoint6, (float) (d - scheduledMatch.getTotalMatchPoint()));
    }
}
