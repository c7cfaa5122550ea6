/*
 * Connects a PaymentFailedActivity to its views, on top of the binding done by
 * MVPBaseActivity_ViewBinding. The try-again button is stored on the activity and wired to
 * goToGarage. The description text view is stored, and the contact-support button is wired to
 * contactSupport. Each click goes through a debounced listener. unbind reverses these steps,
 * throws if called twice and calls the base class last.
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

public class PaymentFailedActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private PaymentFailedActivity target;

  private View contactSupportView;

  private View tryAgainView;

  @UiThread
  public PaymentFailedActivity_ViewBinding(final PaymentFailedActivity target, View source) {
    // Base bindings are set up before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain' and method 'goToGarage'");
    target.btnTryAgain = Utils.castView(view, R.id.btn_try_again, "field 'btnTryAgain'", Button.class);
    tryAgainView = view;
    // ViewClickBinder.setOnClickListener attaches the click listener to the view (a null listener detaches it)
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToGarage();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.purchase_description1_txt, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_support, "method 'contactSupport'");
    contactSupportView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactSupport();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws before touching any field.
    this.target = null;

    target.btnTryAgain = null;
    target.description = null;

    ViewClickBinder.setOnClickListener(tryAgainView, null);
    tryAgainView = null;
    ViewClickBinder.setOnClickListener(contactSupportView, null);
    contactSupportView = null;

    // Base unbinding runs after this class's own fields are cleared, the reverse of the
    // construction order.
    super.unbind();
  }
}
