/*
 * Writes and rebuilds a match through Android's Parcel. writeToParcel and the Parcel constructor
 * must handle the same eleven values in the same order. CREATOR is the static hook Android uses to
 * rebuild instances. The category travels as its first alias string and is turned back into a
 * value by MatchStateFilter.fromValue.
 */
package f.h.a.a.c.c.a.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.MatchStateFilter;

/**
 * A match as passed between Android components: its id, teams, state and scheduled start. The
 * team ids stay 0 when the no-argument constructor is used.
 */
public class EventRecord implements Parcelable {
    public long eventId;
    public long homeTeamId = 0;
    public long awayTeamId = 0;
    public String homeTeamName;
    public String awayTeamName;
    public MatchStateFilter category;
    public long scheduledStartDate;
    public String note;
    public long updatedAt;
    public boolean archived;
    public long version;


    public EventRecord(long eventId, long homeTeamId, long awayTeamId, String homeTeamName, String awayTeamName,
                       MatchStateFilter category, long scheduledStartDate, String note, long updatedAt, long version, boolean archived) {
        this.eventId = eventId;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.category = category;
        this.scheduledStartDate = scheduledStartDate;
        this.note = note;
        this.updatedAt = updatedAt;
        this.version = version;
        this.archived = archived;
    }

    /**
     * Android finds this static field by name when unparcelling; newArray lets it build typed
     * arrays of records.
     */
    public static final Parcelable.Creator<EventRecord> CREATOR = new Parcelable.Creator<EventRecord>() {
        public EventRecord createFromParcel(Parcel in) {
            return new EventRecord(in);
        }

        public EventRecord[] newArray(int size) {
            return new EventRecord[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.eventId);
        dest.writeLong(this.homeTeamId);
        dest.writeLong(this.awayTeamId);
        dest.writeString(this.homeTeamName);
        dest.writeString(this.awayTeamName);
        // category must be non-null here, or reading aliases throws NullPointerException. The
        // round trip depends on fromValue accepting this first alias.
        dest.writeString(this.category.aliases[0]);
        dest.writeLong(this.scheduledStartDate);
        dest.writeString(this.note);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.version);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (this.archived ? 1 : 0));
    }

    /**
     * Leaves every field at its default: ids and times 0, strings and category null, archived
     * false.
     */
    public EventRecord() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Swapping two long reads would mix up fields
     * silently, with no error.
     */
    public EventRecord(Parcel in) {
        this.eventId = in.readLong();
        this.homeTeamId = in.readLong();
        this.awayTeamId = in.readLong();
        this.homeTeamName = in.readString();
        this.awayTeamName = in.readString();
        this.category = MatchStateFilter.fromValue(in.readString());
        this.scheduledStartDate = in.readLong();
        this.note = in.readString();
        this.updatedAt = in.readLong();
        this.version = in.readLong();
        this.archived = in.readByte() != 0;
    }
}
