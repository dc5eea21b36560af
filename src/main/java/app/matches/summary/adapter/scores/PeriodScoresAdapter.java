/*
 * Adapter delegate for POINT_BY_PERIOD events that draws a per-period points comparison between
 * the two squads. Binding sums each squad's PointValue list into a rounded total shown as signed
 * text. It sets five bar weights per side from per-category sums, then sets a sixth filler bar so
 * both sides reach the same overall length.
 */
package app.matches.summary.adapter.scores;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryScoresViewHolder;

import app.model.enums.StatCategory;
import app.model.enums.TimelineEventType;
import app.data.model.PointValue;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.PeriodPointEvent;
import app.util.ViewHelper;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public class PeriodScoresAdapter extends AbsListItemAdapterDelegate<PeriodPointEvent, BaseEvent, SummaryScoresViewHolder> {

    @Override
    public void onBindViewHolder(PeriodPointEvent item, SummaryScoresViewHolder holder, List<Object> payloads) {
        // The minute the period's points were counted at, followed by an apostrophe, e.g. 45 gives "45'".
        holder.mTextMinute.setText(String.format(Locale.getDefault(), "%s'", String.valueOf(item.minute)));

        // Adds up every PointValue of the home squad; an empty list leaves the total at 0.
        float totalPointsHome = 0;
        for (PointValue value : item.homeSquad) {
            totalPointsHome += value.getValue();
        }
        // Math.round yields a whole number that is stored back in the float, e.g. 12.6 becomes
        // 13.0 and -2.5 becomes -2.0, so the later int casts lose nothing.
        totalPointsHome = Math.round(totalPointsHome);

        float totalPointsAway = 0;
        for (PointValue value : item.awaySquad) {
            totalPointsAway += value.getValue();
        }
        totalPointsAway = Math.round(totalPointsAway);

        // The larger rounded total sets the common length that the smaller side is padded up to.
        float largest = Math.max(totalPointsHome, totalPointsAway);

        // The %+d format always prints a sign, so a total of 13 shows as +13 p and -2 shows as -2
        // p.
        holder.mTextTotalScoresHome.setText(String.format(Locale.getDefault(), "%+d p", (int) totalPointsHome));
        holder.mTextTotalScoresAway.setText(String.format(Locale.getDefault(), "%+d p", (int) totalPointsAway));

        // Bars 1 to 5 take the per-category sums in the same category order on both sides, so
        // matching bars line up across the two squads.
        ViewUtils.setWeight(holder.vPoint1Home, PointValue.sum(item.homeSquad, StatCategory.SHOT));
        ViewUtils.setWeight(holder.vPoint2Home, PointValue.sum(item.homeSquad, StatCategory.ATTACK));
        ViewUtils.setWeight(holder.vPoint3Home, PointValue.sum(item.homeSquad, StatCategory.DEFENCE));
        ViewUtils.setWeight(holder.vPoint4Home, PointValue.sum(item.homeSquad, StatCategory.OFF_THE_BALL));
        ViewUtils.setWeight(holder.vPoint5Home, PointValue.sum(item.homeSquad, StatCategory.LOVE));
        ViewUtils.setWeight(holder.vPoint1Away, PointValue.sum(item.awaySquad, StatCategory.SHOT));
        ViewUtils.setWeight(holder.vPoint2Away, PointValue.sum(item.awaySquad, StatCategory.ATTACK));
        ViewUtils.setWeight(holder.vPoint3Away, PointValue.sum(item.awaySquad, StatCategory.DEFENCE));
        ViewUtils.setWeight(holder.vPoint4Away, PointValue.sum(item.awaySquad, StatCategory.OFF_THE_BALL));
        ViewUtils.setWeight(holder.vPoint5Away, PointValue.sum(item.awaySquad, StatCategory.LOVE));
        // the losing side's extra bar fills the gap up to the larger total
        if (totalPointsHome > totalPointsAway) {
            // Example: home 13 and away 9 give largest 13, so the home filler gets weight 0 and
            // the away filler gets 4.
            ViewUtils.setWeight(holder.vPoint6Home, 0);
            ViewUtils.setWeight(holder.vPoint6Away, largest - totalPointsAway);
        } else {
            // Ties also land here, and with equal totals both fillers get weight 0.
            ViewUtils.setWeight(holder.vPoint6Home, largest - totalPointsHome);
            ViewUtils.setWeight(holder.vPoint6Away, 0);
        }
    }

    @Override
    public SummaryScoresViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SummaryScoresViewHolder(ViewHelper.inflate(parent, R.layout.item_period_match_sumamary, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        // Only the event type is checked, so every POINT_BY_PERIOD item must be a PeriodPointEvent
        // for binding.
        return item.type == TimelineEventType.POINT_BY_PERIOD;
    }
}
