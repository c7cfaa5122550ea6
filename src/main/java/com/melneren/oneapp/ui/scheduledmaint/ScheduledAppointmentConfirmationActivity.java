/*
 * Shows the booked appointment after scheduling. onCreate fills the date and the dealer's name,
 * address and phone from the ScheduleMaintenanceManager singleton, and the map is centred on the
 * selected dealer once it loads. The appointment id arrives in the "AppointmentID" intent extra
 * and is used only when the user confirms cancellation. In that case the presenter receives the
 * dealer id, the appointment id and the full service and repair list. The continue and back
 * buttons both reopen the dashboard with a refresh flag and close this screen, while a completed
 * cancellation only closes it.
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
import androidx.core.content.ContextCompat;

import app.dialog.DialogCallback;
import app.common.permission.LocationPermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ScheduleMaintenanceManager;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.util.ToyUtil;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ScheduledAppointmentConfirmationActivity extends MVPBaseActivity implements ScheduledAppointmentConfirmationPresenter.ScheduledAppointmentConfirmationView, OnMapReadyCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.iv_search)
    ImageView ivCall;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.tv_date_val)
    TextView tvDate;

    @BindView(R.id.tv_location_val1)
    TextView tvLocationName;

    @BindView(R.id.tv_location_val2)
    TextView tvLocationAddress;

    @BindView(R.id.tv_dealer_phone)
    TextView tvPhoneNumber;

    @BindView(R.id.tv_desc)
    TextView emailTextView;

    /**
     * Supplied by AndroidInjection.inject in onCreate and handed back by createPresenter.
     */
    @Inject
    ScheduledAppointmentConfirmationPresenter presenter;

    @Inject
    AnalyticsLogger analyticsTracker;
    /**
     * Holds the map fragment found in the layout and is used only to request the map.
     */
    private SupportMapFragment mapFragment;
    /**
     * Read once in onCreate from the intent; it is null if the extra is absent, and it is passed
     * as is to the presenter on cancel.
     */
    private String appointmentId;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        // Returns the injected field, so the result is null until AndroidInjection.inject has run
        // in onCreate.
        return presenter;
    }

    @OnClick(R.id.btn_continue)
    public void backToDashboard(View view) {
        analyticsTracker.logEvent(AnalyticsEvent.DAS_BACK_TO_DASHBOARD);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard in the task to the front and
        // removes the screens above it. The DashboardRefresh extra is set to true, and finish
        // closes this screen in every case.
        startActivity(new Intent(this, DashboardActivity.class).putExtra("DashboardRefresh", true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private void cancelAppointment() {
        // Dealer id and the repair list are read from the manager at call time, so they reflect
        // its state when the user confirms, not when the screen opened.
        presenter.cancelAppointment(ScheduleMaintenanceManager.getInstance().getDealerId(), appointmentId, ScheduleMaintenanceManager.getInstance().getMservicesRepairsList().getAllServiceRepairs());
    }

    @OnClick(R.id.tv_btn_cancel)
    public void cancelClicked(View v){
        analyticsTracker.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT);
        // Cancellation happens only from onConfirmClick; choosing no does nothing and the
        // appointment stays.
        showConfirmDialog(getString(R.string.Appointment_cancel_appointment_note), getString(R.string.Appointment_cancel_appointment), getString(R.string.Common_no), new DialogCallback() {
            @Override
            public void onConfirmClick() {
                cancelAppointment();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onBackClick(View view) {
        // Back goes to the dashboard exactly like the continue button, instead of returning to the
        // previous screen.
        backToDashboard(view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that presenter and analyticsTracker are set as
        // the base class starts. ButterKnife.bind needs setContentView first because it looks up
        // views in the inflated layout, and initMapFragment finds the map fragment inside that
        // same layout.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scheduled_appointment_confirmation_layout);
        ButterKnife.bind(this);
        initMapFragment();
        appointmentId = getIntent().getStringExtra("AppointmentID");
        tvTitle.setText(R.string.Appointment_schedule_maintenance);
        ivCall.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.call));
        // The phone number is read at tap time, from whichever dealer is selected in the manager
        // at that moment.
        ViewClickBinder.bind(ivCall, v -> ToyUtil.dialPhone(this, ScheduleMaintenanceManager.getInstance().getSelectedDealer().getPhone()));
        // Of the two title views, this screen hides the edit field and shows the text title.
        etTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        final ScheduleMaintenanceManager scheduleMaintenanceManager = ScheduleMaintenanceManager.getInstance();
        tvDate.setText(scheduleMaintenanceManager.getScheduleTime());
        tvLocationName.setText(scheduleMaintenanceManager.getSelectedDealer().getDealerName());
        tvLocationAddress.setText(scheduleMaintenanceManager.getSelectedDealer().getFullAddress());
        tvPhoneNumber.setText(scheduleMaintenanceManager.getSelectedDealer().getPhone());
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        // The result is not used on this screen.
        LocationPermissionChecker.requestPermission(this, (granted) -> {

        });
    }

    private void initMapFragment() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync calls onMapReady later, once the map is ready, so the camera cannot be moved
        // here.
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        Dealer dealer = ScheduleMaintenanceManager.getInstance().getSelectedDealer();
        // Centres on the dealer's latitude and longitude from getLat and getLongi, with zoom level
        // 15 passed to newLatLngZoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(dealer.getLat(), dealer.getLongi()), 15);
        googleMap.moveCamera(cameraUpdate);
    }

    @Override
    public void onAppointmentCancelled() {
        // Only closes this screen, unlike continue and back, which open the dashboard.
        finish();
    }
}
