package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.App;

import app.component.ComponentFactory;
import app.component.ComponentFactoryImpl;
import app.component.AppComponent;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment base; same deferred loading as BaseDialogFragment, plus helpers for custom keys and
 * adding fragments to the host activity.
 */
public abstract class BaseFragment<P extends BasePresenter>
    extends Fragment implements LoadingView<P> {

  public ComponentFactory component;

  public Unbinder unbinder;

  public P presenter;

  public d.b.c.g_2 progressDialog;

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
      params.g = new SheetBackKeyListener(true);
      // Deferred until C1 when o1() is false; hideLoading clears it first if called sooner.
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

  @Override public void showMessage(String message) {
    getBaseActivity().showMessage(message);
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
    unbinder = ButterKnife.a(this, root);
    return root;
  }

  @Override
  public void C1() {
    D = true;
    // Replays a loading request that arrived while o1() was false.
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
      presenter.dispose();
      presenter = null;
    }
    component = null;
  }

  @Override
  public void w1() {
    D = true;
    // presenter and unbinder must still be set; neither is null-checked.
    presenter.view = null;
    unbinder.a();
  }

  public void setCustomKey(String key, String value) {
    Objects.requireNonNull((App) getBaseActivity().getApplication());
    f.d.b.k.f.g.r controller = f.d.b.k.e_2.a().a.f_4;
    Objects.requireNonNull(controller);
    // An IllegalArgumentException from the set is logged and the keys are not passed on, unless
    // the app is debuggable.
    try {
      controller.d.b(key, value);
    } catch (IllegalArgumentException e) {
      Context context = controller.a_4;
      // Rethrow only when the application is debuggable.
      if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
        throw e;
      }
      f.d.b.k.f.b.a.d("Attempting to set custom attribute with null key, ignoring.");
      return;
    }
    // unmodifiableMap is a read-only view over the stored keys, not a copy.
    Map customKeys = Collections.unmodifiableMap(controller.d.b_3);
    controller.e.b(new f.d.b.k.f.g.v(controller, customKeys));
  }

  public void addFragment(BaseFragment fragment, boolean isStack) {
    d.l.b.r manager = getBaseActivity().R0();
    d.l.b.a transaction = new d.l.b.a(manager);
    // Container comes from getContainerId(), default 0, so the host must override it. The tag is
    // the full class name, unlike the simple name e2 checks.
    transaction.h(getBaseActivity().getContainerId(), fragment, fragment.getClass().getName());
    if(isStack) {
      String name = fragment.getClass().getName();
      // Back stack use needs transaction.h set; otherwise this throws IllegalStateException.
      if (!transaction.h) {
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
      }
      transaction.g = true;
      transaction.i = name;
    }
    transaction.k();
  }
}
