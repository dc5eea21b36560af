/*
 * Turns the server's matches-by-status response into one flat list of match items. Each of the
 * ongoing, completed and upcoming lists is mapped by MatchRepository.groupByStatus with its own
 * status, and NonNullFilter joins the three results in that order.
 */
package app.data.repository;

import androidx.annotation.NonNull;

import app.account.model.MatchesByStatus;
import f.h.a.a.c.c.a.models.MatchItem;
import app.model.enums.MatchStateFilter;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class MatchListMapper implements Function<MatchesByStatus, Single<List<MatchItem>>> {
    public final MatchRepository repository;


    public MatchListMapper(MatchRepository repository) {
        this.repository = repository;
    }

    

    @Override
    @NonNull
    public final Single<List<MatchItem>> apply(@NonNull MatchesByStatus matchesByStatus) {
        // Zip waits for all three lists; if any one of them fails, the whole result fails.
        return Single.zip(
                this.repository.groupByStatus(matchesByStatus.getOngoing(), MatchStateFilter.ONGOING),
                this.repository.groupByStatus(matchesByStatus.getCompleted(), MatchStateFilter.COMPLETED),
                this.repository.groupByStatus(matchesByStatus.getUpcoming(), MatchStateFilter.UPCOMING),
                NonNullFilter.INSTANCE);
    }
}
