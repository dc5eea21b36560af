/*
 * Edit-profile screen. It fills the fields from the stored account and gathers a new avatar
 * through a chain of steps. The camera-or-gallery sheet calls onPickFromGallery or onTakePhoto,
 * each checks permissions first, the picked or shot image goes to CropActivity, and the crop's URI
 * becomes presenter.avatarUri. saveProfile sends that URI with the four text fields through
 * profileRepo. The presenter holds the shared state: avatarFile is where the camera writes and is
 * kept across recreation through the saved state, while avatarUri is the cropped image waiting for
 * save.
 */
package com.quanotec.app.ui.tab_profile.settings.edit_profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quanotec.R;
import com.quanotec.app.ui.authorization.verify_number.VerifyNumberActivity;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.crop.CropActivity;

import app.account.model.UserAccount;
import app.component.ComponentFactoryImpl;
import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.profile.settings.edit.EditProfileErrorConsumer;
import app.profile.settings.edit.EditProfilePresenter;
import app.profile.settings.edit.EditProfileSaveAction;
import app.profile.settings.edit.EditProfileView;
import app.profile.settings.edit.UserNameTextWatcher;
import app.system.android.permission.PermissionUtils;
import app.ui.BaseFragment;
import app.util.ViewHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Edits the user's name, email, phone number, password and avatar. A new avatar is picked from the
 * gallery or the camera and cropped; it is uploaded with the other fields on save.
 */
