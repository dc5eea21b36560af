/*
 * Broadcast receiver that reloads invites only when the broadcast's "match_id" extra equals the
 * event id of the match held by the fragment's presenter.
 */
package app.match.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

public class MatchIdReceiver extends BroadcastReceiver {
    public final MatchDetailFragment fragment;

    public MatchIdReceiver(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra reads as 0, so it triggers a reload only when the event id
        // itself is 0.
        if (intent.getLongExtra("match_id", 0L) == this.fragment.presenter.matchInfo.eventId) {
            this.fragment.presenter.loadInvites();
        }
    }
}
