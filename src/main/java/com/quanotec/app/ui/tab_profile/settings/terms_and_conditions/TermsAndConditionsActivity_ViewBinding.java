/*
 * Binds the terms text view, toolbar and toolbar title of TermsAndConditionsActivity by id from
 * the root view, and sets all three fields back to null on unbind. The constructor throws if any
 * id is missing or the view has the wrong type, naming the field in the message.
 */
package com.quanotec.app.ui.tab_profile.settings.terms_and_conditions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {

    public TermsAndConditionsActivity target;

    public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target, View source) {
        this.target = target;

        target.mTextTermsAndConditions = Utils.castView(Utils.findRequiredView(source, R.id.text_terms_and_conditions, "field 'mTextTermsAndConditions'"), R.id.text_terms_and_conditions, "field 'mTextTermsAndConditions'", TextView.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTextToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_toolbar_title, "field 'mTextToolbarTitle'"), R.id.text_toolbar_title, "field 'mTextToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TermsAndConditionsActivity target = this.target;
        // Clearing target first makes unbind single-use: a second call finds null and throws
        // IllegalStateException instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code using them after unbind gets
        // a NullPointerException.
        target.mTextTermsAndConditions = null;
        target.mToolbar = null;
        target.mTextToolbarTitle = null;
    }
}
