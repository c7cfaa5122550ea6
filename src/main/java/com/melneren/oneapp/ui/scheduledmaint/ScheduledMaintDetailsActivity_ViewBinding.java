/*
 * Connects ScheduledMaintDetailsActivity's annotated fields and click handlers to the views in its
 * inflated layout. The constructor looks up each view by id and fails with the quoted field
 * description if the view is missing or of the wrong type. It attaches a DebouncingOnClickListener
 * through ViewClickBinder that forwards to the matching activity method. unbind reverses this by
 * nulling the activity's view fields, clearing each listener and then letting the base binding
 * release its own views. A second unbind throws.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class ScheduledMaintDetailsActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ScheduledMaintDetailsActivity target;

  /**
   * Each clickable view is kept so unbind can pass it to ViewClickBinder.setOnClickListener with null and then drop it.
   */
  private View continueView;

  private View advisorView;

  private View transportationView;

  private View viewAllTimesView;

  private View viewAllServicesView;

  private View backView;

  @UiThread
  public ScheduledMaintDetailsActivity_ViewBinding(final ScheduledMaintDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view, so that one lookup fills both the field and the stored view
    // that gets the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivCall'", ImageView.class);
    target.rvRepairs = Utils.findRequiredViewAsType(source, R.id.rv_repairs, "field 'rvRepairs'", RecyclerView.class);
    target.rvTimes = Utils.findRequiredViewAsType(source, R.id.rv_times, "field 'rvTimes'", RecyclerView.class);
    // Looked up without a type first, because the same view also needs a click listener. castView
    // then checks it is a Button before assigning the field.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'continueToSummary'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    // Debounced, so a rapid second tap is ignored instead of calling continueToSummary twice.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueToSummary(p0);
      }
    });
    target.tvSelectAdvisor = Utils.findRequiredViewAsType(source, R.id.tv_svc_advisor, "field 'tvSelectAdvisor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_advisor, "field 'btnAdvisor' and method 'selectAdvisor'");
    target.btnAdvisor = Utils.castView(view, R.id.btn_advisor, "field 'btnAdvisor'", Button.class);
    advisorView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAdvisor(p0);
      }
    });
    target.tvSelectTransport = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvSelectTransport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transportation, "field 'btnTransportation' and method 'selectTransport'");
    target.btnTransportation = Utils.castView(view, R.id.btn_transportation, "field 'btnTransportation'", Button.class);
    transportationView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTransport(p0);
      }
    });
    target.tvAvailableTime = Utils.findRequiredViewAsType(source, R.id.tv_avail_times, "field 'tvAvailableTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all_times, "field 'tvViewAllTime' and method 'viewAvailableTimes'");
    target.tvViewAllTime = Utils.castView(view, R.id.tv_view_all_times, "field 'tvViewAllTime'", TextView.class);
    viewAllTimesView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAvailableTimes(p0);
      }
    });
    // This view has both a field and a click handler, so the lookup and cast are split in the same
    // way as the buttons above.
    view = Utils.findRequiredView(source, R.id.tv_view_svc, "field 'tvViewAllServices' and method 'viewAllServices'");
    target.tvViewAllServices = Utils.castView(view, R.id.tv_view_svc, "field 'tvViewAllServices'", TextView.class);
    viewAllServicesView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllServices(p0);
      }
    });
    target.tvRepairService = Utils.findRequiredViewAsType(source, R.id.tv_repair_svc, "field 'tvRepairService'", TextView.class);
    target.tvNoAvailableSlots = Utils.findRequiredViewAsType(source, R.id.tv_no_avail_times, "field 'tvNoAvailableSlots'", TextView.class);
    // The back icon has no field in the activity; only backView keeps it, so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduledMaintDetailsActivity target = this.target;
    // Fails fast on a repeated unbind instead of nulling fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etTitle = null;
    target.ivCall = null;
    target.rvRepairs = null;
    target.rvTimes = null;
    target.btnContinue = null;
    target.tvSelectAdvisor = null;
    target.btnAdvisor = null;
    target.tvSelectTransport = null;
    target.btnTransportation = null;
    target.tvAvailableTime = null;
    target.tvViewAllTime = null;
    target.tvViewAllServices = null;
    target.tvRepairService = null;
    target.tvNoAvailableSlots = null;

    // Listeners are cleared through the same ViewClickBinder that set them, and each view
    // reference is dropped afterwards.
    ViewClickBinder.setOnClickListener(continueView,null);
    continueView = null;
    ViewClickBinder.setOnClickListener(advisorView,null);
    advisorView = null;
    ViewClickBinder.setOnClickListener(transportationView,null);
    transportationView = null;
    ViewClickBinder.setOnClickListener(viewAllTimesView,null);
    viewAllTimesView = null;
    ViewClickBinder.setOnClickListener(viewAllServicesView,null);
    viewAllServicesView = null;
    ViewClickBinder.setOnClickListener(backView,null);
    backView = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
