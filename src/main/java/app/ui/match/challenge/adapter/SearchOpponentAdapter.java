/*
 * Builds selected-opponent rows for ChoiceUser items and hands the click listener to each view
 * holder when it is created. At bind time the adapter chooses between a light refresh of the
 * selection state, triggered by a payload, and a full bind through the holder.
 */
package app.ui.match.challenge.adapter;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.adapter.SearchOpponentViewHolder;

import app.account.model.ChoiceUser;
import app.util.ViewHelper;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class SearchOpponentAdapter extends AbsListItemAdapterDelegate<ChoiceUser, ChoiceUser, SearchOpponentViewHolder> {
    /**
     * The click listener shared by every holder this delegate creates.
     */
    public SearchOpponentViewHolder.OpponentClickListener fragment;

    public SearchOpponentAdapter(SearchOpponentViewHolder.OpponentClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public SearchOpponentViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SearchOpponentViewHolder(ViewHelper.inflate(parent, R.layout.item_selected_opponent, parent, false), fragment);
    }

    @Override
    public boolean isForViewType(ChoiceUser item, List<ChoiceUser> items, int position) {
        // Accepts every ChoiceUser at any position, without looking at the item.
        return true;
    }

    @Override
    public void onBindViewHolder(ChoiceUser item, SearchOpponentViewHolder holder, List<Object> payLoads) {
        // A "check_opponent" payload only refreshes the selection state.
        if (!payLoads.isEmpty() && payLoads.get(0).equals("check_opponent")) {
            holder.updateSelection(item);
        } else {
            // Runs when the payload list is empty or its first entry is something else. Only the
            // first entry is checked, so a list like ["x", "check_opponent"] still gets a full
            // bind.
            holder.bind(item);
        }

    }
}
