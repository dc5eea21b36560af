/*
 * Base MVP activity: onCreate wraps the application component in a TokenComponent, calls
 * setupComponent, inflates and binds getLayoutId(), then attaches this activity to presenter.
 * Presenter callbacks return through showLoading and hideLoading, which keep a single modal
 * progress dialog, and through showError, which puts a styled snackbar in the nearest
 * CoordinatorLayout or content view, above a bottom navigation bar if contentView has one. The
 * fragment bases delegate errors and messages here and read getContainerId.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quanotec.R;
import com.quanotec.app.App;

import app.component.AppComponent;
import app.component.ComponentMarker;
import app.component.TokenComponent;
import app.mvp.view.MvpView;
import app.navigation.ScreenType;
import app.util.ViewUtils;

import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;

public abstract class BaseActivity<P extends BasePresenter>
    extends AppCompatActivity implements MvpView<P> {

  public static final int NONE = 0;

  public Unbinder unbinder;

  /**
   * Created in onCreate before setupComponent runs, so subclasses can read it there; nulled in
   * onDestroy.
   */
  public ComponentMarker component;

  public P presenter;

  /**
   * Last dialog built by showLoading; it stays referenced after dismissal, so isShowing() decides
   * whether a new one is built.
   */
  public AlertDialog progressDialog;

  public View contentView;

  /**
   * Container id that BaseFragment.addFragment replaces into; activities hosting such fragments
   * override it.
   */
  public int getContainerId() {
    return NONE;
  }

  public abstract void setupComponent();

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(ViewUtils.wrapLocale(base));
  }

  /**
   * Logs a "screen_view" analytics event for the given screen.
   * @param screenType The screen to track.
   */
  public void trackScreen(ScreenType screenType) {
    // getApplication() is cast to App, and requireNonNull throws NullPointerException if it is
    // null before the event is built.
    App app = (App) getApplication();
    Objects.requireNonNull(app);
    Bundle params = new Bundle();
    params.putString("screen_name", screenType.label);
    params.putString("screen_class", screenType.target.getSimpleName());
    app.analytics.logEvent("screen_view", params);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Show loading with hide keyboard also
  /////////////////////////////////////////////////////////////////////////////

  @Override public void showLoading() {
    // At most one visible progress dialog: a new one is built only when none exists or the
    // previous one no longer shows.
    Dialog dialog = progressDialog;
    boolean showing = false;
    boolean hasDialog = dialog != null;
    if (hasDialog && dialog.isShowing()) {
      showing = true;
    }
    if (!showing) {
      InputMethodManager imm =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      // Hides the soft keyboard through the decor view's window token before the modal appears.
      imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
      AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ProgressDialogTheme);
      builder.setView(View.inflate(this, R.layout.dialog_progress, null));
      // Not cancelable, but DialogBackKeyListener(true) consumes the back key and dismisses the
      // dialog, so back still closes it.
      builder.setCancelable(false);
      builder.setOnKeyListener(new DialogBackKeyListener(true));
      progressDialog = builder.show();
    }
  }

  @Override public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Error messages
  /////////////////////////////////////////////////////////////////////////////

  @Override public void showError(String error) {
    // The parent search starts at contentView; when it is null, findSuitableParent returns null at
    // once and this throws IllegalArgumentException.
    View view = null;
    view = contentView;
    final ViewGroup parent = findSuitableParent(view);
    if (parent == null) {
      throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    final Snackbar snackbar = Snackbar.make(parent, error, Snackbar.LENGTH_LONG);
    final View layout = snackbar.getView();
    layout.setBackgroundColor(getResources().getColor(R.color.colorAccent_lighty));
    TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
    textView.setTextColor(Color.BLACK);
    textView.setTypeface(ResourcesCompat.getFont(this, R.font.montserrat_medium));
    // Positions the snackbar relative to the bottom navigation view when there is one.
    int childIndex = 0;
    // Checks only the direct children of contentView, which must be a ViewGroup for these casts.
    while(childIndex < ((ViewGroup) contentView).getChildCount()) {
      if(((ViewGroup) contentView).getChildAt(childIndex) instanceof BottomNavigationView) {
        CoordinatorLayout.LayoutParams params;
        try {
          // The snackbar view's params are CoordinatorLayout.LayoutParams only when its parent is
          // a CoordinatorLayout; otherwise the cast fails and the snackbar keeps its default
          // position.
          params = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
        } catch (final Exception ignore) {
          break;
        }
        // Anchors to the view with id bottom_nav_view, which need not be the child that matched
        // the instanceof check.
        params.setAnchorId(R.id.bottom_nav_view);
        params.anchorGravity = Gravity.TOP;
        params.gravity = Gravity.TOP;
        layout.setLayoutParams(params);
        break;
      }
      childIndex++;
    }
    // Hands the snackbar over to the snackbar manager to be shown.
    snackbar.show();
  }

  /**
   * Walks up from agentView and returns the first CoordinatorLayout or the FrameLayout with id
   * android.R.id.content; failing both, it returns the outermost other FrameLayout seen, or null
   * when none was seen.
   */
  private ViewGroup findSuitableParent(View agentView) {
    ViewGroup fallback = null;
    do {
      if (agentView instanceof CoordinatorLayout) {
        // We've found a CoordinatorLayout, use it
        return (ViewGroup) agentView;
      } else if (agentView instanceof FrameLayout) {
        if (agentView.getId() == android.R.id.content) {
          // If we've hit the decor content view, then we didn't find a CoL in the
          // hierarchy, so use it.
          return (ViewGroup) agentView;
        } else {
          // It's not the content view but we'll use it as our fallback
          fallback = (ViewGroup) agentView;
        }
      }
      if (agentView != null) {
        // Else, we will loop and crawl up the view hierarchy and try to find a parent
        final ViewParent parent = agentView.getParent();
        agentView = parent instanceof View ? (View) parent : null;
      }
    } while (agentView != null);
    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Lifecycle methods
  /////////////////////////////////////////////////////////////////////////////

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The application component must already exist; requireNonNull and checkBuilderRequirement
    // both throw if it is null.
    AppComponent appComponent = ((App) getApplication()).component;
    Objects.requireNonNull(appComponent);
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    ComponentMarker component = new TokenComponent(appComponent);
    this.component = component;
    setupComponent();
    // A layout id of -1 skips inflation, leaving contentView and unbinder null.
    if (getLayoutId() != -1) {
      View fragmentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
      contentView = fragmentView;
      setContentView(fragmentView);
      unbinder = ButterKnife.bind(this, getWindow().getDecorView());
    }
    if (presenter != null) {
      presenter.view = this;
    }
  }

  @Override public void onDestroy() {
    hideLoading();
    super.onDestroy();
    if (presenter != null) {
      // The view is detached on every destroy; subscriptions are disposed and the presenter
      // dropped only when isFinishing() is true, not when the activity is recreated for a
      // configuration change.
      presenter.view = null;
      if (isFinishing()) {
        presenter.dispose();
        presenter = null;
      }
    }
    if (unbinder != null) {
      unbinder.unbind();
    }
    component = null;
  }

  @Override
  public void showMessage(String message) {
    // Cancels the previous app-wide toast first, so a new message replaces the old one instead of
    // waiting behind it.
    App application = (App) getApplication();
    if (application.toast != null) application.toast.cancel();
    application.toast = Toast.makeText(application, message, Toast.LENGTH_LONG);
    application.toast.show();
  }
}
