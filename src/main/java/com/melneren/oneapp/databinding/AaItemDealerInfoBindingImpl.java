/*
 * Keeps one dealer detail row in step with its view model through dirty bits. setViewModel and
 * LiveData changes OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears the bits in one locked step and reruns only the blocks
 * whose mask matches. Each value block re-registers its LiveData under a fixed id from 0 to 3, so
 * later changes come back through onFieldChange. A row click goes through a ClickCallback to
 * handleClick, which runs the view model's current click action.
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
 * Binds a row to its view model: getIconResId -> icon (image); getTitleText -> titleText (text); getSubtitleText -> subtitleText (text); getSubtitleVisible -> subtitleText (visible).
 * A click on the row calls the view model.
 * Dirty bits: 0x1 getIconResId, 0x2 getTitleText, 0x4 getSubtitleText, 0x8 getSubtitleVisible, 0x10 view model, 0x20 full rebind.
 */
public class AaItemDealerInfoBindingImpl extends AaItemDealerInfoBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with the
   * full-rebind bit 0x20 alone.
   */
  private long mDirtyFlags = -1L;

  public AaItemDealerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: the root at 0 and the icon, title and subtitle at 1 to 3, which
    // the private constructor casts by those indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AaItemDealerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This 4 is the number of LiveData fields observed, matching the local field ids 0 to 3 that
    // executeBindings registers.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits are dropped. Every block's mask contains
      // 0x20, so all views and the click listener are bound again.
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
      setViewModel((com.melneren.oneapp.androidauto.finddealer.AASelectedDealerAdapter.DealerDetailItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.androidauto.finddealer.AASelectedDealerAdapter.DealerDetailItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only ids 0 to 3 and whole-value changes count. For example, id 2 sets 0x4, which reruns just
    // the subtitle text block.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
      synchronized (this) {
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
    com.melneren.oneapp.androidauto.finddealer.AASelectedDealerAdapter.DealerDetailItemViewModel viewModel = mViewModel;
    // 0x31 is the icon bit 0x1 plus view model 0x10 and full rebind 0x20. A null value leaves the
    // previous image in place.
    if ((dirtyFlags & 0x31L) != 0) {
      Object value = observe(0, viewModel != null ? viewModel.getIconResId() : null);
      if (value != null) {
        this.icon.setImageResource((Integer) value);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      Object value = observe(1, viewModel != null ? viewModel.getTitleText() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, value != null ? String.valueOf(value) : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      Object value = observe(2, viewModel != null ? viewModel.getSubtitleText() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, value != null ? String.valueOf(value) : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      Object value = observe(3, viewModel != null ? viewModel.getSubtitleVisible() : null);
      // Only an explicit TRUE shows the subtitle; false, null or a missing view model hides it
      // with GONE.
      this.subtitleText.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
    // The listener is attached on full rebind only. A new view model (0x10) needs no new listener,
    // because handleClick reads mViewModel at click time.
    if ((dirtyFlags & 0x20L) != 0) {
      ViewClickBinder.setOnClickListener(this.mboundView0, mCallback1);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    com.melneren.oneapp.androidauto.finddealer.AASelectedDealerAdapter.DealerDetailItemViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Reads the action's current value on each click; nothing runs when the view model or the
      // action is null.
      kotlin.jvm.functions.Function0<kotlin.Unit> action = viewModel.getOnClickListener().getValue();
      if (action != null) {
        action.invoke();
      }
    }
  }
}
