/*
 * A scored amount tagged with a StatCategory, parsed from JSON and parceled as the category label
 * followed by the float value. A missing type becomes UNDEFINED both in getType and in
 * writeToParcel, so neither returns or writes a null type.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.enums.StatCategory;

import java.util.List;

public class PointValue implements Parcelable {
    @SerializedName("type") private StatCategory type;
    @SerializedName("value") private float value;

    public static final Creator<PointValue> CREATOR = new Creator<PointValue>() {
        @Override public PointValue createFromParcel(Parcel in) {
            return new PointValue(in);
        }

        @Override public PointValue[] newArray(int size) {
            return new PointValue[size];
        }
    };

    public PointValue() {}

    // Whole-number value, with an explicit "+" when positive.
    public String formatValue() {
        // Truncates toward zero after the sign test on the float: 2.7 gives "+2", -1.9 gives "-1",
        // and 0.4 gives "+0".
        if (value > 0) {
            return new StringBuilder("+").append((int) value).toString();
        }
        return String.valueOf((int) value);
    }

    public StatCategory getType() {
        // Lazily replaces a null type with UNDEFINED and stores it, so this getter changes the
        // object.
        if (type == null) {
            type = StatCategory.UNDEFINED;
        }
        return type;
    }

    public float getValue() {
        return value;
    }

    /** The sum of the values of the given category; a null list sums to 0. */
    public static float sum(List<PointValue> values, StatCategory category) {
        float total = 0;
        if (values != null) {
            for (PointValue pointValue : values) {
                // Goes through getType, so untyped entries count as UNDEFINED. For example, 2 and
                // 3 under ATTACK plus 1 under SHOT sum to 5 for ATTACK.
                if (pointValue.getType() == category) {
                    total += pointValue.getValue();
                }
            }
        }
        return total;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (type == null) {
            type = StatCategory.UNDEFINED;
        }
        parcel.writeString(type.label);
        parcel.writeFloat(value);
    }

    @Override public int describeContents() {
        return 0;
    }

    public PointValue(Parcel parcel) {
        type = StatCategory.fromLabel(parcel.readString());
        value = parcel.readFloat();
    }

}
