/*
 * Named analytics event for asking a question in league insights, carrying a QuestionLeaguePayload
 * under "data"; only the data constructor sets the name.
 */
package app.analytics.payload.questionasked;

import com.google.gson.annotations.SerializedName;

public class QuestionAskedEvent {

    @SerializedName("name")
    private String name;

    @SerializedName("data")
    private QuestionLeaguePayload data;

    public QuestionAskedEvent() {
    }

    public QuestionAskedEvent(QuestionLeaguePayload data) {
        this.name = "on_asked_a_question_in_league_insights";
        this.data = data;
    }
}
