/*
 * Text watcher that runs the opponent search as the user types. Each change disposes the previous
 * search. A blank query then clears the result list, and any other query starts a new search whose
 * results and errors go to the presenter's callbacks. Only onTextChanged does any work.
 */
package app.matches.challenge.searchopponent;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.SearchOpponentBottomSheet;

import app.feed.view.MultiTypeAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SearchTextWatcher implements TextWatcher {
    public final SearchOpponentBottomSheet sheet;

    public SearchTextWatcher(SearchOpponentBottomSheet sheetarg) {
        sheet = sheetarg;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of the trim, input of only spaces counts as empty. For example, "  ab " is
        // searched as "ab".
        String q = s.toString().trim();
        if (q.isEmpty()) {
            // Disposing the running search stops a late result from refilling the list that is
            // cleared next.
            Disposable pendingSubscription = sheet.presenter.searchSubscription;
            if (pendingSubscription != null) {
                pendingSubscription.dispose();
            }
            MultiTypeAdapter adapter = sheet.adapter;
            adapter.items = new ArrayList<>();
            adapter.notifyDataSetChanged();
            return;
        }
        OpponentSearchPresenter presenter = sheet.presenter;
        // Cancel the previous search before starting a new one
        Disposable previousSubscription = presenter.searchSubscription;
        if (previousSubscription != null) {
            previousSubscription.dispose();
        }
        // The subscription is kept in searchSubscription so the next keystroke can dispose it, and
        // the match id is passed along with the query.
        Disposable subscription = presenter.searchSubscription = presenter.playerSearch.searchOpponents(presenter.matchId, q)
                .subscribe(new OpponentSearchResultConsumer(presenter), new OpponentSearchErrorConsumer(presenter));
        // The subscription is also added to the presenter's disposables alongside its other
        // subscriptions, so it is tracked even when no further keystroke disposes it.
        presenter.disposables.add(subscription);
    }
}
