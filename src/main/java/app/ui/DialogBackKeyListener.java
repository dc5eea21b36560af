/*
 * Back-key listener for BaseActivity's progress dialog: it returns true for back, down and up
 * alike, so the dialog does not handle back itself, and dismisses it when dismissOnBack is true;
 * other keys pass.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

  public final boolean dismissOnBack;

  public DialogBackKeyListener(boolean dismissOnBack) {
    this.dismissOnBack = dismissOnBack;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    boolean dismissOnBack = this.dismissOnBack;
    int none = BaseActivity.NONE;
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
