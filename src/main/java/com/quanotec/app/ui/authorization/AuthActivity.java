/*
 * Hosts the log-in and sign-up screens in one fragment container. A caller builds the launch
 * Intent with createIntent. Its boolean extra decides which fragment onCreate puts into the
 * container on first creation, and after recreation the fragment manager restores the one already
 * there. setupComponent casts the injected component to TokenComponent and builds the countries
 * presenter from its session store. getContainerId gives the base class the same container id that
 * onCreate fills.
 */
package com.quanotec.app.ui.authorization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quanotec.R;
import app.network.api.SessionStore;
import app.component.TokenComponent;
import app.presenter.countries.CountriesPresenter;
import com.quanotec.app.ui.authorization.log_in.LogInFragment;
import com.quanotec.app.ui.authorization.sign_up.SignUpFragment;
import app.ui.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

public class AuthActivity extends BaseActivity<CountriesPresenter> {

    @BindView(R.id.toolbar) public Toolbar mToolbar;

    public static Intent createIntent(Context context, boolean aIsSignUp) {
        Intent intent = new Intent(context, AuthActivity.class);
        // onCreate reads this key back with a default of false, so an Intent without the extra
        // opens log-in.
        intent.putExtra("is_sign_up", aIsSignUp);
        return intent;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void setupComponent() {
      // Throws ClassCastException if the injected component is not a TokenComponent.
      TokenComponent tokenComponent = (TokenComponent) component;
      SessionStore sessionStore = tokenComponent.component.getTokenStore();
      Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
      presenter = new CountriesPresenter(sessionStore);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        // After recreation the restored fragment is already in the container. Replacing it again
        // would throw away the restored fragment and its state.
        if (savedInstanceState != null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (getIntent().getBooleanExtra("is_sign_up", false)) {
            ft.replace(R.id.flFragmentContainer, new SignUpFragment(), null);
        } else {
            ft.replace(R.id.flFragmentContainer, new LogInFragment(), null);
        }
        ft.commit();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button, and the event still goes on to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);

    }

    @Override public int getContainerId() {
        return R.id.flFragmentContainer;
    }
}
