/*
 * Binds the area limit screen's views from source into AreaLimitActivity's fields and attaches
 * debounced click listeners through ViewClickBinder. Three map buttons route to
 * onMapFloatMenuItemClick. The cancel button, six time options and the menu check image route to
 * onViewClick. Each clickable view is also kept in a private field. unbind can then detach every
 * listener after the activity's own fields are nulled. Call unbind exactly once, after the
 * constructor has finished.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class AreaLimitActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private AreaLimitActivity target;

  /**
   * Each of these View fields keeps a clickable view so unbind can remove its listener even after
   * the matching activity field is nulled.
   */
  private View carButtonView;

  private View locationButtonView;

  private View geoButtonView;

  private View floatCancelButtonView;

  private View float5minView;

  private View float10minView;

  private View float20minView;

  private View float30minView;

  private View float40minView;

  private View float50minView;

  private View float60minView;

  private View menuCheckImgView;

  @UiThread
  public AreaLimitActivity_ViewBinding(final AreaLimitActivity target, View source) {
    // The base binding runs first, so the views it binds for the base activity exist before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string goes
    // into that error; castView likewise fails if the view is not a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.area_limit_car_btn, "field 'carButton' and method 'onMapFloatMenuItemClick'");
    target.carButton = Utils.castView(view, R.id.area_limit_car_btn, "field 'carButton'", FloatingActionButton.class);
    carButtonView = view;
    // All three map buttons share onMapFloatMenuItemClick, so that method has to tell them apart
    // by the clicked view's id; the debouncing listener suppresses rapid repeated taps.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapFloatMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_loc_btn, "field 'locationButton' and method 'onMapFloatMenuItemClick'");
    target.locationButton = Utils.castView(view, R.id.area_limit_loc_btn, "field 'locationButton'", FloatingActionButton.class);
    locationButtonView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapFloatMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_geo_btn, "field 'geoButton' and method 'onMapFloatMenuItemClick'");
    target.geoButton = Utils.castView(view, R.id.area_limit_geo_btn, "field 'geoButton'", FloatingActionButton.class);
    geoButtonView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapFloatMenuItemClick(clickedView);
      }
    });
    // From here on the handler is onViewClick, shared by eight views, so it must also branch on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.area_limit_float_cancel_btn, "field 'floatCancelButton' and method 'onViewClick'");
    target.floatCancelButton = Utils.castView(view, R.id.area_limit_float_cancel_btn, "field 'floatCancelButton'", FloatingActionButton.class);
    floatCancelButtonView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // mapMenuLayout, areaLimitEnableSwitch and mockView are bound without click listeners.
    target.mapMenuLayout = Utils.findRequiredView(source, R.id.area_limit_control_ll, "field 'mapMenuLayout'");
    // The time option views are assigned as plain View without a cast, so any view type with this
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.area_limit_float_5min, "field 'mapMenuFloat5miView' and method 'onViewClick'");
    target.mapMenuFloat5miView = view;
    float5minView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_float_10min, "field 'mapMenuFloat10miView' and method 'onViewClick'");
    target.mapMenuFloat10miView = view;
    float10minView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_float_20min, "field 'mapMenuFloat20miView' and method 'onViewClick'");
    target.mapMenuFloat20miView = view;
    float20minView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_float_30min, "field 'mapMenuFloat30miView' and method 'onViewClick'");
    target.mapMenuFloat30miView = view;
    float30minView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_float_40min, "field 'mapMenuFloat40miView' and method 'onViewClick'");
    target.mapMenuFloat40miView = view;
    float40minView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_float_50min, "field 'mapMenuFloat50miView' and method 'onViewClick'");
    target.mapMenuFloat50miView = view;
    float50minView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_limit_float_60min, "field 'mapMenuFloat60miView' and method 'onViewClick'");
    target.mapMenuFloat60miView = view;
    float60minView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // findRequiredViewAsType finds and casts in one step, failing if the view is not a
    // SwitchCompat.
    target.areaLimitEnableSwitch = Utils.findRequiredViewAsType(source, R.id.arealimit_enable_switch, "field 'areaLimitEnableSwitch'", SwitchCompat.class);
    target.mockView = Utils.findRequiredView(source, R.id.area_limit_mock_view, "field 'mockView'");
    // Only a click handler is bound here; the activity gets no field for this image, so
    // menuCheckImgView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.menu_check_img, "method 'onViewClick'");
    menuCheckImgView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Must run at most once: a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    AreaLimitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw rather than repeat
    // the teardown.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.carButton = null;
    target.locationButton = null;
    target.geoButton = null;
    target.floatCancelButton = null;
    target.mapMenuLayout = null;
    target.mapMenuFloat5miView = null;
    target.mapMenuFloat10miView = null;
    target.mapMenuFloat20miView = null;
    target.mapMenuFloat30miView = null;
    target.mapMenuFloat40miView = null;
    target.mapMenuFloat50miView = null;
    target.mapMenuFloat60miView = null;
    target.areaLimitEnableSwitch = null;
    target.mockView = null;

    // Listeners are detached through the saved views because the activity fields are already null
    // and menu_check_img never had one.
    ViewClickBinder.setOnClickListener(carButtonView, null);
    carButtonView = null;
    ViewClickBinder.setOnClickListener(locationButtonView, null);
    locationButtonView = null;
    ViewClickBinder.setOnClickListener(geoButtonView, null);
    geoButtonView = null;
    ViewClickBinder.setOnClickListener(floatCancelButtonView, null);
    floatCancelButtonView = null;
    ViewClickBinder.setOnClickListener(float5minView, null);
    float5minView = null;
    ViewClickBinder.setOnClickListener(float10minView, null);
    float10minView = null;
    ViewClickBinder.setOnClickListener(float20minView, null);
    float20minView = null;
    ViewClickBinder.setOnClickListener(float30minView, null);
    float30minView = null;
    ViewClickBinder.setOnClickListener(float40minView, null);
    float40minView = null;
    ViewClickBinder.setOnClickListener(float50minView, null);
    float50minView = null;
    ViewClickBinder.setOnClickListener(float60minView, null);
    float60minView = null;
    ViewClickBinder.setOnClickListener(menuCheckImgView, null);
    menuCheckImgView = null;

    // The base binding is released last, after this class has undone everything it set.
    super.unbind();
  }
}
