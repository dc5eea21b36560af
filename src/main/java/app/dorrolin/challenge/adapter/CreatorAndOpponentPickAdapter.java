package app.dorrolin.challenge.adapter;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders.CreatorAndOpponentPickPlayerInChallengeViewHolder;

import app.data.model.Matchup;
import app.data.model.PlayerSelection;
import app.util.ViewHelper;

import java.util.List;
import java.util.Locale;

/**
 * Row for a matchup in which both sides hold a selection. The creator and opponent pick adapters
 * cover rows where one side is null.
 */
public class CreatorAndOpponentPickAdapter extends f.e.a.a<Matchup, Matchup, CreatorAndOpponentPickPlayerInChallengeViewHolder> {

    @Override
    public CreatorAndOpponentPickPlayerInChallengeViewHolder c(ViewGroup parent) {
        return new CreatorAndOpponentPickPlayerInChallengeViewHolder(
            ViewHelper.inflate(parent, R.layout.item_creator_and_opponent_pick_player_in_challenge, parent, false));
    }

    /**
     * Claims the row only when home and away are both non-null, so f can read both without null
     * checks.
     */
    @Override
    public boolean e(Matchup item, List items, int position) {
        return item.home != null && item.away != null;
    }

    @Override
    public void f(Matchup item, CreatorAndOpponentPickPlayerInChallengeViewHolder viewHolder, List payloads) {
        // The minute comes from the home selection only. A minute of 67 is shown as 67'.
        viewHolder.mTextMinute.setText(
            String.format(Locale.getDefault(), "%d'", item.home.getMinute())
        );

        f.b.a.b.e(viewHolder.itemView.getContext())
            .p(item.home.selectedPlayer.getAvatarUrl())
            .a(f.b.a.p.f_2.A())
            .G(viewHolder.mImageCreatorAvatar);

        viewHolder.mTextCreatorName.setText(item.home.selectedPlayer.getName());

        PlayerSelection selection = item.away;

        // Without a picked player the placeholder image is shown
        f.b.a.b.e(viewHolder.itemView.getContext())
            .l()
            .H(selection.active ? R.drawable.ic_player_placeholder : selection.selectedPlayer.getAvatarUrl())
            .a(f.b.a.p.f_2.A())
            .G(viewHolder.mImageOpponentAvatar);
        // The name and its text color follow the same active flag as the avatar. When active, the
        // row shows the gray "no player picked" text; otherwise it shows the player's name in the
        // base color.
        viewHolder.mTextOpponentName.setText(selection.active ?
                viewHolder.itemView.getResources().getString(R.string.no_player_picked) :
                selection.selectedPlayer.getName());
        if(item.away.active){
            ViewHelper.setTextColor(viewHolder.itemView, R.color.text_color_gray_light, viewHolder.mTextOpponentName);
        } else {
            ViewHelper.setTextColor(viewHolder.itemView, R.color.colorBaseText, viewHolder.mTextOpponentName);
        }
    }

}
