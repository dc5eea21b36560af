/*
 * A match-state filter parsed from strings by fromValue, which accepts several aliases for each
 * constant.
 */
package app.model.enums;

public enum MatchStateFilter {
    COMPLETED("completed", "played"),
    ONGOING("ongoing", "playing"),
    UPCOMING("upcoming"),
    UNSPECIFIED("unspecified");

    public final String[] aliases;

    MatchStateFilter(String... aliases) {
        this.aliases = aliases;
    }

    /**
     * Null, empty or unknown input gives UNSPECIFIED. Matching is exact and case-sensitive, so
     * "played" gives COMPLETED but "Played" gives UNSPECIFIED.
     */
    public static MatchStateFilter fromValue(String value) {

        final MatchStateFilter fallback = UNSPECIFIED;

        if(value == null || value.isEmpty()) {
            return fallback;
        }

        for(MatchStateFilter g : MatchStateFilter.values()) {
            for (String s : g.aliases) {
                if (s.equals(value)) {
                    return g;
                }
            }
        }

        return fallback;
    }
}
