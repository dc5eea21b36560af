/*
 * Bottom sheet offering two image sources, gallery or camera, and reporting the choice through
 * SourceListener. onAttach adopts the host context as the listener when it implements the
 * interface. ButterKnife.bind in onCreateView connects the two options, through the generated
 * binding, to the listener.
 */
package com.quanotec.app.ui.camera_or_gallery_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quanotec.R;

public class CameraOrGalleryBottomSheetDialogFragment extends BottomSheetDialogFragment {

	public interface SourceListener {
		public void onPickFromGallery();
		public void onTakePhoto();
	}

	public SourceListener listener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// If the host does not implement SourceListener, listener stays null and tapping either
		// option throws a NullPointerException in the binding.
		if (context instanceof SourceListener) {
			listener = (SourceListener)context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Style 0 is STYLE_NORMAL, used here with the app's bottom sheet theme.
		setStyle(0, R.style.BottomSheetDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bottom_sheet_camera_or_gallery, container, false);
		// ButterKnife.bind finds the matching _ViewBinding class and attaches its click handlers
		// to this inflated view.
		ButterKnife.bind(this, view);
		return view;
	}
}
