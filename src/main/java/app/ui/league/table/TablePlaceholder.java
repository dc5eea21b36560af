/*
 * Empty presenter over an Object view; all its behaviour comes from BasePresenter.
 */
package app.ui.league.table;

import app.ui.BasePresenter;

public class TablePlaceholder extends BasePresenter<Object> {

}
