/*
 * Binds the sign-up layout to SignUpFragment. Each required view is looked up, cast and stored on
 * the fragment, and five views get debounced click listeners for country selection, avatar source,
 * terms, registration and switching to login. The get-started listener validates the form in a
 * fixed order and stops at the first failure with one AvatarUploadView callback. On success it
 * calls the presenter's authApi.registerUser, routing success to DeleteTempFileAction and failure
 * to AvatarErrorConsumer. unbind reverses the binding, and a second call throws
 * IllegalStateException.
 */
package com.quanotec.app.ui.authorization.sign_up;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.countries_list.CountriesDialogFragment;
import com.quanotec.app.ui.authorization.log_in.LogInFragment;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.tab_profile.settings.terms_and_conditions.TermsAndConditionsActivity;

import app.settings.SettingsFlags;
import app.api.request.SignUpRequest;
import app.auth.avatar.presenter.AvatarErrorConsumer;
import app.auth.avatar.presenter.AvatarUploadPresenter;
import app.auth.avatar.presenter.AvatarUploadView;
import app.auth.avatar.presenter.DeleteTempFileAction;
import app.util.ViewHelper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class SignUpFragment_ViewBinding implements Unbinder
{
  public SignUpFragment target;

  public View countryCodeView;

  public View avatarView;

  public View termsView;

  public View getStartedView;

  public View logInView;

  public SignUpFragment_ViewBinding( final SignUpFragment target , View source )
  {
    this.target = target;

    View view;
    target.mEditUsername = Utils.castView( Utils.findRequiredView( source , R.id.edit_username , "field 'mEditUsername'" ) , R.id.edit_username , "field 'mEditUsername'" , EditText.class );
    target.mEditEmail = Utils.castView( Utils.findRequiredView( source , R.id.edit_email , "field 'mEditEmail'" ) , R.id.edit_email , "field 'mEditEmail'" , EditText.class );
    target.mEditPassword = Utils.castView( Utils.findRequiredView( source , R.id.edit_password , "field 'mEditPassword'" ) , R.id.edit_password , "field 'mEditPassword'" , EditText.class );
    target.mEditConfirm = Utils.castView( Utils.findRequiredView( source , R.id.edit_confirm , "field 'mEditConfirm'" ) , R.id.edit_confirm , "field 'mEditConfirm'" , EditText.class );
    view = Utils.findRequiredView( source , R.id.text_country_code , "field 'mCode' and method 'onSelectCountryClicked'" );
    target.mCode = Utils.castView( view , R.id.text_country_code , "field 'mCode'" , TextView.class );
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        // The country list is shown with the child fragment manager, so it belongs to this
        // fragment.
        new CountriesDialogFragment().showDialog( target.getChildFragmentManager() );
      }
    });
    target.mEditPhone = Utils.castView( Utils.findRequiredView( source , R.id.edit_phone , "field 'mEditPhone'" ) , R.id.edit_phone , "field 'mEditPhone'" , EditText.class );
    target.mCheckAgreeTerms = Utils.castView( Utils.findRequiredView( source , R.id.checkbox_agree_terms , "field 'mCheckAgreeTerms'" ) , R.id.checkbox_agree_terms , "field 'mCheckAgreeTerms'" , CheckBox.class );
    view = Utils.findRequiredView( source , R.id.image_avatar , "field 'mImageAvatar' and method 'clickAvatar'" );
    target.mImageAvatar = Utils.castView( view , R.id.image_avatar , "field 'mImageAvatar'" , ImageView.class );
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        CameraOrGalleryBottomSheetDialogFragment dialog = new CameraOrGalleryBottomSheetDialogFragment();
        // The fragment is set as the dialog's listener, which it can be because it implements
        // SourceListener through onPickFromGallery and onTakePhoto.
        dialog.listener = target;
        dialog.show( target.getParentFragmentManager() , CameraOrGalleryBottomSheetDialogFragment.class.getSimpleName() );
      }
    });
    view = Utils.findRequiredView( source , R.id.layout_terms_and_conditions , "method 'clickTermsAndConditions'" );
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        target.startActivity( new Intent( target.getBaseActivity() , TermsAndConditionsActivity.class ) );
      }
    });
    view = Utils.findRequiredView( source , R.id.text_get_started , "method 'onGetStartedClicked'" );
    getStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        AvatarUploadPresenter presenter = target.presenter;
        String username = ViewHelper.getInputText( target.mEditUsername );
        String email = ViewHelper.getInputText( target.mEditEmail );
        String password = ViewHelper.getInputText( target.mEditPassword );
        String confirm = ViewHelper.getInputText( target.mEditConfirm );
        // The code is read from the label, which showCountryCode fills as "+" plus the code, and
        // trim removes surrounding spaces.
        String code = target.mCode.getText().toString().trim();
        String phone = ViewHelper.getInputText( target.mEditPhone );
        boolean checked = target.mCheckAgreeTerms.isChecked();
        // valid becomes true only when every check passes. Each failure path calls one view
        // callback and leaves it false.
        boolean valid = false;
        // Checks run in this order: username, e-mail, phone, phone format, both passwords present,
        // passwords equal, terms checked. Phone format example: code "+44" and phone "20-1234"
        // become "+44 201234", which has eight digits after the plus, within the allowed 7 to 15,
        // with single spaces only between digits.
        if ( username.isEmpty() )
          ( (AvatarUploadView) presenter.view ).showCropper();
        else if ( email.isEmpty() )
          ( (AvatarUploadView) presenter.view ).showPhotoPicker();
        else if ( phone.isEmpty() )
          ( (AvatarUploadView) presenter.view ).showGallery();
        // country code and number together must form an international phone number
        else if ( !( code.replace( "-" , "" ) + " " + phone.replaceAll( "-" , "" ) ).matches( "^\\+(?:[0-9] ?){6,14}[0-9]$" ) )
          ( (AvatarUploadView) presenter.view ).showPermissionDenied();
        else if ( !password.isEmpty() && !confirm.isEmpty() )
        {
          // This branch is reached only when both password fields are non-empty, and either one
          // being empty goes to showCamera instead. Objects.equals compares the two texts exactly.
          if ( !Objects.equals( password , confirm ) )
            ( (AvatarUploadView) presenter.view ).showUploadError();
          else if ( !checked )
            ( (AvatarUploadView) presenter.view ).showUploadSuccess();
          else
            valid = true;
        }
        else
          ( (AvatarUploadView) presenter.view ).showCamera();
        if ( valid )
        {
          // Unlike the validated string, fullPhone has no space between code and number, so "+44"
          // and "20-1234" give "+44201234".
          String fullPhone = code.replace( "-" , "" ) + phone.replaceAll( "-" , "" );
          ( (AvatarUploadView) presenter.view ).showLoading();
          // presenter.avatarUri is passed as onActivityResult left it after a crop.
          Disposable disposable = presenter.authApi.registerUser( new SignUpRequest( username , email , password , fullPhone , SettingsFlags.enabled , SettingsFlags.debugMode ) , presenter.avatarUri )
              .subscribe( new DeleteTempFileAction( presenter ) , new AvatarErrorConsumer( presenter ) );
          presenter.disposables.add( disposable );
        }
      }
    });
    view = Utils.findRequiredView( source , R.id.tvLogIn , "method 'onLogInClicked'" );
    logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        // Login is added with false, matching the sign-up link on the login screen.
        target.addFragment( new LogInFragment() , false );
      }
    });
  }

  @Override
  public void unbind()
  {
    SignUpFragment bound = target;
    // A null target means unbind already ran once.
    if ( bound == null )
      throw new IllegalStateException( "Bindings already cleared." );
    else
    {
      target = null;
      bound.mEditUsername = null;
      bound.mEditEmail = null;
      bound.mEditPassword = null;
      bound.mEditConfirm = null;
      bound.mCode = null;
      bound.mEditPhone = null;
      bound.mCheckAgreeTerms = null;
      bound.mImageAvatar = null;
      // Each listener is cleared before its view reference is dropped, because the listeners
      // capture target.
      countryCodeView.setOnClickListener( null );
      countryCodeView = null;
      avatarView.setOnClickListener( null );
      avatarView = null;
      termsView.setOnClickListener( null );
      termsView = null;
      getStartedView.setOnClickListener( null );
      getStartedView = null;
      logInView.setOnClickListener( null );
      logInView = null;
    }
  }
}
