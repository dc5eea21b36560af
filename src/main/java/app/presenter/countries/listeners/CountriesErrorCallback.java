package app.presenter.countries.listeners;

public final class CountriesErrorCallback implements i.a.p.b {
    public final CountriesState presenter;

    public CountriesErrorCallback(CountriesState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object v) {
        CountriesState p = presenter;
        Throwable ex = (Throwable) v;
        if (p.isViewAttached()) {
            p.view.showError(ex.getMessage());
            p.view.hideLoading();
        }
    }
}
