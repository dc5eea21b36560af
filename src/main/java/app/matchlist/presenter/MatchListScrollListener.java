package app.matchlist.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;

import f.h.a.a.c.c.a.models.CalendarDay;

public class MatchListScrollListener extends RecyclerView.OnScrollListener {

    public final MatchListFragment fragment;

    public MatchListScrollListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads mRecyclerDays's layout manager whatever recycler scrolled. The first visible index is used
     * on getDays() directly, so an index outside that list makes get throw.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.mRecyclerDays.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        CalendarDay day = fragment.getDays().get(firstVisibleItemPosition);

        fragment.updateMonthTitle(day.timeMillis);
    }

}
