/*
 * Binds the pick-opponent sheet's views and wires five click actions onto them. Search opens a
 * search sheet that starts with the current selection and reports back to this sheet with request
 * code 1. Send turns the selection into a list of user ids and submits it through the presenter.
 * Back and close both dismiss the sheet, and the SMS link opens an SMS app with a formatted
 * invite. Each handler reads the sheet's and the presenter's state at click time, not at bind
 * time, and the clickable views are kept as fields so unbind can detach their listeners once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.SearchOpponentBottomSheet;

import app.api.request.MatchOpponentsRequest;
import app.account.model.ChoiceUser;
import app.ui.match.challenge.presenter.ChallengePresenter;
import app.ui.match.challenge.presenter.ChallengeSubmitAction;
import app.ui.match.challenge.presenter.ChallengeView;
import app.ui.match.challenge.presenter.OpponentsErrorObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

public class PickOpponentBottomSheet_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call can be detected.
     */
    public PickOpponentBottomSheet target;
    /**
     * The clickable views are held only so unbind can clear their listeners.
     */
    public View editSearchView;
    public View sendChallengeView;
    public View backView;
    public View closeView;
    public View sendSmsView;

    public PickOpponentBottomSheet_ViewBinding(PickOpponentBottomSheet pickOpponentBottomSheet, View view) {
        this.target = pickOpponentBottomSheet;
        View editSearch = Utils.findRequiredView(view, R.id.edit_search, "field 'mEditSearch' and method 'onSearchClicked'");
        // The cast checks the view's type, but its result is only kept in a local.
        EditText editText = Utils.castView(editSearch, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        Objects.requireNonNull(pickOpponentBottomSheet);
        this.editSearchView = editSearch;
        editSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                PickOpponentBottomSheet sheet = pickOpponentBottomSheet;
                // Read at click time, so the search sheet gets the selection as it stands now.
                long challengeId = ((ChallengePresenter) sheet.presenter).challengeId;
                ArrayList<ChoiceUser> selectedOpponents = sheet.selectedOpponents;
                SearchOpponentBottomSheet searchOpponentBottomSheet = new SearchOpponentBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putLong("match_id", challengeId);
                // The selection is passed as a parcelable list, and the sheet's onActivityResult
                // reads the result back under the same key.
                bundle.putParcelableArrayList("selected_opponents", selectedOpponents);
                searchOpponentBottomSheet.setArguments(bundle);
                // Request code 1 matches the check in PickOpponentBottomSheet.onActivityResult,
                // which replaces the selection with the returned list.
                searchOpponentBottomSheet.setTargetFragment(sheet, 1);
                searchOpponentBottomSheet.show(sheet.getParentFragmentManager(), SearchOpponentBottomSheet.class.getSimpleName());
            }
        });
        pickOpponentBottomSheet.mRecyclerSelectedUsers = Utils.castView(Utils.findRequiredView(view, R.id.recycler_selected_users, "field 'mRecyclerSelectedUsers'"), R.id.recycler_selected_users, "field 'mRecyclerSelectedUsers'", RecyclerView.class);
        pickOpponentBottomSheet.mRecyclerPreviousOpponents = Utils.castView(Utils.findRequiredView(view, R.id.recycler_previous_opponents, "field 'mRecyclerPreviousOpponents'"), R.id.recycler_previous_opponents, "field 'mRecyclerPreviousOpponents'", RecyclerView.class);
        pickOpponentBottomSheet.mRecyclerUsersWhoJoined = Utils.castView(Utils.findRequiredView(view, R.id.recycler_fans_who_joined, "field 'mRecyclerUsersWhoJoined'"), R.id.recycler_fans_who_joined, "field 'mRecyclerUsersWhoJoined'", RecyclerView.class);
        pickOpponentBottomSheet.mTextPreviousOpponents = Utils.castView(Utils.findRequiredView(view, R.id.text_previous_opponents, "field 'mTextPreviousOpponents'"), R.id.text_previous_opponents, "field 'mTextPreviousOpponents'", TextView.class);
        View sendChallenge = Utils.findRequiredView(view, R.id.btn_send_challenge, "method 'onSendChallengeClicked'");
        this.sendChallengeView = sendChallenge;
        sendChallenge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                PickOpponentBottomSheet sheet = pickOpponentBottomSheet;
                // An empty selection shows only a message, and nothing is sent.
                if (sheet.selectedOpponents.isEmpty()) {
                    sheet.showMessage(sheet.getString(R.string.select_at_least_1_opponent));
                    return;
                }
                // The ids keep the list's order and duplicates are not removed. Users with ids 12
                // and 40 give [12, 40].
                ArrayList<Long> opponentIds = new ArrayList<>();
                for (ChoiceUser choiceUser : sheet.selectedOpponents) {
                    opponentIds.add(Long.valueOf(choiceUser.getUserId()));
                }
                ChallengePresenter challengePresenter = (ChallengePresenter) sheet.presenter;
                ((ChallengeView) challengePresenter.view).showLoading();
                MatchOpponentsRequest request = new MatchOpponentsRequest(challengePresenter.challengeId, opponentIds);
                // Success goes to ChallengeSubmitAction and failure to OpponentsErrorObserver. The
                // subscription is stored in the presenter's disposables along with those from
                // onCreate.
                Disposable disposable = challengePresenter.challengeRepository.createGame(request).subscribe(new ChallengeSubmitAction(challengePresenter), new OpponentsErrorObserver(challengePresenter));
                challengePresenter.disposables.add(disposable);
            }
        });
        View back = Utils.findRequiredView(view, R.id.btn_back, "method 'onBackClicked'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Back and close both end with dismiss.
                pickOpponentBottomSheet.dismiss();
            }
        });
        View close = Utils.findRequiredView(view, R.id.image_close, "method 'onCloseClicked'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                pickOpponentBottomSheet.dismiss();
            }
        });
        View sendSms = Utils.findRequiredView(view, R.id.text_invite_by_sms, "method 'onSendSmsClicked'");
        this.sendSmsView = sendSms;
        sendSms.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                PickOpponentBottomSheet sheet = pickOpponentBottomSheet;
                Objects.requireNonNull(sheet);
                // An smsto URI with no number leaves the recipient to be chosen in the SMS app.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:"));
                Object[] formatArgs = new Object[3];
                // The first two arguments come from the arguments given to newInstance,
                // home_team_name and away_team_name, which onCreate copied into the presenter.
                formatArgs[0] = ((ChallengePresenter) sheet.presenter).searchQuery;
                formatArgs[1] = ((ChallengePresenter) sheet.presenter).teamName;
                // The third argument is the session's user name, followed by a newline and a fixed
                // link.
                formatArgs[2] = ((ChallengePresenter) sheet.presenter).sessionStore.getUserAccount().getUsernameOrEmpty() + "\nhttps://invite.example/store";
                // The string resource text_internal_sharing takes these three format arguments in
                // order.
                intent.putExtra("android.intent.extra.TEXT", sheet.getResources().getString(R.string.text_internal_sharing, formatArgs));
                sheet.startActivity(intent);
            }
        });
    }

    @Override
    public void unbind() {
        PickOpponentBottomSheet pickOpponentBottomSheet = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (pickOpponentBottomSheet == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        pickOpponentBottomSheet.mRecyclerSelectedUsers = null;
        pickOpponentBottomSheet.mRecyclerPreviousOpponents = null;
        pickOpponentBottomSheet.mRecyclerUsersWhoJoined = null;
        pickOpponentBottomSheet.mTextPreviousOpponents = null;
        // Each listener captures the sheet, so clearing them drops the views' hold on it.
        this.editSearchView.setOnClickListener(null);
        this.editSearchView = null;
        this.sendChallengeView.setOnClickListener(null);
        this.sendChallengeView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.sendSmsView.setOnClickListener(null);
        this.sendSmsView = null;
    }
}
