/*
 * Binds RulesFragment's toolbar and web view by id from the given root view, and sets both fields
 * back to null on unbind. The constructor must run before the fragment touches those fields, and
 * unbind may be called only once.
 */
package com.quanotec.app.ui.tab_profile.settings.rules;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class RulesFragment_ViewBinding implements Unbinder {
    public RulesFragment target;

    public RulesFragment_ViewBinding(RulesFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not a Toolbar; the quoted field name goes into those error messages.
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        RulesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mWebView = null;
    }
}
