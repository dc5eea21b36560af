/*
 * Binds a DayViewHolder's views and handles taps on its root. A tap counts only on a day other
 * than fragment.selectedDayIndex whose CalendarDay has hasEnded set. It moves the hasStarted flag
 * to that day and redraws the old and new cells. It then replaces the match adapter's items with
 * fragment.buildMatchesForDay for the day's timeMillis, updates the month title and stores the new
 * index. Other taps do nothing.
 */
package com.quanotec.app.ui.tab_matches.match_list.days_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;

import f.h.a.a.c.c.a.models.CalendarDay;
import app.feed.view.MultiTypeAdapter;

public class DayViewHolder_ViewBinding implements Unbinder {
    public DayViewHolder target;
    public View linearRootView;

    public DayViewHolder_ViewBinding(final DayViewHolder target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.linearRoot, "field 'linearRoot' and method 'clickRoot'");
        target.linearRoot = Utils.castView(view, R.id.linearRoot, "field 'linearRoot'", LinearLayout.class);
        linearRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int position = target.getAdapterPosition();
                // getAdapterPosition gives -1 when the holder has no current position, which would
                // fail as a list index.
                if (position < 0) {
                    return;
                }
                // the listener is always the match list fragment
                MatchListFragment fragment = (MatchListFragment) target.listener;
                if (fragment.selectedDayIndex != position && ((CalendarDay) fragment.getDays().get(position)).hasEnded) {
                    // deselect the previously selected day
                    for (int i = 0; i < fragment.getDays().size(); i++) {
                        if (((CalendarDay) fragment.getDays().get(i)).hasStarted) {
                            ((CalendarDay) fragment.getDays().get(i)).hasStarted = false;
                            fragment.dayAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    ((CalendarDay) fragment.getDays().get(position)).hasStarted = true;
                    // Only the tapped cell is redrawn here; the old one was redrawn inside the
                    // loop.
                    fragment.dayAdapter.notifyItemRangeChanged(position, 1, null);
                    MultiTypeAdapter adapter = fragment.adapter;
                    adapter.items = fragment.buildMatchesForDay(((CalendarDay) fragment.getDays().get(position)).timeMillis);
                    // The whole list is replaced, so a full refresh is used rather than per-item
                    // notifications.
                    adapter.notifyDataSetChanged();
                    fragment.updateMonthTitle(((CalendarDay) fragment.getDays().get(position)).timeMillis);
                    // Stored last, so a second tap on the same day fails the check above and
                    // reloads nothing.
                    fragment.selectedDayIndex = position;
                    return;
                }
            }
        });

        target.tvDayOfMonth = Utils.castView(Utils.findRequiredView(source, R.id.text_day_of_month, "field 'tvDayOfMonth'"), R.id.text_day_of_month, "field 'tvDayOfMonth'", TextView.class);
        target.tvDayOfWeek = Utils.castView(Utils.findRequiredView(source, R.id.text_day_of_week, "field 'tvDayOfWeek'"), R.id.text_day_of_week, "field 'tvDayOfWeek'", TextView.class);
        target.mViewIsToday = Utils.findRequiredView(source, R.id.view_is_today, "field 'mViewIsToday'");
    }

    @Override
    public void unbind() {
        DayViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearRoot = null;
        target.tvDayOfMonth = null;
        target.tvDayOfWeek = null;
        target.mViewIsToday = null;

        // Removing the listener drops the anonymous class's reference to the holder.
        linearRootView.setOnClickListener(null);
        linearRootView = null;
    }
}
