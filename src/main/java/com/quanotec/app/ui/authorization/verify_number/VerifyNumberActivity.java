/*
 * Shows a screen for entering a verification code and picks its layout from two boolean intent
 * extras. Opened from the edit screen, it hides the welcome, verify-email and login views and
 * calls the presenter's load at once. setupComponent builds the presenter from the API and session
 * store of a TokenComponent, and the generated binding sends submit and resend clicks to that
 * presenter. When showEmpty is called, the screen closes, and it first opens the main screen
 * unless it came from the edit screen.
 */
package com.quanotec.app.ui.authorization.verify_number;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.goodiebag.pinview.Pinview;
import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;

import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.component.TokenComponent;
import app.presenter.LoadPresenter;
import app.presenter.LoadView;
import app.ui.BaseActivity;

import java.util.Objects;
import app.util.ViewUtils;

public class VerifyNumberActivity extends BaseActivity<LoadPresenter> implements LoadView {

  public static final int DEFAULT_FLAG = 0;
  private static final String FROM_EDIT_SCREEN = "from_edit_screen";
  private static final String IS_SIGN_UP = "is_sign_up";

  @BindView(R.id.toolbar)
  public Toolbar mToolbar;
  @BindView(R.id.pinview_code)
  public Pinview mVerifyCode;
  @BindView(R.id.text_welcome)
  public TextView mTextWelcome;
  @BindView(R.id.text_verify_email)
  public TextView mTextVerifyEmail;
  @BindView(R.id.layout_login)
  public LinearLayout mLayoutLogin;

  /**
   * Set in onCreate and read again in showEmpty to choose whether the main screen is opened; false
   * when the extra is absent.
   */
  public boolean fromEditScreen;

  @Override
  public int getLayoutId() {
    return R.layout.activity_verify_number;
  }

  @Override
  public void setupComponent() {
    // Assumes the component set by the base class is a TokenComponent; any other type throws
    // ClassCastException here.
    TokenComponent activityComponent = (TokenComponent) component;
    GameApi apiManager = activityComponent.component.getUserRepo();
    // Fails fast with a NullPointerException instead of building a presenter around a null
    // dependency.
    Objects.requireNonNull(apiManager, "Cannot return null from a non-@Nullable component method");
    SessionStore sessionManager = activityComponent.component.getTokenStore();
    Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
    presenter = new LoadPresenter(apiManager, sessionManager);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    // Missing extras default to false, so a launch without extras shows the full layout and does
    // not load on start.
    fromEditScreen = getIntent().getBooleanExtra(FROM_EDIT_SCREEN, false);
    boolean isSignUp = getIntent().getBooleanExtra(IS_SIGN_UP, false);
    mTextWelcome.setVisibility(fromEditScreen ? View.GONE : View.VISIBLE);
    mTextVerifyEmail.setVisibility(fromEditScreen ? View.GONE : View.VISIBLE);
    mLayoutLogin.setVisibility(fromEditScreen ? View.GONE : View.VISIBLE);
    // Coming from the edit screen, the code is sent right away
    if (fromEditScreen) {
      presenter.load();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow closes only this screen; super still runs for every item.
    if (item.getItemId() == android.R.id.home)
      finish();
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();
    trackScreen(ScreenType.CODE_VERIFICATION);
  }

  @Override
  public void showEmpty() {
    // Hides the soft keyboard before the screen goes away.
    ViewUtils.hideKeyboard(this);
    // With fromEditScreen true the screen only finishes and returns to the caller; with false,
    // MainActivity is started first and then this screen finishes.
    if (!fromEditScreen) {
      startActivity(MainActivity.newIntent(this));
    }
    finish();
  }

}
