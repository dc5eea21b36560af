/*
 * A presenter with an untyped view that only holds a match action API and the match record.
 */
package app.matchreport.tabs;

import f.h.a.a.c.c.a.models.EventRecord;
import app.network.api.MatchActionApi;
import app.ui.BasePresenter;

public class ReportPagerAdapter extends BasePresenter<Object> {
    public MatchActionApi matchRepository;
    public EventRecord matchInfo;

    public ReportPagerAdapter(MatchActionApi matchRepository) {
        this.matchRepository = matchRepository;
    }
}
