/*
 * Sign-up screen that collects account details and an avatar image, then hands them to an
 * AvatarUploadPresenter built from the component's user repository. onCreate restores a pending
 * camera file and starts a countries request, whose result fills the country label through
 * showCountryCode. The avatar path runs from onPickFromGallery or onTakePhoto through permission
 * requests and activity results into CropActivity. The cropped image ends up in
 * presenter.avatarUri and the avatar view. Validation errors arrive as AvatarUploadView callbacks
 * that each show one string through showError, and onTempFileDeleted moves on to phone
 * verification.
 */
package com.quanotec.app.ui.authorization.sign_up;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.verify_number.VerifyNumberActivity;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.crop.CropActivity;

import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.auth.avatar.presenter.AvatarLogErrorConsumer;
import app.auth.avatar.presenter.AvatarUploadPresenter;
import app.auth.avatar.presenter.AvatarUploadView;
import app.auth.avatar.presenter.CountryCodeMatchConsumer;
import app.auth.avatar.presenter.UsernameSpaceWatcher;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.util.ViewHelper;
import app.system.android.permission.PermissionUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class SignUpFragment extends BaseFragment<AvatarUploadPresenter> implements AvatarUploadView , CameraOrGalleryBottomSheetDialogFragment.SourceListener
{
  @BindView(R.id.edit_username)
  public EditText mEditUsername;
  @BindView(R.id.edit_email)
  public EditText mEditEmail;
  @BindView(R.id.edit_password)
  public EditText mEditPassword;
  @BindView(R.id.edit_confirm)
  public EditText mEditConfirm;
  @BindView(R.id.text_country_code)
  public TextView mCode;
  @BindView(R.id.edit_phone)
  public EditText mEditPhone;
  @BindView(R.id.checkbox_agree_terms)
  public CheckBox mCheckAgreeTerms;
  @BindView(R.id.image_avatar)
  public ImageView mImageAvatar;

  public TextWatcher usernameTextWatcher;

  @Override
  public int getLayoutId()
  {
    return R.layout.fragment_sign_up;
  }

  @Override
  public void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );
    // The camera writes into presenter.avatarFile while this fragment may be recreated, so the
    // path saved in onSaveInstanceState is restored here. A null bundle means a fresh start. This
    // relies on presenter already being non-null.
    String photoPath = savedInstanceState == null ? null : savedInstanceState.getString( "photo_file" );
    if ( photoPath != null )
    {
      this.presenter.avatarFile = new File( photoPath );
    }
    AvatarUploadPresenter presenter = this.presenter;
    // The device locale's country, for example "DE", is passed to CountryCodeMatchConsumer
    // together with the countries response.
    String country = getResources().getConfiguration().locale.getCountry();
    ( (AvatarUploadView) presenter.view ).showLoading();
    Disposable disposable = presenter.authApi.getCountries().subscribe( new CountryCodeMatchConsumer( presenter , country ) , new AvatarLogErrorConsumer( presenter ) );
    presenter.disposables.add( disposable );
  }

  @Override
  public void onSaveInstanceState( Bundle outState )
  {
    super.onSaveInstanceState( outState );
    // Only a non-null avatar file is saved, so onCreate finds no key and leaves avatarFile
    // untouched.
    if ( presenter.avatarFile != null )
    {
      outState.putString( "photo_file" , presenter.avatarFile.getAbsolutePath() );
    }
  }

  @Override
  public void setupComponent()
  {
    ComponentFactoryImpl component = (ComponentFactoryImpl) this.component;

    presenter = new AvatarUploadPresenter( Objects.requireNonNull( component.component.getUserRepo() , "Cannot return null from a non-@Nullable component method" ) );
  }

  @Override
  public void onResume()
  {
    super.onResume();
    getBaseActivity().trackScreen( ScreenType.SIGN_UP );
    // The watcher was created in onViewCreated, and onPause removes this same instance.
    mEditUsername.addTextChangedListener( usernameTextWatcher );
  }

  @Override
  public void onPause()
  {
    // marks the lifecycle call as completed
    super.onPause();

    mEditUsername.removeTextChangedListener( usernameTextWatcher );
  }

  @Override
  public void onViewCreated( View view , Bundle savedInstanceState )
  {
    // The fragment attaches itself as the presenter's view only when isViewAttached reports false,
    // so an existing attachment is kept.
    if ( !presenter.isViewAttached() )
      presenter.view = this;
    // A new watcher is built for each view; it must exist before onResume registers it, and onDestroyView drops it
    // again.
    usernameTextWatcher = new UsernameSpaceWatcher( this );
  }

  @Override
  public void showUploadSuccess()
  {
    showError( getString( R.string.auth_error_terms_not_checked ) );
  }

  @Override
  public void showCamera()
  {
    showError( getString( R.string.auth_error_password_required ) );
  }

  @Override
  public void showGallery()
  {
    showError( getString( R.string.auth_error_phone_required ) );
  }

  @Override
  public void showCountryCode( String s )
  {
    // A code of "49" is shown as "+49". The sign-up handler later reads this label, strips dashes
    // and relies on the leading plus for phone validation.
    mCode.setText( "+" + s );
  }

  @Override
  public void showPhotoPicker()
  {
    showError( getString( R.string.auth_error_email_required ) );
  }

  @Override
  public void showCropper()
  {
    showError( getString( R.string.auth_error_username_required ) );
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    usernameTextWatcher = null;
  }

  @Override
  public void onPickFromGallery()
  {
    // When checkOrRequest returns false the method stops. onRequestPermissionsResult calls it
    // again under request code 113 once every permission is granted.
    if ( !PermissionUtils.checkOrRequest( getBaseActivity() , this , 113 , Manifest.permission.READ_EXTERNAL_STORAGE ) )
      return;

    Intent intent = new Intent( Intent.ACTION_GET_CONTENT );
    intent.setType( "image/*" );
    intent.putExtra( Intent.EXTRA_MIME_TYPES , new String[] { "image/jpeg" , "image/png" } );
    startActivityForResult( Intent.createChooser( intent , getString( R.string.pick_your_new_avatar ) ) , 110 );
  }

  @Override
  public void onTakePhoto()
  {
    if ( !PermissionUtils.checkOrRequest( getBaseActivity() , this , 114 , Manifest.permission.CAMERA , Manifest.permission.WRITE_EXTERNAL_STORAGE ) )
      return;

    try
    {
      // The temp file is placed in the cache dir, and its name includes the current time so each
      // capture gets a new file. On IOException the camera is not launched.
      presenter.avatarFile = File.createTempFile( "temp_" + System.currentTimeMillis() , ".jpg" , getBaseActivity().getCacheDir() );
    }
    catch ( IOException e )
    {
      e.printStackTrace();
      return;
    }
    Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
    // The camera app receives a FileProvider content URI rather than a raw path, and the authority
    // string must match the provider declared for the app.
    intent.putExtra( MediaStore.EXTRA_OUTPUT , FileProvider.getUriForFile( getBaseActivity() , "com.quanotec.file_provider" , presenter.avatarFile ) );

    startActivityForResult( intent , 111 );
  }

  @Override
  public void onRequestPermissionsResult( int requestCode , String[] permissions , int[] grantResults )
  {
    // Both checks are independent. Each retries its original action only when every requested
    // permission was granted, so a denial simply leaves the screen as it was.
    if ( requestCode == 113 && PermissionUtils.allGranted( grantResults ) )
    {
      onPickFromGallery();
    }
    if ( requestCode == 114 && PermissionUtils.allGranted( grantResults ) )
    {
      onTakePhoto();
    }
  }

  @Override
  public void onActivityResult( int requestCode , int resultCode , Intent data )
  {
    // Request codes chain: 110 (gallery) and 111 (camera) both forward their image to CropActivity
    // under 112, and only a 112 result sets the avatar.
    if ( requestCode == 110 && resultCode == Activity.RESULT_OK && data.getData() != null )
    {
      Uri avatarUri = data.getData();
      startActivityForResult( CropActivity.newIntent( getBaseActivity() , avatarUri ) , 112 );
    }
    if ( requestCode == 111 && resultCode == Activity.RESULT_OK )
    {
      // The camera result carries no URI here, so the image is read back from the file created in
      // onTakePhoto. That is why avatarFile is saved across recreation.
      Uri avatarUri = Uri.fromFile( presenter.avatarFile );
      startActivityForResult( CropActivity.newIntent( getBaseActivity() , avatarUri ) , 112 );
    }
    if ( requestCode == 112 && resultCode == Activity.RESULT_OK )
    {
      // A successful crop without data leaves the previous avatar in place.
      if ( data.getData() != null )
      {
        presenter.avatarUri = data.getData();

        ViewHelper.applyImageOptions( Glide.with( this ).load( presenter.avatarUri ) ).into( mImageAvatar );
      }
    }
  }

  @Override
  public void showPermissionDenied()
  {
    showError( getString( R.string.auth_error_phone_not_valid ) );
  }

  @Override
  public void onTempFileDeleted()
  {
    BaseActivity activity = getBaseActivity();
    // Verification opens as a new activity and the host is finished, so Back does not return to
    // sign-up. The null check covers a fragment that is already detached.
    Intent intent = new Intent( activity , VerifyNumberActivity.class );
    intent.putExtra( "from_edit_screen" , false );
    intent.putExtra( "is_sign_up" , true );
    startActivity( intent );
    if ( getActivity() != null )
      getActivity().finish();
  }

  @Override
  public void showUploadError()
  {
    showError( getString( R.string.auth_error_password_not_match ) );
  }
}
