/*
 * Error callback for presenter streams: while a view is attached, it shows the throwable's message
 * and then hides the loading indicator; otherwise the error is dropped.
 */
package league.detail.posts;

public final class ErrorMessageAndHideConsumer implements io.reactivex.functions.Consumer {
    public ErrorMessageAndHideConsumer(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        PostsPresenter baseView = this.presenter;
        Throwable throwable = (Throwable) obj;
        if (baseView.isViewAttached()) {
            ((PostsView) baseView.view).showError(throwable.getMessage());
            ((PostsView) baseView.view).hideLoading();
        }
    }

    public final PostsPresenter presenter;
}
