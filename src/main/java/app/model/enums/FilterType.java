/*
 * Filter kinds whose SerializedName values let Gson map JSON strings such as "period" to
 * constants, and label keeps the same string.
 */
package app.model.enums;

import com.google.gson.annotations.SerializedName;

public enum FilterType {

    @SerializedName("event")
    EVENT("event"),

    @SerializedName("switch")
    SWITCH("switch"),

    @SerializedName("period")
    PERIOD("period"),

    @SerializedName("love")
    LOVE("love");

    public String label;

    FilterType(String label) {
        this.label = label;
    }
}
