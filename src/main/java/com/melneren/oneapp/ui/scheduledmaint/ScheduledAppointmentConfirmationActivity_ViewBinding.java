/*
 * Connects the appointment confirmation layout to its activity. Nine views are looked up by id
 * into the activity's fields, and three views get click callbacks that forward to backToDashboard,
 * onBackClick and cancelClicked. Every lookup is required, so a missing id or a view of the wrong
 * type throws during construction. unbind reverses this: it nulls the fields, passes null to
 * ViewClickBinder for each clickable view and then calls the base unbind, and calling it twice
 * throws.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class ScheduledAppointmentConfirmationActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; null here is how a repeated unbind
   * is detected.
   */
  private ScheduledAppointmentConfirmationActivity target;

  private View viewIvBack;

  private View viewBtnContinue;

  /**
   * iv_back and tv_btn_cancel have no activity field, so viewIvBack and viewTvBtnCancel are the
   * only references unbind has to them.
   */
  private View viewTvBtnCancel;

  @UiThread
  public ScheduledAppointmentConfirmationActivity_ViewBinding(
      final ScheduledAppointmentConfirmationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // ivCall gets only a field here; the activity attaches its dial-phone click in onCreate, after
    // this binding has run.
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivCall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'backToDashboard'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // does not open the dashboard twice.
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToDashboard(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_val, "field 'tvDate'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_val1, "field 'tvLocationName'", TextView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_val2, "field 'tvLocationAddress'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_dealer_phone, "field 'tvPhoneNumber'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'emailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    viewIvBack = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "method 'cancelClicked'");
    viewTvBtnCancel = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduledAppointmentConfirmationActivity target = this.target;
    // target is nulled on the next line, so a second call reaches this check with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etTitle = null;
    target.ivCall = null;
    target.btnContinue = null;
    target.tvDate = null;
    target.tvLocationName = null;
    target.tvLocationAddress = null;
    target.tvPhoneNumber = null;
    target.emailTextView = null;

    // Null is passed to ViewClickBinder in place of each listener, undoing the constructor's bind
    // calls, and then the stored view is dropped.
    ViewClickBinder.bind(viewBtnContinue, null);
    viewBtnContinue = null;
    ViewClickBinder.bind(viewIvBack, null);
    viewIvBack = null;
    ViewClickBinder.bind(viewTvBtnCancel, null);
    viewTvBtnCancel = null;

    // Called last, reversing the constructor, where the base binding ran first.
    super.unbind();
  }
}
