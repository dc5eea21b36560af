/*
 * Screen callbacks that the post detail success consumer drives while presenting a loaded post.
 */
package app.post.detail;

import android.graphics.Bitmap;

import app.data.model.ImageSet;
import app.mvp.view.MvpView;

public interface PostDetailView extends MvpView<PostDetailPresenter> {

    void showLoading4();

    void showHeader(ImageSet imageSet);

    void showContent();

    void showEmptyState();


    void showThumbnail(Bitmap thumbnail);
}
