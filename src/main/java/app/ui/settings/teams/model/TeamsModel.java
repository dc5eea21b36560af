/*
 * Presenter base with an Object view type that keeps a GameApi and a CompetitionInfo; the
 * competition stays null until it is assigned.
 */
package app.ui.settings.teams.model;

import app.data.model.CompetitionInfo;
import app.network.api.GameApi;
import app.ui.BasePresenter;

public class TeamsModel extends BasePresenter<Object> {

    public GameApi repository;
    public CompetitionInfo competition;

    public TeamsModel(GameApi repository) {
        this.repository = repository;
    }
}
