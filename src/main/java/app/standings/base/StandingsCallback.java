package app.standings.base;

/**
 * Declares no methods, so implementing it imposes no contract.
 */
public interface StandingsCallback {
}
