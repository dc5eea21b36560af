/*
 * Lets the user replace their avatar with a camera photo or a gallery image, crops it and uploads
 * it through the profile presenter. A tap on the avatar opens a source sheet that calls
 * onTakePhoto or onPickFromGallery. Each of these checks permissions first and is called again
 * from onRequestPermissionsResult once they are granted. Results chain by request code: 110
 * (gallery) and 111 (camera) both start CropActivity under 112, and a 112 result is uploaded and
 * shown. showUpdateSuccess dismisses the dialog. The camera's target file lives in
 * presenter.tempFile and survives recreation through the saved instance state.
 */
package com.quanotec.app.ui.tab_profile.update_avatar_dialog;

import app.system.android.permission.PermissionUtils;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.crop.CropActivity;

import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.component.ComponentFactoryImpl;
import app.ui.BaseDialogFragment;
import app.ui.settings.profile.update.ProfileErrorConsumer;
import app.ui.settings.profile.update.ProfilePresenter;
import app.ui.settings.profile.update.ProfileUpdateConsumer;
import app.ui.settings.profile.update.ProfileView;
import app.util.ViewHelper;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class UpdateAvatarDialogFragment extends BaseDialogFragment<ProfilePresenter>
        implements ProfileView, CameraOrGalleryBottomSheetDialogFragment.SourceListener {

    @BindView(R.id.image_avatar) public ImageView mImageAvatar;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Codes 113 and 114 rerun the gallery pick and the camera capture respectively. Nothing
        // happens unless PermissionUtils.allGranted accepts the results.
        if (requestCode == 113 &&
                PermissionUtils.allGranted(grantResults)) onPickFromGallery();
        if (requestCode == 114 &&
                PermissionUtils.allGranted(grantResults)) onTakePhoto();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved by onSaveInstanceState, so a camera result that
        // arrives after the dialog is recreated still finds the photo.
        String photoPath = savedInstanceState == null ? null : savedInstanceState.getString("photo_file");
        if (photoPath != null) {
            presenter.tempFile = new File(photoPath);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // tempFile stays null until a camera capture is prepared, so only a pending capture path
        // is saved under "photo_file".
        if (presenter.tempFile != null) {
            outState.putString("photo_file", presenter.tempFile.getAbsolutePath());
        }
    }

    @Override
    public void showUpdateSuccess() {
        dismiss();
    }

    public void showDialog(FragmentManager fm) {
        // The tag is the class's simple name, so calling this again while the dialog is already
        // added does nothing.
        if (fm.findFragmentByTag(UpdateAvatarDialogFragment.class.getSimpleName()) != null) return;
        show(fm, UpdateAvatarDialogFragment.class.getSimpleName());
    }

    @Override
    public void onTakePhoto() {

        // On false this returns at once; onRequestPermissionsResult calls onTakePhoto again for
        // code 114 once every permission is granted.
        if (!PermissionUtils.checkOrRequest(getBaseActivity(), this,
                114,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) return;

        try {
            // Creates a fresh file in the cache directory for each capture. createTempFile adds
            // its own random part after the timestamp prefix.
            presenter.tempFile = File.createTempFile("temp_" + System.currentTimeMillis(),
                    ".jpg", getBaseActivity().getCacheDir());
        } catch (IOException e) {
            // If the file cannot be created, the camera is not launched.
            e.printStackTrace();
            return;
        }

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera app writes the image to tempFile through this content
        // URI. The result Intent need not carry the image, so the 111 branch reads tempFile
        // instead.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(getBaseActivity(), "com.quanotec.file_provider",
                        presenter.tempFile));
        startActivityForResult(cameraIntent, 111);
    }

    @Override
    public void onPickFromGallery() {

        if (!PermissionUtils.checkOrRequest(getBaseActivity(), this,
                113,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )) return;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        String[] mimeTypes = new String[]{"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.pick_your_new_avatar)), 110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery result: the picked URI goes to CropActivity, whose result returns under 112.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK &&
                data.getData() != null) {
            Uri uri = data.getData();
            startActivityForResult(CropActivity.newIntent(getBaseActivity(), uri),
                    112);
        }

        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Uses the file written by the camera, not data, which may carry no URI when
            // EXTRA_OUTPUT was given.
            Uri uri = Uri.fromFile(presenter.tempFile);
            startActivityForResult(CropActivity.newIntent(getBaseActivity(), uri),
                    112);
        }

        // Crop result: data.getData() is the URI of the cropped image.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK &&
                data.getData() != null) {
            ProfilePresenter presenter = this.presenter;
            Uri uri = data.getData();
            ((ProfileView) presenter.view).showLoading();
            // Success and failure are routed to presenter-side consumers. The subscription is kept
            // in presenter.disposables rather than dropped.
            Disposable disposable = presenter.repository.uploadUserImage(uri)
                    .subscribe(new ProfileUpdateConsumer(presenter), new ProfileErrorConsumer(presenter));
            presenter.disposables.add(disposable);
            // Shows the cropped image in the avatar at once, without waiting for the upload to
            // finish.
            ViewHelper.applyImageOptions(Glide.with(this).load(data.getData())).into(mImageAvatar);
        }
    }

    @Override
    public void setupComponent() {
        ComponentFactoryImpl component = (ComponentFactoryImpl) this.component;
        GameApi gameApi = component.component.getUserRepo();
        // Each dependency is null-checked before the presenter is built, so a missing one fails
        // here rather than at first use.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        SessionStore sessionStore = component.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        presenter = new ProfilePresenter(gameApi, sessionStore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_avatar;
    }
}
