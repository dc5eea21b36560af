package app.ui.league.news.message;

import app.ui.BasePresenter;

/**
 * Presenter of the message-sent screen, which only shows and closes itself.
 */
public class MessageSentPlaceholder extends BasePresenter<Object> {
}
