/*
 * Shows the dealer chosen for scheduled maintenance with a map marker, and sends the user either
 * on to appointment booking or to a phone call. onCreate restores a dealer saved across
 * recreation, binds the details and asks the presenter for the preferred dealer. The presenter
 * answers through showPreferredDealer and updateDealerState. A dealer from the presenter, or one
 * picked in SelectPreferredDealerActivity under request code 1002, passes through
 * setPreferredDealer. That method stores it here, in ApplicationData and in the
 * ScheduleMaintenanceManager singleton that the call actions read. The map arrives asynchronously,
 * so the marker waits for onMapReady.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tbruyelle.rxpermissions2.Permission;
import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ScheduleMaintenanceManager;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity;
import com.melneren.oneapp.util.ToyUtil;

import app.dialog.DialogHelper;
import app.common.permission.LocationPermissionChecker;

import dagger.android.AndroidInjection;

import instrumentation.view.click.listener.ViewClickBinder;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ScheduleMaintenanceActivity extends MVPBaseActivity implements ScheduleMaintenancePresenter.ScheduleMaintenanceView, OnMapReadyCallback {

    /**
     * Saved across recreation by onSaveInstanceState. Null puts the screen in its search state.
     */
    private Dealer selectedDealer;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady delivers it, and until then showDealerMarker does nothing.
     */
    private GoogleMap googleMap;

    @BindView(R.id.iv_search)
    ImageView ivCall;
    @BindView(R.id.iv_back)
    ImageView ivClose;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_dealer_address)
    TextView tvDealerAddress;
    @BindView(R.id.tv_dealer_phone)
    TextView tvDealerPhone;
    @BindView(R.id.tv_dealer_website)
    TextView tvWebsite;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search_box)
    TextView etSearchBox;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.cv)
    CardView cardView;
    @BindView(R.id.downtime_group)
    Group downtimeGroup;
    @BindView(R.id.non_downtime_group)
    Group nonDowntimeGroup;

    @Inject
    ScheduleMaintenancePresenter presenter;
    @Inject
    AnalyticsLogger analytics;

    /**
     * Attached to the continue button only when updateDealerState reports both DAS and appointment
     * support; otherwise callClickListener is attached.
     */
    private View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            analytics.logEvent(AnalyticsEvent.ALERTS_SCHEDULE_MAINTENACE_CONTINUE);
            startActivity(new Intent(ScheduleMaintenanceActivity.this, ScheduleMaintenanceMileageActivity.class));
        }
    };

    /**
     * Reads the dealer from the ScheduleMaintenanceManager singleton, not selectedDealer;
     * setPreferredDealer keeps the two in step.
     */
    private View.OnClickListener callClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            analytics.logEvent(AnalyticsEvent.ALERTS_SCHEDULE_MAINTENACE_CALL);
            ToyUtil.dialPhone(ScheduleMaintenanceActivity.this, ScheduleMaintenanceManager.getInstance().getSelectedDealer().getPhone());
        }
    };
    /**
     * Does nothing while the singleton holds no dealer.
     */
    final void callDealer() {
        if (ScheduleMaintenanceManager.getInstance().getSelectedDealer() !=null) {
            ToyUtil.dialPhone(this, ScheduleMaintenanceManager.getInstance().getSelectedDealer().getPhone());
        }
    }

    /**
     * Requests location permission through the shared checker. The callback handles only the
     * refusal case noted below, and a grant needs nothing here.
     */
    private void checkPermissions() {
        LocationPermissionChecker.request(this, new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {  // denied and no rationale to show: show the app's own dialog
                    showPermissionDialog();
                }
            }
        });
    }

    /**
     * Clearing first leaves a single marker. The camera centres on the dealer at zoom level 15.
     */
    private void showDealerMarker(LatLng latLng) {
        if (googleMap == null) return;
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /**
     * Expects the layout to hold a SupportMapFragment with id map. The map itself arrives later
     * through onMapReady.
     */
    private void initMap() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Sets a fixed title and close icon, then chooses a state. With no dealer, it hides the card,
     * shows the search box and second description, and disables continue. With a dealer, it shows
     * the card and first description and enables continue.
     */
    private void bindDealerDetails() {
        tvTitle.setText(R.string.Appointment_schedule_maintenance);
        etTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        ivClose.setImageDrawable(getDrawable(R.drawable.menu_close));
        ivCall.setVisibility(View.GONE);
        if (selectedDealer == null) {
            cardView.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            tvDesc2.setVisibility(View.VISIBLE);
            etSearchBox.setVisibility(View.VISIBLE);
            btnContinue.setEnabled(false);
        } else {
            // A null or empty name or address hides its row instead of showing blank text.
            if (selectedDealer.getDealerName() != null && !selectedDealer.getDealerName().isEmpty())
                tvDealerName.setText(selectedDealer.getDealerName());
            else
                tvDealerName.setVisibility(View.GONE);
            if (selectedDealer.getFullAddress() != null && !selectedDealer.getFullAddress().isEmpty())
                tvDealerAddress.setText(selectedDealer.getFullAddress());
            else
                tvDealerAddress.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc2.setVisibility(View.GONE);
            etSearchBox.setVisibility(View.GONE);
            btnContinue.setEnabled(true);

            // The website link shows only when the first URL is non-empty and passes
            // ToyUtil.isHttpUrl; onWebsiteClick opens that same first URL.
            if (selectedDealer.getWebUrls() != null && !selectedDealer.getWebUrls().isEmpty() &&
                    !TextUtils.isEmpty(selectedDealer.getWebUrls().get(0)) && ToyUtil.isHttpUrl(selectedDealer.getWebUrls().get(0))) {
                tvWebsite.setVisibility(View.VISIBLE);
            } else {
                tvWebsite.setVisibility(View.GONE);
            }
            // Tapping the phone number asks for confirmation first, and
            // ScheduleMaintenanceConfirmListener receives the answer.
            ViewClickBinder.setOnClickListener(tvDealerPhone, v -> {
                DialogHelper.showConfirmDialog(this, "", getString(R.string.Appointment_schedule_maintenance_call_dealer), getString(R.string.Common_call), getString(R.string.Common_cancel), new ScheduleMaintenanceConfirmListener(ScheduleMaintenanceActivity.this), false);
            });
        }
    }

    /**
     * The button reads Call before the null check, so even a null dealer leaves that label;
     * updateDealerState changes it again when called.
     */
    private void setPreferredDealer(Dealer dealer) {
        btnContinue.setText(R.string.Common_call);
        if (dealer == null) return;
        analytics.logEvent(AnalyticsEvent.ALERTS_PREFFERED_DEALER);
        this.selectedDealer = dealer;
        // Only a non-empty dealer code starts the presenter's id lookup.
        if (selectedDealer.getDealerCode() != null && !selectedDealer.getDealerCode().isEmpty()) {
            presenter.loadDealerId(selectedDealer.getDealerCode());
        }
        // The dealer is stored globally and in the manager before binding, so the call listeners,
        // which read the manager, see the same dealer.
        ApplicationData.getInstance().setPreferredDealer(selectedDealer);

        ScheduleMaintenanceManager.getInstance().setSelectedDealer(selectedDealer);
        bindDealerDetails();

        if (selectedDealer.getPhone() != null && !selectedDealer.getPhone().isEmpty()) {
            LatLng latLng = new LatLng(selectedDealer.getLat(), selectedDealer.getLongi());
            showDealerMarker(latLng);
        }
        if (selectedDealer.getPhone() != null && !selectedDealer.getPhone().isEmpty()) {
            tvDealerPhone.setText(ToyUtil.formatPhoneNumber(dealer.getPhone()));
        }
    }

    @Override
    public void showPreferredDealer(Dealer dealer) {
        setPreferredDealer(dealer);
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    /**
     * The button is made visible in every case. With both flags true it gets the continue label
     * and continueClickListener, the non-downtime group shows and the header gains a call icon.
     * With DAS alone the downtime group shows, and the button gets the Call label and
     * callClickListener. Without DAS the groups keep their visibility, and the Call label and
     * callClickListener are used.
     */
    @Override
    public void updateDealerState(boolean dasSupported, boolean appointmentSupported) {
        btnContinue.setVisibility(View.VISIBLE);
        btnContinue.setText(dasSupported && appointmentSupported ? R.string.Appointment_continue_to_appointment_details : R.string.Common_call);

        if (dasSupported) {

            analytics.logEvent(AnalyticsEvent.DAS_SUPPORTED_DEALER_CODE);

            if (appointmentSupported) {
                nonDowntimeGroup.setVisibility(View.VISIBLE);
                downtimeGroup.setVisibility(View.GONE);
                ivCall.setVisibility(View.VISIBLE);
                ivCall.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.call));
            } else {
                nonDowntimeGroup.setVisibility(View.GONE);
                downtimeGroup.setVisibility(View.VISIBLE);
            }
        }
        ViewClickBinder.setOnClickListener(btnContinue, dasSupported &&
                appointmentSupported ? continueClickListener : callClickListener);

    }

    @OnClick(R.id.tv_dealer_phone)
    public void callDealerClick(View view) {
        callDealer();
    }

    /**
     * In demo mode the screen closes instead of opening dealer selection. Otherwise the pick comes
     * back to onActivityResult under request code 1002.
     */
    @OnClick(R.id.tv_change_location)
    public void changeLocation(View view) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }

        Intent intent = new Intent(this, SelectPreferredDealerActivity.class);
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, or a cancelled pick, leaves the current dealer untouched.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            Dealer dealer = data.getParcelableExtra("KEY_PREFERRED_DEALER");
            setPreferredDealer(dealer);
        }
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_maintenance_layout);
        ButterKnife.bind(this);

        // Restoring before bindDealerDetails lets a recreated screen show the previous dealer
        // instead of the search state.
        if (savedInstanceState != null && savedInstanceState.get("KEY_PREFERRED_DEALER") != null) {
            selectedDealer = (Dealer) savedInstanceState.get("KEY_PREFERRED_DEALER");
        }
        bindDealerDetails();

        initMap();

        presenter.loadPreferredDealer();

        checkPermissions();

        setupExitDemoButton();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is written without a dealer, so onCreate finds no key and starts in the search
        // state.
        if (selectedDealer != null) {
            outState.putParcelable("KEY_PREFERRED_DEALER", selectedDealer);
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.tv_dealer_website)
    public void onWebsiteClick(View view) {
        if (selectedDealer.getWebUrls() != null && !selectedDealer.getWebUrls().isEmpty())
            ToyUtil.openUrl(this, selectedDealer.getWebUrls().get(0));
    }

    /**
     * Same as changeLocation: same demo check and same dealer picker under request code 1002.
     */
    @OnClick(R.id.tv_use_curr_location)
    public void useCurrentLocation(View view) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }

        Intent intent = new Intent(this, SelectPreferredDealerActivity.class);
        startActivityForResult(intent, 1002);
    }
}
