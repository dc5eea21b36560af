/*
 * Base for content fragments: onAttach builds a per-fragment component from the application's,
 * runs setupComponent and attaches this fragment as the presenter's view. onCreateView inflates
 * and binds getLayoutId(); onDestroyView detaches the view and unbinds, and onDestroy disposes the
 * presenter's subscriptions. showLoading defers its modal to onResume through pendingProgress when
 * the fragment is not resumed. The class also offers Crashlytics custom keys and addFragment,
 * which swaps fragments in the host activity's container.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quanotec.R;
import com.quanotec.app.App;

import app.component.ComponentFactory;
import app.component.ComponentFactoryImpl;
import app.component.AppComponent;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class BaseFragment<P extends BasePresenter>
    extends Fragment implements LoadingView<P> {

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

  /**
   * Last dialog built by showLoading; cancel() keeps it referenced until onDestroy.
   */
  public AlertDialog progressDialog;

  /**
   * Set when showLoading runs before onResume; it stays true after the replay until hideLoading
   * clears it.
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
      // Not cancelable, yet SheetBackKeyListener(true) consumes back and dismisses the dialog.
      builder.setOnKeyListener(new SheetBackKeyListener(true));
      // Deferred until onResume when isResumed() is false; hideLoading clears it first if called sooner.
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
    pendingProgress = false;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Error messages
  /////////////////////////////////////////////////////////////////////////////

  public BaseActivity getBaseActivity() {
    // Cast to BaseActivity; getActivity() is null while detached, so these calls need an attached
    // fragment.
    return (BaseActivity) getActivity();
  }

  @Override public void showError(String error) {
    // Shown by the host activity's snackbar and toast.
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
    // The builder cast assumes ComponentFactoryImpl; the application component is set directly
    // before build().
    component = implBuilder.build();
    setupComponent();
    // Runs after setupComponent, which must have assigned presenter.
    presenter.view = this;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // unbinder is released in onDestroyView.
    View root = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Replays a loading request that arrived while isResumed() was false.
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
      // Only disposes here; the view reference was already cleared in onDestroyView.
      presenter.dispose();
      presenter = null;
    }
    component = null;
    if (progressDialog != null) {
      progressDialog.cancel();
      progressDialog = null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // onViewCreated restores the view if the fragment gets a new view later.
    presenter.view = null;
    unbinder.unbind();
  }

  public void setCustomKey(String key, String value) {
    // Needs an attached fragment; the key is set on the process-wide Crashlytics instance, not per
    // fragment.
    Objects.requireNonNull((App) getBaseActivity().getApplication());
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  public void addFragment(BaseFragment fragment, boolean isStack) {
    // Uses the activity's fragment manager, so the fragment replaces the content of the activity's
    // container rather than a child of this fragment.
    FragmentManager manager = getBaseActivity().getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    // Container comes from getContainerId(), default 0, so the host must override it. The tag is
    // the full class name, unlike the simple name BaseBottomSheetFragment.show checks.
    transaction.replace(getBaseActivity().getContainerId(), fragment, fragment.getClass().getName());
    if(isStack) {
      String name = fragment.getClass().getName();
      // Back stack use needs isAddToBackStackAllowed(); otherwise this throws IllegalStateException.
      if (!transaction.isAddToBackStackAllowed()) {
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
      }
      transaction.addToBackStack(name);
    }
    // commit() is asynchronous and throws IllegalStateException if the activity has already saved
    // its state.
    transaction.commit();
  }
}
