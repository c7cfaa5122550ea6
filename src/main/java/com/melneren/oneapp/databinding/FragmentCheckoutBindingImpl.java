/*
 * Binds the checkout screen's click handlers and three texts from the four variables. Each setter
 * ORs its own bit and requests a rebind. executeBindings attaches the click listeners only when
 * the full-invalidation bit is set, but it rewrites all three texts on every pass. For example,
 * setQuote sets 0x2, so the next pass leaves the listeners in place and resets the plate, card and
 * confirm texts from the current fields.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.BR;
import instrumentation.view.click.listener.ViewClickBinder;

/**
 * fragment_checkout: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null means no views are found by id. Every view is located by its numbered binding tag, and
   * that number is its slot in the array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 4: full rebind
  private long mDirtyFlags = -1L;

  public FragmentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root LinearLayout at 0 and the nine tagged views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since none of the four variables is registered as an observable.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Clears each view's binding tag once mapping has consumed it, so the tags no longer hold
    // mapping data.
    this.backButton.setTag(null);
    this.locationTitle.setTag(null);
    this.btnHelp.setTag(null);
    this.locationTitleText.setTag(null);
    this.startTimeText.setTag(null);
    this.endTimeText.setTag(null);
    this.licensePlateText.setTag(null);
    this.paymentMethodText.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is bit 4, the only bit that makes executeBindings attach the click listeners.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True when any bit is set, including the all-ones initial value.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the view model id is accepted. Quote, plate and payment method must be set through
    // their own setters, and other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // ORs bit 0 so pending bits for other variables are kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setQuote(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails quote) {
    this.mQuote = quote;
    synchronized (this) {
      // Bit 1. Unlike setViewModel, no property-change notification is sent before the rebind.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLicensePlate(@Nullable com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails licensePlate) {
    this.mLicensePlate = licensePlate;
    synchronized (this) {
      // Bit 2 for the plate; like setQuote, it only schedules the rebind.
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setPaymentMethod(@Nullable com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails paymentMethod) {
    this.mPaymentMethod = paymentMethod;
    synchronized (this) {
      // Bit 3 for the payment method; it is scheduled the same way.
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All four fields are read after the flags are cleared. A setter racing this pass re-flags its
    // bit and causes another pass with the new value.
    com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel viewModel = mViewModel;
    com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails quote = mQuote;
    com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails licensePlate = mLicensePlate;
    com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails paymentMethod = mPaymentMethod;
    // Listeners are bound once per full invalidation. Each lambda reads mViewModel when clicked,
    // so a later setViewModel changes the target without rebinding, and a null view model makes
    // the click do nothing.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewClickBinder.bindClick(this.backButton, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onCloseClick();
      });
      ViewClickBinder.bindClick(this.licensePlateText, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onEditLicensePlateClick();
      });
      ViewClickBinder.bindClick(this.paymentMethodText, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onBackClick();
      });
      ViewClickBinder.bindClick(this.confirmButton, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onConfirmPaymentClick();
      });
    }
    // These three writes ignore the dirty bits and run on every pass. A null variable passes null,
    // which empties that view's text.
    TextViewBindingAdapter.setText(this.licensePlateText, licensePlate != null ? licensePlate.getLicensePlateNickName() : null);
    // getCardData is given the root view's context, and the result is shown as the payment-method
    // text.
    TextViewBindingAdapter.setText(this.paymentMethodText, paymentMethod != null ? paymentMethod.getCardData(getRoot().getContext()) : null);
    // The confirm button's label comes from the quote's getConfirmPayment value.
    TextViewBindingAdapter.setText(this.confirmButton, quote != null ? quote.getConfirmPayment() : null);
  }
}
