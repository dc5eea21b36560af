/*
 * Common screen contract: layout id, messages, errors and loading.
 */
package app.mvp.view;

public interface MvpView<P> {
    int getLayoutId();

    void showMessage(String str);

    void showLoading();

    void hideLoading();

    void showError(String str);
}
