/*
 * A shared single instance of the match-row listener, declaring no members besides INSTANCE.
 */
package app.standings.mvp;

import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.adapter.StandingsMatchViewHolder;

public final class NoOpMatchListener implements StandingsMatchViewHolder.Listener {

    public static final NoOpMatchListener INSTANCE = new NoOpMatchListener();

}
