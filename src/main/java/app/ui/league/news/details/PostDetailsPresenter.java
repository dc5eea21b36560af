package app.ui.league.news.details;

import app.ui.BasePresenter;

/**
 * Presenter of the post details sheet; the sheet shows the post it is given and loads nothing.
 */
public class PostDetailsPresenter extends BasePresenter<Object> {
}
