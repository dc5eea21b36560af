/*
 * Shows a frameless tutorial dialog that grows a highlight onto the screen rect passed in the
 * arguments under "rectf". onCreate sets the style and builds the animation listener, and
 * onCreateView inflates the layout and binds its views. onViewCreated gives the rect and listener
 * to the tutorial view and starts a 2000 ms animation of the highlight rect, background color and
 * radius. onDestroyView releases the bindings, and detaching reports the match detail tutorial
 * screen to the host activity.
 */
package com.quanotec.app.utils.tutorial.match_detail_dialog;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.MatchDetailTutorialView;

import app.feed.view.TutorialAnimListener;
import app.core.main.view.anim.RectEvaluator;
import app.core.main.view.anim.detail.MatchDetailAnimListener;
import app.core.main.view.anim.update.MatchDetailUpdateListener;
import app.navigation.ScreenType;
import app.ui.BaseActivity;

public class MatchDetailTutorialDialog extends DialogFragment {

    @BindView(R.id.match_detail_tutorial) public MatchDetailTutorialView mMatchDetailTutorialView;
    @BindView(R.id.text_description) public TextView mTextDescription;
    @BindView(R.id.text_got_it) public TextView mTextGotIt;

    public Unbinder unbinder;
    public TutorialAnimListener animListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_match_detail_tutorial, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; they stay null until
        // this runs.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this must pair with exactly one bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.TutorialDialog);
        // Built here so it exists by the time onViewCreated passes it to the view.
        animListener = new MatchDetailAnimListener(this);
    }

    @Override
    public void onDetach() {
        // The host activity must extend BaseActivity or this cast throws.
        super.onDetach();
        ((BaseActivity)getActivity()).trackScreen(ScreenType.MATCH_DETAIL_TUTORIAL);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Callers must supply a RectF under "rectf"; getArguments is dereferenced directly, so the
        // dialog needs arguments.
        RectF endRectF = getArguments().getParcelable("rectf");
        mMatchDetailTutorialView.setEndRectF(endRectF);
        // Both setters run before the animator is built because it reads the view's endRect and
        // animListener fields.
        mMatchDetailTutorialView.setAnimListener(animListener);
        // Grow the highlight towards the target rect while fading the background and widening the radius
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofObject("rect", new RectEvaluator(),
                        mMatchDetailTutorialView.defaultRect, mMatchDetailTutorialView.endRect),
                PropertyValuesHolder.ofObject("bg_color", new ArgbEvaluator(),
                        mMatchDetailTutorialView.transparentColor, mMatchDetailTutorialView.overlayColor),
                PropertyValuesHolder.ofFloat("radius", 0.0F, mMatchDetailTutorialView.highlightRadius));
        animator.setDuration(2000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame goes to this listener; inside the animator, values are keyed by "rect",
        // "bg_color" and "radius".
        animator.addUpdateListener(new MatchDetailUpdateListener(mMatchDetailTutorialView));
        animator.addListener(mMatchDetailTutorialView.animListener);
        animator.start();
    }
}
