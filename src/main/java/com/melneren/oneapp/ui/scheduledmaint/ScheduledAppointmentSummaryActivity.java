/*
 * Shows a summary of the appointment before it is booked. onCreate fills vehicle details from
 * ApplicationData's selected vehicle, and fills the dealer, services, time, advisor and transport
 * from the ScheduleMaintenanceManager singleton. Tapping continue logs an analytics event and asks
 * the presenter to book. When the presenter reports success through onAppointmentBooked, the new
 * id goes to the confirmation screen under the "AppointmentID" extra. This screen is not finished
 * when the confirmation opens, so it stays below it in the task.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ScheduleMaintenanceManager;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.GlideUtil;
import com.melneren.oneapp.util.ToyUtil;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ScheduledAppointmentSummaryActivity extends MVPBaseActivity implements ScheduledAppointmentSummaryPresenter.SummaryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.iv_search)
    ImageView ivCall;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.iv_my_car)
    ImageView ivCar;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_yearModel)
    TextView tvYearModel;

    @BindView(R.id.tv_location_val)
    TextView tvLocation;

    @BindView(R.id.tv_repair_svc_val)
    TextView tvRepairsSvc;

    @BindView(R.id.tv_date_val)
    TextView tvDateAndTime;

    @BindView(R.id.tv_advisor)
    TextView tvAdvisorLabel;

    @BindView(R.id.tv_advisor_val)
    TextView tvAdvisor;

    @BindView(R.id.tv_transportation)
    TextView tvTransportationLabel;

    @BindView(R.id.tv_transportation_val)
    TextView tvTransportation;

    /**
     * Supplied by AndroidInjection.inject in onCreate; createPresenter hands back this same
     * instance.
     */
    @Inject
    ScheduledAppointmentSummaryPresenter presenter;

    @Inject
    AnalyticsLogger analyticsTracker;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        // Null until AndroidInjection.inject has run at the top of onCreate.
        return presenter;
    }

    @OnClick(R.id.btn_continue)
    public void continueToSummary(View view) {
        analyticsTracker.logEvent(AnalyticsEvent.DAS_BOOK_APPOINTMENT);
        // This activity passes nothing to bookAppointment, and the result comes back through
        // onAppointmentBooked.
        presenter.bookAppointment();
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onBackClick(View view) {
        // Calls the inherited onBackPressed directly rather than any back logic of this class.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that presenter and analyticsTracker are ready
        // as the base class starts. ButterKnife.bind follows setContentView because it needs the
        // inflated views.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scheduled_appointment_summary_layout);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.Appointment_schedule_maintenance);
        ivCall.setImageDrawable(getDrawable(R.drawable.call));
        ViewClickBinder.bind(ivCall, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dealer phone is read from the manager at tap time, not when the screen
                // opened.
                ToyUtil.dialPhone(ScheduledAppointmentSummaryActivity.this, ScheduleMaintenanceManager.getInstance().getSelectedDealer().getPhone());
            }
        });

        VehicleInfo selectedVehicle = ApplicationData.getInstance().getSelectedVehicle();

        // With no selected vehicle, the nickname, year-model and image views keep whatever the
        // layout gives them.
        if (selectedVehicle != null) {
            tvNickname.setText(selectedVehicle.getNickName());
            // Joins year and description with one space; for example, model year 2021 and
            // description Base give "2021 Base".
            tvYearModel.setText(String.format("%s %s", selectedVehicle.getModelYear(), selectedVehicle.getModelDescription()));
            GlideUtil.loadWithPlaceholder(this, selectedVehicle.getImage(), 2131230950, ivCar);
        }

        final ScheduleMaintenanceManager scheduleMaintenanceManager = ScheduleMaintenanceManager.getInstance();
        // Falls back to an empty string when there is no selected dealer or the dealer has no
        // name.
        tvLocation.setText(scheduleMaintenanceManager.getSelectedDealer() != null && scheduleMaintenanceManager.getSelectedDealer().getDealerName() != null ? scheduleMaintenanceManager.getSelectedDealer().getDealerName() : "");
        tvRepairsSvc.setText(scheduleMaintenanceManager.getMservicesRepairsList().getRepairsAndServicesString());
        tvDateAndTime.setText(scheduleMaintenanceManager.getScheduleTime());
        // Both advisor views are made visible only when an advisor exists and has a non-null id;
        // otherwise they keep the visibility the layout sets.
        if(scheduleMaintenanceManager.getAdvisor() != null &&
                scheduleMaintenanceManager.getAdvisor().getAdvisorId() != null ) {
            tvAdvisorLabel.setVisibility(View.VISIBLE);
            tvAdvisor.setVisibility(View.VISIBLE);
            tvAdvisor.setText(scheduleMaintenanceManager.getAdvisor().getName());
        }
        // The same rule applies to transport: both views are shown only when an option exists and
        // has a non-null description.
        if(scheduleMaintenanceManager.getTransportOption() != null &&
                scheduleMaintenanceManager.getTransportOption().getDescription() != null ) {
            tvTransportationLabel.setVisibility(View.VISIBLE);
            tvTransportation.setVisibility(View.VISIBLE);
            tvTransportation.setText(scheduleMaintenanceManager.getTransportOption().getDescription());
        }
        // Hides the edit field and shows the text title, the same pair the confirmation screen
        // sets.
        etTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAppointmentBooked(String appointmentId) {
        final Intent intent = new Intent(this, ScheduledAppointmentConfirmationActivity.class);
        // The key must match the "AppointmentID" extra that the confirmation screen reads in
        // onCreate, where the id is later used for cancellation.
        intent.putExtra("AppointmentID", appointmentId);
        startActivity(intent);
    }
}
