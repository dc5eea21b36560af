package com.quanotec.app.utils.tutorial.user_setting_dialog;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.UserSettingsTutorialView;

import app.core.main.view.anim.RectEvaluator;
import app.feed.view.tutorial.listener.TutorialAnimListener;
import app.feed.view.tutorial.update.TutorialUpdateListener;
import app.navigation.ScreenType;
import app.ui.BaseActivity;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that animates a highlight rect, background colour and corner radius on
 * UserSettingsTutorialView toward an end rect read from the bundle in the arguments under the key "rectf".
 */
public class UserSettingsTutorialDialog extends DialogFragment {
    public Unbinder unbinder;

    @BindView(R.id.user_settings_tutorial)
    public UserSettingsTutorialView mUserSettingsTutorialView;
    @BindView(R.id.text_description)
    public TextView mTextDescription;
    @BindView(R.id.text_got_it)
    public TextView mTextGotIt;

    public TutorialAnimListener animListener;

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).trackScreen(ScreenType.PROFILE_TUTORIAL);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The rect must be stored under "rectf"; a missing key yields null here, which is passed
        // on unchecked.
        RectF rect = getArguments().getParcelable("rectf");
        // Both setters run before the animator below reads startRect, endRect, startBgColor,
        // endBgColor and radius from the same view.
        mUserSettingsTutorialView.setEndRectF(rect);
        // animListener is set only in onCreate, so this passes null if onCreate has not run first.
        mUserSettingsTutorialView.setAnimListener(animListener);

        // Animates the highlight rect, background colour and corner radius together
        UserSettingsTutorialView tutorialView = mUserSettingsTutorialView;
        // The holder names are the keys under which each value can be read with
        // getAnimatedValue(String); renaming one breaks any reader using the old key.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofObject("rect", new RectEvaluator(), tutorialView.defaultRect, tutorialView.endRect),
                PropertyValuesHolder.ofObject("bg_color", new ArgbEvaluator(),
                        Integer.valueOf(tutorialView.transparentColor), Integer.valueOf(tutorialView.overlayColor)),
                PropertyValuesHolder.ofFloat("radius", 0.0F, tutorialView.arrowSize));
        // All three properties share this 2000 ms ease-in-out timing, so they start and finish
        // together.
        animator.setDuration(2000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new TutorialUpdateListener(tutorialView));
        animator.addListener(tutorialView.animListener);
        animator.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TutorialDialog);

        // Created here and later handed to the view in onViewCreated.
        animListener = new TutorialAnimListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_settings_tutorial, container, false);
        // Kept so onDestroyView can release the bindings; unbinder is assigned only here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
}
