/*
 * Binds a single match row for the finals list: team names, scores once a status exists, and a
 * time label whose text and colour depend on the status. The listener given to the constructor is
 * passed to every holder this delegate creates, and the delegate claims every Match in the list.
 */
package app.standings.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter.StandingsMatchViewHolder;

import app.data.model.Match;
import app.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StandingsMatchAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<Match, Match, StandingsMatchViewHolder> {

    private final StandingsMatchViewHolder.Listener mListener;

    public StandingsMatchAdapter(StandingsMatchViewHolder.Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public StandingsMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StandingsMatchViewHolder(ViewHelper
                .inflate(parent, R.layout.item_match, parent, false), mListener);
    }

    @Override
    public boolean isForViewType(@NonNull Match item, @NonNull List<Match> newItems, int position) {
        return true;
    }

    @Override
    public void onBindViewHolder(
            @NonNull Match item,
            @NonNull StandingsMatchViewHolder holder,
            @NonNull List<Object> payloads) {

        holder.mTextFirstTeamName.setText(item.getHomeTeamName());
        holder.mTextSecondTeamName.setText(item.getAwayTeamName());

        // The scheduled start is read as epoch milliseconds, in the device's default time zone and
        // locale.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(item.getScheduledStartDate());
        // No status means no result yet, so both scores are INVISIBLE, which keeps their space in
        // the row; the else branch sets them back to VISIBLE because a recycled holder may arrive
        // with them hidden.
        if (item.getStatus() == null) {
            holder.mTextFirstTeamScore.setVisibility(View.INVISIBLE);
            holder.mTextSecondTeamScore.setVisibility(View.INVISIBLE);
        } else {
            holder.mTextFirstTeamScore.setText(String.valueOf(item.getHomeTeamScore()));
            holder.mTextSecondTeamScore.setText(String.valueOf(item.getAwayTeamScore()));
            holder.mTextFirstTeamScore.setVisibility(View.VISIBLE);
            holder.mTextSecondTeamScore.setVisibility(View.VISIBLE);
        }

        // Only the exact status playing gets the live label in accent colour; every other status,
        // null included, falls through to the dated label below.
        if (item.getStatus() != null && item.getStatus().equals("playing")) {
            TextView mTetMatchTime = holder.mTetMatchTime;
            ViewHelper.setTextColor(holder.itemView, R.color.colorAccent, mTetMatchTime);
            holder.mTetMatchTime.setText(holder.itemView.getResources().getString(R.string.navigation_match_time_live));
        } else {
            String timeFormatted;
            // A played match shows end_prefix, then the abbreviated weekday with a dot and the day
            // of month; any other status also appends the 24-hour start time followed by h.
            if (item.getStatus() != null && item.getStatus().equals("played")) {
                timeFormatted = holder.itemView.getContext().getString(R.string.end_prefix)
                        + new SimpleDateFormat("EE. ", Locale.getDefault()).format(startDate.getTime())
                        + startDate.get(Calendar.DAY_OF_MONTH);
            } else {
                timeFormatted = new SimpleDateFormat("EE. ", Locale.getDefault()).format(startDate.getTime())
                        + startDate.get(Calendar.DAY_OF_MONTH)+
                        new SimpleDateFormat(" HH:mm 'h'", Locale.getDefault()).format(startDate.getTime());
            }

            holder.mTetMatchTime.setText(timeFormatted);
            // The colour goes back to gray here because a recycled holder may still carry the
            // accent colour from a live match.
            TextView mTetMatchTime = holder.mTetMatchTime;
            ViewHelper.setTextColor(holder.itemView, R.color.colorGrayText, mTetMatchTime);
        }
    }

}
