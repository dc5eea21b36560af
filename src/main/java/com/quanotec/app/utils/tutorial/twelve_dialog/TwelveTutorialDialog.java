/*
 * Shows a frameless tutorial dialog that moves a highlight from the view's default rect onto the
 * rect passed under "rectf" while fading in the overlay color over 2000 ms. onCreate sets the
 * style and builds the animation listener, and onCreateView inflates the layout and binds its
 * views. onViewCreated configures the tutorial view and starts the animation, and onDestroyView
 * unbinds. Detaching reports the twelve tutorial screen to the host activity.
 */
package com.quanotec.app.utils.tutorial.twelve_dialog;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.TwelveTutorialView;

import androidx.fragment.app.DialogFragment;

import app.feed.view.TutorialAnimListener;
import app.core.main.view.anim.RectEvaluator;
import app.core.main.view.anim.twelve.TwelveAnimListener;
import app.core.main.view.anim.update.TwelveUpdateListener;
import app.navigation.ScreenType;
import app.ui.BaseActivity;

public class TwelveTutorialDialog extends DialogFragment {

    @BindView(R.id.user_settings_tutorial) public TwelveTutorialView mTwelveTutorialView;
    @BindView(R.id.text_intro) public TextView mTextIntro;
    @BindView(R.id.image_close) public ImageView mImageClose;

    public Unbinder unbinder;
    public TutorialAnimListener animListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_twelve_tutorial, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; calling unbind twice throws.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must precede dialog creation, so it runs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.TutorialDialog);
        // Created before onViewCreated, which passes it to the view.
        animListener = new TwelveAnimListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((BaseActivity)getActivity()).trackScreen(ScreenType.TWELVE_TUTORIAL);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The touch handler in the binding reads this same "rectf" rect to decide where a tap
        // counts.
        RectF endRectF = getArguments().getParcelable("rectf");
        mTwelveTutorialView.setEndRectF(endRectF);
        // Set before the animator is built because it reads the view's endRect and animListener
        // fields.
        mTwelveTutorialView.setAnimListener(animListener);
        // Move the highlight onto the target rect while fading the background
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofObject("rect", new RectEvaluator(),
                        mTwelveTutorialView.defaultRect, mTwelveTutorialView.endRect),
                PropertyValuesHolder.ofObject("bg_color", new ArgbEvaluator(),
                        mTwelveTutorialView.transparentColor, mTwelveTutorialView.overlayColor));
        animator.setDuration(2000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each animation frame goes to this listener; the values are keyed "rect" and "bg_color".
        animator.addUpdateListener(new TwelveUpdateListener(mTwelveTutorialView));
        animator.addListener(mTwelveTutorialView.animListener);
        animator.start();
    }
}
