/*
 * Binds WelcomeActivity's views from its layout and wires its two text buttons, both of which open
 * AuthActivity and close the welcome screen. The constructor looks up each view by id and keeps
 * the clickable views, so unbind can detach their listeners and clear every reference afterwards.
 * unbind works once and a second call throws.
 */
package com.quanotec.app.ui.welcome;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;

import java.util.Objects;

public class WelcomeActivity_ViewBinding implements Unbinder {

    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not of the expected class; the description string names the field in either
        // error message.
        target.mVideoBackground = Utils.castView(Utils.findRequiredView(source, R.id.video_background, "field 'mVideoBackground'"),
                R.id.video_background, "field 'mVideoBackground'", VideoView.class);
        target.mImageBackground = Utils.castView(Utils.findRequiredView(source, R.id.image_background, "field 'mImageBackground'"),
                R.id.image_background, "field 'mImageBackground'", ImageView.class);

        viewTextLogin = Utils.findRequiredView(source, R.id.text_login, "method 'onLogInClicked'");
        // The debouncing listener ignores repeated clicks in quick succession, so one tap opens a
        // single AuthActivity.
        viewTextLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Activity activity = target;
                Objects.requireNonNull(activity);
                // The login path passes false to createIntent and the get-started path passes
                // true. finish removes the welcome screen, so back does not return to it.
                activity.startActivity(AuthActivity.createIntent(activity, false));
                activity.finish();
            }
        });
        viewTextGetStarted = Utils.findRequiredView(source, R.id.text_get_started, "method 'clickGetStarted'");
        viewTextGetStarted.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Activity activity = target;
                Objects.requireNonNull(activity);
                activity.startActivity(AuthActivity.createIntent(activity, true));
                activity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        // A null target marks bindings that are already cleared.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;
        target.mVideoBackground = null;
        target.mImageBackground = null;
        viewTextLogin.setOnClickListener(null);
        viewTextLogin = null;
        viewTextGetStarted.setOnClickListener(null);
        viewTextGetStarted = null;
    }

    public WelcomeActivity target;
    public View viewTextLogin;
    public View viewTextGetStarted;
}
