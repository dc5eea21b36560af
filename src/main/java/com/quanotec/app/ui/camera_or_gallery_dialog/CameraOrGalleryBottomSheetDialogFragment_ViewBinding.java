/*
 * Connects the camera-or-gallery sheet's two option views to click handlers. Each handler calls
 * the matching SourceListener method and then dismisses the sheet. unbind removes both listeners
 * and drops the view references, and it may run once.
 */
package com.quanotec.app.ui.camera_or_gallery_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

public class CameraOrGalleryBottomSheetDialogFragment_ViewBinding implements Unbinder {

	/**
	 * Set to null by unbind, which marks the binding as released.
	 */
	public CameraOrGalleryBottomSheetDialogFragment target;

	public View pickFromGalleryView;

	public View takeAPhotoView;

	public CameraOrGalleryBottomSheetDialogFragment_ViewBinding(final CameraOrGalleryBottomSheetDialogFragment target, View source) {
		this.target = target;

		View view;
		// Throws if the layout lacks this id.
		view = Utils.findRequiredView(source, R.id.text_pick_from_gallery, "method 'clickPickFromGallery'");
		pickFromGalleryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The listener is told before dismiss, while the sheet is still attached; a null
				// listener throws here.
				target.listener.onPickFromGallery();
				target.dismiss();
			}
		});
		view = Utils.findRequiredView(source, R.id.text_take_a_photo, "method 'clickTakeAPhoto'");
		takeAPhotoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.listener.onTakePhoto();
				target.dismiss();
			}
		});
	}

	@Override
	public void unbind() {
		CameraOrGalleryBottomSheetDialogFragment target = this.target;
		// Calling unbind a second time throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Removing listeners keeps later taps from reaching the released fragment.
		pickFromGalleryView.setOnClickListener(null);
		pickFromGalleryView = null;
		takeAPhotoView.setOnClickListener(null);
		takeAPhotoView = null;
	}
}
