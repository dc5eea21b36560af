package app.auth.avatar.presenter;

import app.ui.LoadingView;

public interface AvatarUploadView extends LoadingView<AvatarUploadPresenter> {
    void showUploadSuccess();
    void showUploadError();
    /**
     * CountryCodeMatchConsumer passes a country name or the fallback here, not a code.
     */
    void showCountryCode(String countryCode);

    void showPhotoPicker();
    void showCamera();
    void showGallery();
    void showCropper();

    void showPermissionDenied();

    void onTempFileDeleted();
}
