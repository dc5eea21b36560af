/*
 * Has no members of its own; a BasePresenter over an Object view.
 */
package app.post.stub;

import app.ui.BasePresenter;

public class PostPlaceholder extends BasePresenter<Object> {
}
