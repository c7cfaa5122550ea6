/*
 * Binds VehicleCapabilityActivity's recyclerView field to the view with id
 * vehicle_capability_recyclerview, after the base binding runs, and clears it in unbind before the
 * base unbind.
 */
package com.melneren.oneapp.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;

public class VehicleCapabilityActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private VehicleCapabilityActivity target;

  @UiThread
  public VehicleCapabilityActivity_ViewBinding(VehicleCapabilityActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws at once if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vehicle_capability_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleCapabilityActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
