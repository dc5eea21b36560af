/*
 * Binds FullVideoActivity's player view and control view and attaches two click handlers: the
 * close button finishes the activity, and the touch layer shows or hides the playback controls.
 * unbind clears both fields and both listeners, and a second call throws.
 */
package com.quanotec.app.ui.tab_twelve.fullscreen_video_content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.quanotec.R;

public class FullVideoActivity_ViewBinding implements Unbinder {
  public FullVideoActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  public View closeButton;

  public View touchableView;

  public FullVideoActivity_ViewBinding(final FullVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_media_content, "field 'mPlayerView'", PlayerView.class);
    target.mPlayerControlView = Utils.findRequiredViewAsType(source, R.id.video_player_control, "field 'mPlayerControlView'", PlayerControlView.class);
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onPlayButtonVideoClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Closing only finishes the activity; the player is released by the lifecycle callback
        // that follows, onPause or onStop depending on API level.
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_touchable, "method 'onPlayerClicked'");
    touchableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Toggle the playback controls.
        if (target.mPlayerControlView.isVisible()) {
          target.mPlayerControlView.hide();
        } else {
          target.mPlayerControlView.show();
        }
      }
    });
  }

  @Override
  public void unbind() {
    FullVideoActivity target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.mPlayerControlView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    touchableView.setOnClickListener(null);
    touchableView = null;
  }
}
