/*
 * Connects a FilterBottomSheet to the views of its inflated layout. Each required view is looked
 * up by id, cast to its expected widget type and stored on the sheet, and the clickable views get
 * debounced listeners. Those listeners read and change the sheet's shared filterState, either
 * directly for the two "select all" controls or through the sheet's position and point-type
 * handlers. The done control passes filterState to the sheet's callback and dismisses the sheet,
 * while the close control only dismisses it. The constructor runs once after the layout exists,
 * and unbind may then run at most once to clear fields and detach listeners.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.filter.FilterTeamsBottomSheetFragment;

import app.model.enums.PlayerPosition;
import app.model.enums.StatCategory;
import app.data.model.PositionFilter;

public class FilterBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null here as a sign of a second
   * unbind call. The click listeners capture the constructor parameter rather than reading this
   * field, so they keep reaching the sheet until unbind removes them.
   */
  public FilterBottomSheet target;

  /**
   * Each clickable view is kept in its own field only so unbind can remove its listener later. The
   * sheet's own fields for these views are nulled separately.
   */
  public View checkAllPlayersView;

  public View checkTotalPointsView;

  public View buttonGoalkeepersView;

  public View buttonDefendersView;

  public View buttonMidfieldersView;

  public View buttonForwardsView;

  public View buttonAttackView;

  public View buttonDefenceView;

  public View buttonShotsView;

  public View buttonOffTheBallView;

  public View buttonFanLoveView;

  public View buttonSelectTeamView;

  public View closeIconView;

  public View textDoneView;

  /**
   * Binding runs in a fixed order, and any lookup or cast that fails throws at once. The
   * constructor then never returns, so there is no binding object whose unbind could undo the
   * sheet fields already set.
   */
  public FilterBottomSheet_ViewBinding(final FilterBottomSheet target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it only appears in the error
    // thrown when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.check_all_players_positions, "field 'mCheckAllPlayers' and method 'onAllPositionsClicked'");
    // castView checks that the found view is an AppCompatImageView and throws with the same
    // description if it is not.
    target.mCheckAllPlayers = Utils.castView(view, R.id.check_all_players_positions, "field 'mCheckAllPlayers'", AppCompatImageView.class);
    checkAllPlayersView = view;
    // Acts only when hasAllPositions reports false: it adds all four positions and then redraws.
    // When every position is already selected the tap does nothing, so this control can select all
    // positions but never clears them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FilterBottomSheet sheet = target;
        if (!sheet.filterState.hasAllPositions()) {
          sheet.filterState.positions.add(PlayerPosition.GOALKEEPER);
          sheet.filterState.positions.add(PlayerPosition.MIDFIELDER);
          sheet.filterState.positions.add(PlayerPosition.DEFENDER);
          sheet.filterState.positions.add(PlayerPosition.FORWARD);
          // refreshFilterViews is called once, after all four adds, so the icons and texts are
          // redrawn from the finished state.
          sheet.refreshFilterViews();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_all_point_types, "field 'mCheckTotalPoints' and method 'onAllPointTypesClicked'");
    target.mCheckTotalPoints = Utils.castView(view, R.id.check_box_all_point_types, "field 'mCheckTotalPoints'", AppCompatImageView.class);
    checkTotalPointsView = view;
    // Uses the same pattern for point types. When hasAllTypes reports false, the five categories
    // are added and the views are refreshed; otherwise the tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FilterBottomSheet sheet = target;
        if (!sheet.filterState.hasAllTypes()) {
          sheet.filterState.types.add(StatCategory.ATTACK);
          sheet.filterState.types.add(StatCategory.DEFENCE);
          sheet.filterState.types.add(StatCategory.OFF_THE_BALL);
          sheet.filterState.types.add(StatCategory.SHOT);
          sheet.filterState.types.add(StatCategory.LOVE);
          sheet.refreshFilterViews();
        }
      }
    });
    // Required views whose references are not kept
    Utils.castView(Utils.findRequiredView(source, R.id.layout_players1, "field 'mLayoutPlayers1'"), R.id.layout_players1, "field 'mLayoutPlayers1'", LinearLayout.class);
    // Like the call above, its result is dropped. It still throws if layout_players2 is absent or
    // is not a LinearLayout, so these lookups only check the layout.
    Utils.castView(Utils.findRequiredView(source, R.id.layout_players2, "field 'mLayoutPlayers2'"), R.id.layout_players2, "field 'mLayoutPlayers2'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.layout_points1, "field 'mLayoutPoints1'"), R.id.layout_points1, "field 'mLayoutPoints1'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.layout_points2, "field 'mLayoutPoints2'"), R.id.layout_points2, "field 'mLayoutPoints2'", LinearLayout.class);
    // All four position buttons route to handleClickOnPositions with the tapped view. That method
    // therefore has to tell the positions apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.button_goalkeepers, "field 'mButtonGoalkeepers' and method 'handleClickOnPositions'");
    target.mButtonGoalkeepers = Utils.castView(view, R.id.button_goalkeepers, "field 'mButtonGoalkeepers'", LinearLayout.class);
    buttonGoalkeepersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPositions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_defenders, "field 'mButtonDefenders' and method 'handleClickOnPositions'");
    target.mButtonDefenders = Utils.castView(view, R.id.button_defenders, "field 'mButtonDefenders'", LinearLayout.class);
    buttonDefendersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPositions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_midfielders, "field 'mButtonMidfielders' and method 'handleClickOnPositions'");
    target.mButtonMidfielders = Utils.castView(view, R.id.button_midfielders, "field 'mButtonMidfielders'", LinearLayout.class);
    buttonMidfieldersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPositions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_forwards, "field 'mButtonForwards' and method 'handleClickOnPositions'");
    target.mButtonForwards = Utils.castView(view, R.id.button_forwards, "field 'mButtonForwards'", LinearLayout.class);
    buttonForwardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPositions(v);
      }
    });
    // The five point-type buttons likewise share handleClickOnPointTypes and pass it the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.button_attack, "field 'mButtonAttack' and method 'handleClickOnPointTypes'");
    target.mButtonAttack = Utils.castView(view, R.id.button_attack, "field 'mButtonAttack'", LinearLayout.class);
    buttonAttackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPointTypes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_defence, "field 'mButtonDefence' and method 'handleClickOnPointTypes'");
    target.mButtonDefence = Utils.castView(view, R.id.button_defence, "field 'mButtonDefence'", LinearLayout.class);
    buttonDefenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPointTypes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_shots, "field 'mButtonShots' and method 'handleClickOnPointTypes'");
    target.mButtonShots = Utils.castView(view, R.id.button_shots, "field 'mButtonShots'", LinearLayout.class);
    buttonShotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPointTypes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_off_the_ball, "field 'mButtonOffTheBall' and method 'handleClickOnPointTypes'");
    target.mButtonOffTheBall = Utils.castView(view, R.id.button_off_the_ball, "field 'mButtonOffTheBall'", LinearLayout.class);
    buttonOffTheBallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPointTypes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_fan_love, "field 'mButtonFanLove' and method 'handleClickOnPointTypes'");
    target.mButtonFanLove = Utils.castView(view, R.id.button_fan_love, "field 'mButtonFanLove'", LinearLayout.class);
    buttonFanLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickOnPointTypes(v);
      }
    });
    // The icons and labels from here on get no listeners. They are only stored on the sheet, and
    // unbind nulls each of them.
    target.mIconGoalkeepers = Utils.castView(Utils.findRequiredView(source, R.id.icon_goalkeepers, "field 'mIconGoalkeepers'"), R.id.icon_goalkeepers, "field 'mIconGoalkeepers'", AppCompatImageView.class);
    target.mIconDefenders = Utils.castView(Utils.findRequiredView(source, R.id.icon_defenders, "field 'mIconDefenders'"), R.id.icon_defenders, "field 'mIconDefenders'", AppCompatImageView.class);
    target.mIconMidfielders = Utils.castView(Utils.findRequiredView(source, R.id.icon_midfielders, "field 'mIconMidfielders'"), R.id.icon_midfielders, "field 'mIconMidfielders'", AppCompatImageView.class);
    target.mIconForwards = Utils.castView(Utils.findRequiredView(source, R.id.icon_forwards, "field 'mIconForwards'"), R.id.icon_forwards, "field 'mIconForwards'", AppCompatImageView.class);
    target.mIconAttack = Utils.castView(Utils.findRequiredView(source, R.id.icon_attack, "field 'mIconAttack'"), R.id.icon_attack, "field 'mIconAttack'", AppCompatImageView.class);
    target.mIconDefence = Utils.castView(Utils.findRequiredView(source, R.id.icon_defence, "field 'mIconDefence'"), R.id.icon_defence, "field 'mIconDefence'", AppCompatImageView.class);
    target.mIconShots = Utils.castView(Utils.findRequiredView(source, R.id.icon_shots, "field 'mIconShots'"), R.id.icon_shots, "field 'mIconShots'", AppCompatImageView.class);
    target.mIconOffTheBall = Utils.castView(Utils.findRequiredView(source, R.id.icon_off_the_ball, "field 'mIconOffTheBall'"), R.id.icon_off_the_ball, "field 'mIconOffTheBall'", AppCompatImageView.class);
    target.mIconFanLove = Utils.castView(Utils.findRequiredView(source, R.id.icon_fan_love, "field 'mIconFanLove'"), R.id.icon_fan_love, "field 'mIconFanLove'", AppCompatImageView.class);
    target.mTextGoalkeepers = Utils.castView(Utils.findRequiredView(source, R.id.text_goalkeepers, "field 'mTextGoalkeepers'"), R.id.text_goalkeepers, "field 'mTextGoalkeepers'", AppCompatTextView.class);
    target.mTextDefenders = Utils.castView(Utils.findRequiredView(source, R.id.text_defenders, "field 'mTextDefenders'"), R.id.text_defenders, "field 'mTextDefenders'", AppCompatTextView.class);
    target.mTextMidfielders = Utils.castView(Utils.findRequiredView(source, R.id.text_midfielders, "field 'mTextMidfielders'"), R.id.text_midfielders, "field 'mTextMidfielders'", AppCompatTextView.class);
    target.mTextForwards = Utils.castView(Utils.findRequiredView(source, R.id.text_forwards, "field 'mTextForwards'"), R.id.text_forwards, "field 'mTextForwards'", AppCompatTextView.class);
    target.mTextAttack = Utils.castView(Utils.findRequiredView(source, R.id.text_attack, "field 'mTextAttack'"), R.id.text_attack, "field 'mTextAttack'", AppCompatTextView.class);
    target.mTextDefence = Utils.castView(Utils.findRequiredView(source, R.id.text_defence, "field 'mTextDefence'"), R.id.text_defence, "field 'mTextDefence'", AppCompatTextView.class);
    target.mTextShots = Utils.castView(Utils.findRequiredView(source, R.id.text_shots, "field 'mTextShots'"), R.id.text_shots, "field 'mTextShots'", AppCompatTextView.class);
    target.mTextOffTheBall = Utils.castView(Utils.findRequiredView(source, R.id.text_off_the_ball, "field 'mTextOffTheBall'"), R.id.text_off_the_ball, "field 'mTextOffTheBall'", AppCompatTextView.class);
    target.mTextFanLove = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_love, "field 'mTextFanLove'"), R.id.text_fan_love, "field 'mTextFanLove'", AppCompatTextView.class);
    target.mTextTotal = Utils.castView(Utils.findRequiredView(source, R.id.text_total, "field 'mTextTotal'"), R.id.text_total, "field 'mTextTotal'", AppCompatTextView.class);
    target.mTextPerMinute = Utils.castView(Utils.findRequiredView(source, R.id.text_per_minute, "field 'mTextPerMinute'"), R.id.text_per_minute, "field 'mTextPerMinute'", AppCompatTextView.class);
    // Bound as a ToggleButton, and this class attaches no listener to it.
    target.mToggleTime = Utils.castView(Utils.findRequiredView(source, R.id.toggle_time, "field 'mToggleTime'"), R.id.toggle_time, "field 'mToggleTime'", ToggleButton.class);
    target.mLayoutFilterByTeam = Utils.castView(Utils.findRequiredView(source, R.id.layout_filter_by_team, "field 'mLayoutFilterByTeam'"), R.id.layout_filter_by_team, "field 'mLayoutFilterByTeam'", LinearLayout.class);
    // The layout id is text_all while the sheet field is mButtonSelectTeam, cast to a plain
    // TextView. Renaming the id or the field means changing this lookup to match.
    view = Utils.findRequiredView(source, R.id.text_all, "field 'mButtonSelectTeam' and method 'showSelectTeam'");
    target.mButtonSelectTeam = Utils.castView(view, R.id.text_all, "field 'mButtonSelectTeam'", TextView.class);
    buttonSelectTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tap builds a new FilterTeamsBottomSheetFragment from the sheet's teams, its
        // filterState and the sheet itself. The fragment is shown in the sheet's child fragment
        // manager, tagged with the fragment class's simple name. The debouncing listener cuts down
        // on repeated taps opening several of these at once.
        FilterBottomSheet sheet = target;
        FilterTeamsBottomSheetFragment fragment = new FilterTeamsBottomSheetFragment(sheet.teams, sheet.filterState, sheet);
        fragment.show(sheet.getChildFragmentManager(), FilterTeamsBottomSheetFragment.class.getSimpleName());
      }
    });
    target.mLayoutFilterByPosition = Utils.castView(Utils.findRequiredView(source, R.id.layout_filter_by_position, "field 'mLayoutFilterByPosition'"), R.id.layout_filter_by_position, "field 'mLayoutFilterByPosition'", LinearLayout.class);
    target.mLayoutFilterByPointsType = Utils.castView(Utils.findRequiredView(source, R.id.layout_points_type, "field 'mLayoutFilterByPointsType'"), R.id.layout_points_type, "field 'mLayoutFilterByPointsType'", LinearLayout.class);
    // The close control gets no field on the sheet, only this listener. Dismissing here skips the
    // callback, and nothing in this handler undoes changes that earlier taps already made to
    // filterState.
    view = Utils.findRequiredView(source, R.id.close_icon_container, "method 'closeFilterBottomSheet'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
    // Like close, the done control has no sheet field. Its handler reports the state first and
    // only then dismisses.
    view = Utils.findRequiredView(source, R.id.text_done, "method 'doneFilterBottomSheet'");
    textDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FilterBottomSheet sheet = target;
        // The callback receives the sheet's filterState object. If callback is null, this line
        // throws NullPointerException before dismiss runs, so the sheet is not closed by this tap.
        sheet.callback.onSelected(sheet.filterState);
        sheet.dismiss();
      }
    });
  }

  /**
   * Must be called at most once after construction. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    FilterBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so the binding counts as spent even if a later
    // step throws.
    this.target = null;

    // Nulling the sheet's view fields drops its references to the layout's views. After unbind,
    // any sheet code that reads them, such as refreshFilterViews, gets null.
    target.mCheckAllPlayers = null;
    target.mCheckTotalPoints = null;
    target.mButtonGoalkeepers = null;
    target.mButtonDefenders = null;
    target.mButtonMidfielders = null;
    target.mButtonForwards = null;
    target.mButtonAttack = null;
    target.mButtonDefence = null;
    target.mButtonShots = null;
    target.mButtonOffTheBall = null;
    target.mButtonFanLove = null;
    target.mIconGoalkeepers = null;
    target.mIconDefenders = null;
    target.mIconMidfielders = null;
    target.mIconForwards = null;
    target.mIconAttack = null;
    target.mIconDefence = null;
    target.mIconShots = null;
    target.mIconOffTheBall = null;
    target.mIconFanLove = null;
    target.mTextGoalkeepers = null;
    target.mTextDefenders = null;
    target.mTextMidfielders = null;
    target.mTextForwards = null;
    target.mTextAttack = null;
    target.mTextDefence = null;
    target.mTextShots = null;
    target.mTextOffTheBall = null;
    target.mTextFanLove = null;
    target.mTextTotal = null;
    target.mTextPerMinute = null;
    target.mToggleTime = null;
    target.mLayoutFilterByTeam = null;
    target.mButtonSelectTeam = null;
    target.mLayoutFilterByPosition = null;
    target.mLayoutFilterByPointsType = null;

    // Each anonymous listener holds the sheet. A view that outlives unbind would otherwise keep
    // the sheet reachable and still forward clicks to it. Each listener is detached before its
    // field is nulled.
    checkAllPlayersView.setOnClickListener(null);
    checkAllPlayersView = null;
    checkTotalPointsView.setOnClickListener(null);
    checkTotalPointsView = null;
    buttonGoalkeepersView.setOnClickListener(null);
    buttonGoalkeepersView = null;
    buttonDefendersView.setOnClickListener(null);
    buttonDefendersView = null;
    buttonMidfieldersView.setOnClickListener(null);
    buttonMidfieldersView = null;
    buttonForwardsView.setOnClickListener(null);
    buttonForwardsView = null;
    buttonAttackView.setOnClickListener(null);
    buttonAttackView = null;
    buttonDefenceView.setOnClickListener(null);
    buttonDefenceView = null;
    buttonShotsView.setOnClickListener(null);
    buttonShotsView = null;
    buttonOffTheBallView.setOnClickListener(null);
    buttonOffTheBallView = null;
    buttonFanLoveView.setOnClickListener(null);
    buttonFanLoveView = null;
    buttonSelectTeamView.setOnClickListener(null);
    buttonSelectTeamView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    // The done listener is removed last. After this, tapping done can no longer call the callback
    // or dismiss the sheet through this binding.
    textDoneView.setOnClickListener(null);
    textDoneView = null;
  }
}
