/*
 * Screen for editing a curfew: an enable switch, start and end times, and seven weekday
 * checkboxes. The CurfewPresenter made in createPresenter sends settings and time text into the
 * screen through the View2 callbacks. Taps on the time rows ask it to open a time picker. The
 * check icon passes the switch and all seven weekday flags to saveCurfew, and onCurfewSaved then
 * closes the screen. The settings area stays locked and dimmed whenever the switch is off.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;

import elbenex.commonlib.layout.DispatchLinearLayout;
import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.pickerview.PickerDialogs;

/**
 * The activity itself listens only to the enable switch; weekday checkboxes are routed through the
 * annotated onWeekdayChanged instead.
 */
public class CurfewActivity extends MVPBaseActivity implements CompoundButton.OnCheckedChangeListener, CurfewPresenter.View2 {

    @BindView(R.id.curfew_enable_switch) SwitchCompat curfewEnableSwitch;
    @BindView(R.id.curfew_starttime_txt) TextView startTimeTextView;
    @BindView(R.id.curfew_endtime_txt) TextView endTimeTextView;
    @BindView(R.id.curfew_content_ll) DispatchLinearLayout curfewContentView;
    @BindView(R.id.curfew_monday_checkbox) AppCompatCheckBox mondayCheckBox;
    @BindView(R.id.curfew_tuesday_checkbox) AppCompatCheckBox tuesdayCheckBox;
    @BindView(R.id.curfew_wednesday_checkbox) AppCompatCheckBox wednesCheckBox;
    @BindView(R.id.curfew_thursday_checkbox) AppCompatCheckBox thursdayCheckBox;
    @BindView(R.id.curfew_friday_checkbox) AppCompatCheckBox fridayCheckBox;
    @BindView(R.id.curfew_saturday_checkbox) AppCompatCheckBox saturdayCheckBox;
    @BindView(R.id.curfew_sunday_checkbox) AppCompatCheckBox sundayCheckBox;

    /**
     * The same instance returned from createPresenter, kept with its concrete type so the click
     * handlers can call its curfew methods.
     */
    private CurfewPresenter curfewPresenter;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        curfewPresenter = new CurfewPresenter();
        return curfewPresenter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_curfew);
        // Must come before the switch and content view are used below, since these fields are null
        // until bound.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        curfewEnableSwitch.setOnCheckedChangeListener(this);
        // The content starts locked until the switch or showCurfewSettings enables it.
        curfewContentView.setIntercept(true);
    }

    @Override
    public void showCurfewSettings(boolean isEnable, boolean monday, boolean tuesday,
                                   boolean wednesday, boolean thursday, boolean friday,  boolean saturday, boolean sunday) {
        curfewEnableSwitch.setChecked(isEnable);
        // setChecked notifies the listener only when the state actually changes. The direct call
        // applies the lock and dim state even when isEnable equals the switch's current value.
        onCheckedChanged(curfewEnableSwitch, isEnable);

        mondayCheckBox.setChecked(monday);
        tuesdayCheckBox.setChecked(tuesday);
        wednesCheckBox.setChecked(wednesday);
        thursdayCheckBox.setChecked(thursday);
        fridayCheckBox.setChecked(friday);
        saturdayCheckBox.setChecked(saturday);
        sundayCheckBox.setChecked(sunday);
    }

    @Override
    public void setStartTimeText(String timeText) {
        startTimeTextView.setText(timeText);
    }

    @Override
    public void setEndTimeText(String timeText) {
        endTimeTextView.setText(timeText);
    }

    @Override
    public void showTimePicker(String title, int currentHour, int currentMinute, PickerDialogs.TimeSelectListener listener) {
        PickerDialogs.showTimePicker(this, title, currentHour, currentMinute, false, listener);
    }

    @Override
    public void onCurfewSaved() {
        // Leaving through the back action closes the screen once the presenter reports the save.
        onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Disable and dim the settings while the curfew is switched off
        curfewContentView.setIntercept(!isChecked);
        // Example: switch off gives intercept true and alpha 0.3; switch on gives intercept false
        // and full opacity.
        curfewContentView.setAlpha(isChecked? 1 : 0.3f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, so no item reaches the base class's menu handling.
        return true;
    }

    @OnClick({R.id.curfew_starttime_ll, R.id.curfew_endtime_ll, R.id.menu_check_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.curfew_starttime_ll:
                // The presenter receives the time text currently shown, not a separately stored
                // value.
                curfewPresenter.showStartTimePicker(startTimeTextView.getText().toString());
                break;
            case R.id.curfew_endtime_ll:
                curfewPresenter.showEndTimePicker(endTimeTextView.getText().toString());
                break;
            case R.id.menu_check_img:
                // Weekday states are read only here, at save time, in Monday to Sunday order, the
                // same order showCurfewSettings uses.
                curfewPresenter.saveCurfew(curfewEnableSwitch.isChecked(),
                        mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(),
                        wednesCheckBox.isChecked(), thursdayCheckBox.isChecked(),
                        fridayCheckBox.isChecked(), saturdayCheckBox.isChecked(),
                        sundayCheckBox.isChecked());
                break;
        }
    }

    @OnCheckedChanged({R.id.curfew_friday_checkbox, R.id.curfew_monday_checkbox,
            R.id.curfew_saturday_checkbox, R.id.curfew_sunday_checkbox, R.id.curfew_wednesday_checkbox,
            R.id.curfew_thursday_checkbox, R.id.curfew_tuesday_checkbox})
    public void onWeekdayChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.getId();
    }
}
