/*
 * Rx success handler for the post detail load. While the view is attached, it shows the image
 * header, a frame from the video as thumbnail and the posts, and saves the video, frame and posts
 * on the presenter. Loading is hidden whenever the view is attached, even when the result has none
 * of the three.
 */
package app.post.detail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.account.model.PlayerMedia;

import java.util.HashMap;

public final class PostDetailSuccessConsumer implements io.reactivex.functions.Consumer {
    public final PostDetailPresenter presenter;

    public PostDetailSuccessConsumer(PostDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        PostDetailPresenter presenter = this.presenter;
        PlayerMedia media = (PlayerMedia) o;
        if (presenter.isViewAttached()) {
            if (media.getImage() != null || media.getVideo() != null || media.getPosts().size() != 0) {
                ((PostDetailView) presenter.view).showLoading4();
                // Posts without an image or a video still get the empty state before the content
                // is shown.
                if (media.getImage() == null && media.getVideo() == null) {
                    ((PostDetailView) presenter.view).showEmptyState();
                }
                if (media.getImage() != null) {
                    ((PostDetailView) presenter.view).showHeader(media.getImage());
                }
                if (media.getVideo() != null) {
                    presenter.mediaSource = media.getVideo();
                    // Grab a frame near the start of the video to use as its thumbnail
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        // Reads the remote URL with no extra request headers.
                        retriever.setDataSource(presenter.mediaSource.getUrl(), new HashMap());
                        // The time is in microseconds, so the frame comes from about 0.1 s in. The
                        // frame is kept on the presenter as well as shown.
                        Bitmap bitmap = presenter.thumbnail = retriever.getFrameAtTime(100000L, 2);
                        ((PostDetailView) presenter.view).showThumbnail(bitmap);
                    } finally {
                        try {
                            // Sits in finally so the retriever is freed even when reading fails;
                            // any failure while releasing is ignored.
                            retriever.release();
                        } catch (Exception e) {
                            // Nothing more to do once the retriever has been released.
                        }
                    }
                }
                presenter.attachments = media.getPosts();
                ((PostDetailView) presenter.view).showContent();
            }
            ((PostDetailView) presenter.view).hideLoading();
        }
    }
}
