/*
 * Shows the profile rules screen. setupComponent builds a new LeagueSettingsModel as presenter.
 * onViewCreated then attaches this fragment as its view, installs the toolbar as the hosting
 * activity's action bar and loads a fixed web page into the WebView. The toolbar and web view
 * fields are filled by RulesFragment_ViewBinding, so they must be bound before onViewCreated uses
 * them.
 */
package com.quanotec.app.ui.tab_profile.settings.rules;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quanotec.R;

import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.ui.settings.leagues.model.LeagueSettingsModel;

import java.util.Objects;

/**
 * Profile rules screen class
 */
public class RulesFragment extends BaseFragment<LeagueSettingsModel> {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.web_view)
    public WebView mWebView;

    @Override
    public void setupComponent() {
        // Fails fast with ClassCastException when component is not a ComponentFactoryImpl, or
        // NullPointerException when it is null; the presenter below is built without it.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new LeagueSettingsModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rules;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attach this screen to the presenter unless a view is already set
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        // The empty title keeps the toolbar text blank once it becomes the action bar.
        mToolbar.setTitle("");
        getBaseActivity().setSupportActionBar(mToolbar);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // link to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl("https://app.example/rules");

    }
}
