/*
 * Connects the appointment summary layout to its activity. Fourteen views are looked up by id into
 * the activity's fields, and btn_continue and iv_back get click callbacks that forward to
 * continueToSummary and onBackClick. All lookups are required, so a missing id or a view of
 * another type throws during construction. unbind nulls every field, passes null to
 * ViewClickBinder for both clickable views and calls the base unbind last. A second unbind throws
 * because target is already null.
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

public class ScheduledAppointmentSummaryActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind, which uses the null to detect a repeat
   * call.
   */
  private ScheduledAppointmentSummaryActivity target;

  /**
   * iv_back has no activity field, so this is the only reference unbind has to it.
   */
  private View viewIvBack;

  private View viewBtnContinue;

  @UiThread
  public ScheduledAppointmentSummaryActivity_ViewBinding(
      final ScheduledAppointmentSummaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // ivCall gets only a field here; the activity attaches its dial-phone click in onCreate.
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivCall'", ImageView.class);
    // A single lookup serves both the field and the click, and the message names both uses if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'continueToSummary'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap on continue asks the presenter to book once.
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueToSummary(p0);
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_my_car, "field 'ivCar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvYearModel = Utils.findRequiredViewAsType(source, R.id.tv_yearModel, "field 'tvYearModel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_val, "field 'tvLocation'", TextView.class);
    target.tvRepairsSvc = Utils.findRequiredViewAsType(source, R.id.tv_repair_svc_val, "field 'tvRepairsSvc'", TextView.class);
    target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tv_date_val, "field 'tvDateAndTime'", TextView.class);
    // The advisor and transport labels and values are bound whether or not they are shown later;
    // the activity decides their visibility.
    target.tvAdvisorLabel = Utils.findRequiredViewAsType(source, R.id.tv_advisor, "field 'tvAdvisorLabel'", TextView.class);
    target.tvAdvisor = Utils.findRequiredViewAsType(source, R.id.tv_advisor_val, "field 'tvAdvisor'", TextView.class);
    target.tvTransportationLabel = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvTransportationLabel'", TextView.class);
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_transportation_val, "field 'tvTransportation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    viewIvBack = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduledAppointmentSummaryActivity target = this.target;
    // target is nulled next, so a repeated unbind meets null here and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etTitle = null;
    target.ivCall = null;
    target.btnContinue = null;
    target.ivCar = null;
    target.tvNickname = null;
    target.tvYearModel = null;
    target.tvLocation = null;
    target.tvRepairsSvc = null;
    target.tvDateAndTime = null;
    target.tvAdvisorLabel = null;
    target.tvAdvisor = null;
    target.tvTransportationLabel = null;
    target.tvTransportation = null;

    // Passes null as the listener for each view bound in the constructor, then drops the stored
    // reference.
    ViewClickBinder.bind(viewBtnContinue, null);
    viewBtnContinue = null;
    ViewClickBinder.bind(viewIvBack, null);
    viewIvBack = null;

    // The base unbind runs last, opposite to the constructor, where super ran first.
    super.unbind();
  }
}
