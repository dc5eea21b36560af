/*
 * Butter Knife view binding for VerifyNumberActivity. The constructor looks up each required view
 * in source, casts it and stores it in the activity's fields, then attaches debounced click
 * handlers for submit, resend and login. unbind undoes this by nulling the activity's view fields
 * and removing the click listeners. It works once per binding.
 */
package com.quanotec.app.ui.authorization.verify_number;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.goodiebag.pinview.Pinview;
import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;

import app.presenter.LoadView;
import app.ui.BasePresenter;

public class VerifyNumberActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the binding as already released.
	 */
	public VerifyNumberActivity target;

	/**
	 * The clicked views are kept so unbind can detach their listeners.
	 */
	public View submitView;

	public View resendView;

	public View logInView;

	public VerifyNumberActivity_ViewBinding(final VerifyNumberActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from the layout, and castView throws if the
		// view is not of the given class; the quoted text names the field in those error messages.
		target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mVerifyCode = Utils.castView(Utils.findRequiredView(source, R.id.pinview_code, "field 'mVerifyCode'"), R.id.pinview_code, "field 'mVerifyCode'", Pinview.class);
		target.mTextWelcome = Utils.castView(Utils.findRequiredView(source, R.id.text_welcome, "field 'mTextWelcome'"), R.id.text_welcome, "field 'mTextWelcome'", TextView.class);
		target.mTextVerifyEmail = Utils.castView(Utils.findRequiredView(source, R.id.text_verify_email, "field 'mTextVerifyEmail'"), R.id.text_verify_email, "field 'mTextVerifyEmail'", TextView.class);
		target.mLayoutLogin = Utils.castView(Utils.findRequiredView(source, R.id.layout_login, "field 'mLayoutLogin'"), R.id.layout_login, "field 'mLayoutLogin'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.text_submit, "method 'clickSendCode'");
		submitView = view;
		// Butter Knife's debouncing listener ignores repeat clicks until the main thread
		// re-enables it, so a quick double tap makes one call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				VerifyNumberActivity activity = target;
				BasePresenter presenter = activity.presenter;
				// Sends the Pinview's current value to the presenter's verify.
				activity.presenter.verify(activity.mVerifyCode.getValue());
			}
		});
		view = Utils.findRequiredView(source, R.id.text_resend, "method 'clickResendCode'");
		resendView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Resend calls the same load that the activity calls on start when it comes from
				// the edit screen.
				target.presenter.load();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvLogIn, "method 'clickLogin'");
		logInView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// finishAffinity finishes this activity and the ones below it in the task with the
				// same affinity, so back does not return to this flow.
				target.startActivity(AuthActivity.createIntent(target, false));
				target.finishAffinity();
			}
		});
	}

	@Override
	public void unbind() {
		VerifyNumberActivity target = this.target;
		// A second unbind throws instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mVerifyCode = null;
		target.mTextWelcome = null;
		target.mTextVerifyEmail = null;
		target.mLayoutLogin = null;

		// Detaching the listeners stops later taps from reaching an activity whose view fields are
		// now null.
		submitView.setOnClickListener(null);
		submitView = null;
		resendView.setOnClickListener(null);
		resendView = null;
		logInView.setOnClickListener(null);
		logInView = null;
	}
}
