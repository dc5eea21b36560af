/*
 * Bottom-sheet base with the same presenter wiring as the other fragment bases: onAttach builds a
 * ComponentFactory, calls setupComponent and attaches this sheet as the presenter's view, which
 * onDestroyView clears. Errors and messages go to the host BaseActivity; onDestroy disposes the
 * presenter's subscriptions and dismisses any progress dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quanotec.R;
import com.quanotec.app.App;

import androidx.fragment.app.FragmentManager;

import app.component.AppComponent;
import app.component.ComponentFactory;
import app.component.ComponentFactoryImpl;

import java.util.Objects;

/**
 * Bottom-sheet dialog base; builds its own dialog in onCreateDialog and, when isBottomSheet() is true,
 * stretches the sheet in onStart.
 */
public abstract class BaseBottomSheetFragment<P extends BasePresenter>
    extends BottomSheetDialogFragment implements LoadingView<P> {

  public ComponentFactory component;

  public Unbinder unbinder;

  /**
   * Must be set by setupComponent: onAttach, onCreateDialog and onDestroyView use it without a
   * null check.
   */
  public P presenter;

  public AlertDialog progressDialog;

  /**
   * True also makes the peek height the visible window height and makes the sheet MATCH_PARENT
   * tall in onStart.
   */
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
    // Unlike BaseFragment, the progress dialog is built at once, without deferring while isResumed() is
    // false.
    if (!showing) {
      InputMethodManager imm =
          (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getBaseActivity().getWindow().getDecorView().getWindowToken(), 0);
      AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity(), R.style.ProgressDialogTheme);
      builder.setView(View.inflate(getBaseActivity(), R.layout.dialog_progress, null));
      builder.setCancelable(false);
      // The dialog is not cancelable, yet FragmentBackKeyListener(true) consumes back and
      // dismisses it.
      builder.setOnKeyListener(new FragmentBackKeyListener(true));
      progressDialog = builder.show();
    }
  }

  @Override public void hideLoading() {
    if (progressDialog != null) {
      // cancel() leaves the field set; the next showLoading sees isShowing() false and builds a
      // new dialog.
      progressDialog.cancel();
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Error messages
  /////////////////////////////////////////////////////////////////////////////

  public BaseActivity getBaseActivity() {
    // Cast to BaseActivity, so every host must extend it; getActivity() is null before attach and
    // after detach.
    return (BaseActivity) getActivity();
  }

  @Override public void showError(String error) {
    // Delegated to the host activity, so the snackbar lands in the activity's layout rather than
    // inside the sheet.
    getBaseActivity().showError(error);
  }

  @Override public void showMessage(String message) {
    getBaseActivity().showMessage(message);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Lifecycle methods
  /////////////////////////////////////////////////////////////////////////////

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast assumes builder() returns ComponentFactoryImpl.Builder; the application component
    // is set on it directly before build().
    ComponentFactory.Factory builder = ComponentFactoryImpl.builder();
    AppComponent appComponent = ((App) getBaseActivity().getApplication()).component;
    ComponentFactoryImpl.Builder implBuilder = (ComponentFactoryImpl.Builder) builder;
    Objects.requireNonNull(appComponent);
    implBuilder.component = appComponent;
    component = implBuilder.build();
    setupComponent();
    presenter.view = this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.BottomSheetDialog);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (isBottomSheet()) {
      // Height -1 is MATCH_PARENT; by onStart the dialog's content exists, so design_bottom_sheet
      // can be found.
      getDialog().findViewById(R.id.design_bottom_sheet).getLayoutParams().height = -1;
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Content is inflated and bound here rather than in onCreateView, and it is set on a dialog
    // built with getTheme().
    BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
    View root = View.inflate(getContext(), getLayoutId(), null);
    unbinder = ButterKnife.bind(this, root);
    dialog.setContentView(root);
    if(isBottomSheet()) {
      BottomSheetBehavior<FrameLayout> mBottomSheetBehavior = dialog.getBehavior();
      Rect r = new Rect();
      getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
      // Decor height minus the visible frame's top: for example, a 2000 px decor with the frame
      // starting at 80 gives a 1920 px peek.
      int heightDiff = getBaseActivity().getWindow().getDecorView().getHeight() - (r.top);
      mBottomSheetBehavior.setPeekHeight(heightDiff);
    }
    // Reattaches the view if an earlier onDestroyView cleared it.
    if (!presenter.isViewAttached()) presenter.view = this;
    return dialog;
  }

  /**
   * Skips showing when a fragment tagged with this class's simple name is already present.
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    // Matches on the simple class name, not on the tag argument, so a duplicate is caught only
    // when the sheet was shown with that name as tag.
    androidx.fragment.app.Fragment fragment = manager.findFragmentByTag(getClass().getSimpleName());
    if (fragment != null) return;
    super.show(manager, tag);
  }

  @Override
  public void onDestroy() {
    // Disposes subscriptions and drops the presenter, which onDestroyView alone does not do.
    super.onDestroy();
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    if (presenter != null) {
      presenter.view = null;
      presenter.dispose();
      presenter = null;
    }
    component = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder was set in onCreateDialog; the presenter's view is restored there if the dialog is
    // built again.
    unbinder.unbind();
    presenter.view = null;
  }
}
