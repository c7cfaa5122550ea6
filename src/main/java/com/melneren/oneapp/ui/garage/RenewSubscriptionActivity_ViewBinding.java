/*
 * Binds RenewSubscriptionActivity's annotated fields to views in the inflated layout and routes
 * the confirm button's clicks to onViewClick. unbind reverses both steps and can run only once.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

public class RenewSubscriptionActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private RenewSubscriptionActivity target;

  private View confirmView;

  @UiThread
  public RenewSubscriptionActivity_ViewBinding(RenewSubscriptionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has the wrong type.
    // Layout mismatches therefore show up here rather than as null errors later.
    target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.renew_subscription_service_recyclerview, "field 'serviceRecyclerView'", SwipeMenuRecyclerView.class);
    target.additionalRecyclerView = Utils.findRequiredViewAsType(source, R.id.renew_subscription_additional_service_recyclerview, "field 'additionalRecyclerView'", RecyclerView.class);
    target.additionalLayout = Utils.findRequiredView(source, R.id.renew_subscription_additional_service_ll, "field 'additionalLayout'");
    target.subtotalTextView = Utils.findRequiredViewAsType(source, R.id.renew_subscription_subtotal_price_txt, "field 'subtotalTextView'", TextView.class);
    target.taxTextView = Utils.findRequiredViewAsType(source, R.id.renew_subscription_tax_price_txt, "field 'taxTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.renew_subscription_total_price_txt, "field 'totalTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renew_subscription_confirm_btn, "method 'onViewClick'");
    // Kept so that unbind can detach the listener after the target's fields are cleared.
    confirmView = view;
    // A tap that arrives while the debounce guard is still set from a previous tap is dropped, so
    // onViewClick is not run twice for one quick double tap.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenewSubscriptionActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceRecyclerView = null;
    target.additionalRecyclerView = null;
    target.additionalLayout = null;
    target.subtotalTextView = null;
    target.taxTextView = null;
    target.totalTextView = null;

    ViewClickBinder.setOnClickListener(confirmView, null);
    confirmView = null;

    // The base class bindings are released last, after this class's own bindings.
    super.unbind();
  }
}
