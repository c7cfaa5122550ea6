/*
 * Keeps an appointment row in step with its view model: the date and time LiveData fill dateText
 * and timeText, and a click on the root layout calls onAppointmentClicked. Each LiveData has its
 * own observed slot, so a change to one marks only its own bit and rebinds only its own view.
 * setViewModel marks both texts stale through bit 0x4, and the click wiring runs only on a full
 * rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.generated.callback.ClickCallback;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds a row to its view model: getDateText -> dateText (text); getTimeText -> timeText (text).
 * A click on the row calls the view model.
 * Dirty bits: 0x1 getDateText, 0x2 getTimeText, 0x4 view model, 0x8 full rebind.
 */
public class AaItemApptBindingImpl extends AaItemApptBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * All bits are set at first; invalidateAll in the constructor replaces this with 0x8.
   */
  private long mDirtyFlags = -1L;

  public AaItemApptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views: index 0 is the root, 1 is dateText and 2 is timeText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AaItemApptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the date LiveData and 1 for the time LiveData.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter.ApptItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter.ApptItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
      synchronized (this) {
        // The slot id gives the bit: slot 0 sets 0x1 and slot 1 sets 0x2, matching the masks in
        // executeBindings.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Nullable
  private Object observe(int localFieldId, @Nullable LiveData<?> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data != null ? data.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter.ApptItemViewModel viewModel = mViewModel;
    // 0xd is 0x1 | 0x4 | 0x8, meaning a date change, a new view model or a full rebind. A
    // time-only change (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      Object value = observe(0, viewModel != null ? viewModel.getDateText() : null);
      // Any value type is shown through String.valueOf; a null LiveData or a null value clears the
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, value != null ? String.valueOf(value) : null);
    }
    // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the time.
    if ((dirtyFlags & 0xeL) != 0) {
      Object value = observe(1, viewModel != null ? viewModel.getTimeText() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, value != null ? String.valueOf(value) : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewClickBinder.setOnClickListener(this.mboundView0, mCallback1);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter.ApptItemViewModel viewModel = mViewModel;
    // Clicks before a view model is set are dropped.
    if (viewModel != null) {
      viewModel.onAppointmentClicked();
    }
  }
}
