/*
 * Binds the fan profile's avatar, rank, name, points and story list views to FanProfileFragment,
 * and makes the avatar open the camera-or-gallery picker. unbind nulls those fields and detaches
 * the avatar's click listener.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.fan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class FanProfileFragment_ViewBinding implements Unbinder {
  public FanProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener from the avatar.
   */
  public View avatarView;

  @UiThread
  public FanProfileFragment_ViewBinding(final FanProfileFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the layout must contain the
    // avatar and it must be a CircleImageView.
    view = Utils.findRequiredView(source, R.id.civ_fan_avatar, "field 'mCivFanAvatar' and method 'clickAvatar'");
    target.mCivFanAvatar = Utils.castView(view, R.id.civ_fan_avatar, "field 'mCivFanAvatar'", CircleImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a double
    // tap opens at most one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        FanProfileFragment fragment = target;
        // only the signed-in fan may change their own avatar
        if (fragment.userSession.getUserId() == fragment.presenter.result.getUser().getUserId()) {
          CameraOrGalleryBottomSheetDialogFragment dialogFragment =
                  new CameraOrGalleryBottomSheetDialogFragment();
          // The dialog reports the chosen source back to this fragment through onPickFromGallery
          // or onTakePhoto.
          dialogFragment.listener = fragment;
          // Shown through the fragment's parent manager, tagged with the dialog class's simple
          // name.
          dialogFragment.show(fragment.getParentFragmentManager(), CameraOrGalleryBottomSheetDialogFragment.class.getSimpleName());
        }
      }
    });
    target.mTextFanRank = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_rank, "field 'mTextFanRank'"), R.id.text_fan_rank, "field 'mTextFanRank'", TextView.class);
    target.mTextFanName = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_name, "field 'mTextFanName'"), R.id.text_fan_name, "field 'mTextFanName'", TextView.class);
    target.mTextFanScores = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_scores, "field 'mTextFanScores'"), R.id.text_fan_scores, "field 'mTextFanScores'", TextView.class);
    target.mRecyclerStories = Utils.castView(Utils.findRequiredView(source, R.id.recycler_stories, "field 'mRecyclerStories'"), R.id.recycler_stories, "field 'mRecyclerStories'", RecyclerView.class);
  }

  
  @Override
  @CallSuper
  public void unbind() {
    FanProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivFanAvatar = null;
    target.mTextFanRank = null;
    target.mTextFanName = null;
    target.mTextFanScores = null;
    target.mRecyclerStories = null;

    // Removing the listener drops its hold on the old target before avatarView is cleared. A
    // second unbind has already thrown above, because target is null by then.
    avatarView.setOnClickListener(null);
    avatarView = null;

  }
}
