package app.crop;

import com.quanotec.app.ui.crop.CropActivity;
import com.quanotec.app.utils.cropper.InstaCropperView;

/**
 * Listener for the cropper view that keeps the crop activity it serves.
 */
public final class CropCallback implements InstaCropperView.CropListener {
  public final CropActivity activity;

  public CropCallback(CropActivity activity) {
    this.activity = activity;
  }
}
