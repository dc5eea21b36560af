/*
 * Presenter base with an Object view type and no members of its own.
 */
package app.ui.settings.leagues.model;

import app.ui.BasePresenter;

public class LeagueSettingsModel extends BasePresenter<Object> {
}
