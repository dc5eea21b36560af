/*
 * Dialog key listener that consumes back key events, both down and up since only keyCode is
 * checked, and dismisses the dialog when dismissOnBack is true; other keys return false and pass
 * through.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ActivityBackKeyListener implements DialogInterface.OnKeyListener {

  public final boolean dismissOnBack;

  public ActivityBackKeyListener(boolean dismissOnBack) {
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
