/*
 * Gson-mapped news item with text, several image URL variants, an optional Question and a created
 * stamp. Getters cover the title, body, image list, question and created value. subTitle, the
 * single image URLs and messageContent are filled from JSON but are not read here.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.account.model.ImageUrls;

public class NewsArticle {
    @SerializedName("title") private String title;
    @SerializedName("subTitle") private String subTitle;
    @SerializedName("body") private String body;
    @SerializedName("imageOriginal") private String imageOriginal;
    @SerializedName("imageSmall") private String imageSmall;
    @SerializedName("imageMedium") private String imageMedium;
    @SerializedName("imageLarge") private String imageLarge;
    @SerializedName("messageContent") private String messageContent;
    /**
     * Null when the article JSON has no question object.
     */
    @SerializedName("question") private Question question;
    @SerializedName("images") private List<ImageUrls> images;
    @SerializedName("created") private long created;

    public String getBody() {
        return body;
    }

    public long getCreated() {
        return created;
    }

    public List<ImageUrls> getImages() {
        return images;
    }

    public Question getQuestion() {
        return question;
    }

    public String getTitle() {
        return title;
    }

}
