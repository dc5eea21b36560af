/*
 * Gson model for one message with its answer, competition, season and creation time. It has no
 * accessors, so its fields are set and read only through Gson or reflection.
 */
package app.account.model;

import app.data.model.Notification;

import com.google.gson.annotations.SerializedName;

public class MessageRecord {

    @SerializedName("answer")
    private Notification answer;

    @SerializedName("competitionId")
    private long competitionId;

    @SerializedName("created")
    private long created;

    @SerializedName("message")
    private String message;

    @SerializedName("messageId")
    private long messageId;

    @SerializedName("seasonId")
    private long seasonId;
}
