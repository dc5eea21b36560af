/*
 * Holds the state of the challenge screen that the callbacks in this package read and write. That
 * state is three API collaborators plus the opponent list, the joined-user list and the search and
 * challenge values.
 */
package app.ui.match.challenge.presenter;

import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.account.model.ChoiceUser;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChallengePresenter extends BasePresenter<ChallengeView> {
    public final ClubApi challengeRepository;
    public final GameApi profileRepository;
    public final SessionStore sessionStore;
    /**
     * Both lists start empty and are replaced as a whole by OpponentsObserver and
     * JoinedUsersObserver.
     */
    public List<ChoiceUser> opponents = new ArrayList<>();
    public List<ChoiceUser> joinedUsers = new ArrayList<>();
    public String searchQuery;
    public String teamName;
    public long challengeId;

    /**
     * The arguments come in the order GameApi, SessionStore, ClubApi. ClubApi is stored as
     * challengeRepository and GameApi as profileRepository.
     */
    public ChallengePresenter(GameApi repository, SessionStore repository2, ClubApi repository3) {
        this.profileRepository = repository;
        this.sessionStore = repository2;
        this.challengeRepository = repository3;
    }
}
