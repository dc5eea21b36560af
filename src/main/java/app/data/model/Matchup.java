/*
 * Pairs a home and an away PlayerSelection in public mutable fields and parcels both of them as
 * nested Parcelables.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Matchup implements Parcelable {

    public PlayerSelection home;
    public PlayerSelection away;

    public Matchup() {
    }

    public Matchup(Parcel in) {
        // Each side is read with PlayerSelection's class loader so the nested Parcelable class can
        // be found; home must come before away, as in writeToParcel, and a null side round-trips
        // as null.
        home = in.readParcelable(PlayerSelection.class.getClassLoader());
        away = in.readParcelable(PlayerSelection.class.getClassLoader());
    }

    public static final Creator<Matchup> CREATOR = new Creator<Matchup>() {
        @Override
        public Matchup createFromParcel(Parcel in) {
            return new Matchup(in);
        }

        @Override
        public Matchup[] newArray(int size) {
            return new Matchup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( android.os.Parcel dest, int flags) {
        dest.writeParcelable(home, flags);
        dest.writeParcelable(away, flags);
    }
}
