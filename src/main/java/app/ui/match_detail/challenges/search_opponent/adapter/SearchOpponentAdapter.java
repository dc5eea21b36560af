/*
 * Adapter delegate that inflates and binds the opponent rows of a search list, claiming every
 * ChoiceUser it is offered. Each new holder receives the click listener held at creation time, and
 * a bind either redraws the whole row or refreshes only its selection state.
 */
package app.ui.match_detail.challenges.search_opponent.adapter;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.adapter.SearchOpponentViewHolder;

import app.account.model.ChoiceUser;
import app.util.ViewHelper;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class SearchOpponentAdapter
    extends AbsListItemAdapterDelegate<ChoiceUser, ChoiceUser, SearchOpponentViewHolder> {

  public SearchOpponentViewHolder.OpponentClickListener opponentListener;

  public SearchOpponentAdapter(SearchOpponentViewHolder.OpponentClickListener opponentListener) {
    this.opponentListener = opponentListener;
  }

  @Override public SearchOpponentViewHolder onCreateViewHolder(ViewGroup parent) {
    return new SearchOpponentViewHolder(
        ViewHelper.inflate(parent, R.layout.item_search_opponent, parent, false), opponentListener);
  }

  @Override public boolean isForViewType(ChoiceUser item, List<ChoiceUser> items, int position) {
    return true;
  }

  @Override
  public void onBindViewHolder(ChoiceUser item, SearchOpponentViewHolder holder, List<Object> payloads) {
    // If the first payload equals "check_opponent", this is a partial update and only the
    // selection is refreshed. An empty payload list, or any other first payload, triggers a full
    // bind.
    if (!payloads.isEmpty() && payloads.get(0).equals("check_opponent")) {
      holder.updateSelection(item);
    } else {
      holder.bind(item);
    }
  }
}
