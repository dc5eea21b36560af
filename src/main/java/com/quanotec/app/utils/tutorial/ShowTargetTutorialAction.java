package com.quanotec.app.utils.tutorial;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a tutorial dialog over a view of its host fragment, as ShowTutorialAction does for the match detail: the
 * view's global visible bounds go to the dialog as "rectf", and the dialog is a child of the host.
 */
public final class ShowTargetTutorialAction implements Runnable {
    public final Fragment host;
    public final View target;
    public final DialogFragment dialog;

    public ShowTargetTutorialAction(Fragment host, View target, DialogFragment dialog) {
        this.host = host;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        target.getGlobalVisibleRect(rect);
        Bundle bundle = new Bundle();
        bundle.putParcelable("rectf", new RectF(rect));
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        FragmentManager fragmentManager = host.getChildFragmentManager();
        String tag = dialog.getClass().getSimpleName();
        if (fragmentManager.findFragmentByTag(tag) == null) {
            dialog.show(fragmentManager, tag);
        }
    }
}
