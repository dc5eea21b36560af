/*
 * Error callback that shows the throwable's message on the attached view but leaves the loading
 * indicator as it is; nothing happens without a view.
 */
package league.detail.posts;

public final class ErrorMessageOnlyConsumer implements io.reactivex.functions.Consumer {
    public ErrorMessageOnlyConsumer(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        PostsPresenter baseView = this.presenter;
        Throwable throwable = (Throwable) obj;
        if (baseView.isViewAttached()) {
            ((PostsView) baseView.view).showError(throwable.getMessage());
        }
    }

    public final PostsPresenter presenter;
}
