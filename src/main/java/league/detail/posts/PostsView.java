/*
 * View contract: SuccessConsumer triggers showData and LoadPostsConsumer triggers showResults.
 */
package league.detail.posts;

import app.mvp.view.MvpView;

public interface PostsView extends MvpView<PostsPresenter> {

    void showData();

    void showResults();
}
