/*
 * Declares no methods; ReportPageChangeListener casts its instances to MatchDetailFragment.
 */
package app.match.detail;

public interface MatchReportListener {

}
