package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import com.quanotec.app.ui.crop.CropActivity;
import com.quanotec.app.utils.cropper.InstaCropperView;

import java.io.File;

/**
 * Listener for the cropper view that keeps the crop activity it serves.
 */
public final class CropCallback implements InstaCropperView.CropListener {
  public final CropActivity activity;

  public CropCallback(CropActivity activity) {
    this.activity = activity;
  }

  /**
   * Saves the cropped image to a new file in the cache folder; SaveBitmapTask hands its Uri back
   * as the activity's result.
   */
  @Override
  public void onBitmapReady(Bitmap bitmap) {
    Uri cacheFileUri = Uri.fromFile(new File(activity.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg"));
    new SaveBitmapTask(activity, cacheFileUri, bitmap).execute();
  }
}
