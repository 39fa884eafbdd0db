/*
 * Fills privacyActivity's five view fields from a root view by id and clears them again.
 * findRequiredViewAsType fails if an id is missing or the view has another type, and the quoted
 * field names appear in that error. unbind nulls the fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

public class privacyActivity_ViewBinding implements Unbinder {
    private privacyActivity target;

    public privacyActivity_ViewBinding(privacyActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        privacyActivity target = this.target;
        // Guards against double unbinding, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mAdView = null;
        target.adsLayout = null;
        target.webView = null;
        target.progressBar = null;
    }
}
