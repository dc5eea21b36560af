/*
 * Gson model grouping the media attached to a player: an image set, a list of news posts and a
 * video address. Each is left null when its key is absent.
 */
package app.account.model;

import app.data.model.ImageSet;
import app.data.model.MediaUrl;
import app.data.model.NewsArticle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerMedia {

    @SerializedName("image")
    private ImageSet image;

    @SerializedName("posts")
    private List<NewsArticle> posts;

    @SerializedName("video")
    private MediaUrl video;

    public PlayerMedia() {
    }

    public ImageSet getImage() {
        return image;
    }

    public List<NewsArticle> getPosts() {
        return posts;
    }

    public MediaUrl getVideo() {
        return video;
    }
}
