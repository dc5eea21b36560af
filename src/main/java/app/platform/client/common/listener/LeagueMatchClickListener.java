package app.platform.client.common.listener;

/**
 * The host of the league match rows; a tapped row opens the match through it.
 */
public interface LeagueMatchClickListener {
}
