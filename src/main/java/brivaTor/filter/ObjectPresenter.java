/*
 * Presenter bound to a plain Object view, adding nothing to its base.
 */
package brivaTor.filter;

import app.ui.BasePresenter;

public class ObjectPresenter extends BasePresenter<Object> {
}
