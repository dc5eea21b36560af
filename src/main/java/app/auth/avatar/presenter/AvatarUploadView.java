package app.auth.avatar.presenter;

import app.ui.LoadingView;

public interface AvatarUploadView extends LoadingView<AvatarUploadPresenter> {
    void showUploadSuccess();
    void showUploadError();
    /**
     * CountryCodeMatchConsumer passes a dialing code or the fallback "46" here, without the plus.
     */
    void showCountryCode(String countryCode);

    void showPhotoPicker();
    void showCamera();
    void showGallery();
    void showCropper();

    void showPermissionDenied();

    void onTempFileDeleted();
}
