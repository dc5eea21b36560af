/*
 * Gson-serialized record of a delivery being opened on a device; the two-argument constructor
 * fixes event to "opened" and stamps the current time in milliseconds, not seconds.
 */
package app.analytics.payload;

import com.google.gson.annotations.SerializedName;

public class DeliveryEvent {

    @SerializedName("delivery_id")
    private String deliveryId;

    @SerializedName("event")
    private String event;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("timestamp")
    private long timestamp;

    public DeliveryEvent(String deliveryId, String deviceId) {
        this.deliveryId = deliveryId;
        this.event = "opened";
        this.deviceId = deviceId;
        this.timestamp = System.currentTimeMillis();
    }

    public DeliveryEvent() {
    }
}
