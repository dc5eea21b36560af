package app.network.api;

import app.analytics.payload.challenge.InvitedFromChallengeEvent;
import app.analytics.payload.enterleague.EnterLeagueEvent;
import app.analytics.payload.filterplayers.FilterPlayersEvent;
import app.analytics.payload.filterteams.FilterTeamsEvent;
import app.analytics.payload.profile.ViewedProfileEvent;
import app.analytics.payload.questionasked.QuestionAskedEvent;

/**
 * Each action takes an analytics payload whose class name differs from the method name. Keep each
 * pairing as declared when editing.
 */
public interface MatchActionApi {

    i.a.a submitVote(FilterPlayersEvent filterPlayersEvent);

    i.a.a logout();

    /**
     * Both arguments are Strings, so a swapped order still compiles.
     */
    i.a.a submitFeedback(String message, String voteCount);

    i.a.a acceptInvite();

    i.a.a sendChallenge(FilterTeamsEvent filterTeamsEvent);

    i.a.a submitTeamSelection(InvitedFromChallengeEvent invitedFromChallengeEvent);

    i.a.a submitPlay(EnterLeagueEvent enterLeagueEvent);

    i.a.a reportMatch(QuestionAskedEvent questionAskedEvent);

    i.a.a clearCache();

    i.a.a updateSettings(ViewedProfileEvent viewedProfileEvent);
}
