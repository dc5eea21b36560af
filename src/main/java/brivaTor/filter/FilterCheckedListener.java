/*
 * Toggle handler for the filter sheet: it stores the checked state as the limited flag in the
 * sheet's filter state and recolors the two mode labels opposite to each other.
 */
package brivaTor.filter;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public FilterCheckedListener(FilterBottomSheet filterBottomSheet) {
        this.sheet = filterBottomSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.sheet.filterState.limited = checked;
        TextView textView = this.sheet.mTextTotal;
        FilterBottomSheet filterBottomSheet = this.sheet;
        // When checked, the total label gets the zero-score color and the per-minute label the
        // base text color; when unchecked, the colors swap.
        textView.setTextColor(!checked ? filterBottomSheet.getResources().getColor(R.color.colorBaseText)
                : filterBottomSheet.getResources().getColor(R.color.coloMatchScoreZero));
        textView = this.sheet.mTextPerMinute;
        filterBottomSheet = this.sheet;
        textView.setTextColor(checked ? filterBottomSheet.getResources().getColor(R.color.colorBaseText) :
                filterBottomSheet.getResources().getColor(R.color.coloMatchScoreZero));
    }

    public final FilterBottomSheet sheet;
}
