/*
 * Binds the dialog's avatar image and makes both the avatar and the pencil icon open the
 * camera-or-gallery sheet, with the dialog as its SourceListener. The sheet's choice comes back
 * through onTakePhoto or onPickFromGallery. unbind clears the avatar field and both click
 * listeners.
 */
package com.quanotec.app.ui.tab_profile.update_avatar_dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.tab_profile.settings.edit_profile.EditProfileFragment;

public class UpdateAvatarDialogFragment_ViewBinding implements Unbinder {

    public UpdateAvatarDialogFragment target;
    /**
     * Both clicked views are kept so unbind can detach their listeners; the pencil has no field on
     * the target.
     */
    public View viewImageAvatar;
    public View viewImagePencil;

    @UiThread
    public UpdateAvatarDialogFragment_ViewBinding(final UpdateAvatarDialogFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.image_avatar, "field 'mImageAvatar' and method 'onAddPhotoClicked'");
        target.mImageAvatar = Utils.castView(view, R.id.image_avatar, "field 'mImageAvatar'", ImageView.class);
        viewImageAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Let the user choose between camera and gallery
                CameraOrGalleryBottomSheetDialogFragment dialog = new CameraOrGalleryBottomSheetDialogFragment();
                dialog.listener = target;
                // The sheet is shown on the manager that holds this dialog, tagged with
                // EditProfileFragment's simple name. Each tap creates a new sheet.
                dialog.show(target.getParentFragmentManager(), EditProfileFragment.class.getSimpleName());
            }
        });

        // The pencil icon repeats the avatar's handler, so either view opens the same kind of
        // sheet.
        view = Utils.findRequiredView(source, R.id.image_pencil, "method 'onAddPhotoClicked'");
        viewImagePencil = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                CameraOrGalleryBottomSheetDialogFragment dialog = new CameraOrGalleryBottomSheetDialogFragment();
                dialog.listener = target;
                dialog.show(target.getParentFragmentManager(), EditProfileFragment.class.getSimpleName());
            }
        });
    }

    @Override
    public void unbind() {
        UpdateAvatarDialogFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageAvatar = null;

        viewImageAvatar.setOnClickListener(null);
        viewImageAvatar = null;
        viewImagePencil.setOnClickListener(null);
        viewImagePencil = null;
    }
}
