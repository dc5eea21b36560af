/*
 * Shows a player's summary emblems, each in one of four WebViews chosen by the emblem's type. The
 * list arrives in the arguments under "web_views_list", as PlayerProfileFragment supplies it, and
 * is read once in onViewCreated. Each matched emblem goes through loadWebView, which also makes
 * its view visible.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.player.summary_stories;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quanotec.R;

import app.data.model.Emblem;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.ui.player.profile.loading.ProfileLoadingPresenter;

import java.util.List;
import java.util.Objects;

public class PlayerSummaryFragment extends BaseFragment<ProfileLoadingPresenter> {

    @BindView(R.id.web_view_attack) public WebView mWebViewAttack;
    @BindView(R.id.web_view_defence) public WebView mWebViewDefence;
    @BindView(R.id.web_view_press) public WebView mWebViewPress;
    @BindView(R.id.web_view_shot) public WebView mWebViewShot;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player_summary;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        // The arguments must carry this list; without it the loop throws NullPointerException.
        List<Emblem> webViews = getArguments().getParcelableArrayList("web_views_list");
        // Emblems whose ordinal matches no case are skipped, and two emblems of one type load into
        // the same view, so the later URL wins.
        for (Emblem emblem : webViews) {
            // type ordinals: 1 attack, 2 defence, 3 press, 4 shot
            switch (emblem.getType().ordinal()) {
                case 1:
                    loadWebView(mWebViewAttack, emblem.getUrl());
                    break;
                case 2:
                    loadWebView(mWebViewDefence, emblem.getUrl());
                    break;
                case 3:
                    loadWebView(mWebViewPress, emblem.getUrl());
                    break;
                case 4:
                    loadWebView(mWebViewShot, emblem.getUrl());
                    break;
            }
        }
    }

    @Override
    public void setupComponent() {
        // Throws only when component is null; the presenter itself takes no dependencies.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new ProfileLoadingPresenter();
    }

    public final void loadWebView(WebView webView, String url) {
        // A plain WebViewClient keeps pages and followed links inside this view. Views that never
        // get an emblem keep the visibility set by the layout.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        webView.setVisibility(View.VISIBLE);
    }
}
