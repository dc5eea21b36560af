/*
 * Connects the settings layout's six rows to SettingsFragment. The constructor looks up each view
 * by id and gives it a click listener that calls the matching fragment method, and unbind undoes
 * both. The constructor needs the inflated layout, and unbind may be called only once.
 */
package com.quanotec.app.ui.tab_profile.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

/**
 * Wires each settings row to the screen it opens, and the log-out row to log-out.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already cleared.
   */
  public SettingsFragment target;

  public View rulesView;
  public View editProfileView;
  public View myLeaguesView;
  public View yourTeamView;
  public View termsView;
  public View logOutView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id; the text names the method for the error
    // message. DebouncingOnClickListener drops a repeated tap that arrives before the last one is
    // handled, so a double tap doesn't open a screen twice.
    rulesView = Utils.findRequiredView(source, R.id.text_rules, "method 'openRules'");
    rulesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openRules();
      }
    });
    editProfileView = Utils.findRequiredView(source, R.id.text_edit_profile, "method 'openEditProfile'");
    editProfileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEditProfile();
      }
    });
    myLeaguesView = Utils.findRequiredView(source, R.id.text_my_leagues, "method 'openMyLeagues'");
    myLeaguesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMyLeagues();
      }
    });
    yourTeamView = Utils.findRequiredView(source, R.id.text_your_team, "method 'openYourTeam'");
    yourTeamView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openYourTeam();
      }
    });
    termsView = Utils.findRequiredView(source, R.id.text_terms, "method 'openTerms'");
    termsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTerms();
      }
    });
    // Debouncing matters most here, since a second tap would otherwise start a second deleteDevice
    // request.
    logOutView = Utils.findRequiredView(source, R.id.text_log_out, "method 'logOut'");
    logOutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOut();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep the fragment alive.
    rulesView.setOnClickListener(null);
    rulesView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    myLeaguesView.setOnClickListener(null);
    myLeaguesView = null;
    yourTeamView.setOnClickListener(null);
    yourTeamView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
