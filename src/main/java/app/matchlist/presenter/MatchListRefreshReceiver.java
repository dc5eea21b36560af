/*
 * Reacts to a broadcast by refreshing the match list presenter. It reloads invites and restarts
 * polling, whose timer fires its first tick at once.
 */
package app.matchlist.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;

public class MatchListRefreshReceiver extends BroadcastReceiver {

    public final MatchListFragment fragment;

    public MatchListRefreshReceiver(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both calls go through fragment.presenter, which must be set when the broadcast arrives.
        // Each call disposes its previous stream before starting a new one.
        fragment.presenter.loadDays();
        fragment.presenter.startPolling();
    }

}