public class EditProfileFragment extends BaseFragment<EditProfilePresenter>
        implements EditProfileView, CameraOrGalleryBottomSheetDialogFragment.SourceListener {

    /**
     * Each code has its own value so that onActivityResult and onRequestPermissionsResult can tell
     * which flow a result belongs to.
     */
    private static final int GALLERY_REQUEST_CODE = 110;
    private static final int CAMERA_REQUEST_CODE = 111;
    private static final int CROP_IMAGE_REQUEST_CODE = 112;
    private static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE_CODE = 113;
    private static final int PERMISSION_REQUEST_CAMERA_CODE = 114;

    @BindView(R.id.image_avatar)
    public ImageView mImageAvatar;

    @BindView(R.id.edit_user_name)
    public EditText mEditUserName;

    @BindView(R.id.edit_email)
    public EditText mEditEmail;

    @BindView(R.id.edit_phone)
    public EditText mEditPhone;

    @BindView(R.id.edit_password)
    public EditText mEditPassword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void setupComponent() {
        // Three dependencies come from the component. A null one throws at once with the given
        // message, and presenter is set only after all three checks pass.
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        EditProfilePresenter editProfilePresenter = new EditProfilePresenter();
        SessionStore session = factory.component.getTokenStore();
        Objects.requireNonNull(session, "Cannot return null from a non-@Nullable component method");
        editProfilePresenter.session = session;
        GameApi settingsRepo = factory.component.getUserRepo();
        Objects.requireNonNull(settingsRepo, "Cannot return null from a non-@Nullable component method");
        editProfilePresenter.settingsRepo = settingsRepo;
        ProfileApi profileRepo = factory.component.getProfileRepo();
        Objects.requireNonNull(profileRepo, "Cannot return null from a non-@Nullable component method");
        editProfilePresenter.profileRepo = profileRepo;
        presenter = editProfilePresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the camera output path stored by onSaveInstanceState, so a camera result that
        // arrives after the fragment was recreated still finds the file to crop. Only this path is
        // stored; avatarUri is not.
        String photoPath = savedInstanceState == null ? null : savedInstanceState.getString("photo_file");
        if (photoPath != null) {
            presenter.avatarFile = new File(photoPath);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written before a photo has been started, and onCreate then leaves avatarFile
        // unset.
        if (presenter.avatarFile != null) {
            outState.putString("photo_file", presenter.avatarFile.getAbsolutePath());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields start from the stored account; a picked but unsaved avatar survives a new view.
        UserAccount user = presenter.session.getUserAccount();
        mEditUserName.setText(user.getUsernameOrEmpty());
        // The watcher is added after the name is filled in, so the initial text does not reach it.
        mEditUserName.addTextChangedListener(new UserNameTextWatcher(this));
        mEditEmail.setText(user.getEmailOrEmpty());
        mEditPhone.setText(user.getPhoneNumberOrEmpty());
        // A cropped avatar that is not yet saved takes priority over the account's stored image.
        if (presenter.avatarUri != null) {
            ViewHelper.applyImageOptions(Glide.with(this).load(presenter.avatarUri)).into(mImageAvatar);
        } else {
            ViewHelper.applyImageOptions(Glide.with(this).load(user.getImageOriginal())).into(mImageAvatar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().trackScreen(ScreenType.UPDATE_PROFILE);
    }

    public void showAvatarSources() {
        CameraOrGalleryBottomSheetDialogFragment dialog = new CameraOrGalleryBottomSheetDialogFragment();
        // Setting the listener sends the sheet's gallery and camera choices back to
        // onPickFromGallery and onTakePhoto here.
        dialog.listener = this;
        dialog.show(getParentFragmentManager(), EditProfileFragment.class.getSimpleName());
    }

    /**
     * Sends the avatar (when one was picked) and the fields; the save action reports the result.
     */
    public void saveProfile() {
        showLoading();
        // avatarUri is null when no new avatar was picked. The flag handed to
        // EditProfileSaveAction records whether one was sent.
        Disposable disposable = presenter.profileRepo.updateProfile(presenter.avatarUri,
                ViewHelper.getInputText(mEditEmail), ViewHelper.getInputText(mEditUserName),
                ViewHelper.getInputText(mEditPhone), ViewHelper.getInputText(mEditPassword))
                .subscribe(new EditProfileSaveAction(presenter, presenter.avatarUri != null),
                        new EditProfileErrorConsumer(presenter));
        presenter.disposables.add(disposable);
    }

    @Override
    public void showAvatarUpdated() {
        showMessage(getString(R.string.edit_profile_avatar_updated));
    }

    @Override
    public void showProfileUpdated() {
        showMessage(getString(R.string.edit_profile_updated));
        // Clearing the password means the next save reads an empty field instead of resending the
        // same password.
        mEditPassword.setText("");
        // A new phone number has to be confirmed: the verification screen sends it a code.
        if (!presenter.session.getUserAccount().isPhoneNumberConfirmed()) {
            Intent intent = new Intent(getBaseActivity(), VerifyNumberActivity.class);
            intent.putExtra("from_edit_screen", true);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery result carries the chosen image's URI, which is passed on to cropping. A
        // cancelled pick, whose result is not OK, does nothing.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data.getData() != null) {
            startActivityForResult(CropActivity.newIntent(getBaseActivity(), data.getData()), CROP_IMAGE_REQUEST_CODE);
        }

        // The result intent is not read here. The photo is in avatarFile, where EXTRA_OUTPUT told
        // the camera to write, so that file's URI goes to the crop screen.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startActivityForResult(CropActivity.newIntent(getBaseActivity(), Uri.fromFile(presenter.avatarFile)),
                    CROP_IMAGE_REQUEST_CODE);
        }

        // The cropped image shows at once and is uploaded on save.
        if (requestCode == CROP_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data.getData() != null) {
            // Each crop replaces the previous avatarUri, so only the last one picked is sent on
            // save.
            presenter.avatarUri = data.getData();
            ViewHelper.applyImageOptions(Glide.with(this).load(presenter.avatarUri)).into(mImageAvatar);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A blocked request is retried by calling the same method again once every permission
        // asked for under that code is granted. A denial ends the flow with nothing shown.
        if (requestCode == PERMISSION_REQUEST_READ_EXTERNAL_STORAGE_CODE && PermissionUtils.allGranted(grantResults)) {
            onPickFromGallery();
        }
        if (requestCode == PERMISSION_REQUEST_CAMERA_CODE && PermissionUtils.allGranted(grantResults)) {
            onTakePhoto();
        }
    }

    @Override
    public void onPickFromGallery() {
        if (PermissionUtils.checkOrRequest(getBaseActivity(), this,
                PERMISSION_REQUEST_READ_EXTERNAL_STORAGE_CODE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // ACTION_GET_CONTENT accepts any image type, and EXTRA_MIME_TYPES narrows the choice
            // to JPEG and PNG.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
            startActivityForResult(Intent.createChooser(intent, getString(R.string.pick_your_new_avatar)),
                    GALLERY_REQUEST_CODE);
        }
    }

    @Override
    public void onTakePhoto() {
        // CAMERA and WRITE_EXTERNAL_STORAGE are asked for together under one code, so both must be
        // granted before the photo starts.
        if (PermissionUtils.checkOrRequest(getBaseActivity(), this, PERMISSION_REQUEST_CAMERA_CODE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                // Each shot gets a new file in the app cache. createTempFile adds its own random
                // part to the name, so two shots in the same millisecond still get different
                // files. If the file can't be made, the error is printed and no camera opens.
                presenter.avatarFile = File.createTempFile("temp_" + System.currentTimeMillis(), ".jpg",
                        getBaseActivity().getCacheDir());
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // FileProvider gives a content URI for the cache file so that the camera app can write
            // there. The authority string has to match the one the provider is declared with, or
            // getUriForFile throws.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getBaseActivity(), "com.quanotec.file_provider", presenter.avatarFile));
            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
        }
    }
}
