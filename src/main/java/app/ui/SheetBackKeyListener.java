/*
 * Back-key listener set on BaseFragment's progress dialog: back events return true and, with
 * dismissOnBack set, dismiss the dialog; other keys return false so the dialog handles them.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class SheetBackKeyListener implements DialogInterface.OnKeyListener {

  public final boolean dismissOnBack;

  public SheetBackKeyListener(boolean dismissOnBack) {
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
