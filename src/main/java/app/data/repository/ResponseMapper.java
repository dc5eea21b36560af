/*
 * Wraps each incoming MatchInfo in a new MatchItem with the MatchStateFilter fixed at
 * construction, so one mapper applies the same filter to every item.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import f.h.a.a.c.c.a.models.MatchInfo;
import f.h.a.a.c.c.a.models.MatchItem;
import app.model.enums.MatchStateFilter;

public final class ResponseMapper implements Function {
    public final MatchStateFilter filter;

    public ResponseMapper(MatchStateFilter filter) {
        this.filter = filter;
    }

    @Override
    public final Object apply(Object o) {
        MatchStateFilter filter = this.filter;
        MatchInfo info = (MatchInfo) o;
        return new MatchItem(info, filter);
    }
}
