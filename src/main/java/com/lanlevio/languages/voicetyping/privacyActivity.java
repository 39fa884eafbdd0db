/*
 * Shows the page at AppUtils.privacyPolicyUrl in a WebView under a toolbar whose back icon closes
 * the screen. The banner container is hidden when AppUtils.adsHidden is set. A plain WebViewClient
 * keeps link navigation inside the WebView. The WebChromeClient feeds load progress to the
 * progress bar and hides it at 100. AdManager gets the banner view only, and BaseActivity forwards
 * pause and resume to it.
 */
package com.lanlevio.languages.voicetyping;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanlevio.languages.helper.AdManager;
import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

public class privacyActivity extends BaseActivity {

    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        context = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The toolbar is not made the support action bar here; it only gets the back icon and its
        // click handler.
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adsLayout.setVisibility(AppUtils.adsHidden ? View.GONE : View.VISIBLE);

        // Ads
        adManager = new AdManager(context, mAdView);

        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webView.loadUrl(AppUtils.privacyPolicyUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress values run from 0 to 100, so the bar disappears only when the page has
                // fully loaded.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
