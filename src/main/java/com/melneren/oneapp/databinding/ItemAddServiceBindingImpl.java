/*
 * Fills a subscription row: SubscriptionMapper picks the product icon from the subscription's
 * product line, and the name text shows its display product name. setSubscription sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and updates both views when either bit is set. No LiveData is observed, so changes inside
 * the same subscription object appear only after it is set again or the binding is invalidated.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription;
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper;

public class ItemAddServiceBindingImpl extends ItemAddServiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
  }

  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemAddServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root, icon, name text, subtitle and arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAddServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.productIcon.setTag(null);
    this.productNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object _user) {
    boolean variableSet = true;
    // 81 is the only variable id handled here; any other id yields false.
    if (81 == variableId) {
      setSubscription((AvailableSubscription) _user);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscription(@Nullable AvailableSubscription Subscription) {
    this.subscription = Subscription;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares no observed local fields, so no field change ever triggers a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String subscriptionDisplayProductName = null;
    int subscriptionProductIconResByCodeSubscriptionProductLine = 0;
    String subscriptionProductLine = null;
    SubscriptionMapper subscriptionMapper = null;
    AvailableSubscription subscription = this.subscription;

    // With a null subscription, both the name and the product line stay null. The mapper is still
    // called with null, so getProductIconResByCode decides the icon for that case.
    if ((dirtyFlags & 0x3L) != 0) {
      if (subscription != null) {
        // read subscription.displayProductName
        subscriptionDisplayProductName = subscription.getDisplayProductName();
        // read subscription.productLine
        subscriptionProductLine = subscription.getProductLine();
      }


      subscriptionMapper = SubscriptionMapper.INSTANCE;


      // read SubscriptionMapper.INSTANCE.getProductIconResByCode(subscription.productLine)
      subscriptionProductIconResByCodeSubscriptionProductLine = subscriptionMapper.getProductIconResByCode(subscriptionProductLine);
    }
    // Both views are written on every pass with either bit set, so a null subscription sets a null
    // name rather than keeping the old one.
    if ((dirtyFlags & 0x3L) != 0) {

      this.productIcon.setImageResource(subscriptionProductIconResByCodeSubscriptionProductLine);
      TextViewBindingAdapter.setText(this.productNameText, subscriptionDisplayProductName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): subscription
      flag 1 (0x2L): null
    flag mapping end*/
}
