/*
 * Binds the profile layout's views by id into the fragment's public fields and attaches click
 * handlers in one constructor pass, and unbind undoes both. Both avatar views open a
 * camera-or-gallery sheet whose listener is the fragment. The three filter buttons reset the pager
 * and reload page 1 of history for "total", "wins" or "loss", and the settings image shows a
 * SettingsFragment through MainActivity. Handlers read target.pager and target.presenter when
 * clicked, not when bound, so those must be set by the time of the first click.
 */
package com.quanotec.app.ui.tab_profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_profile.settings.SettingsFragment;
import com.quanotec.app.ui.tab_profile.settings.edit_profile.EditProfileFragment;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a second call.
   */
  public UserProfileFragment target;

  /**
   * The six clickable views are kept only so that unbind can remove their listeners.
   */
  public View avatarView;
  public View totalButtonView;
  public View winsButtonView;
  public View lossButtonView;
  public View settingsView;
  public View changeAvatarView;

  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted description when the id
    // is missing from the layout, and castView does the same when the view has the wrong type.
    target.mTextUserName = Utils.castView(Utils.findRequiredView(source, R.id.text_user_name, "field 'mTextUserName'"), R.id.text_user_name, "field 'mTextUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_avatar, "field 'mImageAvatar' and method 'clickAvatar'");
    target.mImageAvatar = Utils.castView(view, R.id.image_avatar, "field 'mImageAvatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into a single click, so a double tap
    // opens one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        CameraOrGalleryBottomSheetDialogFragment dialog = new CameraOrGalleryBottomSheetDialogFragment();
        // The fragment is set as the sheet's listener, so the user's choice comes back to it as a
        // SourceListener.
        dialog.listener = target;
        dialog.show(target.getParentFragmentManager(), EditProfileFragment.class.getSimpleName());
      }
    });
    target.mRadioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"), R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_button_total, "field 'mRadioButtonTotal' and method 'clickTotal'");
    target.mRadioButtonTotal = Utils.castView(view, R.id.radio_button_total, "field 'mRadioButtonTotal'", RadioButton.class);
    totalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The pager is reset before page 1 loads, so scroll paging starts over for the newly
        // chosen filter.
        target.pager.resetState();
        target.presenter.loadHistory("total", 1, true);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_wins, "field 'mRadioButtonWins' and method 'clickWins'");
    target.mRadioButtonWins = Utils.castView(view, R.id.radio_button_wins, "field 'mRadioButtonWins'", RadioButton.class);
    winsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pager.resetState();
        target.presenter.loadHistory("wins", 1, true);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_loss, "field 'mRadioButtonLoss' and method 'clickLoss'");
    target.mRadioButtonLoss = Utils.castView(view, R.id.radio_button_loss, "field 'mRadioButtonLoss'", RadioButton.class);
    lossButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pager.resetState();
        target.presenter.loadHistory("loss", 1, true);
      }
    });
    target.mRecyclerChallenges = Utils.castView(Utils.findRequiredView(source, R.id.recycler_content, "field 'mRecyclerChallenges'"), R.id.recycler_content, "field 'mRecyclerChallenges'", RecyclerView.class);
    target.mTextPrevious = Utils.castView(Utils.findRequiredView(source, R.id.text_label_previous, "field 'mTextPrevious'"), R.id.text_label_previous, "field 'mTextPrevious'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_settings, "field 'mImageSettings' and method 'clickSettings'");
    // The settings image is type-checked but not kept in a field.
    Utils.castView(view, R.id.image_settings, "field 'mImageSettings'", ImageView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ((MainActivity) target.getBaseActivity()).showFragment(new SettingsFragment());
      }
    });
    target.mFramePlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.frame_placeholder, "field 'mFramePlaceholder'"), R.id.frame_placeholder, "field 'mFramePlaceholder'", FrameLayout.class);
    target.mImageRobot = Utils.castView(Utils.findRequiredView(source, R.id.image_robot, "field 'mImageRobot'"), R.id.image_robot, "field 'mImageRobot'", ImageView.class);
    // The change-avatar image gets no field; only its click is bound, and it opens the same sheet
    // as the avatar.
    view = Utils.findRequiredView(source, R.id.image_change_avatar, "method 'clickAvatar'");
    changeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        CameraOrGalleryBottomSheetDialogFragment dialog = new CameraOrGalleryBottomSheetDialogFragment();
        dialog.listener = target;
        dialog.show(target.getParentFragmentManager(), EditProfileFragment.class.getSimpleName());
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    // The target is copied locally before this.target is nulled, so the fields can still be
    // cleared; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextUserName = null;
    target.mImageAvatar = null;
    target.mRadioGroup = null;
    target.mRadioButtonTotal = null;
    target.mRadioButtonWins = null;
    target.mRadioButtonLoss = null;
    target.mRecyclerChallenges = null;
    target.mTextPrevious = null;
    target.mFramePlaceholder = null;
    target.mImageRobot = null;

    // Removing each listener drops the handlers that capture target, so the detached views no
    // longer reference the fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
    totalButtonView.setOnClickListener(null);
    totalButtonView = null;
    winsButtonView.setOnClickListener(null);
    winsButtonView = null;
    lossButtonView.setOnClickListener(null);
    lossButtonView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    changeAvatarView.setOnClickListener(null);
    changeAvatarView = null;
  }
}
