/*
 * Holds the standings screen's state. The group standings and final rounds start as empty lists
 * and are replaced when loading succeeds. The presenter also keeps the API source and the
 * competition and season ids.
 */
package app.standings.mvp;

import app.data.model.Group;
import app.data.model.Round;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StandingsPresenter extends BasePresenter<StandingsView> {

    public List<Group> groups = new ArrayList<>();
    public List<Round> matches = new ArrayList<>();
    public GameApi dataSource;
    public long competitionId;
    public long seasonId;

    public StandingsPresenter(GameApi dataSource) {
        this.dataSource = dataSource;
        Calendar.getInstance();
    }

}
