package app.post.detail;

import app.ui.BasePresenter;

public final class PostDetailErrorConsumer implements i.a.p.b {
    public final PostDetailPresenter presenter;

    public PostDetailErrorConsumer(PostDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object o) {
        BasePresenter presenter = this.presenter;
        Throwable error = (Throwable) o;
        // Errors that arrive after the view detaches are dropped.
        if (presenter.isViewAttached()) {
            ((PostDetailView) presenter.view).showError(error.getMessage());
            ((PostDetailView) presenter.view).hideLoading();
        }
    }
}
