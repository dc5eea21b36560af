/*
 * Rx error handler for the post detail load: it shows the error's message and hides loading on the
 * presenter's view, and does nothing once the view is detached.
 */
package app.post.detail;

import app.ui.BasePresenter;

public final class PostDetailErrorConsumer implements io.reactivex.functions.Consumer {
    public final PostDetailPresenter presenter;

    public PostDetailErrorConsumer(PostDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        BasePresenter presenter = this.presenter;
        Throwable error = (Throwable) o;
        if (presenter.isViewAttached()) {
            ((PostDetailView) presenter.view).showError(error.getMessage());
            ((PostDetailView) presenter.view).hideLoading();
        }
    }
}
