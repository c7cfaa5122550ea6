/*
 * Connects BillingAddressActivity's annotated fields to its layout: it finds the continue button
 * and the address view, and sends button clicks to clickContinueToPayment through a debouncing
 * listener. unbind clears these references and the listener, and may be called only once.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;
import com.melneren.oneapp.ui.widget.AddressView;

import instrumentation.view.click.listener.ViewClickBinder;

public class BillingAddressActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private BillingAddressActivity target;

  private View continueToPaymentView;

  @UiThread
  public BillingAddressActivity_ViewBinding(BillingAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.continue_to_payment, "field 'continueToPayment' and method 'clickContinueToPayment'");
    target.continueToPayment = Utils.castView(view, R.id.continue_to_payment, "field 'continueToPayment'", Button.class);
    continueToPaymentView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickContinueToPayment(v);
      }
    });
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", AddressView.class);
  }

  @Override
  public void unbind() {
    BillingAddressActivity target = this.target;
    // A second unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueToPayment = null;
    target.addressView = null;

    // Detaching the listener stops later clicks from calling into an activity whose bindings are
    // cleared.
    ViewClickBinder.setOnClickListener(continueToPaymentView, null);
    continueToPaymentView = null;

    super.unbind();
  }
}
