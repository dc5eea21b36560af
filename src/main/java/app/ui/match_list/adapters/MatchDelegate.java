/*
 * Binds match rows of a Tagged list. Any MatchItem gets an item_match_with_picker row whose
 * MatchViewHolder receives the listener given to the constructor. Binding fills the team names,
 * then picks how to show the score, time, favourite-player image and minute from item.category
 * (UPCOMING, ONGOING or COMPLETED). The invite-count badge appears only when that count is
 * non-zero. Most branches set visibility both ways because holders are recycled and would
 * otherwise keep the state of the match shown before.
 */
package app.ui.match_list.adapters;


import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.bumptech.glide.Glide;
import android.view.View;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_list.adapter.MatchViewHolder;

import app.model.enums.MatchStateFilter;
import f.h.a.a.c.c.a.models.MatchItem;
import f.h.a.a.c.c.a.models.Tagged;
import app.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MatchDelegate extends AbsListItemAdapterDelegate<MatchItem, Tagged, MatchViewHolder> {
    /**
     * Handed to each holder when it is created, so assigning a new listener later reaches only
     * holders created after that.
     */
    public MatchViewHolder.OnMatchActionListener listener;

    public MatchDelegate(MatchViewHolder.OnMatchActionListener listener) {
        this.listener = listener;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = ViewHelper.inflate(parent, R.layout.item_match_with_picker, parent, false);
        return new MatchViewHolder(itemView, listener);
    }


    @Override
    public boolean isForViewType(Tagged item, List<Tagged> items, int position) {
        return item instanceof MatchItem;
    }

    @Override
    public void onBindViewHolder(final MatchItem item, MatchViewHolder matchViewHolder, List<Object> payloads) {
        matchViewHolder.mTextFirstTeamName.setText(item.matchInfo.getHomeTeam().getName());

        matchViewHolder.mTextSecondTeamName.setText(item.matchInfo.getAwayTeam().getName());
        // Built from the scheduled start in the device's default time zone; both the COMPLETED and
        // the UPCOMING time labels read from it.
        Calendar matchTime = Calendar.getInstance();
        matchTime.setTimeInMillis(item.matchInfo.getScheduledStartDate());
        // Upcoming matches hide the scores with INVISIBLE rather than GONE, so the row keeps the
        // space the scores take up.
        if (item.category == MatchStateFilter.UPCOMING) {
            matchViewHolder.mTextFirstTeamScore.setVisibility(View.INVISIBLE);
            matchViewHolder.mTextSecondTeamScore.setVisibility(View.INVISIBLE);
        } else {
            matchViewHolder.mTextFirstTeamScore.setText(String.valueOf(item.matchInfo.getHomeTeam().getScore()));
            matchViewHolder.mTextSecondTeamScore.setText(String.valueOf(item.matchInfo.getAwayTeam().getScore()));
            matchViewHolder.mTextFirstTeamScore.setVisibility(View.VISIBLE);
            matchViewHolder.mTextSecondTeamScore.setVisibility(View.VISIBLE);
        }

        // Ongoing matches remove both time views with GONE, while completed and upcoming matches
        // fill them in and show them again.
        if (item.category == MatchStateFilter.ONGOING) {
            matchViewHolder.mTetMatchTime.setVisibility(View.GONE);
            matchViewHolder.mLayoutMatchTime.setVisibility(View.GONE);
        } else if (item.category == MatchStateFilter.COMPLETED) {
            // Completed label: the end_prefix string, the abbreviated weekday followed by a dot
            // and a space, then the day of the month. For example, a match on Saturday the 14th
            // gives the prefix followed by "Sat. 14" in an English locale.
            String matchTimeString = matchViewHolder.itemView.getContext().getString(R.string.end_prefix)
                    + new SimpleDateFormat("EE. ", Locale.getDefault()).format(matchTime.getTime())
                    + matchTime.get(Calendar.DAY_OF_MONTH);
            matchViewHolder.mTetMatchTime.setText(matchTimeString);
            matchViewHolder.mTetMatchTime.setVisibility(View.VISIBLE);
            matchViewHolder.mLayoutMatchTime.setVisibility(View.VISIBLE);
        } else if (item.category == MatchStateFilter.UPCOMING) {
            // Upcoming matches use the holder's own timeFormat instead of the weekday pattern used
            // for completed matches.
            String matchTimeString = matchViewHolder.timeFormat.format(matchTime.getTime());
            matchViewHolder.mTetMatchTime.setText(matchTimeString);
            matchViewHolder.mTetMatchTime.setVisibility(View.VISIBLE);
            matchViewHolder.mLayoutMatchTime.setVisibility(View.VISIBLE);
        }

        // When a player is selected, Glide loads that player's image URL into the favourite view
        // using the row's context.
        if (item.matchInfo.getSelectedPlayer() != null) {
            Glide.with(matchViewHolder.itemView.getContext())
                    .load(item.matchInfo.getSelectedPlayer().getImageUrl())
                    .into(matchViewHolder.mImageFavPlayer);
            matchViewHolder.mImageFavPlayer.setVisibility(View.VISIBLE);
        } else {
            // With no selected player, completed matches hide the image but keep its space, while
            // the other categories show the ic_add_challenge drawable.
            if (item.category == MatchStateFilter.COMPLETED) {
                matchViewHolder.mImageFavPlayer.setVisibility(View.INVISIBLE);
            } else {
                matchViewHolder.mImageFavPlayer.setImageDrawable(matchViewHolder.itemView.getResources().getDrawable(R.drawable.ic_add_challenge));
                matchViewHolder.mImageFavPlayer.setVisibility(View.VISIBLE);
            }
        }

        // Minute label: the ht string at half time, otherwise the minute followed by an
        // apostrophe, so minute 67 gives 67'. Completed matches show the ft string and the
        // remaining categories clear the text.
        if (item.category == MatchStateFilter.ONGOING) {
            if(item.matchInfo.isHalfTime()){
                matchViewHolder.mTextMatchMinute.setText(matchViewHolder.itemView.getResources().getString(R.string.ht));
            }else {
                matchViewHolder.mTextMatchMinute.setText(String.format(Locale.getDefault(), "%d'", item.matchInfo.getMinute()));
            }
        } else if (item.category == MatchStateFilter.COMPLETED) {
            matchViewHolder.mTextMatchMinute.setText(matchViewHolder.itemView.getResources().getString(R.string.ft));
        } else {
            matchViewHolder.mTextMatchMinute.setText("");
        }

        // A count of zero removes the badge with GONE, and any other value is shown as its number.
        if (item.matchInfo.getFanGameOneOnOneInvitesCount() == 0) {
            matchViewHolder.mNewChallengesCount.setVisibility(View.GONE);
        } else {
            matchViewHolder.mNewChallengesCount.setText(String.valueOf(item.matchInfo.getFanGameOneOnOneInvitesCount()));
            matchViewHolder.mNewChallengesCount.setVisibility(View.VISIBLE);
        }
    }
}
