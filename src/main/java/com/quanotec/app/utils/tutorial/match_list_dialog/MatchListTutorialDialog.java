/*
 * Shows the first page of a two-page frameless tutorial over the match list, highlighting the card
 * rect from "rectf" with the corner radius from "card_corner_radius". onCreate sets the style and
 * builds the step-one listener, onCreateView binds the views, and onViewCreated starts a 2000 ms
 * animation of the highlight rect and background color. onDestroyView unbinds. show is overridden
 * to avoid adding a second copy, and detaching reports the match list tutorial screen to the host
 * activity.
 */
package com.quanotec.app.utils.tutorial.match_list_dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.MatchListTutorialView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.feed.view.TutorialAnimListener;
import app.core.main.view.anim.RectEvaluator;
import app.core.main.view.anim.list.MatchListAnimListener;
import app.core.main.view.anim.update.MatchListUpdateListener;
import app.navigation.ScreenType;
import app.ui.BaseActivity;

public class MatchListTutorialDialog extends DialogFragment {

    @BindView(R.id.match_list_tutorial) public MatchListTutorialView mMatchListTutorialView;
    @BindView(R.id.text_description) public TextView mTextDescription;
    @BindView(R.id.text_next) public TextView mTextNext;
    @BindView(R.id.text_page) public TextView mTextPage;

    public TutorialAnimListener animListener;

    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_match_list_tutorial, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The lookup uses this class's simple name, not the tag argument, so duplicates are caught
        // only when callers pass that name as the tag.
        if (manager.findFragmentByTag(MatchListTutorialDialog.class.getSimpleName()) == null){
            // show the fragment if it does not exist yet
            super.show(manager, tag);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must match the single bind in onCreateView; a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because the style must be set before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.TutorialDialog);
        // Created here so it exists when onViewCreated hands it to the view.
        animListener = new MatchListAnimListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((BaseActivity)getActivity()).trackScreen(ScreenType.MATCH_LIST_TUTORIAL);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Requires arguments holding a RectF under "rectf"; the second page also reads
        // "pink_plus_rectf" from the same bundle.
        RectF endRectF = getArguments().getParcelable("rectf");
        mMatchListTutorialView.setEndRectF(endRectF);
        // Bundle.getFloat returns 0 when "card_corner_radius" is absent.
        mMatchListTutorialView.setRectCornerRadius(getArguments().getFloat("card_corner_radius"));
        mMatchListTutorialView.setAnimStep1Listener(animListener);
        // The arrow listener is cleared so only the step-one listener is set when the first page
        // starts.
        mMatchListTutorialView.setAnimArrow1Listener(null);
        // First step: move the highlight onto the card while fading the background
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofObject("rect", new RectEvaluator(),
                        mMatchListTutorialView.defaultRect, mMatchListTutorialView.endRect),
                PropertyValuesHolder.ofObject("bg_color", new ArgbEvaluator(),
                        mMatchListTutorialView.transparentColor, mMatchListTutorialView.overlayColor));
        animator.setDuration(2000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new MatchListUpdateListener(mMatchListTutorialView));
        // The listener is read back from the view's animStep1Listener field, which is why
        // setAnimStep1Listener runs above.
        animator.addListener(mMatchListTutorialView.animStep1Listener);
        animator.start();
    }
}
