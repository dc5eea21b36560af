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

import androidx.appcompat.app.AlertController;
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

import f.d.a.d.y.o_2;

import java.util.Map;
import java.util.Objects;

/**
 * Base activity: onCreate builds the component, inflates the layout unless getLayoutId() is -1 and
 * attaches the presenter; onDestroy disposes it only when finishing.
 */
public abstract class BaseActivity<P extends BasePresenter>
    extends d.b.c.h_2 implements MvpView<P> {

  public static final int NONE = 0;

  public Unbinder unbinder;

  public ComponentMarker component;

  public P presenter;

  public d.b.c.g_2 progressDialog;

  public View contentView;

  /**
   * Default 0. Activities that host BaseFragment.addFragment must return their real container id.
   */
  public int getContainerId() {
    return NONE;
  }

  public abstract void setupComponent();

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(f.d.a.d.a.Q(base));
  }

  /**
   * Logs a "screen_view" analytics event for the given screen.
   * @param screenType The screen to track.
   */
  public void trackScreen(ScreenType screenType) {
    App app = (App) getApplication();
    Objects.requireNonNull(app);
    Bundle params = new Bundle();
    params.putString("screen_name", screenType.label);
    params.putString("screen_class", screenType.target.getSimpleName());
    app.analytics.a_4.c(null, "screen_view", params, false, true, null);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Show loading with hide keyboard also
  /////////////////////////////////////////////////////////////////////////////

  @Override public void showLoading() {
    // A dialog already showing is reused, so repeated calls don't stack dialogs; a dismissed one
    // is replaced by a fresh build.
    Dialog dialog = progressDialog;
    boolean showing = false;
    boolean hasDialog = dialog != null;
    if (hasDialog && dialog.isShowing()) {
      showing = true;
    }
    if (!showing) {
      InputMethodManager imm =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
      d.b.c.g_2.a builder = new d.b.c.g_2.a(this, R.style.ProgressDialogTheme);
      builder.b(View.inflate(this, R.layout.dialog_progress, null));
      AlertController.b params = builder.a;
      params.f = false;
      // BACK is consumed by this listener and dismisses the progress dialog.
      params.g = new DialogBackKeyListener(true);
      progressDialog = builder.c();
    }
  }

  @Override public void hideLoading() {
    // The field stays set after dismiss; showLoading checks isShowing rather than null.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Error messages
  /////////////////////////////////////////////////////////////////////////////

  @Override public void showError(String error) {
    // contentView is only set when getLayoutId() is not -1; if it is null, findSuitableParent
    // returns null and this throws.
    View view = null;
    view = contentView;
    final ViewGroup parent = findSuitableParent(view);
    if (parent == null) {
      throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    final Context context = parent.getContext();
    final LayoutInflater inflater = LayoutInflater.from(context);
    final TypedArray styles = context.obtainStyledAttributes(Snackbar.s);
    // getResourceId falls back to -1, so the material layout is used only when both attributes
    // resolve.
    final int firstStyleId = styles.getResourceId(0, -1);
    final int secondStyleId = styles.getResourceId(1, -1);
    styles.recycle();
    final boolean useMaterialLayout = firstStyleId != -1 && secondStyleId != -1;
    final SnackbarContentLayout content =
        (SnackbarContentLayout)
            inflater.inflate(useMaterialLayout
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include, parent, false);
    final Snackbar snackbar = new Snackbar(context, parent, content, content);
    ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(error);
    snackbar.e = 0;
    final View layout = snackbar.c;
    layout.setBackgroundColor(getResources().getColor(R.color.colorAccent_lighty));
    TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
    textView.setTextColor(Color.BLACK);
    textView.setTypeface(d.h.c.b.h_2.a(this, R.font.montserrat_medium));
    // Positions the snackbar relative to the bottom navigation view when there is one.
    int childIndex = 0;
    // contentView is cast to ViewGroup here; only its direct children are searched, and only the
    // first BottomNavigationView counts.
    while(childIndex < ((ViewGroup) contentView).getChildCount()) {
      if(((ViewGroup) contentView).getChildAt(childIndex) instanceof BottomNavigationView) {
        CoordinatorLayout.f_2 params;
        try {
          // Params of another type throw ClassCastException, which is caught; the snackbar then
          // keeps its default placement.
          params = (CoordinatorLayout.f_2) layout.getLayoutParams();
        } catch (final Exception ignore) {
          break;
        }
        params.l = null;
        params.k = null;
        // The fixed id R.id.bottom_nav_view is used, not the id of the child found above.
        params.f_4 = R.id.bottom_nav_view;
        params.d_5 = Gravity.TOP;
        params.c = Gravity.TOP;
        layout.setLayoutParams(params);
        break;
      }
      childIndex++;
    }
    // Hands the snackbar over to the snackbar manager to be shown.
    o_2 manager = o_2.b();
    int duration = snackbar.i();
    o_2.b callback = snackbar.n;
    synchronized (manager.a) {
      if (manager.c(callback)) {
        o_2.c_2 record = manager.c;
        record.b = duration;
        manager.b.removeCallbacksAndMessages(record);
        manager.g(manager.c);
      } else {
        if (manager.d(callback)) {
          manager.d.b = duration;
        } else {
          manager.d = new o_2.c_2(duration, callback);
        }
        o_2.c_2 record = manager.c;
        if (record == null || !manager.a(record, 4)) {
          manager.c = null;
          manager.h();
        }
      }
    }
  }

  private ViewGroup findSuitableParent(View agentView) {
    // Returns null only if no CoordinatorLayout or FrameLayout is on the chain, including when
    // agentView is null.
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
    // requireNonNull fails fast if the application has no component.
    AppComponent appComponent = ((App) getApplication()).component;
    Objects.requireNonNull(appComponent);
    f.d.a.d.a.c(appComponent, AppComponent.class);
    // Assigned before setupComponent so the subclass can use it there.
    ComponentMarker component = new TokenComponent(appComponent, null);
    this.component = component;
    setupComponent();
    if (getLayoutId() != -1) {
      View fragmentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
      contentView = fragmentView;
      // ButterKnife binds after setContentView so the decor view already holds the inflated
      // layout.
      setContentView(fragmentView);
      Map bindings = ButterKnife.a_4;
      unbinder = ButterKnife.a(this, getWindow().getDecorView());
    }
    // presenter is expected from setupComponent; a null presenter is left unattached.
    if (presenter != null) {
      presenter.view = this;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      // The view is always cleared so late callbacks see isViewAttached false; dispose happens
      // only when finishing.
      presenter.view = null;
      if (isFinishing()) {
        presenter.dispose();
        presenter = null;
      }
    }
    if (unbinder != null) {
      // unbinder stays null when getLayoutId() returned -1.
      unbinder.a();
    }
    component = null;
  }

  @Override
  public void showMessage(String message) {
    App application = (App) getApplication();
    // One toast app-wide: the previous one is cancelled so messages don't queue up.
    if (application.toast != null) application.toast.cancel();
    application.toast = Toast.makeText(application, message, Toast.LENGTH_LONG);
    application.toast.show();
  }
}
