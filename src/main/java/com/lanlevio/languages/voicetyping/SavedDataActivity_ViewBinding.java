/*
 * Fills SavedDataActivity's five view fields from a root view by id and clears them again.
 * findRequiredViewAsType fails if an id is missing or the view has another type, and the quoted
 * field names appear in that error. unbind nulls the fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

public class SavedDataActivity_ViewBinding implements Unbinder {
    private SavedDataActivity target;

    public SavedDataActivity_ViewBinding(SavedDataActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
        target.savedRecyclerView = Utils.findRequiredViewAsType(source, R.id.saved_recyler_view, "field 'savedRecyclerView'", RecyclerView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_textview, "field 'emptyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SavedDataActivity target = this.target;
        // Guards against double unbinding, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mAdView = null;
        target.adsLayout = null;
        target.savedRecyclerView = null;
        target.emptyTextView = null;
    }
}
