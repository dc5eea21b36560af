/*
 * Binds the challenge sheet's six display views and wires its close, deny and accept buttons.
 * Every button handler works on the queue head, mChallenges.get(0). Deny sends a one-item reject
 * request through the presenter. Accept looks for the session user among the head's selections: if
 * found, it confirms at once; if not, it opens a player picker with this sheet as its target.
 * unbind clears the fields and all three click listeners.
 */
package com.quanotec.app.ui.tab_matches.accept_challenges;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.data.model.PlayerSelection;
import app.api.request.GameIdsRequest;
import app.match.player.PlayerPresenter;
import app.match.player.PlayerView;
import app.match.player.ResetAction;
import app.match.player.ShowErrorConsumer;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Iterator;

public class AcceptChallengeBottomSheet_ViewBinding implements Unbinder {
  public AcceptChallengeBottomSheet target;

  public View closeView;
  public View denyView;
  public View acceptView;

  public AcceptChallengeBottomSheet_ViewBinding(AcceptChallengeBottomSheet target,
      View source) {
    this.target = target;
    View view;
    target.mTextTeamNames = Utils.castView(Utils.findRequiredView(source, R.id.text_team_names, "field 'mTextTeamNames'"), R.id.text_team_names, "field 'mTextTeamNames'", TextView.class);
    target.mTextMatchDate = Utils.castView(Utils.findRequiredView(source, R.id.tet_match_date, "field 'mTextMatchDate'"), R.id.tet_match_date, "field 'mTextMatchDate'", TextView.class);
    target.mImageOpponentAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_fan_avatar, "field 'mImageOpponentAvatar'"), R.id.image_fan_avatar, "field 'mImageOpponentAvatar'", ImageView.class);
    target.mImagePlayerImage = Utils.castView(Utils.findRequiredView(source, R.id.image_player, "field 'mImagePlayerImage'"), R.id.image_player, "field 'mImagePlayerImage'", ImageView.class);
    target.mTextOpponentName = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_name, "field 'mTextOpponentName'"), R.id.text_fan_name, "field 'mTextOpponentName'", TextView.class);
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_description, "field 'mTextPlayerName'"), R.id.text_description, "field 'mTextPlayerName'", TextView.class);
    // Stored in closeView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Close calls dismiss() without touching the queue.
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deny, "method 'clickDeny'");
    denyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Deny the current challenge
        AcceptChallengeBottomSheet sheet = target;
        PlayerPresenter presenter = sheet.presenter;
        // The id comes from the current head; the queue itself is not changed here.
        long gameId = sheet.mChallenges.get(0).getGameId();
        ((PlayerView) presenter.view).showLoading();
        // The request wraps the single id in a one-element list. ResetAction runs on success and
        // ShowErrorConsumer on error, and the subscription joins the presenter's disposables.
        Disposable disposable = presenter.useCase.rejectInvite(new GameIdsRequest(Collections.singletonList(Long.valueOf(gameId))))
            .subscribe(new ResetAction(presenter), new ShowErrorConsumer(presenter));
        presenter.disposables.add(disposable);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'clickAccept'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AcceptChallengeBottomSheet sheet = target;
        // Accept directly when the favourite player is already among the selections
        Iterator<PlayerSelection> iterator = sheet.mChallenges.get(0).getSelections().iterator();
        boolean alreadyPicked = false;
        while (iterator.hasNext()) {
          if (iterator.next().getUserId() == sheet.presenter.sessionStore.getUserId()) {
            alreadyPicked = true;
            // The first match is enough, so the scan stops there.
            break;
          }
        }
        if (alreadyPicked) {
          // The user already has a selection, so the invite is confirmed without showing the
          // picker.
          sheet.presenter.confirmInvite(sheet.mChallenges.get(0).getGameId());
        } else {
          // With no selection from the user, the picker opens for the head's match.
          PickPlayerBottomSheet pickSheet = PickPlayerBottomSheet.newInstance(false, sheet.mChallenges.get(0).getMatch().getMatchId(), false);
          // This sheet, which implements FavPlayerChangedListener, becomes the picker's target
          // fragment with request code 1.
          pickSheet.setTargetFragment(sheet, 1);
          // The picker is shown in the parent fragment manager and tagged with its class's simple
          // name.
          pickSheet.show(sheet.getParentFragmentManager(), PickPlayerBottomSheet.class.getSimpleName());
        }
      }
    });
  }

  @Override
  public void unbind() {
    AcceptChallengeBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTeamNames = null;
    target.mTextMatchDate = null;
    target.mImageOpponentAvatar = null;
    target.mImagePlayerImage = null;
    target.mTextOpponentName = null;
    target.mTextPlayerName = null;

    // All three button listeners are removed and their views released, along with the cleared
    // fields above.
    closeView.setOnClickListener(null);
    closeView = null;
    denyView.setOnClickListener(null);
    denyView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
