/*
 * Wires the login layout to LogInFragment. The constructor finds the three edit fields and three
 * clickable views, stores the fields on the target, and sets debounced click listeners for forgot
 * password, log in and sign up. The log-in listener validates the input and calls the presenter's
 * authApi.loginWithEmail, sending results to SignUpSuccessAction and SignUpErrorConsumer. The
 * subscription is kept in presenter.disposables. unbind nulls the target's fields and detaches
 * each listener, and a second call throws IllegalStateException.
 */
package com.quanotec.app.ui.authorization.log_in;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.forgot_password.enter_mobile_number.ForgotPasswordEnterMobileNumberFragment;
import com.quanotec.app.ui.authorization.sign_up.SignUpFragment;

import app.auth.signup.presenter.SignUpErrorConsumer;
import app.auth.signup.presenter.SignUpPresenter;
import app.auth.signup.presenter.SignUpSuccessAction;
import app.auth.signup.presenter.SignUpView;
import app.util.ViewHelper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.disposables.Disposable;

public class LogInFragment_ViewBinding implements Unbinder
{
  public LogInFragment target;

  public View forgotPasswordView;

  public View logInView;

  public View signUpView;

  /**
   * findRequiredView throws if an id is absent from source, and castView throws if the view has
   * the wrong type, so the layout must contain every id used here.
   */
  public LogInFragment_ViewBinding( final LogInFragment target , View source )
  {
    this.target = target;

    View view;
    target.mEditUsername = Utils.castView( Utils.findRequiredView( source , R.id.edit_username , "field 'mEditUsername'" ) , R.id.edit_username , "field 'mEditUsername'" , EditText.class );
    target.mEditEmail = Utils.castView( Utils.findRequiredView( source , R.id.edit_email , "field 'mEditEmail'" ) , R.id.edit_email , "field 'mEditEmail'" , EditText.class );
    target.mEditPassword = Utils.castView( Utils.findRequiredView( source , R.id.edit_password , "field 'mEditPassword'" ) , R.id.edit_password , "field 'mEditPassword'" , EditText.class );
    view = Utils.findRequiredView( source , R.id.text_forgot_password , "field 'mTextForgotPassword' and method 'onForgotPasswordClicked'" );
    // forgotPasswordText is cast only for the type check and is not stored on the target.
    TextView forgotPasswordText = Utils.castView( view , R.id.text_forgot_password , "field 'mTextForgotPassword'" , TextView.class );
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        // The forgot-password screen gets true here, while a login with an unconfirmed phone
        // passes false instead.
        target.addFragment( new ForgotPasswordEnterMobileNumberFragment( true ) , true );
      }
    });
    view = Utils.findRequiredView( source , R.id.text_login , "method 'onGetStartedClicked'" );
    logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        // Checks run in order. An empty password shows the enter-password message and stops. Next,
        // a non-empty e-mail must match Patterns.EMAIL_ADDRESS. Only then is the request sent.
        SignUpPresenter presenter = target.presenter;
        String email = ViewHelper.getInputText( target.mEditEmail );
        String password = target.mEditPassword.getText().toString();
        boolean passwordEntered;
        if ( password.isEmpty() )
        {
          ( (SignUpView) presenter.view ).showRetry();
          passwordEntered = false;
        }
        else
          passwordEntered = true;
        if ( passwordEntered )
        {
          // an empty e-mail is let through, only a non-empty one must be well-formed
          if ( !email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher( email ).matches() )
            ( (SignUpView) presenter.view ).showLoading2();
          else
          {
            ( (SignUpView) presenter.view ).showLoading();
            // With the e-mail field empty, the username text is sent as the login identifier. For
            // example, e-mail "" and username "user1" log in as "user1".
            Disposable disposable = presenter.authApi.loginWithEmail( email.isEmpty() ? ViewHelper.getInputText( target.mEditUsername ) : email , password ).subscribe( new SignUpSuccessAction( presenter ) , new SignUpErrorConsumer( presenter ) );
            // The subscription is stored in the presenter's collection rather than in this
            // binding.
            presenter.disposables.add( disposable );
          }
        }
      }
    });
    view = Utils.findRequiredView( source , R.id.text_sign_up , "method 'onSignUpClicked'" );
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        // The sign-up screen is added with false, unlike the forgot-password link, which passes
        // true.
        target.addFragment( new SignUpFragment() , false );
      }
    });
  }

  @Override
  public void unbind()
  {
    LogInFragment bound = target;
    // A null target means unbind already ran, so a second call fails loudly instead of clearing
    // twice.
    if ( bound == null )
      throw new IllegalStateException( "Bindings already cleared." );
    else
    {
      target = null;
      bound.mEditUsername = null;
      bound.mEditEmail = null;
      bound.mEditPassword = null;
      // Listeners are removed before the views are dropped, so the views stop referencing the
      // anonymous listeners, which capture target.
      forgotPasswordView.setOnClickListener( null );
      forgotPasswordView = null;
      logInView.setOnClickListener( null );
      logInView = null;
      signUpView.setOnClickListener( null );
      signUpView = null;
    }
  }
}
