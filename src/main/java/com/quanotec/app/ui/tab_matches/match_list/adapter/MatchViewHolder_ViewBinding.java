/*
 * Fills a MatchViewHolder's view fields from a match row and handles taps on the row root and the
 * pick-player area. The constructor looks up each view by id, casts it to its field type and
 * attaches debounced listeners. Both listeners cast the holder's listener to MatchListFragment and
 * read the tapped MatchItem from that fragment adapter's items at the holder's adapter position.
 * The root tap opens match details; the pick-player tap shows invites or calls updateDay. unbind
 * may run only once; it nulls the fields and removes both listeners.
 */
package com.quanotec.app.ui.tab_matches.match_list.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.enums.MatchStateFilter;
import app.account.model.Game;
import f.h.a.a.c.c.a.models.EventRecord;
import f.h.a.a.c.c.a.models.MatchItem;
import app.matchlist.presenter.MatchListPresenter;
import app.matchlist.presenter.MatchListView;

import java.util.Collections;

public class MatchViewHolder_ViewBinding implements Unbinder {
    public MatchViewHolder target;
    /**
     * Kept so unbind can remove the click listeners set on these views.
     */
    public View linearRootView;
    public View pickPlayerView;

    public MatchViewHolder_ViewBinding(final MatchViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming this description when the id is
        // absent from the row layout.
        View view = Utils.findRequiredView(source, R.id.linear_root, "field 'mLinearRoot' and method 'clickRoot'");
        // the holder keeps no field for the root, the cast only checks its type
        Utils.castView(view, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
        linearRootView = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before it
        // re-enables itself, so a quick double tap opens one detail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int position = target.getAdapterPosition();
                // getAdapterPosition returns -1 while the holder has no position, for example
                // after its item was removed; indexing with it would throw.
                if (position < 0) return;
                // the listener is always the match list fragment
                MatchListFragment fragment = (MatchListFragment) target.listener;
                // The holder's position indexes the fragment adapter's items directly; the cast
                // expects a MatchItem at that index.
                MatchItem item = (MatchItem) fragment.adapter.items.get(position);
                // The record carries match and team ids, names, category, scheduled start,
                // competition, both scores, and a flag that is true only for the COMPLETED
                // category. It is passed to MatchDetailFragment.newInstance, which MainActivity
                // then shows.
                EventRecord record = new EventRecord(item.matchInfo.getMatchId(), item.matchInfo.getHomeTeam().getTeamId(),
                        item.matchInfo.getAwayTeam().getTeamId(), item.matchInfo.getHomeTeam().getName(),
                        item.matchInfo.getAwayTeam().getName(), item.category, item.matchInfo.getScheduledStartDate(),
                        item.matchInfo.getCompetitionName(), item.matchInfo.getHomeTeam().getScore(),
                        item.matchInfo.getAwayTeam().getScore(), item.category == MatchStateFilter.COMPLETED);
                ((MainActivity) fragment.requireActivity()).showFragment(MatchDetailFragment.newInstance(record));
            }
        });

        target.mTextFirstTeamName = Utils.castView(Utils.findRequiredView(source, R.id.text_first_team_name, "field 'mTextFirstTeamName'"), R.id.text_first_team_name, "field 'mTextFirstTeamName'", TextView.class);
        target.mTextSecondTeamName = Utils.castView(Utils.findRequiredView(source, R.id.text_second_team_name, "field 'mTextSecondTeamName'"), R.id.text_second_team_name, "field 'mTextSecondTeamName'", TextView.class);
        target.mTextFirstTeamScore = Utils.castView(Utils.findRequiredView(source, R.id.text_first_team_score, "field 'mTextFirstTeamScore'"), R.id.text_first_team_score, "field 'mTextFirstTeamScore'", TextView.class);
        target.mTextSecondTeamScore = Utils.castView(Utils.findRequiredView(source, R.id.text_second_team_score, "field 'mTextSecondTeamScore'"), R.id.text_second_team_score, "field 'mTextSecondTeamScore'", TextView.class);
        target.mTetMatchTime = Utils.castView(Utils.findRequiredView(source, R.id.text_match_time, "field 'mTetMatchTime'"), R.id.text_match_time, "field 'mTetMatchTime'", TextView.class);
        target.mLayoutMatchTime = Utils.castView(Utils.findRequiredView(source, R.id.layout_match_time, "field 'mLayoutMatchTime'"), R.id.layout_match_time, "field 'mLayoutMatchTime'", LinearLayout.class);
        target.mImageFavPlayer = Utils.castView(Utils.findRequiredView(source, R.id.image_pick_player, "field 'mImageFavPlayer'"), R.id.image_pick_player, "field 'mImageFavPlayer'", CircleImageView.class);
        target.mTextMatchMinute = Utils.castView(Utils.findRequiredView(source, R.id.text_minute, "field 'mTextMatchMinute'"), R.id.text_minute, "field 'mTextMatchMinute'", TextView.class);
        target.mNewChallengesCount = Utils.castView(Utils.findRequiredView(source, R.id.text_new_challenges_count, "field 'mNewChallengesCount'"), R.id.text_new_challenges_count, "field 'mNewChallengesCount'", TextView.class);

        // This area has no holder field; it is looked up only to receive the pick-player click.
        view = Utils.findRequiredView(source, R.id.layout_pick_player, "method 'clickPickPlayer'");
        pickPlayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int position = target.getAdapterPosition();
                if (position < 0) return;
                MatchListFragment fragment = (MatchListFragment) target.listener;
                MatchItem item = (MatchItem) fragment.adapter.items.get(position);
                // Taps on COMPLETED matches do nothing. Otherwise a nonzero invite count shows
                // invites. A zero count calls updateDay with true when no player is selected or
                // the selected player's team id equals the home team's, so a selected away-team
                // player gives false.
                if (item.category != MatchStateFilter.COMPLETED) {
                    if (item.matchInfo.getFanGameOneOnOneInvitesCount() != 0) {
                        // show the game already made for this match
                        MatchListPresenter presenter = fragment.presenter;
                        long matchId = item.matchInfo.getMatchId();
                        Game game = null;
                        // Linear scan of the presenter's favorites; break keeps the first Game
                        // whose match id equals this match's.
                        for (Game candidate : presenter.favorites) {
                            if (candidate.getMatch().getMatchId() == matchId) {
                                game = candidate;
                                break;
                            }
                        }
                        fragment.showInvites(Collections.singletonList(game));
                        // Returns so the invite path does not also reach updateDay.
                        return;
                    }
                    ((MatchListView) fragment.presenter.view).updateDay(item.matchInfo.getSelectedPlayer() == null
                            || item.matchInfo.getSelectedPlayer().getTeamId() == item.matchInfo.getHomeTeam().getTeamId(), item);
                }
            }
        });
    }

    @Override
    public void unbind() {
        MatchViewHolder target = this.target;
        // A second unbind throws, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the holder's references to the row views.
        target.mTextFirstTeamName = null;
        target.mTextSecondTeamName = null;
        target.mTextFirstTeamScore = null;
        target.mTextSecondTeamScore = null;
        target.mTetMatchTime = null;
        target.mLayoutMatchTime = null;
        target.mImageFavPlayer = null;
        target.mTextMatchMinute = null;
        target.mNewChallengesCount = null;

        linearRootView.setOnClickListener(null);
        linearRootView = null;

        pickPlayerView.setOnClickListener(null);
        pickPlayerView = null;
    }
}
