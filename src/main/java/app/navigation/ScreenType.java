/*
 * Lists the app's screens and ties each one to a readable label and to the UI class that shows it.
 * The target classes are of differing kinds, so the field is typed Class<?>, and code that reads
 * it cannot assume a single base type from the field's type alone. Every constant is built when
 * the class loads, and both fields are final, so the mapping cannot change at runtime. Labels are
 * distinct across all constants, but a few target classes repeat.
 */
package app.navigation;

import com.quanotec.app.ui.authorization.countries_list.CountriesDialogFragment;
import com.quanotec.app.ui.authorization.log_in.LogInFragment;
import com.quanotec.app.ui.authorization.sign_up.SignUpFragment;
import com.quanotec.app.ui.authorization.verify_number.VerifyNumberActivity;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.TopPlayersListFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.filter.FilterBottomSheet;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.NewsFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.post_details.PostDetailsBottomSheetFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.CompareTeamsFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.compare_teams.filter.FilterTeamsBottomSheetFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent.standings.StandingFragment;
import com.quanotec.app.ui.tab_leagues.player_league_all_matches.PlayerLeagueDetailFragment;
import com.quanotec.app.ui.tab_matches.accept_challenges.AcceptChallengeBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.PickOpponentBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.SearchOpponentBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.FansLeaderboardFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.OneOnOneFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.AllActionsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.insights.InsightsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.MatchSummaryFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.fan.FanProfileFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.player.PlayerProfileFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;
import com.quanotec.app.ui.tab_profile.UserProfileFragment;
import com.quanotec.app.ui.tab_profile.settings.SettingsFragment;
import com.quanotec.app.ui.tab_profile.settings.edit_profile.EditProfileFragment;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.LeaguesSettingsActivity;
import com.quanotec.app.ui.tab_profile.settings.terms_and_conditions.TermsAndConditionsActivity;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.YourTeamActivity;
import com.quanotec.app.ui.tab_twelve.TwelveFragment;
import com.quanotec.app.utils.tutorial.match_detail_dialog.MatchDetailTutorialDialog;
import com.quanotec.app.utils.tutorial.match_list_dialog.MatchListTutorialDialog;
import com.quanotec.app.utils.tutorial.twelve_dialog.TwelveTutorialDialog;
import com.quanotec.app.utils.tutorial.user_setting_dialog.UserSettingsTutorialDialog;

/**
 * Constant order sets the order of ordinal() and values(), so inserting or moving a constant
 * shifts the ordinals of every constant after it.
 */
public enum ScreenType {
    TWELVE("Twelve", TwelveFragment.class),
    TWELVE_TUTORIAL("Twelve_tutorial", TwelveTutorialDialog.class),

    // League detail tabs
    LEAGUE_INSIGHTS("League_insights", NewsFragment.class),
    /**
     * Classic standings use StandingFragment, while the twelve variant on the next line uses
     * CompareTeamsFragment; their labels differ only in the suffix.
     */
    LEAGUE_STANDINGS_CLASSIC("League_standings_classic", StandingFragment.class),
    LEAGUE_STANDINGS_TWELVE("League_standings_twelve", CompareTeamsFragment.class),
    LEAGUE_PLAYERS("League_players", TopPlayersListFragment.class),

    /**
     * Both filter constants target FilterBottomSheet, so the class alone cannot tell players from
     * teams; the constant or its label has to be passed along to tell them apart.
     */
    LEAGUE_PLAYERS_FILTER("Players_filter", FilterBottomSheet.class),
    LEAGUE_TEAMS_FILTER("Teams_filter", FilterBottomSheet.class),
    /**
     * Team selection uses its own FilterTeamsBottomSheetFragment, not the FilterBottomSheet shared
     * by the two filters above.
     */
    SELECT_TEAMS("Select_teams", FilterTeamsBottomSheetFragment.class),
    /**
     * The label is spelled Players_league_details, with a plural the constant name lacks, and any
     * code matching labels must use that spelling.
     */
    PLAYERS_LEAGUE_DETAIL("Players_league_details", PlayerLeagueDetailFragment.class),

