/*
 * Implements GameApi by forwarding each call to MatchApi or, for account and password calls, to
 * AuthApi, and adds the user id from the session store where the server needs it. A few calls add
 * steps around the request. getMatches flatMaps the response through MatchListMapper, which calls
 * back into groupByStatus and joins the three status lists. registerUser chains into
 * loginWithEmail through UpdateUserMapper. Login and image upload write their results into the
 * session store through consumers before the caller sees them.
 */
package app.data.repository;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.account.model.Competition;
import app.account.model.Country;
import app.account.model.ImageFiles;
import app.account.model.MatchLineup;
import app.account.model.MatchResult;
import app.account.model.MatchTeams;
import app.account.model.MessageRecord;
import app.account.model.PlayerMedia;
import app.account.model.PlayerSummary;
import app.account.model.Post;
import app.account.model.TeamLineups;
import app.account.model.TournamentRounds;
import app.account.model.UserRef;
import app.api.request.CodeRequest;
import app.api.request.CredentialsRequest;
import app.api.request.FavoriteTeamsRequest;
import app.api.request.IdCodeRequest;
import app.api.request.IdRequest;
import app.api.request.LeagueOrderRequest;
import app.api.request.MatchPlayerRequest;
import app.api.request.MessageRequest;
import app.api.request.SecretCodeRequest;
import app.api.request.SignUpRequest;
import app.data.model.CompetitionInfo;
import app.data.model.MatchEvent;
import app.data.model.PlayerLeagueSummary;
import app.data.model.PlayerPoints;
import app.data.model.TeamPointsSummary;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.models.MatchInfo;
import f.h.a.a.c.c.a.models.MatchItem;
import app.model.enums.MatchStateFilter;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.network.api2.AuthApi;
import app.network.api2.MatchApi;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Backs GameApi. Most calls subscribe on the io scheduler and deliver on the main thread. Calls
 * that return the MatchApi Single untouched (getMatchPlayers, getMatches, getPage,
 * getFavoriteTeams, getUserFavoriteTeams, getMatchDetails) leave threading to the caller.
 */
public class MatchRepository implements GameApi {
    /**
     * Serves countries, password recovery and restore, registration, login, code verification,
     * phone confirmation and its deletion; every other call goes to mApi.
     */
    @NonNull
    public final AuthApi remoteApi;
    @NonNull
    public final MatchApi mApi;
    /**
     * Supplies the current user id to the calls that need it. It is public because
     * UserSavedConsumer and UserUpdatedConsumer write to it through this repository.
     */
    @NonNull
    public final SessionStore mSettings;
    /**
     * Used only to build the image file part in registerUser and uploadUserImage.
     */
    public final Context mContext;


    /**
     * Built by injection or by MatchRepositoryFactory, which passes the same four dependencies in
     * this order.
     */
    @Inject
    public MatchRepository(@NonNull AuthApi remoteApi, @NonNull MatchApi api, @NonNull SessionStore settings, Context context) {
        this.remoteApi = remoteApi;
        this.mApi = api;
        this.mSettings = settings;
        this.mContext = context;
    }

