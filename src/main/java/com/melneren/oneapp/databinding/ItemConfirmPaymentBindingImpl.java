/*
 * Copies name, subtitle and value from the payment item into the heading, body and amount views,
 * and picks the amount's text style from the item's bold flag. Setting the item marks a dirty bit
 * and requests a rebind; executeBindings later takes a snapshot of the bits, clears them under the
 * object's lock and applies the values. A null item leaves all three texts null and selects the
 * body style.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentItemModel;

public class ItemConfirmPaymentBindingImpl extends ItemConfirmPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the guideline lacks a binding tag, so it is found by id and placed in slot 4 of the
    // five-slot array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 4);
  }

  // bits of the values that still need to be bound
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemConfirmPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout and slots 1 to 3 are the tagged text views in heading, body,
    // amount order, which must match the superclass constructor's parameter order.
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.headingText.setTag(null);
    this.bodyText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and bit 0x1 marks the payment item; every check in
        // executeBindings tests the mask 0x3, so either bit refreshes all views.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The same id 40 is passed to notifyPropertyChanged, so setting by id and calling the setter
    // directly behave alike; any other id returns false and changes nothing.
    if (40 == variableId) {
      setPaymentInfo((ConfirmPaymentItemModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPaymentInfo(@Nullable ConfirmPaymentItemModel PaymentInfo) {
    this.mPaymentInfo = PaymentInfo;
    synchronized(this) {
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

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags in one synchronized block means a setter that runs during
    // binding sets fresh bits that cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConfirmPaymentItemModel paymentInfo = mPaymentInfo;
    String paymentInfoGetName = null;
    String paymentInfoSubTitle = null;
    String paymentInfoValue = null;
    boolean paymentInfoIsBold = false;
    int isBooleanViewStyleTextAppearanceOneUiTitle2ViewStyleTextAppearanceOneUiBody = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (paymentInfo != null) {
          // read paymentInfo.name
          paymentInfoGetName = paymentInfo.getName();
          // read paymentInfo.subTitle
          paymentInfoSubTitle = paymentInfo.getSubTitle();
          // read paymentInfo.value
          paymentInfoValue = paymentInfo.getValue();
          // read paymentInfo.isBold()
          paymentInfoIsBold = paymentInfo.isBold();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(paymentInfoIsBold) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


        // read paymentInfo.isBold() ? @style/TextAppearance.OneUi.Title2 : @style/TextAppearance.OneUi.Body
        isBooleanViewStyleTextAppearanceOneUiTitle2ViewStyleTextAppearanceOneUiBody = ((paymentInfoIsBold) ? (R.style.TextAppearance_OneUi_Title2) : (R.style.TextAppearance_OneUi_Body));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, paymentInfoGetName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, paymentInfoSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, paymentInfoValue);
      // setTextAppearance(int) exists only from API 23, so on older devices the amount keeps its
      // layout-defined style; for example, an item with isBold true gets Title2 on API 23 and
      // above and no style change below that.
      if (getBuildSdkInt() >= 23) {
        this.amountText.setTextAppearance(isBooleanViewStyleTextAppearanceOneUiTitle2ViewStyleTextAppearanceOneUiBody);
      }
    }
  }
}
