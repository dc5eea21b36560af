/*
 * Shows a welcome screen with a looping video background, showing a still image until the video is
 * ready to play. getLayoutId supplies the layout, setupComponent creates the presenter, and
 * onStart sets up the video and window each time the activity becomes visible. The video view must
 * already be bound when onStart runs.
 */
package com.quanotec.app.ui.welcome;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;

import com.quanotec.R;

import app.settings.SettingsFlags;
import app.component.TokenComponent;
import app.mvp.view.MvpView;
import app.ui.BaseActivity;
import app.post.stub.PostPlaceholder;

import java.util.Objects;

public class WelcomeActivity extends BaseActivity<PostPlaceholder> {

    @BindView(R.id.video_background)
    public VideoView mVideoBackground;
    @BindView(R.id.image_background)
    public ImageView mImageBackground;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void setupComponent() {
        // The cast throws if the component is not a TokenComponent, and the null check fails fast
        // before a presenter is created.
        TokenComponent component = (TokenComponent) this.component;
        Objects.requireNonNull(component);
        presenter = new PostPlaceholder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before the base onCreate, since window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        getWindow().setFlags(0x0400, 0x0400);
        // Plays a video bundled as a raw resource of this package, addressed through an
        // android.resource URI.
        mVideoBackground.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.twelve));
        mVideoBackground.start();

        // Once the player is prepared, the video loops and the placeholder image is removed so the
        // video shows.
        mVideoBackground.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mImageBackground.setVisibility(View.GONE);
            }
        });

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // These global flags are reset on every start of this screen.
        SettingsFlags.enabled = true;
        SettingsFlags.debugMode = false;
    }
}
