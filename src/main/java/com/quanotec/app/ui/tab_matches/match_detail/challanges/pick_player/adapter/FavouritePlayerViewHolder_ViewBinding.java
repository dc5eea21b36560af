/*
 * Fills the four row views of a FavouritePlayerViewHolder and wires a click on the row root that
 * picks a player through the pick-player sheet's presenter. The constructor looks up each required
 * view by id and casts it, so a missing or wrongly typed view fails at bind time. A click reads
 * the holder's adapter position and finds the Player at that index in the sheet's adapter. It then
 * either shows that player as already selected or starts a createMatchForUser request. unbind
 * undoes the wiring and may run only once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.disposables.Disposable;

import app.data.model.Player;
import app.matches.challenge.pickplayer.PlayerRefreshErrorConsumer;
import app.matches.challenge.pickplayer.PickPlayerPresenter;
import app.matches.challenge.pickplayer.SelectPlayerRunnable;

public class FavouritePlayerViewHolder_ViewBinding implements Unbinder {
    public FavouritePlayerViewHolder target;

    /**
     * Kept so that unbind can remove the click listener from the same root view.
     */
    public View viewRoot;

    public FavouritePlayerViewHolder_ViewBinding(final FavouritePlayerViewHolder target, View source) {
        this.target = target;

        View view;
        target.mImagePlayerAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_player_avatar, "field 'mImagePlayerAvatar'"), R.id.image_player_avatar, "field 'mImagePlayerAvatar'", ImageView.class);
        target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"), R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
        target.mTextPlayerPosition = Utils.castView(Utils.findRequiredView(source, R.id.text_player_position, "field 'mTextPlayerPosition'"), R.id.text_player_position, "field 'mTextPlayerPosition'", TextView.class);
        target.mImageHeart = Utils.castView(Utils.findRequiredView(source, R.id.image_heart, "field 'mImageHeart'"), R.id.image_heart, "field 'mImageHeart'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linear_root, "method 'onPlayerClick'");
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FavouritePlayerViewHolder.PlayerClickListener listener = target.listener;
                int position = target.getAdapterPosition();
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current place in the adapter, for example while it is being removed. Returning
                // here keeps items.get(-1) from being called.
                if (position < 0) {
                    return;
                }
                // The listener is taken to be the sheet itself, and the sheet's presenter and
                // adapter items are read directly.
                PickPlayerBottomSheet sheet = (PickPlayerBottomSheet) listener;
                PickPlayerPresenter presenter = sheet.presenter;
                Player player = (Player) sheet.playerAdapter.items.get(position);
                // If the player is already marked selected, it is only shown again and no request
                // is made.
                if (player.isSelected()) {
                    presenter.view.showSelectedPlayer(player);
                } else {
                    // Loading is shown before the request starts. SelectPlayerRunnable handles
                    // success and PlayerRefreshErrorConsumer handles errors, and each is given the
                    // presenter.
                    presenter.view.showLoading();
                    Disposable disposable = presenter.playerRepository.createMatchForUser(presenter.lastUpdateTime, player.getPlayerId())
                            .subscribe(new SelectPlayerRunnable(presenter, player), new PlayerRefreshErrorConsumer(presenter));
                    // The subscription is added to the presenter's disposables, so it is held
                    // alongside the presenter's other subscriptions.
                    presenter.disposables.add(disposable);
                }
            }
        });
    }

    @Override
    public void unbind() {
        FavouritePlayerViewHolder target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImagePlayerAvatar = null;
        target.mTextPlayerName = null;
        target.mTextPlayerPosition = null;
        target.mImageHeart = null;

        // Clearing the listener means the root view no longer refers to the holder through this
        // anonymous class.
        viewRoot.setOnClickListener(null);
        viewRoot = null;
    }
}
