/*
 * Success callback for an image-save operation. When a view is attached, it shows the image at the
 * Uri given at construction and then hides the loading indicator.
 */
package app.report.presenter.actions;

import io.reactivex.functions.Consumer;

import android.net.Uri;

import app.account.model.ImageFiles;

public final class SaveImageConsumer implements Consumer {
    public final SummaryPresenter presenter;
    /**
     * Fixed per instance and passed to showSavedImage, so each save needs its own consumer built
     * with its target Uri.
     */
    public final Uri uri;

    public SaveImageConsumer(SummaryPresenter summaryPresenter, Uri uri) {
        this.presenter = summaryPresenter;
        this.uri = uri;
    }

    @Override
    public final void accept(Object obj) {
        SummaryPresenter summaryPresenter = this.presenter;
        Uri uri = this.uri;
        ImageFiles imageFiles = (ImageFiles) obj;
        if (summaryPresenter.isViewAttached()) {
            ((SummaryView) summaryPresenter.view).showSavedImage(uri);
            ((SummaryView) summaryPresenter.view).hideLoading();
        }
    }
}
