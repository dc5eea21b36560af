/*
 * Broadcast receiver that reloads the fragment's one-on-one challenges with the loading indicator
 * shown, for any intent it receives. The intent's action and extras are not read.
 */
package app.ui.match_detail.fan_zone.one_on_one;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.OneOnOneFragment;

public class OneOnOneReloadReceiver extends BroadcastReceiver {
  public final OneOnOneFragment fragment;

  public OneOnOneReloadReceiver(OneOnOneFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onReceive(Context context, Intent intent) {
    fragment.presenter.loadChallenges(true);
  }
}
