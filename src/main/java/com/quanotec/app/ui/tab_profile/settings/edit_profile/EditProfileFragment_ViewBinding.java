/*
 * Attaches EditProfileFragment to its inflated layout. The constructor fills the fragment's five
 * view fields and makes the avatar image, the pencil icon and the save text call fragment methods,
 * and unbind reverses each step. The fragment's fields are null again after unbind, so they can be
 * used only between the two calls.
 */
package com.quanotec.app.ui.tab_profile.settings.edit_profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

/**
 * Binds the edit fields; the avatar and the pencil open the camera-or-gallery sheet, and the save
 * text saves.
 */
public class EditProfileFragment_ViewBinding implements Unbinder {
  public EditProfileFragment target;

  public View avatarView;
  public View pencilView;
  public View saveView;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here rather than at first use.
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    // The avatar is looked up once and then cast, so the same ImageView is both the field and a
    // tap target. The pencil opens the same sheet.
    avatarView = Utils.findRequiredView(source, R.id.image_avatar, "field 'mImageAvatar' and method 'showAvatarSources'");
    target.mImageAvatar = Utils.castView(avatarView, R.id.image_avatar, "field 'mImageAvatar'", ImageView.class);
    avatarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAvatarSources();
      }
    });
    pencilView = Utils.findRequiredView(source, R.id.image_pencil, "method 'showAvatarSources'");
    pencilView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAvatarSources();
      }
    });
    // Debouncing drops a tap that arrives before the last one is handled, so one double tap
    // doesn't start two profile updates.
    saveView = Utils.findRequiredView(source, R.id.text_save, "method 'saveProfile'");
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fragment's fields are
    // nulled through it. A second call throws.
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAvatar = null;
    target.mEditUserName = null;
    target.mEditEmail = null;
    target.mEditPhone = null;
    target.mEditPassword = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    pencilView.setOnClickListener(null);
    pencilView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
