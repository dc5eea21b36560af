/*
 * Looks up the prize fragment's WebView in the inflated layout and stores it on the fragment, then
 * clears it again on unbind.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.prize_bottom_sheet;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class PrizeBottomSheetFragment_ViewBinding implements Unbinder {
  public PrizeBottomSheetFragment target;

  public PrizeBottomSheetFragment_ViewBinding(PrizeBottomSheetFragment target, View source) {
    this.target = target;

    // Throws if the layout has no web_view or if that view is not a WebView.
    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrizeBottomSheetFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
