/*
 * View contract for the challenge screen, which must redraw its list when notifyListChanged is
 * called.
 */
package app.dorrolin.challenge.presenter;

import app.mvp.view.MvpView;

public interface ChallengeView extends MvpView<ChallengePresenter> {
    void notifyListChanged();
}
