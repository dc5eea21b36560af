/*
 * State holder for the posts screen; the consumer classes in this package read and write it, and
 * it has no methods of its own.
 */
package league.detail.posts;

import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.data.model.NewsArticle;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PostsPresenter extends BasePresenter<PostsView> {

    public PostsPresenter(GameApi repository, SessionStore remoteSource, MatchActionApi localSource) {
        this.repository = repository;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    public GameApi repository;
    public SessionStore remoteSource;
    public MatchActionApi localSource;

    public String searchQuery;

    /**
     * Both bounds start at -1 and go unchanged into the question-asked event if they are never
     * set.
     */
    public long fromTime = -1;
    public long toTime = -1;

    public List<NewsArticle> posts = new ArrayList<>();


}
