/*
 * Holds one day cell of the day strip: the root, the day-of-month and day-of-week texts and a
 * today marker, bound by ButterKnife. It also keeps a Calendar and a formatter for filling them.
 */
package com.quanotec.app.ui.tab_matches.match_list.days_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linearRoot)
    public LinearLayout linearRoot;
    @BindView(R.id.text_day_of_month)
    public TextView tvDayOfMonth;
    @BindView(R.id.text_day_of_week)
    public TextView tvDayOfWeek;
    @BindView(R.id.view_is_today)
    public View mViewIsToday;
    public Calendar calendar;
    public DayViewHolder.OnDayActionListener listener;
    public SimpleDateFormat dayFormat;

    public DayViewHolder(View itemView, DayViewHolder.OnDayActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        calendar = Calendar.getInstance();
        // The EE pattern yields the short weekday name in the default locale, such as Mon in
        // English.
        dayFormat = new SimpleDateFormat("EE", Locale.getDefault());

    }

    /**
     * Has no methods; the day tap handler casts the listener to MatchListFragment.
     */
    public interface OnDayActionListener {
    }
}
