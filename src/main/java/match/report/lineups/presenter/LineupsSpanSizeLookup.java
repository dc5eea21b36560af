/*
 * Tells the grid how many spans each item takes, using the matchLength of the starting-lineup
 * player at the same position, so adapter positions must line up with indices in the presenter's
 * startingLineup.
 */
package match.report.lineups.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;

public class LineupsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LineupsFragment fragment;

    public LineupsSpanSizeLookup(LineupsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return ((LineupsPresenter) this.fragment.presenter).startingLineup.get(position).matchLength;
    }
}
