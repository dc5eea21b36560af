package app.matchlist.presenter;

import app.account.model.Game;
import f.h.a.a.c.c.a.models.MatchItem;
import app.mvp.view.MvpView;

import java.util.List;

/**
 * The presenter calls showInvites and notifyDaysChanged only while isViewAttached() is true.
 */
public interface MatchListView extends MvpView<MatchListPresenter> {
    void showInvites(List<Game> invites);
    void showTutorial();
    void updateDay(boolean dayReceived, MatchItem item);
    void notifyDaysChanged();
}
