/*
 * Binds the twelve tutorial dialog's views and input handling. The tutorial view consumes all
 * touches; lifting a finger inside the "rectf" rect dismisses the dialog and asks the parent
 * fragment to play its video. Tapping the close image also dismisses the dialog. unbind nulls the
 * three view fields and removes both listeners.
 */
package com.quanotec.app.utils.tutorial.twelve_dialog;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_twelve.TwelveFragment;
import com.quanotec.app.utils.tutorial.custom_views.TwelveTutorialView;

public class TwelveTutorialDialog_ViewBinding implements Unbinder {
  public TwelveTutorialDialog target;

  public View viewTwelveTutorial;

  public View viewImageClose;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public TwelveTutorialDialog_ViewBinding(final TwelveTutorialDialog target, View source) {
    this.target = target;

    View view;
    target.mTwelveTutorialView = Utils.castView(view = Utils.findRequiredView(source, R.id.user_settings_tutorial, "field 'mTwelveTutorialView' and method 'onClickRect'"), R.id.user_settings_tutorial, "field 'mTwelveTutorialView'", TwelveTutorialView.class);
    viewTwelveTutorial = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        TwelveTutorialDialog dialog = target;
        // The rect is read from the arguments on every touch event, before the action is checked.
        RectF rect = dialog.getArguments().getParcelable("rectf");
        if(event.getAction() == MotionEvent.ACTION_UP) {
          // The touch coordinates are local to the tutorial view, so "rectf" must use that view's
          // coordinate space for the hit test to line up.
          if (rect.contains(event.getX(), event.getY())) {
            // The parent fragment must be a TwelveFragment, or the cast below throws.
            dialog.dismiss();
            ((TwelveFragment)dialog.getParentFragment()).onPlayButtonVideoClicked();
          }
        }
        // Returning true for every event consumes all touches, including those outside the rect.
        return true;
      }
    });
    target.mTextIntro = Utils.castView(Utils.findRequiredView(source, R.id.text_intro, "field 'mTextIntro'"), R.id.text_intro, "field 'mTextIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "field 'mImageClose' and method 'onClickGotIt'");
    target.mImageClose = Utils.castView(view, R.id.image_close, "field 'mImageClose'", ImageView.class);
    viewImageClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    TwelveTutorialDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTwelveTutorialView = null;
    target.mTextIntro = null;
    target.mImageClose = null;

    viewTwelveTutorial.setOnTouchListener(null);
    viewTwelveTutorial = null;
    viewImageClose.setOnClickListener(null);
    viewImageClose = null;
  }
}