    ACCEPT_CHALLENGE("Accept_challenge", AcceptChallengeBottomSheet.class),

    // Match detail
    MATCH_LINE_UPS("Match_line_ups", LineupsFragment.class),
    /**
     * The twelve variant of line-ups maps to BrivaTorFragment rather than to LineupsFragment.
     */
    MATCH_LINE_UPS_TWELVE("Match_line_ups_twelve", BrivaTorFragment.class),
    MATCH_SUMMARY("Match_summary", MatchSummaryFragment.class),
    MATCH_INSIGHTS("Match_insights", InsightsFragment.class),
    MATCH_ALL_ACTIONS("Match_all_actions", AllActionsFragment.class),
    /**
     * This is the only label that uses hyphens instead of underscores, so code matching it must
     * use "One-on-one" exactly.
     */
    ONE_ON_ONE("One-on-one", OneOnOneFragment.class),
    LEADERBOARD("Leaderboard", FansLeaderboardFragment.class),
    /**
     * Shares AllActionsFragment with MATCH_ALL_ACTIONS, so the target alone does not show which of
     * the two was meant.
     */
    PICKED_PLAYERS("Picked_players", AllActionsFragment.class),

    // Challenges area
    PICK_PLAYER("Pick_player", PickPlayerBottomSheet.class),
    /**
     * Picking an opponent and searching for one are separate sheets with separate labels.
     */
    PICK_OPPONENT("Pick_opponent", PickOpponentBottomSheet.class),
    SEARCH_OPPONENT("Search_opponent", SearchOpponentBottomSheet.class),

    // Profiles
    FAN_PROFILE("Fan_profile", FanProfileFragment.class),
    PLAYER_PROFILE("Player_profile", PlayerProfileFragment.class),

    /**
     * The match list, its tutorial and the match detail tutorial each map to a class of their own.
     */
    MATCH_LIST("Match_list", MatchListFragment.class),
    MATCH_LIST_TUTORIAL("Match_list_tutorial", MatchListTutorialDialog.class),
    MATCH_DETAIL_TUTORIAL("Match_detail_tutorial", MatchDetailTutorialDialog.class),

    // Profile tab
    PROFILE("Profile", UserProfileFragment.class),
    UPDATE_PROFILE("Update_profile", EditProfileFragment.class),
    SETTINGS("Settings", SettingsFragment.class),

    LEAGUES_ORDER("Leagues_order", LeaguesSettingsActivity.class),
    PROFILE_TUTORIAL("Profile_tutorial", UserSettingsTutorialDialog.class),

    // Privacy policy screen
    PRIVACY_POLICY("Privacy_policy", TermsAndConditionsActivity.class),

    SIGN_UP("Sign_up", SignUpFragment.class),
    SIGN_IN("Sign_in", LogInFragment.class),
    /**
     * The label is spelled Favourite_teams while the constant is FAVORITE_TEAMS, so string
     * comparisons must use the label's spelling.
     */
    FAVORITE_TEAMS("Favourite_teams", YourTeamActivity.class),
    CODE_VERIFICATION("Code_verification", VerifyNumberActivity.class),
    COUNTRIES("Countries", CountriesDialogFragment.class),
    /**
     * The semicolon ends the list of constants; Java requires it before the fields and constructor
     * that follow.
     */
    INSIGHTS_DETAIL("Insights_details", PostDetailsBottomSheetFragment.class);

    /**
     * Readable name for the screen; no two constants share a label, so it can serve as a lookup
     * key.
     */
    public final String label;
    /**
     * UI class for the screen; it is not unique, since two pairs of constants share a class.
     */
    public final Class<?> target;

    /**
     * Enum constructors are implicitly private, so only the constants declared above can carry
     * these label and target pairs.
     */
    ScreenType(String label, Class<?> target) {
        this.label = label;
        this.target = target;
    }
}
