/*
 * Binds ReviewOrderActivity's views from the inflated layout and sends complete-purchase taps to
 * clickContinueToPurchase. unbind clears the same fields, detaches the listener and can run only
 * once.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import instrumentation.view.click.listener.ViewClickBinder;

public class ReviewOrderActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private ReviewOrderActivity target;

  private View clickView;

  @UiThread
  public ReviewOrderActivity_ViewBinding(ReviewOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvTrialServices = Utils.findRequiredViewAsType(source, R.id.rv_trial_services, "field 'rvTrialServices'", RecyclerView.class);
    target.rvPaidServices = Utils.findRequiredViewAsType(source, R.id.rv_paid_services, "field 'rvPaidServices'", RecyclerView.class);
    target.priceSubtotal = Utils.findRequiredViewAsType(source, R.id.ro_subtotal, "field 'priceSubtotal'", TextView.class);
    target.priceTax = Utils.findRequiredViewAsType(source, R.id.ro_tax, "field 'priceTax'", TextView.class);
    target.priceTotal = Utils.findRequiredViewAsType(source, R.id.ro_total, "field 'priceTotal'", TextView.class);
    // One lookup serves both the button field and its click handler. castView then checks that the
    // view really is a Button.
    view = Utils.findRequiredView(source, R.id.complete_purchase, "field 'CompletePurchasebtn' and method 'clickContinueToPurchase'");
    target.CompletePurchasebtn = Utils.castView(view, R.id.complete_purchase, "field 'CompletePurchasebtn'", Button.class);
    clickView = view;
    // Taps that arrive while the shared debounce guard is still set are dropped, so a quick double
    // tap triggers only one purchase call.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContinueToPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewOrderActivity target = this.target;
    // Calling unbind again throws, because the target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrialServices = null;
    target.rvPaidServices = null;
    target.priceSubtotal = null;
    target.priceTax = null;
    target.priceTotal = null;
    target.CompletePurchasebtn = null;

    // The listener is removed from the view so the view no longer holds the former target through
    // it.
    ViewClickBinder.setOnClickListener(clickView, null);
    clickView = null;

    super.unbind();
  }
}
