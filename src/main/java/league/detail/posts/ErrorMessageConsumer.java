package league.detail.posts;

/**
 * Shows the error message and then hides loading, but only while a view is attached.
 */
public final class ErrorMessageConsumer implements i.a.p.b {
    public ErrorMessageConsumer(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object obj) {
        PostsPresenter baseView = this.presenter;
        Throwable throwable = (Throwable) obj;
        if (baseView.isViewAttached()) {
            ((PostsView) baseView.view).showError(throwable.getMessage());
            ((PostsView) baseView.view).hideLoading();
        }
    }

    public final PostsPresenter presenter;
}
