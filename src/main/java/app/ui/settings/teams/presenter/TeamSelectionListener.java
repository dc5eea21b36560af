/*
 * Type passed to team view holders; it declares no methods.
 */
package app.ui.settings.teams.presenter;

public interface TeamSelectionListener {

}
