/*
 * Binds SpeedActivity's view fields and click handlers to views found in the given source view,
 * and clears them in unbind. Clicks on the check icon and on the max-limit row both go to
 * onViewClicked through debouncing listeners. The two clicked views are kept in fields only so
 * that unbind can detach their listeners. The constructor must run before the activity uses its
 * bound fields, and unbind may run only once.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import elbenex.commonlib.layout.DispatchLinearLayout;

public class SpeedActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private SpeedActivity target;

  private View menuCheckView;

  private View speedMaxLimitView;

  @UiThread
  public SpeedActivity_ViewBinding(final SpeedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.menu_check_img, "field 'saveImageView' and method 'onViewClicked'");
    target.saveImageView = Utils.castView(view, R.id.menu_check_img, "field 'saveImageView'", ImageView.class);
    menuCheckView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap on save reaches
    // onViewClicked once.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.speedEnableSwitch = Utils.findRequiredViewAsType(source, R.id.speed_enable_switch, "field 'speedEnableSwitch'", SwitchCompat.class);
    target.speedTextView = Utils.findRequiredViewAsType(source, R.id.speed_maxlimit_txt, "field 'speedTextView'", TextView.class);
    target.speedContentView = Utils.findRequiredViewAsType(source, R.id.speed_content_ll, "field 'speedContentView'", DispatchLinearLayout.class);
    // The max-limit row has no field on the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.speed_maxlimit_ll, "method 'onViewClicked'");
    speedMaxLimitView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeedActivity target = this.target;
    // target doubles as the bound flag: the first call sets it to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveImageView = null;
    target.speedEnableSwitch = null;
    target.speedTextView = null;
    target.speedContentView = null;

    // Listeners are set to null so the views no longer call back into the activity.
    ViewClickBinder.setOnClickListener(menuCheckView, null);
    menuCheckView = null;
    ViewClickBinder.setOnClickListener(speedMaxLimitView, null);
    speedMaxLimitView = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
