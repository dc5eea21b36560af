/*
 * Binds a challenge row in which both sides of a Matchup are present. The home pick fills the
 * creator side and the away pick fills the opponent side, each with a circle-cropped avatar and a
 * name. Rows reach this delegate only through isForViewType, so the bind step reads home and away
 * without null checks.
 */
package app.dorrolin.challenge.adapter;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders.CreatorAndOpponentPickPlayerInChallengeViewHolder;

import app.data.model.Matchup;
import app.data.model.PlayerSelection;
import app.util.ViewHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Locale;

public class CreatorAndOpponentPickAdapter extends AbsListItemAdapterDelegate<Matchup, Matchup, CreatorAndOpponentPickPlayerInChallengeViewHolder> {

    @Override
    public CreatorAndOpponentPickPlayerInChallengeViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CreatorAndOpponentPickPlayerInChallengeViewHolder(
            ViewHelper.inflate(parent, R.layout.item_creator_and_opponent_pick_player_in_challenge, parent, false));
    }

    @Override
    public boolean isForViewType(Matchup item, List items, int position) {
        // Both sides must be non-null. The other two delegates test away == null and home == null.
        return item.home != null && item.away != null;
    }

    @Override
    public void onBindViewHolder(Matchup item, CreatorAndOpponentPickPlayerInChallengeViewHolder viewHolder, List payloads) {
        // The minute comes from the home pick only and gets a trailing apostrophe, so 45 is shown
        // as 45'.
        viewHolder.mTextMinute.setText(
            String.format(Locale.getDefault(), "%d'", item.home.getMinute())
        );

        Glide.with(viewHolder.itemView.getContext())
            .load(item.home.selectedPlayer.getImageUrl())
            .apply(RequestOptions.circleCropTransform())
            .into(viewHolder.mImageCreatorAvatar);

        viewHolder.mTextCreatorName.setText(item.home.selectedPlayer.getName());

        PlayerSelection selection = item.away;

        // Without a picked player the placeholder image is shown
        Glide.with(viewHolder.itemView.getContext())
            .asDrawable()
            .load(selection.active ? R.drawable.ic_player_placeholder : selection.selectedPlayer.getImageUrl())
            .apply(RequestOptions.circleCropTransform())
            .into(viewHolder.mImageOpponentAvatar);
        // When active is true, the name slot shows the no-player-picked string instead of the
        // selected player's name.
        viewHolder.mTextOpponentName.setText(selection.active ?
                viewHolder.itemView.getResources().getString(R.string.no_player_picked) :
                selection.selectedPlayer.getName());
        // Both branches set a color because holders are reused. Without that, a gray name from an
        // earlier row would stay on a row that has a player.
        if(item.away.active){
            ViewHelper.setTextColor(viewHolder.itemView, R.color.text_color_gray_light, viewHolder.mTextOpponentName);
        } else {
            ViewHelper.setTextColor(viewHolder.itemView, R.color.colorBaseText, viewHolder.mTextOpponentName);
        }
    }

}
