/*
 * Binds AboutActivity's toolbar field to the R.id.toolbar view in the given root view. unbind
 * clears it again.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.languages.voicetyping.keyboard.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * findRequiredViewAsType looks up the view by id and casts it to Toolbar. The field name string
   * is what appears in its error message.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
