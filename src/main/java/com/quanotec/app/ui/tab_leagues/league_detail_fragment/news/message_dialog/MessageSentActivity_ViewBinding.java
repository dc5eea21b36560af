/*
 * Makes a tap anywhere on the activity's layout root finish the activity. unbind detaches that
 * listener and drops both references.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.message_dialog;

import android.view.View;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageSentActivity_ViewBinding implements Unbinder {
    public MessageSentActivity target;

    public View viewLayoutRoot;

    public MessageSentActivity_ViewBinding(final MessageSentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_root, "method 'clickRoot'");
        viewLayoutRoot = view;
        // The library's debouncing listener ignores taps that arrive right after a handled one, so
        // a quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the target and the root view are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewLayoutRoot.setOnClickListener(null);
        viewLayoutRoot = null;
    }
}
