/*
 * Shows a bottom sheet where the user searches for opponents and toggles which ones are chosen. A
 * SearchTextWatcher handles typed text, and it is attached only while the sheet is resumed.
 * Results arrive in showOpponents, which marks users that are already chosen before handing the
 * list to a four-column grid. Taps arrive in onOpponentClick, which edits selectedOpponents in
 * place; that list starts from the fragment arguments, and the OK button in the binding class
 * sends it back. setupComponent builds the presenter, and onCreate then writes matchId into it.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent;

import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.adapter.SearchOpponentViewHolder;

import app.feed.view.MultiTypeAdapter;
import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.navigation.ScreenType;
import app.account.model.ChoiceUser;
import app.component.ComponentFactoryImpl;
import app.ui.BaseBottomSheetFragment;
import app.matches.challenge.searchopponent.OpponentSearchPresenter;
import app.matches.challenge.searchopponent.OpponentSearchView;
import app.matches.challenge.searchopponent.SearchTextWatcher;
import app.ui.match_detail.challenges.search_opponent.adapter.SearchOpponentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchOpponentBottomSheet extends BaseBottomSheetFragment<OpponentSearchPresenter> implements OpponentSearchView, SearchOpponentViewHolder.OpponentClickListener {

    @BindView(R.id.edit_search)
    public EditText mEditSearch;

    @BindView(R.id.recycler_users)
    public RecyclerView mRecyclerUsers;

    /**
     * Starts with an empty list. showOpponents replaces items with a whole new list, and rows are
     * drawn by the SearchOpponentAdapter delegate added in onActivityCreated.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter(new ArrayList());

    /**
     * Filled from the selected_opponents argument in onCreate and changed in place on each tap.
     * showOpponents and onOpponentClick dereference it, so that argument must be present.
     */
    public ArrayList<ChoiceUser> selectedOpponents;

    public TextWatcher textWatcher;

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_search_opponent;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the add in onResume, so repeated resume/pause cycles never leave more than one copy of the
        // watcher attached.
        mEditSearch.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        mEditSearch.addTextChangedListener(textWatcher);
        getBaseActivity().trackScreen(ScreenType.SEARCH_OPPONENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lays out four users per row.
        mRecyclerUsers.setLayoutManager(new GridLayoutManager(getBaseActivity(), 4));
        adapter.addDelegate(new SearchOpponentAdapter(this));
        mRecyclerUsers.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);

        // The presenter is written here, so it must already exist when onCreate runs.
        // getArguments() must be non-null, and a missing match_id reads as 0 because
        // Bundle.getLong defaults to 0.
        presenter.matchId = getArguments().getLong("match_id");
        selectedOpponents = getArguments().getParcelableArrayList("selected_opponents");
        // The watcher is created here because onResume attaches it and needs it already set.
        textWatcher = new SearchTextWatcher(this);
    }

    @Override
    public void setupComponent() {
        ComponentFactoryImpl componentFactory = (ComponentFactoryImpl) component;
        GameApi gameApi = componentFactory.component.getUserRepo();
        // A null from the component fails here with this message, instead of failing later inside
        // the presenter.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        ClubApi clubApi = componentFactory.component.getAuthRepo();
        Objects.requireNonNull(clubApi, "Cannot return null from a non-@Nullable component method");
        presenter = new OpponentSearchPresenter(gameApi, clubApi);
    }

    @Override
    public void showOpponents(List<ChoiceUser> opponents) {
        // Marks each new result that equals a previously chosen user, so checkmarks survive a new
        // search. For example, with chosen [A] and results [A, B], A.selected is set to true and B
        // is left as it was. Matching uses ChoiceUser equality through contains.
        if (!selectedOpponents.isEmpty()) {
            for (ChoiceUser opponent : opponents) {
                if (selectedOpponents.contains(opponent))
                    opponent.selected = true;
            }
        }

        adapter.items = opponents;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpponentClick(ChoiceUser opponent, int position) {
        // Toggles list membership and the selected flag together, so the list and the row
        // checkmark stay in step. remove relies on ChoiceUser equality, so a result object that
        // equals a stored one removes the stored one.
        if (opponent.selected) {
            selectedOpponents.remove(opponent);
            opponent.selected = false;
        } else {
            selectedOpponents.add(opponent);
            opponent.selected = true;
        }
        // Refreshes only the tapped row and passes a payload, so the adapter's bind can apply a
        // partial update.
        adapter.notifyItemRangeChanged(position, 1, "check_opponent");
    }
}
