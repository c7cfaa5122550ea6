/*
 * Connects a PaymentSuccessActivity to its views after MVPBaseActivity_ViewBinding does its own
 * binding. The back-to-dashboard button is stored on the activity and wired through a debounced
 * listener to backToDash. Both description text views are stored. unbind throws on a second call,
 * clears those three fields, detaches the click listener and then lets the base class unbind.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import instrumentation.view.click.listener.ViewClickBinder;

public class PaymentSuccessActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private PaymentSuccessActivity target;

  private View backToDashboardView;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    // Base bindings are set up before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the mBack field and the backToDash handler; castView then checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.back_to_dashboard, "field 'mBack' and method 'backToDash'");
    target.mBack = Utils.castView(view, R.id.back_to_dashboard, "field 'mBack'", Button.class);
    backToDashboardView = view;
    // ViewClickBinder.setOnClickListener attaches the click listener to the view (a null listener detaches it)
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToDash();
      }
    });
    target.descriptionFirstLineTextView = Utils.findRequiredViewAsType(source, R.id.purchase_success_description1, "field 'descriptionFirstLineTextView'", TextView.class);
    target.descriptionSecondLineTextView = Utils.findRequiredViewAsType(source, R.id.purchase_success_description2, "field 'descriptionSecondLineTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws before touching any field.
    this.target = null;

    target.mBack = null;
    target.descriptionFirstLineTextView = null;
    target.descriptionSecondLineTextView = null;

    ViewClickBinder.setOnClickListener(backToDashboardView, null);
    backToDashboardView = null;

    // Base unbinding runs last, the reverse of the construction order.
    super.unbind();
  }
}
