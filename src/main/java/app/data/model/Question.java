package app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The fan's question a news post answers: who asked it and what was asked.
 */
public class Question {
    @SerializedName("avatar") private String avatar;
    @SerializedName("name") private String name;
    @SerializedName("message") private String message;

    public String getAvatar() {
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }
}
