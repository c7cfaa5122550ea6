/*
 * Shows one warning from the intent in a fixed details layout under the vehicle-errors title.
 * Without the extra, the icon and texts keep what the layout holds. Injection fills presenter and
 * analytics, and createPresenter hands the injected presenter to the base activity.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusWarn;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.GlideUtil;

import dagger.android.AndroidInjection;

import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * One vehicle warning from the errors list ("VehicleHealthStatusWarn"): its icon, which the list
 * shares under the transition name VehicleHealth, its description and the owner's manual text.
 */
public class ErrorDetailsActivity extends MVPBaseActivity implements BasePresenter.PresenterView {

    ErrorDetailsPresenter presenter;
    AnalyticsLogger analytics;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger's Android injection runs before super.onCreate, as dagger.android expects for
        // activities, so presenter is already set whenever the base class calls createPresenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_details);
        // Binds the header's back button.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.TroubleCode_vehicle_errors);

        VehicleHealthStatusWarn warning = getIntent().getParcelableExtra("VehicleHealthStatusWarn");
        if (warning != null) {
            // The icon is loaded from the warning's wngicon into iv_alert_type through GlideUtil,
            // and the two texts come straight from the warning.
            GlideUtil.loadImage(this, warning.getWngicon(), (ImageView) findViewById(R.id.iv_alert_type));
            ((TextView) findViewById(R.id.cv_title)).setText(warning.getWngdesc());
            ((TextView) findViewById(R.id.cv_desc)).setText(warning.getWngownersManual());
        }
    }
}
