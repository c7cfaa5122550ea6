/*
 * Each pass reads six LiveData values from the view model through observe. observe also registers
 * or replaces the watch on each local field slot, so a later change to any of them reaches
 * onFieldChange and schedules another pass. A new view model has its six registrations swapped in
 * on the next pass. The click callback is built once in the constructor and attached to the root
 * only on a full rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemViewModel;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds a dealer row to its DealerLocationItemViewModel: number, name, address, and the distance
 * with its unit, shown only when the dealer has one. A click on the row calls
 * viewModel.onSelectDealer(). The six observed values (local fields 0..5) each mark bit 0x1..0x20;
 * 0x40 marks a new view model and 0x80 a full rebind, and any of them rebinds the row.
 */
public class ItemDealerBindingImpl extends ItemDealerBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public ItemDealerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDealerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields, one for each LiveData watched in executeBindings.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.dealerIndex.setTag(null);
    this.dealerName.setTag(null);
    this.dealerAddress.setTag(null);
    this.dealerDistance.setTag(null);
    setRootTag(root);
    // Id 1 is passed back as sourceId to handleClick, which ignores it because this is the only
    // callback.
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x80 forces the value pass, and 0x80 is also the only bit that reattaches the
      // click listener.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((DealerLocationItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DealerLocationItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes on slots 0 to 5 count; for slot 3, 1L << 3 marks 0x8.
    if (fieldId != BR._all || localFieldId > 5) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  private <T> T observe(int localFieldId, LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    // A null LiveData, as when no view model is set, clears the slot's registration and yields
    // null.
    return data != null ? data.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DealerLocationItemViewModel viewModel = mViewModel;
    // Any bit rebinds every value, since all of them come from the same view model.
    if (dirtyFlags != 0) {
      Integer index = observe(0, viewModel != null ? viewModel.getDisplayIndex() : null);
      String name = observe(1, viewModel != null ? viewModel.getDealerName() : null);
      String address = observe(2, viewModel != null ? viewModel.getFullAddress() : null);
      Float miles = observe(3, viewModel != null ? viewModel.getProximityMiles() : null);
      String unit = observe(4, viewModel != null ? viewModel.getDistanceUnit() : null);
      Boolean hasProximity = observe(5, viewModel != null ? viewModel.getHasProximity() : null);
      // Index 3 is shown as "3"; a null index writes null.
      TextViewBindingAdapter.setText(this.dealerIndex, index != null ? String.valueOf(index) : null);
      TextViewBindingAdapter.setText(this.dealerName, name);
      TextViewBindingAdapter.setText(this.dealerAddress, address);
      // Example: 2.5 with "mi" gives "2.5 mi", 2.5 with a null unit gives "2.5 ", and a null
      // distance writes null.
      TextViewBindingAdapter.setText(this.dealerDistance, miles != null ? miles + " " + (unit != null ? unit : "") : null);
      // Only true shows the distance; null or false hides it and frees its space.
      this.dealerDistance.setVisibility(Boolean.TRUE.equals(hasProximity) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The listener does not depend on the view model, because handleClick reads mViewModel at
      // click time.
      ViewClickBinder.setOnClick(getRoot(), mCallback1);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    DealerLocationItemViewModel viewModel = mViewModel;
    // A click before any view model is set does nothing.
    if (viewModel != null) {
      viewModel.onSelectDealer();
    }
  }
}
