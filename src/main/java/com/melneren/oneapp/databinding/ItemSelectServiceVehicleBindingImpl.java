/*
 * Generated binding that fills a vehicle-subscriptions item. setVehicleSubscriptions stores the
 * item, sets dirty bit 0x1 and asks for a rebind. executeBindings snapshots and clears the bits
 * under the lock, then reads the item's vehicle list and subtitle. It formats the title from a
 * string resource with the subtitle and hands the list to the RecyclerView through a shared
 * binding adapter.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.payment.service.SelectServiceItem;

import java.util.List;

public class ItemSelectServiceVehicleBindingImpl extends ItemSelectServiceVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title and chevron are looked up by id into slots 3 and 4 of the five-slot bindings
    // array.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.chevron, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set so any mask check passes, until invalidateAll in the constructor
   * narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectServiceVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSelectServiceVehicleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the chevron and slot 2 the RecyclerView. Slot 1 is the text view kept as title,
    // and slot 3 is the view passed as the description argument.
    super(bindingComponent, root, 0 , (ImageView) bindings[4],  (androidx.recyclerview.widget.RecyclerView) bindings[2],  (TextView) bindings[1]
        ,  (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.ui.payment.service.SelectServiceItem.VehicleSubscriptions vehicleSubscriptionsVar = mVehicleSubscriptions;
    java.lang.String vehicleSubscriptionsGetVehiclesGetResourcesGetStringRVehicleSubscriptionsSubscriptionSubtitle = null;
    List vehicleSubscriptionsGetVehicles = null;
    java.lang.String vehicleSubscriptionsSubtitle = null;

    // 0x3 covers the setter bit 0x1 and the invalidate bit 0x2, so either a new item or a full
    // invalidate recomputes both outputs.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item the list and subtitle stay null, yet the resource string is still
      // formatted, with null as its argument.
      if (vehicleSubscriptionsVar != null) {
        // read vehicleSubscriptions.vehicles
        vehicleSubscriptionsGetVehicles = vehicleSubscriptionsVar.getVehicles();
        // read vehicleSubscriptions.subtitle
        vehicleSubscriptionsSubtitle = vehicleSubscriptionsVar.getSubtitle();
      }

        // read com.melneren.oneapp.R.string.Subscription_payments_for_vehicles
      vehicleSubscriptionsGetVehiclesGetResourcesGetStringRVehicleSubscriptionsSubscriptionSubtitle = this.title.getResources().getString(R.string.Subscription_payments_for_vehicles, vehicleSubscriptionsSubtitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both outputs are written in the same pass from the same snapshot of the item.
      com.melneren.oneapp.util.dataBinding.BindingAdapters.setItems(this.recyclerView, vehicleSubscriptionsGetVehicles, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vehicleSubscriptionsGetVehiclesGetResourcesGetStringRVehicleSubscriptionsSubscriptionSubtitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // 40 is the generated id for the vehicleSubscriptions variable; other ids are reported as
      // not handled.
      case 40:
        setVehicleSubscriptions((com.melneren.oneapp.ui.payment.service.SelectServiceItem.VehicleSubscriptions) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setVehicleSubscriptions(
      @Nullable SelectServiceItem.VehicleSubscriptions VehicleSubscriptions) {
    this.mVehicleSubscriptions = VehicleSubscriptions;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
