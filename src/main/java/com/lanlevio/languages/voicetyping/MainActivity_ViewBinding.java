/*
 * Looks up MainActivity's language button and text box by id when constructed and clears them on
 * unbind; a missing view or a wrong type throws during construction.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.languages.voicetyping.keyboard.R;

/**
 * Binds MainActivity's language button and text box; a missing view makes construction throw.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Kept so unbind can clear the same activity's fields.
    this.target = target;

    target.languageBtn = Utils.findRequiredViewAsType(source, R.id.language_btn, "field 'languageBtn'", Button.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageBtn = null;
    target.inputEditText = null;
  }
}
