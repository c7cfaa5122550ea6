/*
 * Screen shown after vehicles are added. On every resume it shows loading and, ten seconds later,
 * asks the presenter to reload the account's vehicle list, which comes back through showVehicles
 * or showEmptyState. Tapping a vehicle selects it and opens the dashboard. The finish button
 * clears the saved vehicles and then routes either to manual VIN entry or to the dashboard. The
 * intent extras "paidFlow" and "IsWaiveFirstConsent" adjust the description text, and demo mode
 * reveals extra bottom controls.
 */
package com.melneren.oneapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.VehiclesListAdapter;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;

import dagger.android.AndroidInjection;

import app.res.toast.ToastHelper;

import java.util.List;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class AddedVehiclesActivity extends MVPBaseActivity implements AddedVehiclesPresenter.AddedVehiclesView,
        VehiclesListAdapter.OnVehicleClickListener {

    @BindView(R.id.rv_vehicles_list) RecyclerView rvVehicles;
    @BindView(R.id.all_set_description_txt) TextView allSetDescriptionTextView;
    @BindView(R.id.demo_bottom_ll) LinearLayout demo_ll;
    @BindView(R.id.demo_exit_acct) LinearLayout btnSignOut;
    @BindView(R.id.demo_skip)
    LinearLayout demo_skip;

    @Inject
    AddedVehiclesPresenter presenter4;

    @Inject
    ApplicationData applicationData;

    @Inject
    AnalyticsLogger analytics;

    @Inject
    LanguagePreferenceModel languagePreferenceModel;
    private List<VehicleInfo> vehicles;
    private VehiclesListAdapter vehiclesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate so that presenter4 and the other injected fields
        // are already set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.added_vehicles_layout);
        // Binding has to follow setContentView because the views are looked up in the layout that
        // was just inflated.
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        }
        // In the paid flow the description names the connected-service product for the selected
        // vehicle's brand, so a vehicle must already be selected here.
        boolean IsPaidFlow = getIntent().getBooleanExtra("paidFlow",false);
        if(IsPaidFlow){
            allSetDescriptionTextView.setText(String.format(getString(R.string.AddedVehicles_Paid_description),applicationData.getSelectedVehicle().isToyotaBrand()?getString(R.string.Connected_Service):getString(R.string.Lexus_Enform)));
        }
        // In demo mode, sign-out shows loading and goes to login, skip restarts to the dashboard,
        // and the bottom bar is made visible.
        if (presenter4.isDemoMode()) {
            ViewClickBinder.setOnClick(btnSignOut, v -> {
                presenter4.showLoading();
                navigateToLogin(true, false);
            });
            ViewClickBinder.setOnClick(demo_skip, v -> {
                restartToDashboard();
            });
            demo_ll.setVisibility(View.VISIBLE);
        }

        boolean IsWaiveFirstConsent = getIntent().getBooleanExtra("IsWaiveFirstConsent", false);
        // INVISIBLE hides the text but keeps its space in the layout.
        allSetDescriptionTextView.setVisibility(IsWaiveFirstConsent?View.INVISIBLE:View.VISIBLE);

    }


    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        // Each resume schedules another load 10000 ms later. Loading stays visible until the
        // presenter's onComplete hides it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter4.loadVehicles();
            }
        }, 10000);
    }

    /**
     * onlyClose is true when vehicles are already stored, and then nothing happens; otherwise
     * manual VIN entry opens with NEW_TASK and CLEAR_TOP.
     */
    @Override
    public void showEmptyState(boolean onlyClose) {
        if (!onlyClose) {
            Intent intent = new Intent(this, AddVINManualEntryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    @Override
    public void showVehicles(List<VehicleInfo> vehicles) {
        this.vehicles = vehicles;
        rvVehicles.setLayoutManager(new LinearLayoutManager(this));
        vehiclesAdapter = new VehiclesListAdapter(this, this.vehicles, this);
        rvVehicles.setAdapter(vehiclesAdapter);
    }

    @Override
    public void onVehicleClick(VehicleInfo vehicle) {
        // The selection goes into the ApplicationData singleton before the dashboard opens, so the
        // dashboard can read it.
        ApplicationData.getInstance().setSelectedVehicle(vehicle);
        analytics.logEvent(AnalyticsEvent.ONBOARDING_COMPLETE);
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter4;
    }

    @Override
    public void showToast(String message, int resid) {
        ToastHelper.show(this, message, resid);
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.btn_add_another)
    public void clickAddAnother(View view) {
        analytics.logEvent(AnalyticsEvent.ONBOARDING_ADD_ANOTHER_VEHICLE);
        // Opens manual entry on top of this screen without clearing the back stack.
        startActivity(new Intent(this, AddVINManualEntryActivity.class));
    }

    @OnClick(R.id.btn_finish_setup)
    public void finishClick(View view) {
        if (ApplicationData.getInstance().getSavedVehicles() != null && !ApplicationData.getInstance().getSavedVehicles().isEmpty()){
            ApplicationData.getInstance().getSavedVehicles().clear();
        }
        // Only a non-null empty list leads to manual entry. A null list or a list with any
        // vehicles goes to the dashboard with "NewVehicle" set to true.
        if (ApplicationData.getInstance().getVehicleList() != null && ApplicationData.getInstance().getVehicleList().isEmpty()) {
            Intent intent = new Intent(this, AddVINManualEntryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            analytics.logEvent(AnalyticsEvent.ONBOARDING_COMPLETE);
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("NewVehicle", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

}
