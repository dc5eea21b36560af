/*
 * Shows the terms and conditions text fetched from the server. setupComponent builds a
 * SettingsPresenter whose repository is the GameApi taken from the TokenComponent. onCreate then
 * sets up the toolbar, shows loading through the presenter's view and requests the
 * "terms-and-conditions" page on an io thread. The reply is handled on the main thread by
 * SettingsDataConsumer or SettingsErrorConsumer, and showPostMessage puts a message string into
 * the text view.
 */
package com.quanotec.app.ui.tab_profile.settings.terms_and_conditions;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quanotec.R;

import app.network.api.GameApi;
import app.navigation.ScreenType;
import app.component.TokenComponent;
import app.ui.BaseActivity;
import app.ui.settings.profile.presenter.SettingsDataConsumer;
import app.ui.settings.profile.presenter.SettingsErrorConsumer;
import app.ui.settings.profile.presenter.SettingsPresenter;
import app.ui.settings.profile.presenter.SettingsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class TermsAndConditionsActivity extends BaseActivity<SettingsPresenter> implements SettingsView {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.text_terms_and_conditions)
    public TextView mTextTermsAndConditions;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.text_toolbar_title)
    public TextView mTextToolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_terms_and_conditions;
    }

    @Override
    public void showPostMessage(String message) {
        mTextTermsAndConditions.setText(message);
    }

    @Override
    public void setupComponent() {
        // The cast throws ClassCastException if the component is not a TokenComponent; a null
        // component passes the cast and is stopped by requireNonNull before
        // tokenComponent.component is read.
        TokenComponent tokenComponent = (TokenComponent) component;
        Objects.requireNonNull(tokenComponent);
        SettingsPresenter settingsPresenter = new SettingsPresenter();
        GameApi gameApi = tokenComponent.component.getUserRepo();
        // A null GameApi stops setup here with a NullPointerException, rather than failing later
        // inside onCreate's request.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        settingsPresenter.repository = gameApi;
        presenter = settingsPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below dereferences bound views and the presenter, so both must be set by the
        // time super.onCreate returns.
        super.onCreate(savedInstanceState);
        mTextToolbarTitle.setText(getString(R.string.terms_and_conditions));
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // presenter.view is cast to SettingsView, so a view must already be attached when onCreate
        // runs; showLoading is called before the request starts.
        SettingsPresenter presenter = this.presenter;
        ((SettingsView) presenter.view).showLoading();
        // Load the terms text in the background and deliver it on the main thread
        Disposable disposable = presenter.repository.getPage("terms-and-conditions").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsDataConsumer(presenter), new SettingsErrorConsumer(presenter));
        // The subscription is kept only in presenter.disposables, so the presenter can dispose it
        // along with its other work.
        presenter.disposables.add(disposable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen; super still runs for every item, and its
        // return value is what the menu system receives.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking repeats on every resume, not just on first start.
        trackScreen(ScreenType.PRIVACY_POLICY);
    }
}
