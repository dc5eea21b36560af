/*
 * Binds the dialog's three view fields to views found by id in the inflated layout, and makes the
 * "got it" view dismiss the dialog on click. The constructor does all the binding at once. unbind
 * reverses it by nulling the dialog's fields and detaching the click listener. The lookups are the
 * required variants, so the layout must contain all three ids with matching view types.
 */
package com.quanotec.app.utils.tutorial.user_setting_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.UserSettingsTutorialView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserSettingsTutorialDialog_ViewBinding implements Unbinder {
    public UserSettingsTutorialDialog target;

    public View gotItView;

    public UserSettingsTutorialDialog_ViewBinding(final UserSettingsTutorialDialog target, View source) {
        this.target = target;

        View view;
        target.mUserSettingsTutorialView = Utils.castView(Utils.findRequiredView(source, R.id.user_settings_tutorial, "field 'mUserSettingsTutorialView'"),
                R.id.user_settings_tutorial, "field 'mUserSettingsTutorialView'", UserSettingsTutorialView.class);
        target.mTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_description, "field 'mTextDescription'"),
                R.id.text_description, "field 'mTextDescription'", TextView.class);
        // A single lookup serves both the field and the click listener. The view is kept in
        // gotItView so that unbind can detach the listener later.
        view = Utils.findRequiredView(source, R.id.text_got_it, "field 'mTextGotIt' and method 'onClickGotIt'");
        target.mTextGotIt = Utils.castView(view, R.id.text_got_it, "field 'mTextGotIt'", TextView.class);
        gotItView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every click dismisses the captured dialog.
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        UserSettingsTutorialDialog target = this.target;
        // Bindings can be released only once, because target is cleared before anything else and a
        // second call finds it null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserSettingsTutorialView = null;
        target.mTextDescription = null;
        target.mTextGotIt = null;

        // Removing the listener drops the anonymous listener's reference to the captured dialog.
        gotItView.setOnClickListener(null);
        gotItView = null;
    }
}
