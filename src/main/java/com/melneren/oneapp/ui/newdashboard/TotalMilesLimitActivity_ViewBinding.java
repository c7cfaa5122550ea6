/*
 * Binds TotalMilesLimitActivity's four view fields and three clickable views: the check icon, the
 * miles row and the reset time row. Clicks on all three go to onViewClicked through debouncing
 * listeners. Every view is looked up in the given source view and must exist there. The clickable
 * views are kept only so that unbind can remove their listeners, and unbind clears everything once
 * before the base class unbinds.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import elbenex.commonlib.layout.DispatchLinearLayout;

public class TotalMilesLimitActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private TotalMilesLimitActivity target;

  private View menuCheckView;

  private View milesView;

  private View resetTimeView;

  @UiThread
  public TotalMilesLimitActivity_ViewBinding(final TotalMilesLimitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or if the view is not of the given
    // class.
    target.milesLimitEnableSwitch = Utils.findRequiredViewAsType(source, R.id.mileslimit_enable_switch, "field 'milesLimitEnableSwitch'", SwitchCompat.class);
    target.milesLimitContentView = Utils.findRequiredViewAsType(source, R.id.mileslimit_content_ll, "field 'milesLimitContentView'", DispatchLinearLayout.class);
    target.milesTextView = Utils.findRequiredViewAsType(source, R.id.mileslimit_miles_txt, "field 'milesTextView'", TextView.class);
    target.resetTimeTextView = Utils.findRequiredViewAsType(source, R.id.mileslimit_reset_time_txt, "field 'resetTimeTextView'", TextView.class);
    // The check icon has no field on this activity; it is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.menu_check_img, "method 'onViewClicked'");
    menuCheckView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap on save is
    // handled once.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mileslimit_miles_ll, "method 'onViewClicked'");
    milesView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mileslimit_reset_time_ll, "method 'onViewClicked'");
    resetTimeView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotalMilesLimitActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.milesLimitEnableSwitch = null;
    target.milesLimitContentView = null;
    target.milesTextView = null;
    target.resetTimeTextView = null;

    // Listeners are set to null so the views no longer call back into the activity.
    ViewClickBinder.setOnClickListener(menuCheckView, null);
    menuCheckView = null;
    ViewClickBinder.setOnClickListener(milesView, null);
    milesView = null;
    ViewClickBinder.setOnClickListener(resetTimeView, null);
    resetTimeView = null;

    // The base class unbinds last, after this class has cleared its fields and listeners.
    super.unbind();
  }
}
