/*
 * Concrete binding for the reservation layout, which includes a vehicle software header as a
 * nested binding. It maps the views, attaches the header as a contained binding, and forwards
 * invalidation, pending-binding checks, execution and the lifecycle owner to that header, so both
 * refresh together. One click callback on the app bar calls onBackClicked on whatever view model
 * is current at tap time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class FragmentFindParkingReservationBindingImpl extends FragmentFindParkingReservationBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Declares includes for a layout of 6 slots: the view in slot 1 holds the
    // vehicle_software_header include, and that include's binding lands in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"vehicle_software_header"},
            new int[] {2},
            new int[] {R.layout.vehicle_software_header});
  }
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 5 are filled by id lookup, for views that carry no binding tag.
    sViewsWithIds.put(R.id.parking_tab_layout, 3);
    sViewsWithIds.put(R.id.parking_tabs, 4);
    sViewsWithIds.put(R.id.viewpager, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Nullable
  private final com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding vehicleSoftwareHeader;

  @Nullable
  private final android.view.View.OnClickListener backClickListener;

  // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind pending
  private long dirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public FragmentFindParkingReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Common initialisation for both one and two argument constructors of an override.
  private FragmentFindParkingReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (com.google.android.material.appbar.AppBarLayout) bindings[1]
          , (android.widget.FrameLayout) bindings[3]
          , (com.google.android.material.tabs.TabLayout) bindings[4]
          , (androidx.viewpager.widget.ViewPager) bindings[5]
          );
    this.appBarLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the header binding's container, so the two are linked as parent
    // and child.
    this.vehicleSoftwareHeader = (com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding) bindings[2];
    setContainedBinding(this.vehicleSoftwareHeader);
    setRootTag(root);
    // listeners
    backClickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full refresh of this screen also redraws the included
    // header.
    vehicleSoftwareHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the header still has bindings to run.
    if (vehicleSoftwareHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (110 == variableId) {
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0 is set but no binding tests it; onBackClicked reads the field at tap time instead.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set by a concurrent setter start another pass
      // rather than being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The app bar itself receives the back click listener, and only on a full rebind.
      ViewClickBinder.bindClick(this.appBarLayout, backClickListener);
    }
    // Runs the header's pending bindings after this layout's own on every pass, whether or not any
    // flag was set here.
    executeBindingsOn(vehicleSoftwareHeader);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the header observes lifecycle-aware data with the same owner.
    vehicleSoftwareHeader.setLifecycleOwner(lifecycleOwner);
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // only one click source exists in this layout, so the id is not checked
    // localize variables for thread safety
    // viewModel
    com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A null view model makes the tap a no-op.
    if (viewModelJavaLangObjectNull) {
      viewModel.onBackClicked();
    }
  }
}
