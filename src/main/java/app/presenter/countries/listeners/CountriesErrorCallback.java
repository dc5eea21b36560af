/*
 * Error consumer for a country load: it casts the value to Throwable and, only while the
 * CountriesState view is attached, shows the error message, then hides loading.
 */
package app.presenter.countries.listeners;

import io.reactivex.functions.Consumer;

public final class CountriesErrorCallback implements Consumer<Object> {
    public final CountriesState presenter;

    public CountriesErrorCallback(CountriesState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object v) {
        CountriesState p = presenter;
        Throwable ex = (Throwable) v;
        if (p.isViewAttached()) {
            p.view.showError(ex.getMessage());
            p.view.hideLoading();
        }
    }
}
