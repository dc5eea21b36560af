/*
 * Empty presenter for the crop screen, with an untyped view.
 */
package app.crop;

import app.ui.BasePresenter;

public class CropPresenter extends BasePresenter<Object> {
}
