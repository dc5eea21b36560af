/*
 * Declares nothing; a BasePresenter with Object as its view type.
 */
package app.post.detail.stub;

import app.ui.BasePresenter;

public class PostDetailPlaceholder extends BasePresenter<Object> {
}
