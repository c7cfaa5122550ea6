/*
 * Binds a credit-card row: the card's last four digits go into the text view, and the default flag
 * controls the card icon's visibility through bindVisible. Each setter owns one dirty bit (0x1 for
 * the card, 0x2 for the default flag) and bit 0x4 marks a full rebind. executeBindings therefore
 * updates the text under mask 0x5 and visibility under mask 0x6, touching only what changed.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.parkopedia.model.CreditCardResponse;

public class ItemCreditCardBindingImpl extends ItemCreditCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The inner layout, the default icon and view6 have no binding tag, so they are found by id
    // and placed in slots 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_inner_layout, 3);
    sViewsWithIds.put(R.id.payment_option_default, 4);
    sViewsWithIds.put(R.id.view6, 5);
  }

  // bits of the values that still need to be bound
  private long mDirtyFlags = -1L;

  public ItemCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, which is also exposed as rootLayout; slots 1 and 2 are the tagged card
    // icon and the digits view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (View) bindings[5]
        );
    this.cardIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.lastFourDigitsView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is the bit above the two variable bits, so after invalidateAll both masks 0x5 and 0x6
        // match and every view is refreshed.
        mDirtyFlags = 4;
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
    // Ids 8 and 38 are the same ones each setter reports through notifyPropertyChanged; any other
    // id returns false.
    if (8 == variableId) {
      setCreditCard((CreditCardResponse) variable);
    }
    else if (38 == variableId) {
      setDefaultPayment((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCreditCard(@Nullable CreditCardResponse CreditCard) {
    this.mCreditCard = CreditCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setDefaultPayment(@Nullable Boolean isDefault) {
    this.mIsDefault = isDefault;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreditCardResponse creditCard = mCreditCard;
    java.lang.String creditCardLastFourDigits = null;
    Boolean isDefault = mIsDefault;
    boolean isDefaultBoolean = false;

    if ((dirtyFlags & 0x5L) != 0) {



        if (creditCard != null) {
          // read creditCard.lastFourDigits
          creditCardLastFourDigits = creditCard.getLastFourDigits();
        }
    }
    // safeUnbox turns a null isDefault into false before it is passed to bindVisible.
    if ((dirtyFlags & 0x6L) != 0) {



        // read safeUnbox(isDefault)
        isDefaultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDefault);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.cardIcon, isDefaultBoolean);
    }
    // Example: setting only the card gives flags 0x1, so 0x1 & 0x6 is zero and visibility is
    // skipped, while 0x1 & 0x5 is nonzero and the digits text is updated; a null card writes null
    // text.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastFourDigitsView, creditCardLastFourDigits);
    }
  }
}
