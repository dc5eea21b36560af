package f.h.a.a.c.c.a.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.MatchStateFilter;

/**
 * Parcelable record passed between Android components. startTime and endTime stay 0 when the
 * no-argument constructor is used.
 */
public class EventRecord implements Parcelable {
    public long eventId;
    public long startTime = 0;
    public long endTime = 0;
    public String title;
    public String subtitle;
    public MatchStateFilter category;
    public long createdAt;
    public String note;
    public long updatedAt;
    public boolean archived;
    public long version;


    public EventRecord(long eventId, long startTime, long endTime, String title, String subtitle,
                       MatchStateFilter category, long createdAt, String note, long updatedAt, long version, boolean archived) {
        this.eventId = eventId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.createdAt = createdAt;
        this.note = note;
        this.updatedAt = updatedAt;
        this.version = version;
        this.archived = archived;
    }

    public static final Parcelable.Creator<EventRecord> CREATOR = new Parcelable.Creator<EventRecord>() {
        public EventRecord createFromParcel(Parcel in) {
            return new EventRecord(in);
        }

        public EventRecord[] newArray(int size) {
            return new EventRecord[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Parcel values are read back by position, so this write order must match the Parcel
     * constructor exactly. Changing one side alone shifts every later value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.eventId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // category must be non-null and have at least one alias. Only the first alias is written;
        // on read it is turned back into a MatchStateFilter by fromValue.
        dest.writeString(this.category.aliases[0]);
        dest.writeLong(this.createdAt);
        dest.writeString(this.note);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.version);
        dest.writeByte((byte) (this.archived ? 1 : 0));
    }

    public EventRecord() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    public EventRecord(Parcel in) {
        this.eventId = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.category = MatchStateFilter.fromValue(in.readString());
        this.createdAt = in.readLong();
        this.note = in.readString();
        this.updatedAt = in.readLong();
        this.version = in.readLong();
        this.archived = in.readByte() != 0;
    }
}
