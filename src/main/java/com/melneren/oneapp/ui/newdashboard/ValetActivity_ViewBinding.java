/*
 * Binds ValetActivity's label and switch fields to views found under the source view, and routes
 * clicks on six views to target.onViewClicked through debouncing listeners registered with
 * ViewClickBinder. The constructor fills every field and listener at once. unbind reverses this by
 * clearing the activity's fields, dropping the listeners and then calling the superclass. A second
 * unbind throws, because target is already null.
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

public class ValetActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Stays set until unbind; null marks the bindings as cleared, and unbind checks for that.
   */
  private ValetActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener later.
   */
  private View viewAreaLimit;

  private View viewSpeed;

  private View viewCurfew;

  private View viewTotalMile;

  private View viewTotalTime;

  private View viewSave;

  @UiThread
  public ValetActivity_ViewBinding(final ValetActivity target, View source) {
      // The superclass binds its own views first, using the same target and source.
      super(target, source);

      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
      // the quoted text names the field in that error.
      target.valetNameTextView = Utils.findRequiredViewAsType(source, R.id.valet_profile_name_txt, "field 'valetNameTextView'", TextView.class);
      target.areaLimitTextView = Utils.findRequiredViewAsType(source, R.id.valet_arealimit_txt, "field 'areaLimitTextView'", TextView.class);
      target.curfewTextView = Utils.findRequiredViewAsType(source, R.id.valet_curfew_txt, "field 'curfewTextView'", TextView.class);
      target.speedTextView = Utils.findRequiredViewAsType(source, R.id.valet_speed_txt, "field 'speedTextView'", TextView.class);
      target.totalMileTextView = Utils.findRequiredViewAsType(source, R.id.valet_totalmile_txt, "field 'totalMileTextView'", TextView.class);
      target.totalTimeTextView = Utils.findRequiredViewAsType(source, R.id.valet_totaltime_txt, "field 'totalTimeTextView'", TextView.class);
      target.switchButton = Utils.findRequiredViewAsType(source, R.id.valet_enable_switch, "field 'switchButton'", SwitchCompat.class);
      target.ignitionSwitchButton = Utils.findRequiredViewAsType(source, R.id.valet_ignition_switch, "field 'ignitionSwitchButton'", SwitchCompat.class);
      // All six clickable views share one handler, so the activity tells them apart by the view
      // passed in as v.
      view = Utils.findRequiredView(source, R.id.valet_arealimit_ll, "method 'onViewClicked'");
      viewAreaLimit = view;
      // DebouncingOnClickListener lets a rapid repeat tap through only after the current click has
      // been handled, so onViewClicked does not run twice for one double tap.
      ViewClickBinder.bind(view, new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.valet_speed_ll, "method 'onViewClicked'");
      viewSpeed = view;
      ViewClickBinder.bind(view, new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.valet_curfew_ll, "method 'onViewClicked'");
      viewCurfew = view;
      ViewClickBinder.bind(view, new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.valet_totalmile_ll, "method 'onViewClicked'");
      viewTotalMile = view;
      ViewClickBinder.bind(view, new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.valet_totaltime_ll, "method 'onViewClicked'");
      viewTotalTime = view;
      ViewClickBinder.bind(view, new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      // The save button goes through the same handler as the rows above it.
      view = Utils.findRequiredView(source, R.id.valet_save_btn, "method 'onViewClicked'");
      viewSave = view;
      ViewClickBinder.bind(view, new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
  }

  @Override
  public void unbind() {
      ValetActivity target = this.target;
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields are reset, so a second call to unbind hits the guard above.
      this.target = null;

      target.valetNameTextView = null;
      target.areaLimitTextView = null;
      target.curfewTextView = null;
      target.speedTextView = null;
      target.totalMileTextView = null;
      target.totalTimeTextView = null;
      target.switchButton = null;
      target.ignitionSwitchButton = null;

      // Rebinding with a null listener drops the anonymous listener, which captures target, from
      // each view before the reference to that view is released.
      ViewClickBinder.bind( viewAreaLimit, null);
      viewAreaLimit = null;
      ViewClickBinder.bind( viewSpeed, null);
      viewSpeed = null;
      ViewClickBinder.bind( viewCurfew, null);
      viewCurfew = null;
      ViewClickBinder.bind( viewTotalMile, null);
      viewTotalMile = null;
      ViewClickBinder.bind( viewTotalTime, null);
      viewTotalTime = null;
      ViewClickBinder.bind( viewSave, null);
      viewSave = null;

      // The superclass is unbound last, after this class's own fields are cleared.
      super.unbind();
  }
}
