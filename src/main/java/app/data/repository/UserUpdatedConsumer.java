package app.data.repository;

import androidx.annotation.NonNull;

import app.account.model.ImageFiles;
import io.reactivex.functions.Consumer;

/**
 * After an image upload succeeds, stores the returned original-image value through
 * setImageOriginal.
 */
public final class UserUpdatedConsumer implements Consumer<ImageFiles> {
    public final MatchRepository repository;

    public UserUpdatedConsumer(MatchRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(@NonNull ImageFiles imageFiles) {
        this.repository.mSettings.setImageOriginal(imageFiles.getImageOriginal());
    }

}
