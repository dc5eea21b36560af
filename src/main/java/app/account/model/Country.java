package app.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * A country of the sign-up and phone screens: its ISO 3166 two-letter code, its name and its dialing code.
 */
public class Country {
    @SerializedName("code") private String code;
    @SerializedName("name") private String name;
    @SerializedName("phoneCode") private String phoneCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
