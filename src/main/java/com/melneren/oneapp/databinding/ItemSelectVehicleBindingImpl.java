/*
 * Generated binding that fills a vehicle item from a vehicle-info object. setVehicleInfo stores
 * the object, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock and reads the model year, model description, image URL and VIN. It joins
 * year and description into one line and loads the image through a shared adapter with a car
 * placeholder drawable.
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
import com.melneren.oneapp.model.vehicle.VehicleInfo;

public class ItemSelectVehicleBindingImpl extends ItemSelectVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the arrow image is looked up by id, into slot 4 of the five-slot bindings array; the
    // other views are mapped through their binding tags.
    sViewsWithIds.put(R.id.iv_arrow_image, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSelectVehicleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the arrow, 1 the vehicle image, 2 the description and 3 the VIN text.
    super(bindingComponent, root, 0 , (ImageView) bindings[4],  (android.widget.ImageView) bindings[1]
        ,  (TextView) bindings[2]
        ,  (TextView) bindings[3]
        );
    // Clearing the tags removes the binding markers left on the views once they have been mapped.
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.description.setTag(null);
    this.vin.setTag(null);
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
    com.melneren.oneapp.model.vehicle.VehicleInfo vehicleInfoVar = mVehicleInfo;
    java.lang.String vehicleInfoModelYear = null;
    java.lang.String vehicleInfoModelDescriptionVehicleInfoModelYearVehicleInfoModelDescription = null;
    int directivePerformIc = 0;
    android.graphics.drawable.Drawable imageImageContextGetDrawablePerformIc = null;
    java.lang.String vehicleInfoImage = null;
    java.lang.String vehicleInfoVin = null;
    java.lang.String vehicleInfoModelDescription = null;

    // 0x3 combines the setter bit 0x1 and the invalidate bit 0x2, and either one recomputes every
    // output.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null vehicle-info leaves all four read values null.
      if (vehicleInfoVar != null) {
        // read vehicleInfo.modelYear
        vehicleInfoModelYear = vehicleInfoVar.getModelYear();
        // read vehicleInfo.modelDescription
        vehicleInfoModelDescription = vehicleInfoVar.getModelDescription();
        // read vehicleInfo.image
        vehicleInfoImage = vehicleInfoVar.getImage();
        // read vehicleInfo.vin
        vehicleInfoVin = vehicleInfoVar.getVin();
      }

        // read (vehicleInfo.modelYear) + (" ") + (vehicleInfo.modelDescription)
        vehicleInfoModelDescriptionVehicleInfoModelYearVehicleInfoModelDescription = (vehicleInfoModelYear) + (" ") + (vehicleInfoModelDescription);
      // The placeholder drawable is resolved on every pass and handed to bindImageUrl together with
      // the image URL, even when the URL is null.
      directivePerformIc = R.drawable.car_placeholder;
      imageImageContextGetDrawablePerformIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), directivePerformIc);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindImageUrl(this.image, vehicleInfoImage, imageImageContextGetDrawablePerformIc);
      // For a model year of 2020 and a description of Sedan, the description view shows "2020
      // Sedan".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vehicleInfoModelDescriptionVehicleInfoModelYearVehicleInfoModelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vin, vehicleInfoVin);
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
      // 104 is the generated id for the vehicleInfo variable; other ids return false.
      case 104:
        setVehicleInfo((com.melneren.oneapp.model.vehicle.VehicleInfo) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setVehicleInfo(@Nullable VehicleInfo VehicleInfo) {
    this.mVehicleInfo = VehicleInfo;
    synchronized (this) {
      // Setting bit 0x1 makes the next executeBindings pass refresh the image, description and VIN
      // together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(104);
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
