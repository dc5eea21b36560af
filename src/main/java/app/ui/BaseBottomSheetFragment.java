package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertController;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanotec.R;
import com.quanotec.app.App;

import d.l.b.r;

import app.component.AppComponent;
import app.component.ComponentFactory;
import app.component.ComponentFactoryImpl;

import java.util.Objects;

/**
 * Bottom-sheet dialog base; builds its own dialog in b2 and, when isBottomSheet() is true,
 * stretches the sheet in E1.
 */
public abstract class BaseBottomSheetFragment<P extends BasePresenter>
    extends f.d.a.d.i.e_2 implements LoadingView<P> {

  public ComponentFactory component;

  public Unbinder unbinder;

  public P presenter;

  public d.b.c.g_2 progressDialog;

  public abstract boolean isBottomSheet();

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
    // Unlike BaseFragment, the progress dialog is built at once, without deferring while o1() is
    // false.
    if (!showing) {
      InputMethodManager imm =
          (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getBaseActivity().getWindow().getDecorView().getWindowToken(), 0);
      d.b.c.g_2.a builder = new d.b.c.g_2.a(getBaseActivity(), R.style.ProgressDialogTheme);
      builder.b(View.inflate(getBaseActivity(), R.layout.dialog_progress, null));
      AlertController.b params = builder.a;
      params.f = false;
      params.g = new FragmentBackKeyListener(true);
      progressDialog = builder.c();
    }
  }

  @Override public void hideLoading() {
    if (progressDialog != null) {
      // The field stays set after cancel; showLoading rebuilds when nothing is showing.
      progressDialog.cancel();
    }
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

  @Override
  public void t1(Bundle savedInstanceState) {
    super.t1(savedInstanceState);
    c2(0, R.style.BottomSheetDialog);
  }

  @Override
  public void E1() {
    D = true;
    Dialog dialog = d0;
    if (dialog != null) {
      e0 = false;
      dialog.show();
    }
    if (isBottomSheet()) {
      // -1 is MATCH_PARENT, so the sheet takes the full height of its parent.
      d0.findViewById(R.id.design_bottom_sheet).getLayoutParams().height = -1;
    }
  }

  @Override
  public Dialog b2(Bundle savedInstanceState) {
    f.d.a.d.i.d_2 dialog = new f.d.a.d.i.d_2(V0(), a2());
    View root = View.inflate(V0(), getLayoutId(), null);
    unbinder = ButterKnife.a(this, root);
    dialog.setContentView(root);
    if(isBottomSheet()) {
      BottomSheetBehavior<FrameLayout> mBottomSheetBehavior = dialog.e();
      Rect r = new Rect();
      getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
      // Decor height minus the visible frame's top, e.g. 2400 - 80 = 2320 px.
      int heightDiff = getBaseActivity().getWindow().getDecorView().getHeight() - (r.top);
      mBottomSheetBehavior.J(heightDiff);
    }
    // Reattaches the view if an earlier w1 cleared it.
    if (!presenter.isViewAttached()) presenter.view = this;
    return dialog;
  }

  /**
   * Skips showing when a fragment tagged with this class's simple name is already present.
   */
  @Override
  public void e2(r manager, String tag) {
    // Looks up the simple class name, not the tag argument, so callers must pass getSimpleName()
    // as tag for this check to match.
    androidx.fragment.app.Fragment fragment = manager.H(getClass().getSimpleName());
    if (fragment != null) return;
    super.e2(manager, tag);
  }

  @Override
  public void v1() {
    D = true;
    if (presenter != null) {
      // Null-checked, so a second call is harmless.
      presenter.view = null;
      presenter.dispose();
      presenter = null;
    }
    component = null;
  }

  @Override
  public void w1() {
    super.w1();
    // presenter and unbinder are dereferenced without checks; both must still be set here.
    unbinder.a();
    presenter.view = null;
  }
}
