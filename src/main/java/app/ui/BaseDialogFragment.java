package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertController;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.App;

import app.component.ComponentFactory;
import app.component.ComponentFactoryImpl;
import app.component.AppComponent;

import java.util.Objects;

/**
 * Dialog fragment base; a loading request made while o1() is false is kept in pendingProgress and
 * replayed by C1.
 */
public abstract class BaseDialogFragment<P extends BasePresenter>
    extends d.l.b.c_2 implements LoadingView<P> {

  public ComponentFactory component;

  public Unbinder unbinder;

  public P presenter;

  public d.b.c.g_2 progressDialog;

  /**
   * Set by showLoading when the dialog can't be built yet; cleared by hideLoading.
   */
  public boolean pendingProgress = false;

  public abstract void setupComponent();

  /////////////////////////////////////////////////////////////////////////////
  // Show Loading with hide keyboard
  /////////////////////////////////////////////////////////////////////////////

  @Override public void showLoading() {
    Dialog dialog = progressDialog;
    boolean showing = false;
    boolean hasDialog = dialog != null;
    if (hasDialog && dialog.isShowing()) {
      showing = true;
    }
    if (!showing) {
      InputMethodManager imm =
          (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getBaseActivity().getWindow().getDecorView().getWindowToken(), 0);
      d.b.c.g_2.a builder = new d.b.c.g_2.a(getBaseActivity(), R.style.ProgressDialogTheme);
      builder.b(View.inflate(getBaseActivity(), R.layout.dialog_progress, null));
      AlertController.b params = builder.a;
      params.f = false;
      params.g = new ActivityBackKeyListener(true);
      boolean resumed = o1();
      if (resumed) {
        progressDialog = builder.c();
      } else {
        pendingProgress = true;
      }
    }
  }

  @Override public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.cancel();
    }
    // Clearing here drops a deferred loading, so a hide before C1 wins.
    pendingProgress = false;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Error messages
  /////////////////////////////////////////////////////////////////////////////

  public BaseActivity getBaseActivity() {
    return (BaseActivity) S0();
  }

  @Override public void showError(String error) {
    getBaseActivity().showError(error);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Lifecycle methods
  /////////////////////////////////////////////////////////////////////////////

  @Override
  public void r1(Context context) {
    super.r1(context);
    ComponentFactory.Builder builder = ComponentFactoryImpl.builder();
    AppComponent appComponent = ((App) getBaseActivity().getApplication()).component;
    ComponentFactoryImpl.Builder implBuilder = (ComponentFactoryImpl.Builder) builder;
    Objects.requireNonNull(appComponent);
    implBuilder.appComponent = appComponent;
    component = implBuilder.build();
    setupComponent();

    // setupComponent must assign presenter, or this throws NullPointerException.
    presenter.view = this;
  }

  @Override public View u1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(getLayoutId(), container, false);
    // unbinder is set here and released in w1.
    unbinder = ButterKnife.a(this, root);
    return root;
  }

  @Override
  public void C1() {
    D = true;
    // Replays the deferred showLoading; if o1() is still false it just stays pending.
    if (pendingProgress) showLoading();
  }

  @Override
  public void G1(View view, Bundle savedInstanceState) {
    // Reattaches if w1 cleared the view earlier.
    if (!presenter.isViewAttached()) presenter.view = this;
  }

  @Override
  public void v1() {
    D = true;
    if (presenter != null) {
      // Only dispose here; the view reference is cleared in w1.
      presenter.dispose();
      presenter = null;
    }
    component = null;
  }

  @Override
  public void w1() {
    super.w1();
    // presenter and unbinder are dereferenced unchecked and must still be set.
    presenter.view = null;
    unbinder.a();
  }
}
