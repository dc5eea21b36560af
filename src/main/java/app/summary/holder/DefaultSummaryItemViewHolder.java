/*
 * Concrete summary row holder with no behaviour beyond BaseSummaryItemViewHolder, which receives
 * the inflated row view unchanged.
 */
package app.summary.holder;

import android.view.View;

import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.BaseSummaryItemViewHolder;

public class DefaultSummaryItemViewHolder extends BaseSummaryItemViewHolder {
    public DefaultSummaryItemViewHolder(View view) {
        super(view);
    }
}
