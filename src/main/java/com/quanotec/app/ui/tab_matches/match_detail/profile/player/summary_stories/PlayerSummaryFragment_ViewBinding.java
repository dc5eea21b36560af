/*
 * Fills PlayerSummaryFragment's four WebView fields from its inflated layout and nulls them again
 * in unbind. Each lookup throws when an id is absent or the view is not a WebView, so layout
 * errors surface at binding time.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.player.summary_stories;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class PlayerSummaryFragment_ViewBinding implements Unbinder {
  public PlayerSummaryFragment target;

  public PlayerSummaryFragment_ViewBinding(PlayerSummaryFragment target, View source) {
    this.target = target;

    target.mWebViewAttack = Utils.castView(
        Utils.findRequiredView(source, R.id.web_view_attack, "field 'mWebViewAttack'"),
        R.id.web_view_attack, "field 'mWebViewAttack'", WebView.class);
    target.mWebViewDefence = Utils.castView(
        Utils.findRequiredView(source, R.id.web_view_defence, "field 'mWebViewDefence'"),
        R.id.web_view_defence, "field 'mWebViewDefence'", WebView.class);
    target.mWebViewPress = Utils.castView(
        Utils.findRequiredView(source, R.id.web_view_press, "field 'mWebViewPress'"),
        R.id.web_view_press, "field 'mWebViewPress'", WebView.class);
    target.mWebViewShot = Utils.castView(
        Utils.findRequiredView(source, R.id.web_view_shot, "field 'mWebViewShot'"),
        R.id.web_view_shot, "field 'mWebViewShot'", WebView.class);
  }

  @Override
  public void unbind() {
    PlayerSummaryFragment target = this.target;
    // Only one unbind per binding is allowed; a second call throws, and target is cleared before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewAttack = null;
    target.mWebViewDefence = null;
    target.mWebViewPress = null;
    target.mWebViewShot = null;
  }
}
