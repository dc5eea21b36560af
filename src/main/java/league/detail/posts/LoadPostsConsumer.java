/*
 * Success handler for a MessageRecord result: it sends a question-asked analytics event built from
 * the presenter's time range and search query, then hides loading and shows results on the
 * attached view.
 */
package league.detail.posts;

import app.account.model.MessageRecord;
import app.analytics.payload.LeagueEventData;
import app.analytics.payload.questionasked.QuestionAskedEvent;
import app.analytics.payload.questionasked.QuestionLeaguePayload;

public final class LoadPostsConsumer implements io.reactivex.functions.Consumer {
    public LoadPostsConsumer(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        PostsPresenter presenter = this.presenter;
        MessageRecord messageRecord = (MessageRecord) obj;
        QuestionLeaguePayload payload = new QuestionLeaguePayload(new LeagueEventData(presenter.fromTime, presenter.searchQuery, presenter.toTime));
        QuestionAskedEvent event = new QuestionAskedEvent(payload);
        // The event is fire-and-forget: completion does nothing, and a failure only shows a
        // message without touching loading.
        io.reactivex.disposables.Disposable disposable = presenter.localSource.postQuestionAskedEvent(event)
                .subscribe(EmptyAction.EMPTY_ACTION, new ErrorMessageOnlyConsumer(presenter));

        // Kept in the presenter's disposables so this subscription is tracked with the presenter's
        // other subscriptions.
        presenter.disposables.add(disposable);
        if (presenter.isViewAttached()) {
            ((PostsView) presenter.view).hideLoading();
            ((PostsView) presenter.view).showResults();
        }
    }

    public final PostsPresenter presenter;
}
