/*
 * Connects the activity's view fields to views in the given layout and wires four click handlers.
 * The constructor looks up each view by id, where a missing id or wrong type fails with the quoted
 * field description. Four of the views get a DebouncingOnClickListener through ViewClickBinder
 * that calls the matching activity method. Those four views are kept so unbind can detach their
 * listeners after clearing every field; a second unbind throws.
 */
package com.melneren.oneapp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class AddVehicleInfoActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; its null value is what detects a repeated unbind.
   */
  private AddVehicleInfoActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View preferredDealerView;

  private View saveChangesView;

  private View capabilityView;

  private View backView;

  @UiThread
  public AddVehicleInfoActivity_ViewBinding(final AddVehicleInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_sub_header, "field 'tvVehicleColor'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etVIN = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVIN'", TextView.class);
    // Views that are both a field and a click target are found untyped first, then cast, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.et_preferred_dealer, "field 'etPreferredDealer' and method 'getDealersList'");
    target.etPreferredDealer = Utils.castView(view, R.id.et_preferred_dealer, "field 'etPreferredDealer'", EditText.class);
    preferredDealerView = view;
    // The debouncing listener lets one click through and drops taps that repeat too quickly, such
    // as a double tap opening the picker twice.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDealersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_changes, "field 'btnSaveChanges' and method 'saveVehicle'");
    target.btnSaveChanges = Utils.castView(view, R.id.btn_save_changes, "field 'btnSaveChanges'", Button.class);
    saveChangesView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveVehicle();
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCar'", ImageView.class);
    target.tvLegalService = Utils.findRequiredViewAsType(source, R.id.tv_vehicleinfo_connected_service, "field 'tvLegalService'", TextView.class);
    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.demo_exit_acct, "field 'btnSignOut'", LinearLayout.class);
    target.demo_ll = Utils.findRequiredViewAsType(source, R.id.demo_bottom_ll, "field 'demo_ll'", LinearLayout.class);
    target.demo_skip = Utils.findRequiredViewAsType(source, R.id.demo_skip, "field 'demo_skip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vehicle_capability_txt, "field 'tvCapability' and method 'goToCapabilities'");
    target.tvCapability = Utils.castView(view, R.id.vehicle_capability_txt, "field 'tvCapability'", TextView.class);
    capabilityView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCapabilities();
      }
    });
    target.viewCapability = Utils.findRequiredView(source, R.id.view_capabilities, "field 'viewCapability'");
    // The back arrow has no field, only a listener, which passes the clicked view on to
    // onBackClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddVehicleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvVehicleColor = null;
    target.etNickname = null;
    target.etVIN = null;
    target.etPreferredDealer = null;
    target.btnSaveChanges = null;
    target.ivCar = null;
    target.tvLegalService = null;
    target.btnSignOut = null;
    target.demo_ll = null;
    target.demo_skip = null;
    target.tvCapability = null;
    target.viewCapability = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // unbound activity reachable.
    ViewClickBinder.setOnClickListener(preferredDealerView, null);
    preferredDealerView = null;
    ViewClickBinder.setOnClickListener(saveChangesView, null);
    saveChangesView = null;
    ViewClickBinder.setOnClickListener(capabilityView, null);
    capabilityView = null;
    ViewClickBinder.setOnClickListener(backView, null);
    backView = null;

    // The base binding is released last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
