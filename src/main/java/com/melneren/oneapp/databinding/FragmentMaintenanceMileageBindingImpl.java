/*
 * Keeps the mileage step and four LiveData values of the view model in sync in both directions.
 * executeBindings registers each LiveData under a local field id equal to its dirty-bit index. A
 * later value change then reaches onFieldChange, sets that bit and causes a rebind of just the
 * affected view. The text watchers and the click callback are attached only on the full-rebind
 * bit. Each of them reads mViewModel when it fires, so a new view model takes effect without
 * reattaching them.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds the mileage step: the mileage input shows viewModel.mileage and hands each edit to
 * viewModel.setMileage; the phone input, shown when viewModel.phoneNumberRequired, writes
 * viewModel.phoneNumber and rechecks the continue state; continue is enabled by
 * viewModel.canContinue and calls viewModel.resetSelection(). Dirty bits: 0x1 mileage, 0x2 phone
 * required, 0x4 phone number, 0x8 can continue, 0x10 view model, 0x20 full rebind.
 */
public class FragmentMaintenanceMileageBindingImpl extends FragmentMaintenanceMileageBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  /**
   * Passes the raw CharSequence to setMileage on every edit; with no view model set, the edit is
   * dropped.
   */
  private final TextViewBindingAdapter.OnTextChanged mileageChanged = (s, start, before, count) -> {
    ScheduleMaintenanceViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.setMileage(s);
    }
  };

  /**
   * The phone text is written into the phoneNumber LiveData before updateCanContinue runs, so that
   * check already sees the new number.
   */
  private final TextViewBindingAdapter.OnTextChanged phoneChanged = (s, start, before, count) -> {
    ScheduleMaintenanceViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.getPhoneNumber().setValue(s.toString());
      viewModel.updateCanContinue();
    }
  };

  public FragmentMaintenanceMileageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, 1 the mileage input, 2 the phone layout, 3 the phone input and 4
    // the continue button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMaintenanceMileageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per observed LiveData: 0 is mileage, 1 phone required, 2 phone number
    // and 3 can continue.
    super(bindingComponent, root, 4
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
    );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.mileageInput.setTag(null);
    this.phoneInput.setTag(null);
    this.phoneLayout.setTag(null);
    this.continueButton.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first executeBindings can attach it. Source id 1 is what
    // handleClick receives.
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
      setViewModel((ScheduleMaintenanceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ScheduleMaintenanceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts only whole-object notifications for local ids 0 to 3. For example, a change on id 2,
    // the phone number, sets bit 0x4, and returning true lets the base class schedule the rebind.
    if (fieldId != BR._all || localFieldId > 3) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScheduleMaintenanceViewModel viewModel = mViewModel;
    // Each mask is one LiveData bit plus 0x10 and 0x20, so a new view model or a full rebind
    // refreshes every view and re-registers every LiveData. Here 0x31 covers mileage, and a null
    // LiveData or null value clears the text.
    if ((dirtyFlags & 0x31L) != 0) {
      MutableLiveData<Integer> mileage = viewModel != null ? viewModel.getMileage() : null;
      updateLiveDataRegistration(0, mileage);
      Integer value = mileage != null ? mileage.getValue() : null;
      TextViewBindingAdapter.setText(this.mileageInput, value != null ? String.valueOf(value) : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      LiveData<Boolean> required = viewModel != null ? viewModel.getPhoneNumberRequired() : null;
      updateLiveDataRegistration(1, required);
      // A null LiveData or a null value counts as false, which hides the phone layout.
      boolean visible = required != null && Boolean.TRUE.equals(required.getValue());
      this.phoneLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      LiveData<String> phone = viewModel != null ? viewModel.getPhoneNumber() : null;
      updateLiveDataRegistration(2, phone);
      TextViewBindingAdapter.setText(this.phoneInput, phone != null ? phone.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      LiveData<Boolean> canContinue = viewModel != null ? viewModel.getCanContinue() : null;
      updateLiveDataRegistration(3, canContinue);
      // Enabled only when canContinue holds TRUE; a null LiveData, a null value or FALSE all
      // disable it.
      this.continueButton.setEnabled(canContinue != null && Boolean.TRUE.equals(canContinue.getValue()));
    }
    // Only bit 0x20, set by invalidateAll including the constructor's call, attaches the watchers
    // and the click callback.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mileageInput, null, mileageChanged, null, null);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, phoneChanged, null, null);
      ViewClickBinder.setOnClick(this.continueButton, mCallback1);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // sourceId is not inspected; mCallback1 with id 1 is the only callback created. With no view
    // model, the click is ignored.
    ScheduleMaintenanceViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.resetSelection();
    }
  }
}
