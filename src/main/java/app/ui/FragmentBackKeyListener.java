/*
 * Back-key listener for BaseBottomSheetFragment's progress dialog: it consumes every back event by
 * keyCode alone and dismisses the dialog when dismissOnBack is true; any other key returns false.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FragmentBackKeyListener implements DialogInterface.OnKeyListener {

  public final boolean dismissOnBack;

  public FragmentBackKeyListener(boolean dismissOnBack) {
    this.dismissOnBack = dismissOnBack;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    boolean dismissOnBack = this.dismissOnBack;
    int keyBack = KeyEvent.KEYCODE_BACK;
    boolean consumed = false;
    if (keyCode == keyBack) {
      consumed = true;
      if (dismissOnBack) {
        dialog.dismiss();
      }
    }
    return consumed;
  }
}
