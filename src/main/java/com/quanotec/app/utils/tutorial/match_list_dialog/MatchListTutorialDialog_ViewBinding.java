/*
 * Binds the match list tutorial dialog's views and drives its second page. On the first page,
 * "next" changes the button and page texts and moves the highlight to the rect under
 * "pink_plus_rectf". It then places three arrow points around that rect and starts a 2000 ms rect
 * and radius animation. Once the view reports stepTwoActive, the same button dismisses the dialog.
 * unbind nulls the four view fields and detaches the click listener, and may run only once.
 */
package com.quanotec.app.utils.tutorial.match_list_dialog;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.MatchListTutorialView;

import app.core.main.view.anim.RectEvaluator;
import app.core.main.view.anim.update.MatchListEndListener;
import app.core.main.view.anim.update.MatchListPathUpdateListener;

public class MatchListTutorialDialog_ViewBinding implements Unbinder {
  public MatchListTutorialDialog target;

  public View viewTextNext;

  @UiThread
  public MatchListTutorialDialog_ViewBinding(final MatchListTutorialDialog target, View source) {
    this.target = target;

    View view;
    target.mMatchListTutorialView = Utils.castView(Utils.findRequiredView(source, R.id.match_list_tutorial, "field 'mMatchListTutorialView'"), R.id.match_list_tutorial, "field 'mMatchListTutorialView'", MatchListTutorialView.class);
    target.mTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_description, "field 'mTextDescription'"), R.id.text_description, "field 'mTextDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClickNext'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    viewTextNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // stepTwoActive is never set in this click handler, so the change to dismissal depends on
        // the view or the listeners attached below.
        if (target.mMatchListTutorialView.stepTwoActive) {
          target.dismiss();
        } else {
          target.mTextNext.setText(target.getString(R.string.got_it));
          target.mTextPage.setText(target.getString(R.string.page2of2));
          // Second step: place the arrow points below the card and animate the highlight radius
          MatchListTutorialView tutorialView = target.mMatchListTutorialView;
          // The radius tween begins at the card's current cornerRadius and ends at endRadius.
          tutorialView.startRadius = tutorialView.cornerRadius;
          // Cleared so this run's arrow keeps no segments from an earlier path.
          tutorialView.arrowPath.reset();
          // Step two moves the highlight from the card to the padded "+" icon.
          tutorialView.setEndRectStep2(target.getArguments().<RectF>getParcelable("pink_plus_rectf"));
          PointF arrowStart = tutorialView.arrowPointA;
          // endRect is read after setEndRectStep2 runs, so the arrow is placed around whatever
          // rect that call leaves there.
          RectF endRect = tutorialView.endRect;
          float left = endRect.left;
          // Example: with endRect.left 200 and bottom 500, point A is (100, 800), B is (200, 520)
          // and control C is (180, 680), so the arrow rises from below-left to just under the
          // rect's left edge.
          arrowStart.x = left - 100.0F;
          float bottom = endRect.bottom;
          arrowStart.y = 300.0F + bottom;
          PointF arrowEnd = tutorialView.arrowPointB;
          arrowEnd.x = left;
          arrowEnd.y = 20.0F + bottom;
          PointF arrowControl = tutorialView.arrowPointC;
          arrowControl.x = left * 0.9F;
          arrowControl.y = bottom + 180.0F;
          // Only the starting point is added here; this method adds no further segments to the
          // path.
          tutorialView.arrowPath.moveTo(arrowStart.x, arrowStart.y);
          ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
              PropertyValuesHolder.ofObject("rect", new RectEvaluator(), tutorialView.defaultRect, tutorialView.endRect),
              PropertyValuesHolder.ofFloat("radius", tutorialView.startRadius, tutorialView.endRadius));
          animator.setDuration(2000L);
          animator.setInterpolator(new AccelerateDecelerateInterpolator());
          animator.addUpdateListener(new MatchListPathUpdateListener(tutorialView));
          // The end listener gets the view so it can act on it when this animation finishes.
          animator.addListener(new MatchListEndListener(tutorialView));
          animator.start();
          target.mTextDescription.setText(target.getString(R.string.text_match_list_tutorial_step_2));
        }
      }
    });
    // Bound after the click listener is set; this still works because clicks are handled only
    // after the constructor returns.
    target.mTextPage = Utils.castView(Utils.findRequiredView(source, R.id.text_page, "field 'mTextPage'"), R.id.text_page, "field 'mTextPage'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchListTutorialDialog target = this.target;
    // Nulling target on the first call makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchListTutorialView = null;
    target.mTextDescription = null;
    target.mTextNext = null;
    target.mTextPage = null;

    viewTextNext.setOnClickListener(null);
    viewTextNext = null;
  }
}
