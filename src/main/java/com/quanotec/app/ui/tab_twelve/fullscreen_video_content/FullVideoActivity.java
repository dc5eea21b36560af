/*
 * Plays one video full screen with ExoPlayer from the URL passed in the "file_name" extra.
 * startPlayer builds the player and releasePlayer tears it down, copying its window, position and
 * play-when-ready flag into fields so the next startPlayer resumes from the same point. Which
 * lifecycle callbacks create and release the player depends on the API level, and the position
 * also survives recreation through the saved instance state. setupComponent only installs a
 * PostDetailPlaceholder as presenter.
 */
package com.quanotec.app.ui.tab_twelve.fullscreen_video_content;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.quanotec.R;

import app.mvp.view.MvpView;
import app.post.detail.stub.PostDetailPlaceholder;
import app.ui.BaseActivity;

public class FullVideoActivity extends BaseActivity<PostDetailPlaceholder> {
//--------------------------------------------------------------

    // Saved instance state keys.
    private static final String KEY_PLAYER_POSITION = "videoplayer";

    // The ExoPlayer.
    public SimpleExoPlayer player;
    @BindView(R.id.video_media_content)
    public PlayerView mPlayerView;
    @BindView(R.id.video_player_control)
    public PlayerControlView mPlayerControlView;

    // Fields used only for state that is needed before the player is initialized.
    public boolean playWhenReady = true;
    public int resumeWindow = 0;
    /**
     * Milliseconds into the window, as ExoPlayer's getCurrentPosition reports it; 0 starts from
     * the beginning.
     */
    public long resumePosition = 0L;

    /**
     * Stays empty until onCreate reads the extra, and startPlayer does nothing while it is empty.
     */
    public String fileName = "";

//--------------------------------------------------------------

    @Override
    public int getLayoutId() {

        return R.layout.activity_fullscreen_video;
    }

    @Override
    public void setupComponent() {

        presenter = new PostDetailPlaceholder();
    }

//--------------------------------------------------------------

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Android accepts requestWindowFeature only before content has been set, so the window is
        // made title-less and full screen ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // Reads the same key TwelveFragment writes when it launches this screen.
        fileName = getIntent().getExtras().getString("file_name");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The player may already be released when this runs after onStop.
        if (player != null) {
            resumePosition = player.getCurrentPosition();
        }
        // Only the position goes into the bundle; on restore the window index comes from the
        // resumeWindow field.
        outState.putLong(KEY_PLAYER_POSITION, resumePosition);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        resumePosition = savedInstanceState.getLong(KEY_PLAYER_POSITION);
        // Above API 23 the player was already started in onStart, before this restore.
        if (player != null) player.seekTo(resumeWindow, resumePosition);
    }

    // Above API 23 the player lives from onStart to onStop, otherwise from onResume to onPause.
    @Override
    public void onStart() {
        super.onStart();

        if (Util.SDK_INT > 23) {
            startPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On newer APIs this starts the player only if onStart left it null, so resuming after
        // onStart does not build a second player.
        if ((Util.SDK_INT <= 23 || player == null)) {
            startPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    public final void startPlayer() {

        if (!fileName.isEmpty()) {

            // A fresh player is built on every start, since releasePlayer discards the previous
            // one.
            player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();

            mPlayerView.setPlayer(player);
            // The player view's own controller is off; mPlayerControlView, shown and hidden by
            // taps on the touch layer, provides the controls instead.
            mPlayerView.setUseController(false);
            mPlayerControlView.setPlayer(player);

            Uri uri = Uri.parse(fileName);

            // A progressive single-file source over the default data source, with "exoplayer" as
            // its user agent and the default container extractors.
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                    new DefaultDataSourceFactory(this, "exoplayer"),
                    new DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(uri));

            mPlayerView.setVisibility(View.VISIBLE);

            // Resume from the stored window and position without resetting them on prepare.
            player.setPlayWhenReady(playWhenReady);
            player.seekTo(resumeWindow, resumePosition);
            player.prepare(mediaSource, false, false);
        }
    }

    public final void releasePlayer() {

        if (player != null) {

            // Example: released at 42,000 ms in window 0 while playing, the next startPlayer seeks
            // to window 0 at 42,000 ms and starts playing again.
            resumePosition = player.getCurrentPosition();
            resumeWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            // A null player marks it as released, which onResume, onSaveInstanceState and
            // onRestoreInstanceState check.
            player = null;
        }
    }
}
