/*
 * Shows a list of CalendarDay entries as day cells, each with the day of the month, the weekday
 * and a marker for today. The list is kept by reference, and one listener is passed to every
 * DayViewHolder created. Styling follows the day's flags: hasStarted gets the selected background
 * and white text, hasEnded gets white_50_opacity text, and all other days get white_20_opacity
 * text.
 */
package app.ui.match_list.day_adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_list.days_adapter.DayViewHolder;

import f.h.a.a.c.c.a.models.CalendarDay;
import app.util.ViewHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayAdapter extends RecyclerView.Adapter<DayViewHolder> {
    /**
     * Kept by reference, not copied, so callers that change it must notify the adapter for the
     * cells to update.
     */
    public List<CalendarDay> days;
    public DayViewHolder.OnDayActionListener listener;

    public DayAdapter(List<CalendarDay> days, DayViewHolder.OnDayActionListener listener) {
        this.days = days;
        this.listener = listener;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(ViewHelper.inflate(parent, R.layout.item_day, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        CalendarDay day = days.get(position);
        // hasStarted is checked first, so a day with both flags set gets the started style.
        if(day.hasStarted){
            holder.linearRoot.setBackgroundResource(R.drawable.bg_selected_day);
            holder.tvDayOfMonth.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.tvDayOfWeek.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
        } else if(day.hasEnded){
            // Resource 0 clears any selected background left over from a recycled started cell.
            holder.linearRoot.setBackgroundResource(0);
            holder.tvDayOfMonth.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white_50_opacity));
            holder.tvDayOfWeek.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white_50_opacity));
        } else {
            holder.linearRoot.setBackgroundResource(0);
            holder.tvDayOfMonth.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white_20_opacity));
            holder.tvDayOfWeek.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white_20_opacity));
        }
        // The holder's reused Calendar is reset to this day before the day of the month is read,
        // so no earlier value carries over.
        holder.calendar.setTimeInMillis(day.timeMillis);
        holder.tvDayOfMonth.setText(String.valueOf(holder.calendar.get(Calendar.DAY_OF_MONTH)));
        holder.tvDayOfWeek.setText(holder.dayFormat.format(new Date(day.timeMillis)));

        // Today is found by calling equals against a new CalendarDay built from the current time,
        // so the match depends on how CalendarDay defines equality.
        holder.mViewIsToday.setVisibility(day.equals(new CalendarDay(System.currentTimeMillis())) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
