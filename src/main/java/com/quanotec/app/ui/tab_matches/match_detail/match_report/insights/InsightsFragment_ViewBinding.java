/*
 * Binds the post list and the placeholder text of InsightsFragment to views in its layout, failing
 * if either view is missing or has the wrong type. unbind clears both fields and may run only
 * once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.insights;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class InsightsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call then throws.
     */
    public InsightsFragment target;

    public InsightsFragment_ViewBinding(InsightsFragment target, View source) {
        this.target = target;
        target.mRecyclerPosts = Utils.castView(Utils.findRequiredView(source, R.id.recycler_posts, "field 'mRecyclerPosts'"),
                R.id.recycler_posts, "field 'mRecyclerPosts'", RecyclerView.class);
        target.mTextPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.text_placeholder, "field 'mTextPlaceholder'"),
                R.id.text_placeholder, "field 'mTextPlaceholder'", TextView.class);
    }

    @Override
    public void unbind() {
        InsightsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerPosts = null;
        target.mTextPlaceholder = null;
    }
}
