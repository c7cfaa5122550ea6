/*
 * Connects the activity's two floating buttons to their fields and routes clicks on both to
 * onFloatButtonClick, which tells them apart by view id. The constructor binds the base-class
 * views first through super, and unbind clears the fields and listeners and may run only once.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class VehicleLocationActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private VehicleLocationActivity target;

  /**
   * Kept so that unbind can detach the listeners after the target's fields are nulled.
   */
  private View carButtonView;
  private View locationButtonView;

  @UiThread
  public VehicleLocationActivity_ViewBinding(VehicleLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not a FloatingActionButton.
    target.carButton = Utils.castView(view = Utils.findRequiredView(source, R.id.current_location_car_btn, "field 'carButton' and method 'onFloatButtonClick'"), R.id.current_location_car_btn, "field 'carButton'", FloatingActionButton.class);
    carButtonView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread has
    // processed the current one.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatButtonClick(p0);
      }
    });
    target.locationButton = Utils.castView(view = Utils.findRequiredView(source, R.id.current_location_loc_btn, "field 'locationButton' and method 'onFloatButtonClick'"), R.id.current_location_loc_btn, "field 'locationButton'", FloatingActionButton.class);
    locationButtonView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleLocationActivity target = this.target;
    // target is nulled before clearing, so a second unbind call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carButton = null;
    target.locationButton = null;

    ViewClickBinder.setOnClickListener(carButtonView, null);
    carButtonView = null;

    ViewClickBinder.setOnClickListener(locationButtonView, null);
    locationButtonView = null;

    // Base-class bindings are released last.
    super.unbind();
  }
}
