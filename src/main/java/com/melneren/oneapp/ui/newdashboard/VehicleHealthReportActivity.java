/*
 * Shows one vehicle's health report and a brand-specific contact line. onCreate reads the vehicle
 * and an optional ready-made report from the intent, stores the vehicle on the injected presenter,
 * and shows the report at once if one was passed. The presenter fetches a report through the View2
 * callbacks and sends it back to showReport, which runs one bind method per screen section. Each
 * section either fills a list or shows its "none" placeholder, so a repeat call redraws the screen
 * from the new payload. The maintenance-timeline card sends the user to the timeline or to mileage
 * entry, based on the mileage stored in appData for this VIN.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.SafetyReCallsAdapter;
import com.melneren.oneapp.adapter.ServiceCampaignsAdapter;
import com.melneren.oneapp.adapter.VehicleAlertsAdapter;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.VehicleReportDetails;
import com.melneren.oneapp.model.vehicle.Feature;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.model.vehicle.VehicleReportResponse;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageActivity;
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivity;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.util.GlideUtil;

import dagger.android.AndroidInjection;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class VehicleHealthReportActivity extends MVPBaseActivity implements VehicleHealthReportPresenter.View2 {

    @BindView(R.id.vhrgen_date)
    TextView vhrgen_date;

    @BindView(R.id.rv_safety_recalls)
    RecyclerView rvSafetyRecalls;
    @BindView(R.id.rv_vehicle_errors)
    RecyclerView rvVehicleAlerts;
    @BindView(R.id.rv_service_campaings)
    RecyclerView rvServiceCampaings;

    @BindView(R.id.ms_title)
    TextView msTitle;
    @BindView(R.id.ms_desc)
    TextView msDesc;
    @BindView(R.id.img_maintanance_status)
    ImageView msImage;

    @BindView(R.id.vs_miles_driven)
    TextView vsMilesDriven;
    @BindView(R.id.vs_eng_oil_img)
    ImageView vsEngineOilImg;
    @BindView(R.id.ll_eng_oil)
    View llEngineOil;
    @BindView(R.id.vs_eng_oil_lvl)
    TextView vsEngoneOilLvl;
    @BindView(R.id.vs_smart_key_img)
    ImageView vsSmartKeyImg;
    @BindView(R.id.vs_smartkey_battery)
    TextView vsSmartKeyBattery;
    @BindView(R.id.smart_key_ll)
    View llSmartKey;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    @BindView(R.id.progress_bar3)
    ProgressBar progressBar3;

    @BindView(R.id.no_sr)
    View recalls;
    @BindView(R.id.no_sc)
    View campaigns;
    @BindView(R.id.no_va)
    View alerts;

    /**
     * Set by setupToyotaContact and read again when the phone span is tapped, so the dial call
     * uses the region that was chosen when the text was built.
     */
    private String region;
    @Inject
    VehicleHealthReportPresenter presenter;

    @BindView(R.id.vhr_header_img)
    ImageView headerImageView;

    @BindView(R.id.vhr_phone_txt)
    TextView phoneTextView;
    @BindView(R.id.disclosure)
    TextView disclosureTextView;

    @BindView(R.id.vhrgen_campaigns)
    TextView sc_title;
    @BindView(R.id.vhrgen_alerts)
    TextView alerts_title;
    @BindView(R.id.maintenance_timeline_card)
    CardView maintenance_timeline_card;
    @BindView(R.id.maintenance_timeline_subheader)
    TextView mMaintenanceTimelineSubHeader;

    @BindView(R.id.vhrgen_md_txt)
    TextView mVhrMileageHeaderTxt;

    /**
     * Filled from R.array.month_array in onCreate before any showReport call; bindReportDate
     * indexes it with the month number minus one.
     */
    private String[] monthNames;

    /**
     * The "vehicle" key must match the getParcelableExtra("vehicle") read in onCreate, which hands
     * the vehicle to the presenter.
     */
    public static Intent createIntent(Context context, VehicleInfo vehicle) {
        Intent intent = new Intent(context, VehicleHealthReportActivity.class);
        intent.putExtra("vehicle", vehicle);
        return intent;
    }

    /**
     * Builds the phone contact line. It reads presenter.vehicle, so it runs only after onCreate
     * has assigned that field.
     */
    private void setupToyotaContact() {
        if (presenter.vehicle.getRegion() != null) {
            region = presenter.vehicle.getRegion();
        } else {
            region = "US";
        }

        // Get phone number text
        String numberFormat = ToyUtil.getCustomerSupportLabel(this, region, presenter.vehicle.isToyotaBrand());
        // The leading space separates the label from the text that setText puts before it. The
        // span offsets below are counted from this string's length.
        SpannableString s1 = new SpannableString(" " + numberFormat);

        // Get questions text
        String questions = getString(R.string.vhr_questions2);
        SpannableString s2 = new SpannableString(" " + questions);

        // Connect all together
        SpannableString s3 = new SpannableString(s1.toString() + s2.toString());

        // Add phone click for phone number part
        s3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToyUtil.dialCustomerSupport(VehicleHealthReportActivity.this, region, presenter.vehicle.isToyotaBrand());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // set to false to remove underline
            }
        }, 0, s1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Style phone number part
        s3.setSpan(new StyleSpan(Typeface.BOLD), 0, s1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Bold plus the highlight colour stand in for the underline that updateDrawState turns
        // off.
        s3.setSpan(new ForegroundColorSpan(getColor(R.color.high_light)), 0, s1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Style questions part
        s3.setSpan(new StyleSpan(Typeface.NORMAL), s1.length(), s1.length() + s2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.textBlack)), s1.length(), s1.length() + s2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // setText puts the intro string first and append adds s3 after it with its spans kept. The
        // span offsets therefore count from the start of s3, not from the start of the whole text.
        phoneTextView.setText(R.string.vhr_questions1);
        phoneTextView.append(s3);
        // Without LinkMovementMethod the TextView does not send touches to ClickableSpan, so the
        // phone part would not react to taps.
        phoneTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupLexusContact() {

        // Get link
        SpannableString s1 = new SpannableString(" " + getString(R.string.vhr_lexus_web));

        // Get questions text
        String questions = getString(R.string.vhr_questions2);
        SpannableString s2 = new SpannableString(" " + questions);

// Connect all together
        SpannableString s3 = new SpannableString(s1.toString() + s2.toString());

        // Add link click for link part
        s3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ToyUtil.openUrl(VehicleHealthReportActivity.this, "https://" + getString(R.string.vhr_lexus_web));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, s1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Style link part
        s3.setSpan(new StyleSpan(Typeface.BOLD), 0, s1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s3.setSpan(new ForegroundColorSpan(getColor(R.color.high_light)), 0, s1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Style questions part
        s3.setSpan(new StyleSpan(Typeface.NORMAL), s1.length(), s1.length() + s2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.textBlack)), s1.length(), s1.length() + s2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        phoneTextView.setText(R.string.vhr_lexus_questions1);
        phoneTextView.append(s3);
        phoneTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Fills the maintenance-status card from the payload's maintenance section, loading the
     * "mobile-3" icon variant.
     */
    private void bindMaintenanceInfo(VehicleReportResponse payload) {
        msTitle.setText(payload.getMaintenanceInformation().getMntServiceVerbiage());
        msDesc.setText(payload.getMaintenanceInformation().getMntServiceErrorMessage());
        GlideUtil.loadImage(this, payload.getMaintenanceInformation().getIconUrl("mobile-3"), msImage);
    }
    /**
     * Shows the report date as a month name and a year. Characters 0–3 are the year and characters
     * 5–6 the month. For example, a month of "03" gives index 2, the third entry of monthNames. A
     * string that is too short, a month that is not a number, or an index outside the array falls
     * into the catch, which shows the raw string instead.
     */
    private void bindReportDate(VehicleReportResponse payload) {
        try {
            vhrgen_date.setText(monthNames[Integer.parseInt(payload.getAuditTrail().getVhrgenTime().substring(5, 7)) - 1] + " " + payload.getAuditTrail().getVhrgenTime().substring(0, 4));
        } catch (Exception e) {
            vhrgen_date.setText(payload.getAuditTrail().getVhrgenTime());
        }
    }
    /**
     * The list is filled only when the exists flag is TRUE and the list is non-empty. The null
     * checks come first because the flag is a Boolean that can be null and is unboxed. In every
     * other case the "no recalls" placeholder is shown instead.
     */
    private void bindSafetyRecalls(VehicleReportResponse payload) {
        if (payload.getRecallsListExists() != null && payload.getRecallsListExists() && payload.getSafetyRecallsList() != null && payload.getSafetyRecallsList().size() > 0) {
            rvSafetyRecalls.setLayoutManager(new LinearLayoutManager(this));
            // Every row gets the same icon, taken from the payload's single safety-recall entry.
            SafetyReCallsAdapter safetyReCallsAdapter = new SafetyReCallsAdapter(this, payload.getSafetyRecallsList(), payload.getSafetyRecall().getIconUrl("mobile-3"));
            rvSafetyRecalls.setAdapter(safetyReCallsAdapter);
            recalls.setVisibility(View.GONE);
        } else {
            recalls.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Uses the same rule as the safety recalls: the campaigns flag and the campaigns list both
     * decide whether the list or its placeholder is shown.
     */
    private void bindServiceCampaigns(VehicleReportResponse payload) {
        if (payload.getCampaignsExists() != null && payload.getCampaignsExists() && payload.getServiceCampaigns() != null && payload.getServiceCampaigns().size() > 0) {
            rvServiceCampaings.setLayoutManager(new LinearLayoutManager(this));
            ServiceCampaignsAdapter serviceCampaignsAdapter = new ServiceCampaignsAdapter(this, payload.getServiceCampaigns());

            rvServiceCampaings.setAdapter(serviceCampaignsAdapter);
            campaigns.setVisibility(View.GONE);
        } else {
            campaigns.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the two sections above there is no exists flag here: the list size alone picks
     * between the adapter and the "no alerts" placeholder.
     */
    private void bindVehicleAlerts(VehicleReportResponse payload) {
        if (payload.getVehicleAlertList().size() > 0) {
            rvVehicleAlerts.setLayoutManager(new LinearLayoutManager(this));
            VehicleAlertsAdapter itemsAdapter = new VehicleAlertsAdapter(this, payload.getVehicleAlertList());
            rvVehicleAlerts.setAdapter(itemsAdapter);
            alerts.setVisibility(View.GONE);
        } else {
            alerts.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Each status row is visible only when its description is non-null. The texts are still set
     * when the row is hidden.
     */
    private void bindVehicleStatus(VehicleReportResponse payload) {
        llEngineOil.setVisibility((payload.getVehicleStatus().getEngOilLevelStatus() != null) ? View.VISIBLE : View.GONE);
        vsEngoneOilLvl.setText(payload.getVehicleStatus().getEngOilLevelStatus());
        // Mileage text is "<value> <unit>", or the "no data" string when there is no value.
        String mileage = (payload.getMaintenanceInformation().getCurrentMileage() == null) ? getString(R.string.no_data_available) : payload.getMaintenanceInformation().getCurrentMileage() + " " + payload.getMaintenanceInformation().getCurrentMileageUnit();
        // Both checks ignore case. For example, a unit of "KM" with selected-vehicle region "ca"
        // shows the kilometres header, while "Km" with region "US" shows the miles header. The
        // region comes from appData's selected vehicle, not from presenter.vehicle.
        if ("Km".equalsIgnoreCase(payload.getMaintenanceInformation().getCurrentMileageUnit()) && "CA".equalsIgnoreCase(appData.getSelectedVehicle().getRegion())) {
            mVhrMileageHeaderTxt.setText(R.string.vhr_kilometers);
        } else {
            mVhrMileageHeaderTxt.setText(R.string.vhr_miles);
        }
        vsMilesDriven.setText(mileage);
        llSmartKey.setVisibility((payload.getVehicleStatus().getSmartKeyBatteryDesc() == null) ? View.GONE : View.VISIBLE);
        vsSmartKeyBattery.setText(payload.getVehicleStatus().getSmartKeyBatteryDesc());
        GlideUtil.loadImage(this, payload.getVehicleStatus().getSmartKeyBatteryIconUrl("mobile-3"), vsSmartKeyImg);
        GlideUtil.loadImage(this, payload.getVehicleStatus().getEngineOilIconUrl("mobile-3"), vsEngineOilImg);
        // A server icon goes on a silver circle background. When there is no icon URL, the check
        // drawable is used as the background instead.
        if (payload.getVehicleStatus().getEngineOilIconUrl("mobile-3") != null) {
            vsEngineOilImg.setBackgroundResource(R.drawable.ic_silver_circle);
        } else {
            vsEngineOilImg.setBackgroundResource(R.drawable.trip_detail_correct_icon);
        }
        if (payload.getVehicleStatus().getSmartKeyBatteryIconUrl("mobile-3") != null) {
            vsSmartKeyImg.setBackgroundResource(R.drawable.ic_silver_circle);
        } else {
            vsSmartKeyImg.setBackgroundResource(R.drawable.trip_detail_correct_icon);
        }
    }

    @Override
    public void showReport(VehicleReportDetails vehicleReport) {
        // The binders do not depend on each other, so their order only decides which section is
        // filled first.
        VehicleReportResponse payload = vehicleReport.getPayload();
        bindReportDate(payload);
        bindSafetyRecalls(payload);
        bindServiceCampaigns(payload);
        bindVehicleAlerts(payload);
        bindMaintenanceInfo(payload);
        bindVehicleStatus(payload);
    }

    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        // Returns the Dagger-injected instance so the base class drives the same presenter that
        // onCreate configures.
        return presenter;
    }

    @Override
    public void showLoading2() {
        // All three section spinners are shown and hidden together; no section has its own loading
        // state.
        progressBar.setVisibility(View.VISIBLE);
        progressBar2.setVisibility(View.VISIBLE);
        progressBar3.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading2() {
        progressBar.setVisibility(View.GONE);
        progressBar2.setVisibility(View.GONE);
        progressBar3.setVisibility(View.GONE);
    }

    @Override
    public void showHeaderImage(String src) {
        // Trims the transparent border from the header image, with R.drawable.placeholder passed
        // as the placeholder image.
        GlideUtil.loadTransformed(this, src, new GlideUtil.CropTransparentTransform(), R.drawable.placeholder, headerImageView);
    }

    @Inject
    ApplicationData appData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so presenter and appData are already set when the
        // base class and the code below use them.
        AndroidInjection.inject(this);// Dagger injection

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_health_report);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        // Loaded before the possible showReport call below, because bindReportDate reads it.
        monthNames = getResources().getStringArray(R.array.month_array);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        presenter.vehicle = getIntent().getParcelableExtra("vehicle");
        // A caller can pass a report that is already loaded. It is shown at once, and a report
        // fetched later by the presenter redraws the screen through the same showReport.
        VehicleReportDetails vehicleReport = getIntent().getParcelableExtra("EXTRA_VEHICLE_REPORTS_DETAILS");
        if (vehicleReport != null) {
            showReport(vehicleReport);
        }

        // A missing vehicle counts as the default brand. This choice picks both the contact line
        // and the disclosure text.
        boolean isToyotaBrand = presenter.vehicle == null || presenter.vehicle.isToyotaBrand();
        if (isToyotaBrand) {
            setupToyotaContact();
        } else {
            setupLexusContact();
        }
        disclosureTextView.setText(isToyotaBrand ? R.string.VHR_disclosure : R.string.VHR_lexus_disclosure);
        ViewClickBinder.setOnClickListener(maintenance_timeline_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In demo mode the card closes this screen instead of opening another.
                if (isDemoMode()) {
                    finishScreen();
                    return;
                }
                // Mileage is stored per VIN in appData. A stored non-zero value, for example
                // 12000, opens the timeline with "12000". A zero, a missing entry, a missing
                // generation or a missing vehicle opens mileage entry instead.
                if (presenter.vehicle != null && presenter.vehicle.getGeneration() != null && appData.getMileage() != null && appData.getMileage().get(presenter.vehicle.getVin()) != null) {
                    if (appData.getMileage().get(presenter.vehicle.getVin()) != 0) {
                        startActivity(MaintenanceTimelineActivity.Companion.createIntent(VehicleHealthReportActivity.this, appData.getSelectedVehicle(), String.valueOf(appData.getMileage().get(presenter.vehicle.getVin()))));
                    } else {
                        startActivity(new Intent(getApplicationContext(), AddMileageActivity.class).putExtra("EXTRA_VEHICLE_INFO", appData.getSelectedVehicle()));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), AddMileageActivity.class).putExtra("EXTRA_VEHICLE_INFO", appData.getSelectedVehicle()));
                }
            }
        });

        // The card is made visible only when the feature is enabled; otherwise it keeps the
        // visibility set in the layout.
        if (presenter.vehicle != null && presenter.vehicle.isFeatureEnabled(Feature.MAINTENANCE_TIMELINE)) {
            maintenance_timeline_card.setVisibility(View.VISIBLE);
            if (presenter.vehicle.isToyotaBrand()) {
                mMaintenanceTimelineSubHeader.setText(R.string.toyota_maintenance_subheader_text);
            } else {
                mMaintenanceTimelineSubHeader.setText(R.string.lexus_maintenance_subheader_text);
            }
        }
        setupExitDemoButton();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, so this activity claims all menu selections, not only Up.
        return true;
    }

}
