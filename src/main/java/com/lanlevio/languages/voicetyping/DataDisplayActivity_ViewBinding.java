/*
 * Binds DataDisplayActivity's toolbar, ad banner, ad container, three image buttons, edit button
 * and text field to their views by id. unbind sets all of them back to null.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

public class DataDisplayActivity_ViewBinding implements Unbinder {
  private DataDisplayActivity target;

  /**
   * Each field is looked up with findRequiredViewAsType, which casts the view to the field's type.
   * The quoted field name is used in the failure message when the view is missing or has another
   * type.
   */
  public DataDisplayActivity_ViewBinding(DataDisplayActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.speechBtn = Utils.findRequiredViewAsType(source, R.id.speech_btn, "field 'speechBtn'", ImageButton.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clearBtn'", ImageButton.class);
    target.pasteBtn = Utils.findRequiredViewAsType(source, R.id.paste_btn, "field 'pasteBtn'", ImageButton.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", Button.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    DataDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAdView = null;
    target.adsLayout = null;
    target.speechBtn = null;
    target.clearBtn = null;
    target.pasteBtn = null;
    target.editBtn = null;
    target.inputEditText = null;
  }
}
