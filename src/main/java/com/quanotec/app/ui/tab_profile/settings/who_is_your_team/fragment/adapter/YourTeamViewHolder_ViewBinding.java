/*
 * Binds a team cell's logo, name and root views, and makes a tap on the root toggle that team's
 * selected flag. The click handler takes the cell's adapter position, indexes the fragment's teams
 * list with it, flips the flag and passes the list back to the adapter so the grid redraws. unbind
 * clears the fields and removes the click listener.
 */
package com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment.YourTeamListFragment;

import app.ui.settings.teams.presenter.TeamSelectionListener;

public class YourTeamViewHolder_ViewBinding implements Unbinder {

    public YourTeamViewHolder target;
    /**
     * Kept so unbind can remove the click listener from the root view.
     */
    public View view;

    @UiThread
    public YourTeamViewHolder_ViewBinding(final YourTeamViewHolder target, View source) {
        this.target = target;

        target.mImageTeamLogo = Utils.castView(Utils.findRequiredView(source, R.id.image_team_logo, "field " +
                "'mImageTeamLogo'"), R.id.image_team_logo, "field 'mImageTeamLogo'", ImageView.class);

        target.mTextTeamName = Utils.castView(Utils.findRequiredView(source, R.id.team_name_text, "field " +
                "'mTextTeamName'"), R.id.team_name_text, "field 'mTextTeamName'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.linear_root, "field 'mLayoutItem' and method " +
                "'onTeamClicked'");

        target.mLayoutItem = Utils.castView(view, R.id.linear_root, "field 'mLayoutItem'",
                LinearLayout.class);
        this.view = view;

        // DebouncingOnClickListener ignores taps arriving in quick succession, so a double tap
        // does not flip the flag twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                TeamSelectionListener listener = target.listener;
                int position = target.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION (-1) while the holder is detached or its
                // data is changing, so such taps are ignored.
                if (position < 0) return;
                // The cast reaches the fragment's public teams and adapter fields. For example,
                // tapping the third cell gives position 2 and flips teams.get(2).
                YourTeamListFragment fragment = (YourTeamListFragment) listener;
                // Toggle the tapped team's selection and refresh the list
                fragment.teams.get(position).setSelected(!fragment.teams.get(position).getSelected());
                fragment.adapter.setItems(fragment.teams);
            }
        });
    }

    @Override
    public void unbind() {
        YourTeamViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageTeamLogo = null;
        target.mTextTeamName = null;
        target.mLayoutItem = null;
        // view is the root saved at bind time; clearing its listener stops taps from reaching the
        // released target.
        view.setOnClickListener(null);
        this.view = null;
    }
}
