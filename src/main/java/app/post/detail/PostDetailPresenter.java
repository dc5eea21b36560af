/*
 * Presenter for the post detail screen. Here it only holds state that PostDetailSuccessConsumer
 * fills in: the video source, its thumbnail frame and the list of posts.
 */
package app.post.detail;

import android.graphics.Bitmap;

import app.data.model.MediaUrl;
import app.data.model.NewsArticle;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PostDetailPresenter extends BasePresenter<PostDetailView> {

    public SessionStore sourceLoader;

    public GameApi repository;

    public List<NewsArticle> attachments = new ArrayList<>();
    public MediaUrl mediaSource;

    public Bitmap thumbnail;

}
