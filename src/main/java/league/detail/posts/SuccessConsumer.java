/*
 * Stores the posts from a PlayerMedia result on the presenter, replacing the previous list, then
 * asks an attached view to render them and hide loading.
 */
package league.detail.posts;

import android.util.Log;

import app.account.model.PlayerMedia;
import app.data.model.NewsArticle;

import java.util.List;

public final class SuccessConsumer implements io.reactivex.functions.Consumer {
    public SuccessConsumer(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        PostsPresenter presenter = this.presenter;
        PlayerMedia media = (PlayerMedia) obj;
        List<NewsArticle> newPost =media.getPosts();
        // Assigned even when no view is attached, so the presenter keeps the list either way.
        presenter.posts = newPost;

        if (presenter.isViewAttached()) {

            Log.d("thread_test", "OnSuccess. Current Thread = " + Thread.currentThread().getName());
            ((PostsView) presenter.view).showData();
            ((PostsView) presenter.view).hideLoading();
        }
    }

    public final PostsPresenter presenter;
}
