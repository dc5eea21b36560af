/*
 * Gson-mapped game between the user and an opponent for one match, carrying the raw player
 * selections and a derived list of matchups, and parcelable as a whole. buildPairs turns the
 * selections into the pairs list by matching them on minute and on side relative to a given user
 * id. pairs stays null until buildPairs runs or a parcel restores it. Equality rests on gameId
 * alone, and writeToParcel and the Parcel constructor share one fixed field order.
 */
package app.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.model.MemberProfile;
import app.data.model.Matchup;
import app.data.model.PlayerSelection;
import f.h.a.a.c.c.a.models.MatchSummary;
import app.model.enums.MatchStatus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Game implements Parcelable {

    @SerializedName("confirmedAt")
    private long confirmedAt;

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("gameId")
    private long gameId;

    @SerializedName("match")
    private MatchSummary match;

    @SerializedName("opponent")
    private MemberProfile opponent;

    @SerializedName("user")
    private MemberProfile user;

    @SerializedName("selections")
    private List<PlayerSelection> selections;

    @SerializedName("status")
    private MatchStatus status;

    /**
     * Filled by buildPairs, which replaces any earlier list on each call.
     */
    public List<Matchup> pairs;

    public Game() {
    }


    public long getGameId() {
        return gameId;
    }

    public MatchSummary getMatch() {
        return match;
    }

    public MemberProfile getOpponent() {
        return opponent;
    }

    public List<PlayerSelection> getSelections() {
        return selections;
    }

    public MatchStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Game game = (Game) o;
        return gameId == game.gameId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(gameId);
    }

    public MemberProfile getUser() {
        return user;
    }

    /**
     * Selections whose userId equals uid go to the home side and all others to the away side.
     * Then, for each selection's minute in list order, the first unused home and away selections
     * at that minute form one Matchup. Example: a home selection at 10 and an away one at 10 give
     * minutes [10, 10]; the first 10 pairs both and removes them, the second finds nothing and is
     * skipped, leaving one pair.
     */
    public void buildPairs(long uid) {
        pairs = new ArrayList<>();
        ArrayList<Long> minutes = new ArrayList<>();
        ArrayList<PlayerSelection> homes = new ArrayList<>();
        ArrayList<PlayerSelection> aways = new ArrayList<>();

        // Minutes are collected before the split, so pairs follow the order of selections, and a
        // minute shared by several selections appears once per selection.
        for (PlayerSelection selection : selections) {
            minutes.add(selection.getMinute());
        }

        for (PlayerSelection selection : selections) {
            if (selection.getUserId() == uid) {
                homes.add(selection);
            } else {
                aways.add(selection);
            }
        }

        // When the game is pending and the opponent has no selection yet, a selection built by
        // PlayerSelection.ofMinute from the first minute fills the away side, so the first pair
        // gets an away slot. This reads minutes.get(0), so it relies on selections being
        // non-empty.
        if (status == MatchStatus.PENDING && aways.isEmpty()) {
            aways.add(PlayerSelection.ofMinute(minutes.get(0)));
        }

        for (Long minute : minutes) {
            Matchup pair = new Matchup();
            for (PlayerSelection selection : homes) {
                if (minute == selection.getMinute()) {
                    pair.home = selection;
                    // The matched selection is removed and the loop breaks at once, so the list is
                    // not iterated after the change and a later entry with the same minute cannot
                    // reuse it.
                    homes.remove(selection);
                    break;
                }
            }
            for (PlayerSelection selection : aways) {
                if (minute == selection.getMinute()) {
                    pair.away = selection;
                    aways.remove(selection);
                    break;
                }
            }
            // Skips minutes whose selections were already consumed by an earlier pair.
            if (pair.home == null && pair.away == null) {
                continue;
            }
            pairs.add(pair);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.gameId);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.confirmedAt);
        // Status goes out as its enum ordinal, with -1 standing for null. The reader maps it back
        // through MatchStatus.values(), so reordering the enum constants changes how stored
        // parcels decode.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeParcelable(this.match, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.opponent, flags);
        dest.writeTypedList(this.selections);
        // pairs is parceled too, so a rebuilt Game keeps its matchups without calling buildPairs
        // again.
        dest.writeTypedList(this.pairs);
    }

    public Game(Parcel in) {
        this.gameId = in.readLong();
        this.createdAt = in.readLong();
        this.confirmedAt = in.readLong();
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : MatchStatus.values()[tmpStatus];
        this.match = in.readParcelable(MatchSummary.class.getClassLoader());
        this.user = in.readParcelable(MemberProfile.class.getClassLoader());
        this.opponent = in.readParcelable(MemberProfile.class.getClassLoader());
        this.selections = in.createTypedArrayList(PlayerSelection.CREATOR);
        this.pairs = in.createTypedArrayList(Matchup.CREATOR);
    }

    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel source) {
            return new Game(source);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };
}
