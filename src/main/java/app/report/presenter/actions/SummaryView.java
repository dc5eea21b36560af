/*
 * Screen contract for the summary presenter: the inherited loading states plus result and
 * saved-image display.
 */
package app.report.presenter.actions;

import android.net.Uri;

import app.ui.LoadingView;

public interface SummaryView extends LoadingView<SummaryPresenter> {

    void showResult();

    void showSavedImage(Uri uri);

}
