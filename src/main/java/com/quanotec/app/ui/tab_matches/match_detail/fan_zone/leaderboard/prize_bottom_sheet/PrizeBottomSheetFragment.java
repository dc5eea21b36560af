/*
 * Shows the prize rules as a web page inside a fragment built on the shared bottom-sheet base,
 * with a your-points presenter created in setupComponent. Once the activity is created, the bound
 * WebView gets JavaScript turned on and a plain client, then loads a fixed rules address.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.prize_bottom_sheet;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quanotec.R;

import app.component.ComponentFactoryImpl;
import app.ui.BaseBottomSheetFragment;
import app.ui.match_detail.fan_zone.your_points.YourPointsPresenter;

import java.util.Objects;

public class PrizeBottomSheetFragment extends BaseBottomSheetFragment<YourPointsPresenter> {

    @BindView(R.id.web_view)
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_prize;
    }

    @Override
    public void setupComponent() {
        // Throws a NullPointerException at once if no component was supplied; a component of
        // another type fails the cast with a ClassCastException.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new YourPointsPresenter();
    }

    @Override
    public boolean isBottomSheet() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl("https://matchhub.example/rules");
    }
}
