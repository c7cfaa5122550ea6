/*
 * Fills the CY17 subscription payment binding from the inflated layout and tracks the view model
 * without binding any view to it. The public constructor has mapBindings collect four slots: the
 * root ConstraintLayout at 0, and the app bar, toolbar and web view at 1 to 3. The private
 * constructor casts these into the base. setViewModel stores the model and raises bit 0x1, and
 * invalidateAll sets bit 0x2. Both request a rebind, and that pass only clears the bits.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17ViewModel;

public class ActivitySubscriptionV2PaymentCy17BindingImpl extends ActivitySubscriptionV2PaymentCy17Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the indices cast in the private constructor; slot 0 is the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Keeps the model set through setViewModel; executeBindings never reads it.
   */
  @Nullable
  private SubscriptionV2PaymentCY17ViewModel mViewModel;
  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySubscriptionV2PaymentCy17BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySubscriptionV2PaymentCy17BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields since nothing is observed; casts follow the base order app bar, toolbar, web
    // view.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (MaterialToolbar) bindings[2],
        (WebView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; a pending 0x1 is dropped, but the pass does the same either way.
      mDirtyFlags = 0x2L;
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
    // Only the viewModel id is accepted; any other id returns false with nothing stored.
    if (BR.viewModel == variableId) {
      setViewModel((SubscriptionV2PaymentCY17ViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SubscriptionV2PaymentCY17ViewModel viewModel) {
    // Stored before the bit is raised, so the scheduled pass sees the new model.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so changes are never claimed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout binds no expression: the activity drives the toolbar and the web view itself.
    synchronized (this) {
      // Clearing the bits completes the pass, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
