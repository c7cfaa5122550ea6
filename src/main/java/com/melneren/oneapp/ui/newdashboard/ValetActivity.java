/*
 * Summary screen for the guest profile being edited in GuestProfileSettingSingleton. The injected
 * ValetPresenter fills each limit's text through the ValetView setters, and each row opens that
 * limit's own editor activity. The active switch writes straight to the singleton and records that
 * it was touched. The save button writes the ignition state and then asks the presenter to save.
 * onSaveSuccess returns RESULT_OK with "IsToggleChanged" and finishes.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.ui.MVPBaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ValetActivity extends MVPBaseActivity implements ValetPresenter.ValetView {

    @BindView(R.id.valet_enable_switch)
    SwitchCompat switchButton;

    @BindView(R.id.valet_profile_name_txt)
    TextView valetNameTextView;

    @BindView(R.id.valet_ignition_switch)
    SwitchCompat ignitionSwitchButton;

    @BindView(R.id.valet_totalmile_txt)
    TextView totalMileTextView;

    @BindView(R.id.valet_curfew_txt)
    TextView curfewTextView;

    @BindView(R.id.valet_speed_txt)
    TextView speedTextView;

    @BindView(R.id.valet_arealimit_txt)
    TextView areaLimitTextView;

    @BindView(R.id.valet_totaltime_txt)
    TextView totalTimeTextView;

    private boolean toggleChanged;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the presenter field is already set.
        // createPresenter only returns that field.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valet);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        GuestProfileSettingsProfile selectedProfile = GuestProfileSettingSingleton.getInstance().getEditProfile();
        // The switch starts on when getActive() equals "1", ignoring case. It is set before its
        // listener is attached, so this initial state does not count as a change.
        switchButton.setChecked("1".equalsIgnoreCase(selectedProfile.getActive()));
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag only records that the switch changed at least once. Toggling off and
                // back on still leaves it true. setProfileInfo calls setChecked after this
                // listener exists, so a differing value there also sets it and calls setActive.
                toggleChanged = true;
                GuestProfileSettingSingleton.getInstance().setActive(isChecked);
            }
        });
        // The toolbar shows the profile's name, and valetNameTextView gets its text separately
        // through setProfileInfo.
        toolbar.setTitle(selectedProfile.getName());
        setupExitDemoButton();
    }

    @Override
    public void setDistanceLimit(String distance) {
        totalMileTextView.setText(distance);
    }


    @Override
    public void setCurfew(String curfew) {
        curfewTextView.setText(curfew);
    }


    @Override
    public void setSpeedLimit(String limit) {
        speedTextView.setText(limit);
    }


    @Override
    public void setGeoFencingRadius(String limit) {
        areaLimitTextView.setText(limit);
    }



    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @OnClick({R.id.valet_totalmile_ll, R.id.valet_totaltime_ll, R.id.valet_curfew_ll, R.id.valet_speed_ll, R.id.valet_arealimit_ll, R.id.valet_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each limit has its own editor screen working on the same edit profile in the
            // singleton.
            case R.id.valet_totalmile_ll:
                startActivity(new Intent(this, TotalMilesLimitActivity.class));
                break;
            case R.id.valet_totaltime_ll:
                startActivity(new Intent(this, TotalTimeLimitActivity.class));
                break;
            case R.id.valet_curfew_ll:
                startActivity(new Intent(this, CurfewActivity.class));
                break;
            case R.id.valet_speed_ll:
                startActivity(new Intent(this, SpeedActivity.class));
                break;
            case R.id.valet_arealimit_ll:
                startActivity(new Intent(this, AreaLimitActivity.class));
                break;
            case R.id.valet_save_btn:
                // The ignition state is pushed into the singleton before the presenter saves, so
                // it is part of that save.
                GuestProfileSettingSingleton.getInstance().setIgnitionOn(ignitionSwitchButton.isChecked());
                presenter.saveProfileSettings();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onSaveSuccess() {

        Intent intent = new Intent();
        // The caller reads this flag to learn whether the active switch was touched during this
        // visit.
        intent.putExtra("IsToggleChanged", toggleChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setDurationLimit(String duration) {
        totalTimeTextView.setText(duration);
    }

    @Override
    public void setProfileInfo(String profileName, boolean on) {
        this.valetNameTextView.setText(profileName);
        switchButton.setChecked(on);
    }

    @Override
    public void setIgnitionEnabled(boolean on) {
        this.ignitionSwitchButton.setChecked(on);
    }


    /**
     * Dagger fills this field in onCreate, and createPresenter returns it to the base activity.
     */
    @Inject
    ValetPresenter presenter;


}
