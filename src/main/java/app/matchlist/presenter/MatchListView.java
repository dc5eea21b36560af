package app.matchlist.presenter;

import app.account.model.Game;
import f.h.a.a.c.c.a.models.MatchItem;
import app.mvp.view.MvpView;

import java.util.List;

/**
 * The presenter calls showMatches and notifyDaysChanged only while isViewAttached() is true.
 */
public interface MatchListView extends MvpView<MatchListPresenter> {
    void showMatches(List<Game> items);
    void showEmptyState();
    void updateDay(boolean dayReceived, MatchItem item);
    void notifyDaysChanged();
}
