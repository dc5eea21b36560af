/*
 * Writes a bitmap as a JPEG to a Uri off the main thread, then ends the crop activity: with that
 * Uri as the result on success, or with a cancelled result on failure.
 */
package app.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.quanotec.app.ui.crop.CropActivity;

import java.io.IOException;
import java.io.OutputStream;

public class SaveBitmapTask extends AsyncTask<Void, Void, Boolean> {
  public final CropActivity activity;
  public final Uri uri;
  public final Bitmap bitmap;

  public SaveBitmapTask(CropActivity activity, Uri uri, Bitmap bitmap) {
    this.activity = activity;
    this.uri = uri;
    this.bitmap = bitmap;
  }

  @Override public Boolean doInBackground(Void... params) {
    // Try-with-resources closes the stream on both the success and the IOException path.
    try (OutputStream outputStream = activity.getContentResolver().openOutputStream(uri)) {
      // A quality of 50 out of 100 trades detail for a smaller file.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
      outputStream.flush();
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  @Override public void onPostExecute(Boolean success) {
    if (success) {
      Intent resultDataIntent = new Intent();
      resultDataIntent.setData(uri);
      activity.setResult(Activity.RESULT_OK, resultDataIntent);
    } else {
      activity.setResult(Activity.RESULT_CANCELED);
    }
    // Runs on both branches, so the screen closes even when the write failed.
    activity.finish();
  }
}
