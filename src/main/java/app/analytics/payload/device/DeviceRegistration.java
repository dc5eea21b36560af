/*
 * Gson-serialized device record with platform preset to "android"; the id constructor also stamps
 * last_used with the current time in epoch seconds.
 */
package app.analytics.payload.device;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class DeviceRegistration {

    @SerializedName("platform")
    private String platform = "android";

    @SerializedName("id")
    private String id;

    @SerializedName("last_used")
    private long lastUsed;

    /**
     * lastUsed stays 0 and id null.
     */
    public DeviceRegistration() {
    }

    public DeviceRegistration(String id) {
        this.id = id;
        this.lastUsed = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
