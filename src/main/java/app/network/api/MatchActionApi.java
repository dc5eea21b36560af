package app.network.api;

import io.reactivex.Completable;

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

    Completable submitVote(FilterPlayersEvent filterPlayersEvent);

    Completable logout();

    /**
     * Both arguments are Strings, so a swapped order still compiles.
     */
    Completable submitFeedback(String message, String voteCount);

    Completable acceptInvite();

    Completable sendChallenge(FilterTeamsEvent filterTeamsEvent);

    Completable submitTeamSelection(InvitedFromChallengeEvent invitedFromChallengeEvent);

    Completable submitPlay(EnterLeagueEvent enterLeagueEvent);

    Completable reportMatch(QuestionAskedEvent questionAskedEvent);

    Completable clearCache();

    Completable updateSettings(ViewedProfileEvent viewedProfileEvent);
}
