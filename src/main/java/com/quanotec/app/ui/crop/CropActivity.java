/*
 * Lets the user crop, to a square, the image whose Uri comes in as the intent data. onCreate fixes
 * all three cropper ratios to 1, cancels any running animation and image load, clears the drawable
 * and loads the new Uri. The toolbar's crop action asks the cropper to crop and report the result
 * to cropCallback.
 */
package com.quanotec.app.ui.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.utils.cropper.InstaCropperView;

import app.component.TokenComponent;
import app.ui.BaseActivity;
import app.crop.CropCallback;
import app.crop.CropPresenter;

import java.util.Objects;

public class CropActivity extends BaseActivity<CropPresenter> {

  /**
   * Pixel limit given as an AT_MOST measure spec when cropping.
   */
  private static final int OUTPUT_HEIGHT = 200;

  @BindView(R.id.image_cropper)
  public InstaCropperView mInstaCropperView;
  @BindView(R.id.toolbar)
  public Toolbar mToolbar;
  @BindView(R.id.text_toolbar_title)
  public TextView mTextToolbarTitle;

  /**
   * The callback holds this activity and is created when the field is initialised; the annotation
   * only silences lint's leak warning.
   */
  @SuppressLint("StaticFieldLeak")
  public InstaCropperView.CropListener cropCallback = new CropCallback(CropActivity.this);

  /**
   * The photo Uri travels as the intent data, which onCreate reads back with
   * getIntent().getData().
   */
  public static Intent newIntent(Context context, Uri photoUri) {
    Intent intent = new Intent(context, CropActivity.class);
    intent.setData(photoUri);
    return intent;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_crop;
  }

  @Override
  public void setupComponent() {
    // Only checks that the component is present and a TokenComponent; CropPresenter takes nothing
    // from it.
    Objects.requireNonNull((TokenComponent) component);
    presenter = new CropPresenter();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    mTextToolbarTitle.setText(getString(R.string.crop_your_image));
    // Square crop only; reset any running animation and loaded image before loading the new one
    mInstaCropperView.defaultRatio = 1.0F;
    mInstaCropperView.minRatio = 1.0F;
    mInstaCropperView.maxRatio = 1.0F;
    // Stops the animation before the drawable is cleared and a new load begins.
    if (mInstaCropperView.animator.isRunning()) {
      mInstaCropperView.animator.cancel();
    }
    mInstaCropperView.cancelImageLoad();
    mInstaCropperView.imageDrawable = null;
    mInstaCropperView.requestLayout();
    mInstaCropperView.setImageUri(getIntent().getData());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_crop, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.crop_action:
        // The first spec allows up to OUTPUT_HEIGHT pixels and the second sets no limit.
        mInstaCropperView.crop(
          View.MeasureSpec.makeMeasureSpec(OUTPUT_HEIGHT, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          cropCallback
        );
        break;
      case android.R.id.home:
        // The up arrow behaves like the back button.
        onBackPressed();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    // Returning true marks the crop and up items as handled.
    return true;
  }

}
