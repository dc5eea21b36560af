/*
 * Butter Knife view binding for CropActivity that fills the activity's three view fields from the
 * layout and attaches no click handlers. It throws if an id is missing or a view has the wrong
 * type. unbind nulls the fields and may run once.
 */
package com.quanotec.app.ui.crop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.utils.cropper.InstaCropperView;

public class CropActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which marks the binding as released.
	 */
	public CropActivity target;

	public CropActivity_ViewBinding(CropActivity target, View source) {
		this.target = target;

		// findRequiredView throws when the id is missing, and castView throws when the view is not
		// an InstaCropperView.
		target.mInstaCropperView = Utils.castView(Utils.findRequiredView(source, R.id.image_cropper, "field 'mInstaCropperView'"), R.id.image_cropper, "field 'mInstaCropperView'", InstaCropperView.class);
		target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mTextToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_toolbar_title, "field 'mTextToolbarTitle'"), R.id.text_toolbar_title, "field 'mTextToolbarTitle'", TextView.class);
	}

	@Override
	public void unbind() {
		CropActivity target = this.target;
		// A second unbind throws instead of nulling fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mInstaCropperView = null;
		target.mToolbar = null;
		target.mTextToolbarTitle = null;
	}
}
