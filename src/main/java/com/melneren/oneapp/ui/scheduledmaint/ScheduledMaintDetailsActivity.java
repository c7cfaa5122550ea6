/*
 * Runs the maintenance details screen, where the user picks repair services, an advisor, a
 * transport option and a time slot before continuing to the summary. onCreate clears the
 * selections left in the ScheduleMaintenanceManager singleton, asks the presenter for repair
 * services and observes the view model. Each time the view model's data carries a services list,
 * available times, advisors and transports are requested again. Advisor, transport, calendar and
 * full-service pickers are separate activities started for result with codes 1001 to 1004.
 * onActivityResult feeds their choices back into the view model, whose validity LiveData enables
 * or disables Continue. Selections are kept both in the view model and in the singleton.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.ServiceRepairAdapter;
import com.melneren.oneapp.adapter.ServiceTimeAdapter;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ScheduleMaintenanceManager;
import com.melneren.oneapp.model.ServiceRepair;
import com.melneren.oneapp.model.ServiceTime;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.viewmodel.ScheduledMaintDetailViewModel;

import instrumentation.view.click.listener.ViewClickBinder;

import dagger.android.AndroidInjection;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ScheduledMaintDetailsActivity extends MVPBaseActivity implements ScheduledMaintDetailsPresenter.ScheduledMaintDetailsView, ServiceRepairAdapter.OnRepairSelectedListener, ServiceTimeAdapter.OnTimeSelectedListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_title)
    EditText etTitle;

    /**
     * Bound to the iv_search view but shown as a call icon that dials the selected dealer.
     */
    @BindView(R.id.iv_search)
    ImageView ivCall;

    @BindView(R.id.rv_repairs)
    RecyclerView rvRepairs;

    @BindView(R.id.rv_times)
    RecyclerView rvTimes;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.tv_svc_advisor)
    TextView tvSelectAdvisor;

    @BindView(R.id.btn_advisor)
    Button btnAdvisor;

    @BindView(R.id.tv_transportation)
    TextView tvSelectTransport;

    @BindView(R.id.btn_transportation)
    Button btnTransportation;

    @BindView(R.id.tv_avail_times)
    TextView tvAvailableTime;

    @BindView(R.id.tv_view_all_times)
    TextView tvViewAllTime;

    @BindView(R.id.tv_view_svc)
    TextView tvViewAllServices;

    @BindView(R.id.tv_repair_svc)
    TextView tvRepairService;

    @BindView(R.id.tv_no_avail_times)
    TextView tvNoAvailableSlots;

    @Inject
    ScheduledMaintDetailsPresenter presenter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NumberFormat priceFormat;

    @Inject
    AnalyticsLogger analytics;

    private ScheduledMaintDetailViewModel viewModel;

    private ServiceRepairAdapter repairAdapter;

    private ServiceTimeAdapter timeAdapter;

    /**
     * Shared singleton that also feeds ScheduledAppointmentSummaryPresenter, so the selections
     * stored here are what gets booked.
     */
    private ScheduleMaintenanceManager scheduleManager = ScheduleMaintenanceManager.getInstance();

    /**
     * Date used when requesting available times. It starts as now in onCreate and is replaced by
     * applySelectedTime whenever a slot is chosen.
     */
    private Calendar selectedDate;

    @Override
    @OnClick(R.id.iv_back)
    public void onBackClick(@NonNull View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.btn_continue)
    public void continueToSummary(View view) {
        analytics.logEvent(AnalyticsEvent.DAS_CONTINUE_TO_SUMMARY);
        // The event is logged on every tap, but the summary opens only when the singleton holds a
        // non-empty services list.
        if(!scheduleManager.getMservicesRepairsList().isEmpty()) {
            Intent intent = new Intent(this, ScheduledAppointmentSummaryActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_advisor)
    public void selectAdvisor(View view) {
        analytics.logEvent(AnalyticsEvent.DAS_SELECT_ADVISOR);
        // The cast requires presenter.getAdvisors() to return an ArrayList of Parcelables; any
        // other List type throws ClassCastException here.
        Intent intent = new Intent(this, SelectAdvisorActivity.class)
                .putParcelableArrayListExtra("ADVISORS", (ArrayList<? extends Parcelable>) presenter.getAdvisors());
        startActivityForResult(intent, 1001);
    }

    @OnClick(R.id.btn_transportation)
    public void selectTransport(View view) {
        analytics.logEvent(AnalyticsEvent.DAS_SELECT_TRANSPORTATION);
        Intent intent = new Intent(this, SelectTransportActivity.class)
                .putParcelableArrayListExtra("TRANSPORTATION", (ArrayList<? extends Parcelable>) presenter.getTransports());
        startActivityForResult(intent, 1002);
    }

    @OnClick(R.id.tv_view_all_times)
    public void viewAvailableTimes(View view) {
        analytics.logEvent(AnalyticsEvent.DAS_VIEW_ALL_TIMES);
        Intent intent = new Intent(this, ScheduleCalendarActivity.class);
        // timeAdapter stays null until showServiceTimes has shown a non-empty list, so before that
        // the calendar opens with no preset times.
        if (timeAdapter != null)
            intent.putParcelableArrayListExtra("KEY_AVAILABLE_TIMES", timeAdapter.getTimes());

        // Calendar is Serializable, so this goes through the Serializable overload of putExtra.
        intent.putExtra("KEY_APPT_SELECTED_DATE", selectedDate);
        startActivityForResult(intent, 1003);
    }

    @OnClick(R.id.tv_view_svc)
    public void viewAllServices(View view) {
        analytics.logEvent(AnalyticsEvent.DAS_VIEW_ALL_SERVICES);
        Intent intent = new Intent(this, RepairServiceActivity.class)
                .putExtra("KEY_SERVICE_REPAIRS", presenter.getRepairServicesPayload());
        // repairAdapter is null before the first showServiceRepairs call, and then no preselected
        // repairs are sent.
        if (repairAdapter != null)
            intent.putParcelableArrayListExtra("KEY_SELECTED_SERVICE_REPAIRS", repairAdapter.getSelectedRepairs());
        startActivityForResult(intent, 1004);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields, including the presenter
        // returned by createPresenter, are set before the base class's onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scheduled_maint_details_layout);

        ButterKnife.bind(this);
        // Clears advisor, transport and services left in the singleton, so each visit starts with
        // no choices and Continue cannot reuse an older list.
        scheduleManager.setAdvisor(null);
        scheduleManager.setTransportOption(null);
        scheduleManager.setMservicesRepairsList(null);
        selectedDate = Calendar.getInstance();

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScheduledMaintDetailViewModel.class);
        // The Continue button's enabled state follows the view model's validity value.
        viewModel.getValidityLiveData().observe(this, btnContinue::setEnabled);

        tvTitle.setText(R.string.Appointment_schedule_maintenance);

        ivCall.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.call));

        // The dealer phone number is read when the icon is tapped, not when the listener is set.
        ViewClickBinder.setOnClickListener(ivCall,v -> ToyUtil.dialPhone(ScheduledMaintDetailsActivity.this, scheduleManager.getSelectedDealer().getPhone()));

        etTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);

        //Load list of repair services
        presenter.requestRepairServices();

        // Runs on every data emission. Changing services, advisor or transport may make the
        // current slot invalid, so the chosen time is cleared first. Times are then re-requested
        // with the current advisor id and transport description, or null when none is set.
        viewModel.getDataLiveData().observe(this, s -> {
            //Initialize available time slots
            if (s.getServiceRepairs() != null) {
                tvAvailableTime.setVisibility(View.VISIBLE);
                tvViewAllTime.setVisibility(View.VISIBLE);
                viewModel.setServiceTime(null);
                presenter.requestAvailableTimes(
                        selectedDate,
                        s.getServiceRepairs(),
                        s.getAdvisor() != null ? s.getAdvisor().getAdvisorId() : null,
                        s.getTransport() != null ? s.getTransport().getDescription() : null
                );
                //load service advisors
                presenter.requestAdvisors(s.getServiceRepairs());
                //Load transportation services
                presenter.requestTransports(s.getServiceRepairs());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 advisor, 1002 transport, 1003 calendar, 1004 repair services
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // The result carries only the name shown on the button. The Advisor object itself
                // is read from the singleton, where SelectAdvisorActivity stored it before
                // finishing.
                btnAdvisor.setText(data.getStringExtra("KEY_ADVISOR_NAME"));
                viewModel.setAdvisor(scheduleManager.getAdvisor());
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                btnTransportation.setText(data.getStringExtra("KEY_TRANSPORT"));
                viewModel.setTransport(scheduleManager.getTransportOption());
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK && data != null) {
                showServiceTimes(data.getParcelableArrayListExtra("KEY_AVAILABLE_TIMES"));
            }
        } else if (requestCode == 1004) {
            if (resultCode == RESULT_OK && data != null) {
                // Merges the general, dealer and factory selections from RepairServiceActivity, in
                // that order, into one list that both the adapter and the view model receive.
                final ArrayList<ServiceRepair> serviceRepairsList = new ArrayList<ServiceRepair>();
                serviceRepairsList.addAll(data.getParcelableArrayListExtra("SelectedGeneralServices"));
                serviceRepairsList.addAll(data.getParcelableArrayListExtra("SelectedDealerServices"));
                serviceRepairsList.addAll(data.getParcelableArrayListExtra("SelectedFactoryServices"));
                showServiceRepairs(serviceRepairsList);
                viewModel.setServicesRepairsList(serviceRepairsList);
            }
        }
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showServiceRepairs(ArrayList<ServiceRepair> repairs) {
        if (!repairs.isEmpty()) {
            tvViewAllServices.setVisibility(View.VISIBLE);
            tvRepairService.setVisibility(View.VISIBLE);
        }
        rvRepairs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        repairAdapter = new ServiceRepairAdapter(repairs, this, priceFormat);
        rvRepairs.setAdapter(repairAdapter);
        repairAdapter.notifyDataSetChanged();
    }

    @Override
    public void showServiceTimes(ArrayList<ServiceTime> times) {
        // On an empty or null list the previous timeAdapter is kept, so "view all times" still
        // sends the last non-empty slots.
        if (times == null || times.isEmpty()) {
            rvTimes.setVisibility(View.GONE);
            tvNoAvailableSlots.setVisibility(View.VISIBLE);
            return;
        }

        tvNoAvailableSlots.setVisibility(View.GONE);
        rvTimes.setVisibility(View.VISIBLE);
        rvTimes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        timeAdapter = new ServiceTimeAdapter(this, times, this);
        rvTimes.setAdapter(timeAdapter);
        // Applies the adapter's preselected slot, if any, so the view model, the singleton and
        // selectedDate match what is highlighted.
        applySelectedTime(timeAdapter.getSelectedTime());
    }

    @Override
    public void onTimeSelected(ServiceTime time) {
        applySelectedTime(time);
    }

    @Override
    public void showAdvisorsAvailability(boolean available) {
        tvSelectAdvisor.setVisibility(available ? View.VISIBLE : View.GONE);
        btnAdvisor.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransportsAvailability(boolean available) {
        tvSelectTransport.setVisibility(available ? View.VISIBLE : View.GONE);
        btnTransportation.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoSlots() {
        rvTimes.setVisibility(View.GONE);
        tvNoAvailableSlots.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRepairSelected(ServiceRepair serviceRepair) {
        // The presenter toggles the repair in the singleton, and the whole resulting list is then
        // pushed to the view model so that validity and the data observer see the change.
        presenter.toggleServiceRepair(serviceRepair);
        viewModel.setServicesRepairsList(scheduleManager.getMservicesRepairsList().getAllServiceRepairs());
    }

    /**
     * Ignores null. It stores the slot in the view model and the singleton, then parses its month,
     * day and year, joined with hyphens, into selectedDate. Any exception is printed and
     * swallowed, and the steps already done stay applied.
     */
    private void applySelectedTime(ServiceTime time) {
        if (time == null) return;
        try {
            viewModel.setServiceTime(time);
            scheduleManager.setMserviceTime(time);
            selectedDate = ToyUtil.parseDateOrNow(ToyUtil.displayDateFormat, time.getMonth() + "-" + time.getDay() + "-" + time.getYear());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