    @Override
    public Single<List<TeamPointsSummary>> getFilteredTeamPoints(long competitionId, long seasonId, String pointTypes, String teamIds) {
        return mApi.getFilteredTeamPoints(competitionId, seasonId, pointTypes, teamIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ListSorter is attached with doOnSuccess after observeOn, so it is handed the result on the
     * main thread before the subscriber receives it.
     */
    @Override
    public Single<PlayerPoints> getPlayerPointsHistory(long competitionId, long seasonId, long playerId) {
        return mApi.getPlayerPointsHistory(competitionId, seasonId, playerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(ListSorter.INSTANCE);
    }

    @Override
    public Single<List<PlayerLeagueSummary>> getPlayerPoints(long competitionId, long seasonId, String positionType, String pointType, boolean perMinute, String teamIds) {
        return mApi.getPlayerPoints(competitionId, seasonId, positionType, pointType, perMinute, teamIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the stored user id along with the match id, and sets no schedulers.
     */
    @Override
    public Single<TeamLineups> getMatchPlayers(long matchId) {
        return mApi.getMatchPlayers(matchId, mSettings.getUserId());
    }

    @Override
    public Single<List<MatchItem>> getMatches() {
        // The three status lists are mapped and joined in the order ongoing, completed, upcoming.
        // For 2 ongoing, 0 completed and 3 upcoming matches the result has 5 items, with the 2
        // ongoing first. No schedulers are set, so the mapping runs wherever the response arrives.
        return mApi.getMatches(mSettings.getUserId())
                .flatMap(new MatchListMapper(this));
    }

    /**
     * TimeSplitMapper is applied after observeOn, so the mapping runs on the main thread.
     */
    @Override
    public Single<MatchLineup> getLineup(long matchId) {
        return mApi.getLineup(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(TimeSplitMapper.INSTANCE);
    }

    @Override
    public Single<List<MatchEvent>> getMatchStories(long matchId, long storiesAfterDate) {
        Single<List<MatchEvent>> result;
        // A storiesAfterDate of 0 means all stories, and the V2 call takes only the match id. Any other
        // value is sent as well.
        if (storiesAfterDate == 0) {
            result = mApi.getMatchStoriesV2(matchId);
        } else {
            result = mApi.getMatchStories(matchId, storiesAfterDate);
        }
        return result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<TournamentRounds> getStandings(long competitionId, long seasonId) {
        return mApi.getStandings(competitionId, seasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<Country>> getCountries() {
        return remoteApi.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Post> getPage(String page) {
        return mApi.getPage(page);
    }

    @Override
    public Single<List<CompetitionInfo>> getFavoriteTeams() {
        return mApi.getFavoriteTeams();
    }

    /**
     * The leagues are sent under the stored user id, and the Completable reports only success or
     * failure.
     */
    @Override
    public Completable updateLeagueSettings(List<LeagueOrderRequest> leagues) {
        return mApi.updateLeagueSettings(mSettings.getUserId(), leagues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<Competition>> getLeagueSettings() {
        return mApi.getLeagueSettings(mSettings.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The stored user id is sent along with the competition and season ids.
     */
    @Override
    public Single<PlayerMedia> getLeagueNews(long competitionId, long seasonId) {
        return mApi.getLeagueNews(competitionId, seasonId, mSettings.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<PlayerMedia> getScreen(String screen, long matchId) {
        // A matchId of 0 picks the call that takes only the screen.
        if (matchId == 0) {
            return mApi.getScreenWithoutId(screen).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return mApi.getScreen(screen, matchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

    }

    @Override
    public Single<PlayerMedia> getInsights(long matchId) {
        return mApi.getInsights(matchId, mSettings.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<TeamPointsSummary>> getTeamPoints(long competitionId, long seasonId) {
        return mApi.getTeamPoints(competitionId, seasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the user id as an argument rather than reading the stored one, and, like
     * getFavoriteTeams, leaves threading to the caller.
     */
    @Override
    public Single<List<CompetitionInfo>> getUserFavoriteTeams(long userId) {
        return mApi.getUserFavoriteTeams(userId);
    }

    @Override
    public Completable updateFavoriteTeams(long userId, FavoriteTeamsRequest request) {
        return mApi.updateFavoriteTeams(userId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The phone number is wrapped in an IdRequest, which is the body the recovery call takes.
     */
    @Override
    public Completable recoverPassword(String phoneNumber) {
        return remoteApi.recoverPassword(new IdRequest(phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable restorePassword(SecretCodeRequest request) {
        return remoteApi.restorePassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<CompetitionInfo>> getRankingLeagues() {
        return mApi.getRankingLeagues().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<PlayerSummary> getPlayerInMatch(long matchId, long playerId) {
        return mApi.getPlayerInMatch(matchId, playerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a multipart form in which each sign-up field becomes a text part under its server
     * key. The two notification flags are sent as the strings "true" or "false".
     */
    @Override
    public Completable registerUser(SignUpRequest signUpRequest, Uri imageUri) {
        HashMap<String, RequestBody> request = new HashMap<>();
        request.put("username", RequestParts.text(signUpRequest.getUsername()));
        request.put("email", RequestParts.text(signUpRequest.getEmail()));
        request.put("password", RequestParts.text(signUpRequest.getPassword()));
        request.put("phoneNumber", RequestParts.text(signUpRequest.getPhoneNumber()));
        request.put("receiveFavoriteTeamNotifications", RequestParts.text(String.valueOf(signUpRequest.isReceiveFavoriteTeamNotifications())));
        request.put("receiveFavoriteTeamEmails", RequestParts.text(String.valueOf(signUpRequest.isReceiveFavoriteTeamEmails())));
        Single<UserRef> result;

        // Without an image, the form goes to the call that takes no file. With an image, the file
        // is added as a part named "image".
        if (imageUri != null) {
            result = remoteApi.registerUserWithImage(request, RequestParts.file(mContext, "image", imageUri));
        } else {
            result = remoteApi.registerUser(request);
        }

        // After registering, log the new user in with the same credentials
        return result.flatMapCompletable(new UpdateUserMapper(this, signUpRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The match and player ids travel in the request body, and the stored user id goes with them.
     */
    @Override
    public Completable createMatchForUser(long matchId, long playerId) {
        return mApi.createMatchForUser(mSettings.getUserId(), new MatchPlayerRequest(matchId, playerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The file part is named "file" here, unlike "image" at registration. UserUpdatedConsumer runs
     * after observeOn, so the returned image is stored on the main thread before the subscriber
     * continues.
     */
    @Override
    public Single<ImageFiles> uploadUserImage(Uri photoUri) {
        return mApi.uploadUserImage(mSettings.getUserId(), RequestParts.file(mContext, "file", photoUri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new UserUpdatedConsumer(this));
    }

    @Override
    public Single<MessageRecord> postQuestionAnswers(long competitionId, long seasonId, String message) {
        return mApi.postQuestionAnswers(competitionId, seasonId, mSettings.getUserId(), new MessageRequest(message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable verifyRecoveryCode(IdCodeRequest recoveryRequest) {
        return remoteApi.verifyRecoveryCode(recoveryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * UserSavedConsumer sits before observeOn, so the account is saved before the hop to the main
     * thread. ignoreElement then drops the account, and callers see only completion or an error.
     */
    @Override
    public Completable loginWithEmail(String email, String password) {
        return remoteApi.loginWithEmail(new CredentialsRequest(email, password))
                .doOnSuccess(new UserSavedConsumer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement();

    }

    @Override
    public Single<MatchResult> getMatchDetails(long matchId, long storiesAfterDate, boolean includePeriodEvents) {
        final Single<MatchResult> result;
        // Uses the same zero rule as getMatchStories. A value of 0 picks the short call, which
        // gets no date, while any other value, such as 1500, is sent along. Both calls carry the
        // stored user id and the period-events flag.
        if (storiesAfterDate == 0) {
            result = mApi.getMatchDetailsShort(matchId, mSettings.getUserId(), includePeriodEvents);
        } else {
            result = mApi.getMatchDetails(matchId, storiesAfterDate, mSettings.getUserId(), includePeriodEvents);
        }
        return result;
    }

    @Override
    public Single<MatchTeams> getUserMatchPoints(long matchId, long userId) {
        return mApi.getUserMatchPoints(matchId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map step sits before observeOn, so SummaryTimeline.build runs before the hop to the main
     * thread, and the subscriber receives the finished event list.
     */
    @Override
    public Single<List<BaseEvent>> getMatchSummary(long matchId, long homeTeamId) {
        // MatchIdMapper is built with the home team id passed in here.
        return mApi.getMatchSummary(matchId)
                .map(new MatchIdMapper(homeTeamId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable deletePhoneConfirmation(long userId) {
        return remoteApi.deletePhoneConfirmation(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Maps every match of the list to an item carrying the given state
    public final Single<List<MatchItem>> groupByStatus(List<MatchInfo> list, MatchStateFilter status) {
        // Produces one item per match, in list order, each with the same status; an empty list
        // gives an empty list. No schedulers are set here because this runs inside the getMatches
        // chain.
        return Observable.fromIterable(list)
                .map(new ResponseMapper(status)).toList();

    }

    /**
     * EnableAction runs only when the server accepts the code, after the hop to the main thread; a
     * failed confirmation skips it.
     */
    @Override
    public Completable confirmPhoneNumber(String code) {
        return remoteApi.confirmPhoneNumber(mSettings.getUserId(), new CodeRequest(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new EnableAction(this));
    }

}
