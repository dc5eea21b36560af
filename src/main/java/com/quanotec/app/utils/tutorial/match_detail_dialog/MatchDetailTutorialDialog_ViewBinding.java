/*
 * Wires the match detail tutorial dialog's fields to views in its inflated layout and releases
 * them again. The constructor finds each required view by id, casts it to the field type and makes
 * the "got it" text dismiss the dialog. unbind nulls those fields and removes the click listener,
 * and may run only once.
 */
package com.quanotec.app.utils.tutorial.match_detail_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.utils.tutorial.custom_views.MatchDetailTutorialView;

public class MatchDetailTutorialDialog_ViewBinding implements Unbinder {
  public MatchDetailTutorialDialog target;

  public View viewTextGotIt;

  @UiThread
  public MatchDetailTutorialDialog_ViewBinding(final MatchDetailTutorialDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView fails on a view of another type,
    // so the layout and field types must agree.
    target.mMatchDetailTutorialView = Utils.castView(Utils.findRequiredView(source, R.id.match_detail_tutorial, "field 'mMatchDetailTutorialView'"), R.id.match_detail_tutorial, "field 'mMatchDetailTutorialView'", MatchDetailTutorialView.class);
    target.mTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_description, "field 'mTextDescription'"), R.id.text_description, "field 'mTextDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_got_it, "field 'mTextGotIt' and method 'onClickGotIt'");
    target.mTextGotIt = Utils.castView(view, R.id.text_got_it, "field 'mTextGotIt'", TextView.class);
    // Kept separately so unbind can still detach the listener after the dialog's field is nulled.
    viewTextGotIt = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    MatchDetailTutorialDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind fails loudly instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchDetailTutorialView = null;
    target.mTextDescription = null;
    target.mTextGotIt = null;

    viewTextGotIt.setOnClickListener(null);
    viewTextGotIt = null;
  }
}
