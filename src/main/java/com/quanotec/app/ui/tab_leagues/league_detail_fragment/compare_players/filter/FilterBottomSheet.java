/*
 * A dialog fragment that lets the user narrow a player comparison by time mode, team, player
 * position and point category, editing a PositionFilter passed in through the constructor. The
 * filter object is shared by reference. Each tap on a position or point-type button adds or
 * removes an enum in its positions or types collection in place, and refreshFilterViews then
 * repaints every section from that state. A removal is refused, with a message, when it would
 * leave a collection empty. Team changes arrive through the StandingsCallback methods, which
 * relabel the team row or dismiss the sheet.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.ViewUtils;
import com.quanotec.R;
import app.component.ComponentFactoryImpl;
import app.data.model.PositionFilter;
import app.data.model.TeamPointsSummary;
import app.model.enums.PlayerPosition;
import app.model.enums.StatCategory;
import app.mvp.view.MvpView;
import app.ui.BaseBottomSheetFragment;
import brivaTor.filter.FilterCheckedListener;
import brivaTor.filter.ObjectPresenter;
import brivaTor.filter.SelectionListener;
import app.standings.base.StandingsCallback;

import java.util.List;
import java.util.Objects;

public class FilterBottomSheet extends BaseBottomSheetFragment<ObjectPresenter>
        implements StandingsCallback {
    @BindView(R.id.toggle_time) public ToggleButton mToggleTime;
    @BindView(R.id.text_all) public TextView mButtonSelectTeam;
    @BindView(R.id.button_goalkeepers) public LinearLayout mButtonGoalkeepers;
    @BindView(R.id.button_defenders) public LinearLayout mButtonDefenders;
    @BindView(R.id.button_midfielders) public LinearLayout mButtonMidfielders;
    @BindView(R.id.button_forwards) public LinearLayout mButtonForwards;
    @BindView(R.id.icon_goalkeepers) public AppCompatImageView mIconGoalkeepers;
    @BindView(R.id.icon_defenders) public AppCompatImageView mIconDefenders;
    @BindView(R.id.icon_midfielders) public AppCompatImageView mIconMidfielders;
    @BindView(R.id.icon_forwards) public AppCompatImageView mIconForwards;
    @BindView(R.id.text_goalkeepers) public AppCompatTextView mTextGoalkeepers;
    @BindView(R.id.text_defenders) public AppCompatTextView mTextDefenders;
    @BindView(R.id.text_midfielders) public AppCompatTextView mTextMidfielders;
    @BindView(R.id.text_forwards) public AppCompatTextView mTextForwards;
    @BindView(R.id.check_all_players_positions) public AppCompatImageView mCheckAllPlayers;
    @BindView(R.id.button_attack) public LinearLayout mButtonAttack;
    @BindView(R.id.button_defence) public LinearLayout mButtonDefence;
    @BindView(R.id.button_shots) public LinearLayout mButtonShots;
    @BindView(R.id.button_off_the_ball) public LinearLayout mButtonOffTheBall;
    @BindView(R.id.button_fan_love) public LinearLayout mButtonFanLove;
    @BindView(R.id.icon_attack) public AppCompatImageView mIconAttack;
    @BindView(R.id.icon_defence) public AppCompatImageView mIconDefence;
    @BindView(R.id.icon_shots) public AppCompatImageView mIconShots;
    @BindView(R.id.icon_off_the_ball) public AppCompatImageView mIconOffTheBall;
    @BindView(R.id.icon_fan_love) public AppCompatImageView mIconFanLove;
    @BindView(R.id.text_attack) public AppCompatTextView mTextAttack;
    @BindView(R.id.text_defence) public AppCompatTextView mTextDefence;
    @BindView(R.id.text_shots) public AppCompatTextView mTextShots;
    @BindView(R.id.text_off_the_ball) public AppCompatTextView mTextOffTheBall;
    @BindView(R.id.text_fan_love) public AppCompatTextView mTextFanLove;
    @BindView(R.id.check_box_all_point_types) public AppCompatImageView mCheckTotalPoints;
    @BindView(R.id.text_total) public AppCompatTextView mTextTotal;
    @BindView(R.id.text_per_minute) public AppCompatTextView mTextPerMinute;
    @BindView(R.id.layout_filter_by_team) public LinearLayout mLayoutFilterByTeam;
    @BindView(R.id.layout_filter_by_position) public LinearLayout mLayoutFilterByPosition;
    @BindView(R.id.layout_points_type) public LinearLayout mLayoutFilterByPointsType;

    /**
     * Shared with the caller by reference. The click handlers mutate its positions and types
     * directly, while enabled, limited and numbers are only read here.
     */
    public PositionFilter filterState;
    public SelectionListener callback;
    /**
     * When null or empty, the team section is hidden. When null, updateTeamsText skips the size
     * comparison and falls back on the enabled flag.
     */
    public List<TeamPointsSummary> teams;
    /**
     * Decides whether refreshFilterViews shows the position and point-type sections; the team
     * section depends on teams instead.
     */
    public boolean showAdvancedFilters;

    /**
     * Android needs a public no-argument constructor to recreate a fragment. It leaves filterState
     * null, which onActivityCreated treats as a reason to dismiss.
     */
    public FilterBottomSheet() {
    }

    /**
     * Stores the arguments as given, with no copy, so edits the sheet makes to filterState are
     * visible to any other holder of that object.
     */
    public FilterBottomSheet(List<TeamPointsSummary> teams,
                             PositionFilter filterState,
                             boolean showAdvancedFilters,
                             SelectionListener listener) {
        this.filterState = filterState;
        this.callback = listener;
        this.teams = teams;
        this.showAdvancedFilters = showAdvancedFilters;
    }

    @Override
    public void setupComponent() {
        // The cast throws ClassCastException if component has another type, and requireNonNull
        // throws if it is null. The result is discarded, so this line only checks.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new ObjectPresenter();
    }

    @Override
    public boolean isBottomSheet() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_bottom_sheet;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recreated by the system without its filter or callback; close the sheet.
        if (filterState == null) {
            dismiss();
            return;
        }
        // Attached before refreshFilterViews, so the setChecked call there reaches this listener
        // whenever it changes the toggle's state.
        mToggleTime.setOnCheckedChangeListener(new FilterCheckedListener(this));

        refreshFilterViews();
    }

    @OnClick({R.id.button_goalkeepers, R.id.button_defenders,
            R.id.button_midfielders, R.id.button_forwards})
    public void handleClickOnPositions(View v) {
        // Each case toggles one position: a selected one is removed unless it is the only one
        // left, and an unselected one is added. Example: with positions holding only DEFENDER,
        // tapping defenders hits the guard, shows the message and returns before
        // refreshFilterViews. Tapping goalkeepers instead adds GOALKEEPER and repaints.
        switch (v.getId()) {
            case R.id.button_goalkeepers:
                if (filterState.hasGoalkeeper()) {
                    if (isLastPositionSelected()) return;
                    filterState.positions.remove(PlayerPosition.GOALKEEPER);
                } else {
                    filterState.positions.add(PlayerPosition.GOALKEEPER);
                }
                break;
            case R.id.button_defenders:
                if (filterState.hasDefender()) {
                    if (isLastPositionSelected()) return;
                    filterState.positions.remove(PlayerPosition.DEFENDER);
                } else {
                    filterState.positions.add(PlayerPosition.DEFENDER);
                }
                break;
            case R.id.button_midfielders:
                if (filterState.hasMidfielder()) {
                    if (isLastPositionSelected()) return;
                    filterState.positions.remove(PlayerPosition.MIDFIELDER);
                } else {
                    filterState.positions.add(PlayerPosition.MIDFIELDER);
                }
                break;
            case R.id.button_forwards:
                if (filterState.hasForward()) {
                    if (isLastPositionSelected()) return;
                    filterState.positions.remove(PlayerPosition.FORWARD);
                } else {
                    filterState.positions.add(PlayerPosition.FORWARD);
                }
                break;
        }

        // Repaints every section, not just the tapped button, so the all-positions check icon also
        // follows the new set.
        refreshFilterViews();
    }

    @OnClick({R.id.button_attack, R.id.button_defence, R.id.button_shots, R.id.button_off_the_ball, R.id.button_fan_love})
    public void handleClickOnPointTypes(View v) {
        // Applies the same toggle rule as positions to the types collection. The early return
        // leaves both the state and the views untouched.
        switch (v.getId()) {
            case R.id.button_attack:
                if (filterState.hasAttack()) {
                    if (isLastPointTypeSelected()) return;
                    filterState.types.remove(StatCategory.ATTACK);
                } else {
                    filterState.types.add(StatCategory.ATTACK);
                }
                break;
            case R.id.button_defence:
                if (filterState.hasDefence()) {
                    if (isLastPointTypeSelected()) return;
                    filterState.types.remove(StatCategory.DEFENCE);
                } else {
                    filterState.types.add(StatCategory.DEFENCE);
                }
                break;
            case R.id.button_shots:
                if (filterState.hasShot()) {
                    if (isLastPointTypeSelected()) return;
                    filterState.types.remove(StatCategory.SHOT);
                } else {
                    filterState.types.add(StatCategory.SHOT);
                }
                break;
            case R.id.button_off_the_ball:
                if (filterState.hasOffTheBall()) {
                    if (isLastPointTypeSelected()) return;
                    filterState.types.remove(StatCategory.OFF_THE_BALL);
                } else {
                    filterState.types.add(StatCategory.OFF_THE_BALL);
                }
                break;
            case R.id.button_fan_love:
                if (filterState.hasLove()) {
                    if (isLastPointTypeSelected()) return;
                    filterState.types.remove(StatCategory.LOVE);
                } else {
                    filterState.types.add(StatCategory.LOVE);
                }
                break;
        }

        refreshFilterViews();
    }

    // Keeps at least one point type selected; warns the user when the last one would be removed.
    public final boolean isLastPointTypeSelected() {
        // Called only once the tapped category is known to be selected, so a size of 1 means that
        // category is the sole entry.
        if (filterState.types.size() == 1) {
            showMessage(getString(R.string.you_need_to_select_at_least_one_point_type));
            return true;
        }

        return false;
    }

    public void updateTeamsText(PositionFilter filterState) {
        // Shows the all-teams label when enabled is set or when the number of selected entries
        // equals the team count; otherwise it shows a plural count. Example: 20 teams with 3
        // numbers gives the quantity string for 3. With teams null and enabled false, the count is
        // always used.
        mButtonSelectTeam.setText(filterState.enabled || (teams != null && filterState.numbers.size() == teams.size()) ?
                getString(R.string.teams_filter_all_teams_selected) :
                getResources().getQuantityString(R.plurals.teams_selected, filterState.numbers.size(), filterState.numbers.size()));
    }

    /**
     * The teams sheet saved a selection into filterState: the teams label follows it.
     */
    @Override
    public void onTeamsFilterChanged(PositionFilter filterState) {
        updateTeamsText(filterState);
    }

    @Override
    public void dismissSheet() {
        dismiss();
    }

    public final void styleFilterButton(LinearLayout layout, AppCompatImageView icon, AppCompatTextView text, boolean isEnabled, boolean allEnabled) {
        // isEnabled means the option is selected: a selected option gets the dark background and
        // an unselected one the light background. The point-type calls in refreshFilterViews
        // replace this background afterwards.
        layout.setBackground(isEnabled ?
                getResources().getDrawable(R.drawable.bg_button_dark_gray_15) :
                getResources().getDrawable(R.drawable.bg_button_light_gray));

        // With allEnabled false, the hidden plus icon and the muted colour are used whatever the
        // selection. Otherwise a selected button shows the clear icon and white text, and an
        // unselected one shows a plus and the base text colour.
        icon.setImageDrawable(!allEnabled ?
                getResources().getDrawable(R.drawable.ic_plus_filter_hidden) :
                (!isEnabled ? getResources().getDrawable(R.drawable.ic_plus_filter) : getResources().getDrawable(R.drawable.ic_clear)));

        text.setTextColor(!allEnabled ?
                getResources().getColor(R.color.chat_text_date_header_color) :
                (!isEnabled ? getResources().getColor(R.color.colorBaseText) : getResources().getColor(R.color.white)));

        // Padding is given in dp, then converted to pixels and truncated to int. Every call in
        // this file passes allEnabled true, which gives 14 left, 3 top, 6 right and 3 bottom.
        layout.setPadding(
                (int) ViewUtils.dpToPx(!allEnabled ? 23f : 14f),
                (int) ViewUtils.dpToPx(3f),
                (int) ViewUtils.dpToPx(!allEnabled ? 20f : 6f),
                (int) ViewUtils.dpToPx(3f));

        // A disabled layout gets no clicks, so with allEnabled false the OnClick handlers never
        // run for that button.
        layout.setEnabled(allEnabled);
    }

    public final void updateCheckIcon(AppCompatImageView icon, boolean hasAll) {
        // When hasAll is true the active check drawable is shown; when it is false, the passive
        // one.
        icon.setImageDrawable(!hasAll ?
                getResources().getDrawable(R.drawable.ic_check_log_pass) :
                getResources().getDrawable(R.drawable.ic_check_log_act));
    }

    public final void refreshFilterViews() {
        // Section visibility is recomputed on every refresh from fields set at construction, so it
        // does not change while the sheet is open.
        mLayoutFilterByPosition.setVisibility(showAdvancedFilters ? View.VISIBLE : View.GONE);
        mLayoutFilterByPointsType.setVisibility(showAdvancedFilters ? View.VISIBLE : View.GONE);
        mLayoutFilterByTeam.setVisibility(teams == null || teams.isEmpty() ? View.GONE : View.VISIBLE);

        // Pushes filterState.limited into the toggle. Any resulting change in checked state goes
        // through the listener attached in onActivityCreated.
        mToggleTime.setChecked(filterState.limited);

        // Reads the same filterState as onTeamsFilterChanged, so a full refresh and a team-sheet
        // callback produce the same label.
        updateTeamsText(filterState);

        styleFilterButton(mButtonGoalkeepers, mIconGoalkeepers, mTextGoalkeepers, filterState.hasGoalkeeper(), true);
        styleFilterButton(mButtonDefenders, mIconDefenders, mTextDefenders, filterState.hasDefender(), true);
        styleFilterButton(mButtonMidfielders, mIconMidfielders, mTextMidfielders, filterState.hasMidfielder(), true);
        styleFilterButton(mButtonForwards, mIconForwards, mTextForwards, filterState.hasForward(), true);
        // The row-level check reflects whether every position is present, after all four buttons
        // have been restyled.
        updateCheckIcon(mCheckAllPlayers, filterState.hasAllPositions());

        styleFilterButton(mButtonAttack, mIconAttack, mTextAttack, filterState.hasAttack(), true);
        // Must follow styleFilterButton, which has just set the generic dark background. When the
        // category is selected, this replaces it with the category's own drawable, and the light
        // background is reapplied otherwise.
        mButtonAttack.setBackground(filterState.hasAttack() ?
                getResources().getDrawable(R.drawable.bg_button_attack) :
                getResources().getDrawable(R.drawable.bg_button_light_gray));

        styleFilterButton(mButtonDefence, mIconDefence, mTextDefence, filterState.hasDefence(), true);
        mButtonDefence.setBackground(filterState.hasDefence() ?
                getResources().getDrawable(R.drawable.bg_button_defence) :
                getResources().getDrawable(R.drawable.bg_button_light_gray));

        styleFilterButton(mButtonShots, mIconShots, mTextShots, filterState.hasShot(), true);
        mButtonShots.setBackground(filterState.hasShot() ?
                getResources().getDrawable(R.drawable.bg_button_shots) :
                getResources().getDrawable(R.drawable.bg_button_light_gray));

        styleFilterButton(mButtonOffTheBall, mIconOffTheBall, mTextOffTheBall, filterState.hasOffTheBall(), true);
        mButtonOffTheBall.setBackground(filterState.hasOffTheBall() ?
                getResources().getDrawable(R.drawable.bg_button_off_the_ball) :
                getResources().getDrawable(R.drawable.bg_button_light_gray));

        styleFilterButton(mButtonFanLove, mIconFanLove, mTextFanLove, filterState.hasLove(), true);
        mButtonFanLove.setBackground(filterState.hasLove() ?
                getResources().getDrawable(R.drawable.bg_button_fan_love) :
                getResources().getDrawable(R.drawable.bg_button_light_gray));

        // The point-type row's check icon reflects whether every category is present, once all
        // five buttons have their final backgrounds.
        updateCheckIcon(mCheckTotalPoints, filterState.hasAllTypes());
    }

    // Keeps at least one position selected; warns the user when the last one would be removed.
    public final boolean isLastPositionSelected() {
        // Reached only when the tapped position is selected, so a size of 1 means it is the last
        // one. Returning true makes the click handler skip both the removal and the repaint.
        if (filterState.positions.size() == 1) {
            showMessage(getString(R.string.you_need_to_select_at_least_one_position));
            return true;
        }

        return false;
    }
}
