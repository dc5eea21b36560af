/*
 * Wraps a DeviceRegistration under the JSON key "device" so it serializes as a nested object.
 */
package app.analytics.payload.device;

import com.google.gson.annotations.SerializedName;

public class DeviceEnvelope {

    @SerializedName("device")
    private DeviceRegistration device;

    public DeviceEnvelope() {
    }

    public DeviceEnvelope(DeviceRegistration device) {
        this.device = device;
    }
}
