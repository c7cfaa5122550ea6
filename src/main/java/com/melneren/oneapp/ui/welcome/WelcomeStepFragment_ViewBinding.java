/*
 * Binds the tutorial page's title, description and GIF views to the fragment's fields by id, and
 * sets them back to null in unbind, which can run only once per binding.
 */
package com.melneren.oneapp.ui.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;

import pl.droidsonroids.gif.GifImageView;

public class WelcomeStepFragment_ViewBinding implements Unbinder {
  private WelcomeStepFragment target;

  @UiThread
  public WelcomeStepFragment_ViewBinding(WelcomeStepFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the field
    // is named in the error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.welcome_title_txt, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.welcome_description_txt, "field 'descriptionTextView'", TextView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.welcome_gif_img, "field 'gifImageView'", GifImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WelcomeStepFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.gifImageView = null;
  }
}
