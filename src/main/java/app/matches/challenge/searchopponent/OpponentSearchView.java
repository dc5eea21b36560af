/*
 * Screen contract for opponent search: it shows the users a query returned.
 */
package app.matches.challenge.searchopponent;

import app.account.model.ChoiceUser;
import app.mvp.view.MvpView;

import java.util.List;

public interface OpponentSearchView extends MvpView<OpponentSearchPresenter> {
    void showOpponents(List<ChoiceUser> data);
}
