/*
 * Binds LanguageActivity's ad banner, ad container, search view and language list to their views
 * by id. unbind clears them again.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * Each lookup fails through findRequiredViewAsType, whose message names the quoted field, if the
   * view is missing or has a different type.
   */
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.languageSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'languageSearchView'", SearchView.class);
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_recyler, "field 'languageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.adsLayout = null;
    target.languageSearchView = null;
    target.languageRecyclerView = null;
  }
}
