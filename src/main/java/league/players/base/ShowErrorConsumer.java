/*
 * RxJava error Consumer for a BasePlayersPresenter that passes the throwable's message to the
 * view's showError, but only while a view is attached.
 */
package league.players.base;

public final class ShowErrorConsumer implements io.reactivex.functions.Consumer {
    public final BasePlayersPresenter presenter;

    public ShowErrorConsumer(BasePlayersPresenter basePlayersPresenter) {
        this.presenter = basePlayersPresenter;
    }

    @Override
    public void accept(Object result) {
        BasePlayersPresenter basePlayersPresenter = this.presenter;
        Throwable error = (Throwable) result;
        // With no view attached the error is dropped.
        if (basePlayersPresenter.isViewAttached()) {
            ((PlayersBaseView) basePlayersPresenter.view).showError(error.getMessage());
        }
    }
}
