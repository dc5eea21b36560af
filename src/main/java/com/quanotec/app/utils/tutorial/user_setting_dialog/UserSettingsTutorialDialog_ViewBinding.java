package com.quanotec.app.utils.tutorial.user_setting_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.UserSettingsTutorialView;

import e.b.b;
import e.b.c_2;

/**
 * Fills the dialog's view fields from source and wires the got-it click; unbind reverses both.
 */
public class UserSettingsTutorialDialog_ViewBinding implements Unbinder {
    public UserSettingsTutorialDialog target;

    public View gotItView;

    public UserSettingsTutorialDialog_ViewBinding(final UserSettingsTutorialDialog target, View source) {
        this.target = target;

        View view;
        target.mUserSettingsTutorialView = c_2.a(c_2.b(source, R.id.user_settings_tutorial, "field 'mUserSettingsTutorialView'"),
                R.id.user_settings_tutorial, "field 'mUserSettingsTutorialView'", UserSettingsTutorialView.class);
        target.mTextDescription = c_2.a(c_2.b(source, R.id.text_description, "field 'mTextDescription'"),
                R.id.text_description, "field 'mTextDescription'", TextView.class);
        // One lookup serves both the field and the click listener, so the description names both
        // uses.
        view = c_2.b(source, R.id.text_got_it, "field 'mTextGotIt' and method 'onClickGotIt'");
        target.mTextGotIt = c_2.a(view, R.id.text_got_it, "field 'mTextGotIt'", TextView.class);
        // Held so unbind can detach the listener after target has been cleared.
        gotItView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                // Every click calls Z1(false, false) on the captured dialog.
                target.Z1(false, false);
            }
        });
    }

    @Override
    public void unbind() {
        UserSettingsTutorialDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind fails at the check above.
        this.target = null;

        target.mUserSettingsTutorialView = null;
        target.mTextDescription = null;
        target.mTextGotIt = null;

        // The listener captures target, so detaching it stops the view from keeping the dialog
        // reachable.
        gotItView.setOnClickListener(null);
        gotItView = null;
    }
}
