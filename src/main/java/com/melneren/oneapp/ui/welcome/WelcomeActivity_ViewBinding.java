/*
 * Connects the welcome activity's pager and its two click targets by looking each view up by id in
 * the source view, and undoes that wiring in unbind. Each button gets a debounced listener that
 * forwards the click to onButtonClick or onCloseClick. The button views are kept in fields so that
 * unbind can detach their listeners later.
 */
package com.melneren.oneapp.ui.welcome;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class WelcomeActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private WelcomeActivity target;

  private View viewLetsSetButton;

  private View viewCloseImage;

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing or the view has another type, and the
    // quoted field or method name appears in the error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.welcome_lets_set_btn, "method 'onButtonClick'");
    viewLetsSetButton = view;
    ViewClickBinder.setOnClickListener(viewLetsSetButton, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_close_img, "method 'onCloseClick'");
    viewCloseImage = view;
    ViewClickBinder.setOnClickListener(viewCloseImage, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    ViewClickBinder.setOnClickListener(viewLetsSetButton, null);
    viewLetsSetButton = null;
    ViewClickBinder.setOnClickListener(viewCloseImage, null);
    viewCloseImage = null;

    // The superclass unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
