/*
 * Dialog-fragment base: onAttach builds a ComponentFactory from the application component, calls
 * setupComponent and attaches this fragment as the presenter's view; onCreateView inflates and
 * binds the layout. onDestroyView detaches and unbinds, and onDestroy disposes the presenter's
 * subscriptions and cancels any progress dialog. Errors and messages are delegated to the host
 * BaseActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.App;

import app.component.ComponentFactory;
import app.component.ComponentFactoryImpl;
import app.component.AppComponent;

import java.util.Objects;

/**
 * Dialog fragment base; a loading request made while isResumed() is false is kept in pendingProgress and
 * replayed by onResume.
 */
public abstract class BaseDialogFragment<P extends BasePresenter>
    extends DialogFragment implements LoadingView<P> {

  /**
   * Built in onAttach from the application's component; nulled in onDestroy.
   */
  public ComponentFactory component;

  public Unbinder unbinder;

  /**
   * Must be set by setupComponent; onAttach, onViewCreated and onDestroyView use it without a null
   * check.
   */
  public P presenter;

  public AlertDialog progressDialog;

  /**
   * After onResume replays it, the flag stays true until hideLoading, so a later onResume checks
   * it again.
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
      AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity(), R.style.ProgressDialogTheme);
      builder.setView(View.inflate(getBaseActivity(), R.layout.dialog_progress, null));
      builder.setCancelable(false);
      // Not cancelable, yet ActivityBackKeyListener(true) consumes back and dismisses the dialog.
      builder.setOnKeyListener(new ActivityBackKeyListener(true));
      // When not resumed, the built dialog is discarded; the call from onResume builds a fresh
      // one.
      boolean resumed = isResumed();
      if (resumed) {
        progressDialog = builder.show();
      } else {
        pendingProgress = true;
      }
    }
  }

  @Override public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.cancel();
    }
    // Clearing here drops a deferred loading, so a hide before onResume wins.
    pendingProgress = false;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Error messages
  /////////////////////////////////////////////////////////////////////////////

  public BaseActivity getBaseActivity() {
    // Cast to BaseActivity; getActivity() is null while detached.
    return (BaseActivity) getActivity();
  }

  @Override public void showError(String error) {
    // Errors and messages are shown by the host activity, not inside this dialog.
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
    ComponentFactory.Factory builder = ComponentFactoryImpl.builder();
    AppComponent appComponent = ((App) getBaseActivity().getApplication()).component;
    ComponentFactoryImpl.Builder implBuilder = (ComponentFactoryImpl.Builder) builder;
    Objects.requireNonNull(appComponent);
    implBuilder.component = appComponent;
    // The builder cast assumes ComponentFactoryImpl; the application component is set on it before
    // build().
    component = implBuilder.build();
    setupComponent();

    // Runs after setupComponent, which must have assigned presenter.
    presenter.view = this;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false since the DialogFragment places the view in its dialog itself.
    View root = inflater.inflate(getLayoutId(), container, false);
    // unbinder is set here and released in onDestroyView.
    unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Replays the deferred showLoading; if isResumed() is still false it just stays pending.
    if (pendingProgress) showLoading();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Reattaches if onDestroyView cleared the view earlier.
    if (!presenter.isViewAttached()) presenter.view = this;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      // Only dispose here; the view reference is cleared in onDestroyView.
      presenter.dispose();
      presenter = null;
    }
    component = null;
    // Cancels a dialog that may still show, so it does not outlive the fragment.
    if (progressDialog != null) {
      progressDialog.cancel();
      progressDialog = null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches before unbinding; onViewCreated reattaches it if a new view is created.
    presenter.view = null;
    unbinder.unbind();
  }
}
