/*
 * Binds the compare-players list fragment's layout to the fragment's fields and wires its click
 * handlers, using ButterKnife's lookup helpers on the root view given to the constructor. The
 * constructor fills in the recycler, refresh layout, text labels and nine filter buttons, and
 * keeps each clickable view in a field of its own. The nine filter buttons share one handler on
 * the fragment, while the filter image calls straight into the presenter's view. unbind must run
 * once, after the constructor, to drop these references and listeners when the fragment's views go
 * away.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import league.players.compare.PlayersPresenter;
import league.players.compare.PlayersView;

public class TopPlayersListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public TopPlayersListFragment target;

  /**
   * Clickable views are held here as well as on the fragment so that unbind can remove their
   * listeners; the filter image is held only here.
   */
  public View viewImageFilter;

  public View viewGoalkeepers;

  public View viewDefenders;

  public View viewMidfielders;

  public View viewForwards;

  public View viewAttack;

  public View viewDefence;

  public View viewShots;

  public View viewOffTheBall;

  public View viewFanLove;

  /**
   * Each lookup throws through ButterKnife's Utils when the id is missing from source or the view
   * has the wrong class, so the layout must contain every id used here.
   */
  public TopPlayersListFragment_ViewBinding(TopPlayersListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: found, cast, stored and given a listener before the
    // next one is looked up.
    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_filter, "field 'mImageFilter' and method 'showFilterBottomSheet'");
    // The cast only checks that the view is an ImageView; the result is not assigned to the
    // fragment.
    Utils.castView(view, R.id.image_filter, "field 'mImageFilter'", ImageView.class);
    viewImageFilter = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread runs the re-enable task it posts after each click, so a fast double tap acts
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The fragment's presenter must be a PlayersPresenter whose view is a PlayersView, or this
      // click throws ClassCastException; the presenter's current filter and player list are passed
      // directly as references.
      @Override
      public void doClick(View v) {
        // Opens the filter bottom sheet with the presenter's current filters
        PlayersPresenter presenter = (PlayersPresenter) target.presenter;
        ((PlayersView) presenter.view).showFilterAndPlayers(presenter.filter, presenter.players);
      }
    });
    // The labels for all positions and all categories, and the per-minute and teams labels further
    // down, are looked up but get no click listener, so unbind only has to null them.
    target.mTextAllPositions = Utils.findRequiredViewAsType(source, R.id.text_all_positions, "field 'mTextAllPositions'", TextView.class);
    // The four position buttons and the five category buttons below all call onFilterButtonClick
    // with the clicked view, so that method has to tell them apart by the view, for example by its
    // id.
    view = Utils.findRequiredView(source, R.id.text_goalkeepers, "field 'mButtonGoalkeepers' and method 'onFilterButtonClick'");
    target.mButtonGoalkeepers = Utils.castView(view, R.id.text_goalkeepers, "field 'mButtonGoalkeepers'", TextView.class);
    viewGoalkeepers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, the same object stored in viewGoalkeepers.
        target.onFilterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_defenders, "field 'mButtonDefenders' and method 'onFilterButtonClick'");
    target.mButtonDefenders = Utils.castView(view, R.id.text_defenders, "field 'mButtonDefenders'", TextView.class);
    viewDefenders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_midfielders, "field 'mButtonMidfielders' and method 'onFilterButtonClick'");
    target.mButtonMidfielders = Utils.castView(view, R.id.text_midfielders, "field 'mButtonMidfielders'", TextView.class);
    viewMidfielders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forwards, "field 'mButtonForwards' and method 'onFilterButtonClick'");
    target.mButtonForwards = Utils.castView(view, R.id.text_forwards, "field 'mButtonForwards'", TextView.class);
    viewForwards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    target.mTextAllCategories = Utils.findRequiredViewAsType(source, R.id.text_all_categories, "field 'mTextAllCategories'", TextView.class);
    // Category buttons follow the same steps as the position buttons: cast and stored on the
    // fragment, kept here for unbind, routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.text_attack, "field 'mButtonAttack' and method 'onFilterButtonClick'");
    target.mButtonAttack = Utils.castView(view, R.id.text_attack, "field 'mButtonAttack'", TextView.class);
    viewAttack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_defence, "field 'mButtonDefence' and method 'onFilterButtonClick'");
    target.mButtonDefence = Utils.castView(view, R.id.text_defence, "field 'mButtonDefence'", TextView.class);
    viewDefence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shots, "field 'mButtonShots' and method 'onFilterButtonClick'");
    target.mButtonShots = Utils.castView(view, R.id.text_shots, "field 'mButtonShots'", TextView.class);
    viewShots = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_off_the_ball, "field 'mButtonOffTheBall' and method 'onFilterButtonClick'");
    target.mButtonOffTheBall = Utils.castView(view, R.id.text_off_the_ball, "field 'mButtonOffTheBall'", TextView.class);
    viewOffTheBall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fan_love, "field 'mButtonFanLove' and method 'onFilterButtonClick'");
    target.mButtonFanLove = Utils.castView(view, R.id.text_fan_love, "field 'mButtonFanLove'", TextView.class);
    viewFanLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClick(v);
      }
    });
    target.mTextPerMinutes = Utils.findRequiredViewAsType(source, R.id.text_results_per_minute, "field 'mTextPerMinutes'", TextView.class);
    target.mTextTeams = Utils.findRequiredViewAsType(source, R.id.text_teams, "field 'mTextTeams'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is set to null.
    TopPlayersListFragment target = this.target;
    // A second unbind, or one on an already cleared binding, fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be freed while the fragment itself stays alive;
    // fragment code must not use these fields after unbind.
    target.mRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.mTextAllPositions = null;
    target.mButtonGoalkeepers = null;
    target.mButtonDefenders = null;
    target.mButtonMidfielders = null;
    target.mButtonForwards = null;
    target.mTextAllCategories = null;
    target.mButtonAttack = null;
    target.mButtonDefence = null;
    target.mButtonShots = null;
    target.mButtonOffTheBall = null;
    target.mButtonFanLove = null;
    target.mTextPerMinutes = null;
    target.mTextTeams = null;

    // Each anonymous listener captured the fragment as target, so removing it drops a reference
    // from the view back to the fragment; the view fields are non-null here because the
    // constructor set every one of them.
    viewImageFilter.setOnClickListener(null);
    viewImageFilter = null;
    viewGoalkeepers.setOnClickListener(null);
    viewGoalkeepers = null;
    viewDefenders.setOnClickListener(null);
    viewDefenders = null;
    viewMidfielders.setOnClickListener(null);
    viewMidfielders = null;
    viewForwards.setOnClickListener(null);
    viewForwards = null;
    viewAttack.setOnClickListener(null);
    viewAttack = null;
    viewDefence.setOnClickListener(null);
    viewDefence = null;
    viewShots.setOnClickListener(null);
    viewShots = null;
    viewOffTheBall.setOnClickListener(null);
    viewOffTheBall = null;
    viewFanLove.setOnClickListener(null);
    viewFanLove = null;
  }
}
