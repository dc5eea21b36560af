/*
 * Completion action for confirmInvite. It tells the view its clubs changed, may show the avatar
 * prompt, and then hides the loading state that confirmInvite showed before the request. No
 * attachment check is made before these view calls.
 */
package app.match.player;

import io.reactivex.functions.Action;

public final class CompleteAction implements Action {
    public final PlayerPresenter presenter;

    public CompleteAction(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override
    public final void run() {
        PlayerPresenter playerPresenter = this.presenter;
        ((PlayerView) playerPresenter.view).onClubsChanged();
        // The update-avatar prompt only for a user with no previous challenges and no avatar yet.
        if (!playerPresenter.sessionStore.hasPreviousChallenges() && playerPresenter.sessionStore.getUserAccount().getImageOriginalOrEmpty().isEmpty()) {
            ((PlayerView) playerPresenter.view).showUpdateAvatarPrompt();
        }
        ((PlayerView) playerPresenter.view).hideLoading();
    }
}
