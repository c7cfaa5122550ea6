/*
 * Edits a guest profile's total distance limit: an on/off switch, a distance from a fixed list,
 * and a reset time chosen in a time picker dialog. The distance PickerFragment is built hidden in
 * onCreate and then shown or hidden by setMilesPickerVisible. Taps pass the current text to
 * TotalMilesLimitPresenter, which replies through showMilesValue, showTimePicker,
 * showMilesAndToggle, showResetTime or close. The saved distance is the displayed text with its
 * unit, and the options are the same for every region; only the picker's unit label depends on
 * region.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.LocaleHelper;

import java.util.ArrayList;

import elbenex.commonlib.layout.DispatchLinearLayout;
import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.pickerview.PickerDialogs;
import elbenex.commonlib.pickerview.PickerFragment;

public class TotalMilesLimitActivity extends MVPBaseActivity
        implements CompoundButton.OnCheckedChangeListener, TotalMilesLimitPresenter.TotalMilesLimitView, PickerFragment.OnPickListener {

    @BindView(R.id.mileslimit_enable_switch)
    SwitchCompat milesLimitEnableSwitch;
    @BindView(R.id.mileslimit_content_ll)
    DispatchLinearLayout milesLimitContentView;
    @BindView(R.id.mileslimit_miles_txt)
    TextView milesTextView;
    @BindView(R.id.mileslimit_reset_time_txt)
    TextView resetTimeTextView;

    private PickerFragment pickerFragment;
    private TotalMilesLimitPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_miles_limit);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initMilesPicker();
        milesLimitEnableSwitch.setOnCheckedChangeListener(this);
        // If the switch is already unchecked, this does not fire onCheckedChanged, so the two
        // lines below apply the off state by hand.
        milesLimitEnableSwitch.setChecked(false);

        milesLimitContentView.setIntercept(true);
        milesLimitContentView.setAlpha(0.3f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all items count as handled.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        milesLimitContentView.setIntercept(!isChecked);
        milesLimitContentView.setAlpha(isChecked ? 1f : 0.3f);
    }

    @Override
    public void showMilesAndToggle(String milesWithUnit, boolean isToggleOn) {
        milesTextView.setText(milesWithUnit);
        milesLimitEnableSwitch.setChecked(isToggleOn);
        // Called directly because setChecked does not notify when the state does not change.
        onCheckedChanged(milesLimitEnableSwitch, isToggleOn);
    }

    @Override
    public void showResetTime(String timeText) {
        resetTimeTextView.setText(timeText);
    }

    @Override
    public void showMilesValue(String currentValue) {
        // The presenter's chosen value is preselected and the picker slides in.
        setMilesPickerVisible(true, currentValue);
    }

    @Override
    public void onItemSelected(String value) {
        // Only the text changes on a pick; no separate value is kept, so whatever milesTextView
        // shows is what gets saved.
        milesTextView.setText(String.format("%s %s", value, pickerFragment.getLabel()));
    }

    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        presenter = new TotalMilesLimitPresenter();
        return presenter;
    }


    @OnClick({R.id.menu_check_img, R.id.mileslimit_miles_ll, R.id.mileslimit_reset_time_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_check_img:
                // Saves the displayed text with its unit, such as "50 mi", rather than the bare
                // number.
                presenter.saveMilesLimit(milesTextView.getText().toString(), milesLimitEnableSwitch.isChecked());

                break;
            case R.id.mileslimit_miles_ll:
                // Uses the same list the picker was built from, so the presenter matches against
                // the picker's items.
                ArrayList<String> milesList = buildMilesOptions();
                presenter.selectMilesValue(milesList, milesTextView.getText().toString());
                break;
            case R.id.mileslimit_reset_time_ll:
                // The presenter gets the reset time as shown and answers through showTimePicker.
                presenter.showResetTimePicker(resetTimeTextView.getText().toString());
                break;
        }
    }

    //dialog picker =============================

    private void initMilesPicker() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();


        // LocaleHelper picks the default unit, "mi" for a US region and "km" otherwise; it is used
        // only when the profile's distance unit is null.
        String defaultUnit = LocaleHelper.isUsVehicleRegion() ? "mi" : "km";
        String vehicleUnit = GuestProfileSettingSingleton.getInstance().getEditProfile().getMaxDistanceLimit().getUnit() != null ?
                GuestProfileSettingSingleton.getInstance().getEditProfile().getMaxDistanceLimit().getUnit() : defaultUnit;

        pickerFragment = PickerFragment.newInstance(buildMilesOptions(), vehicleUnit);
        pickerFragment.setListener(this);

        Slide slide = new Slide();
        pickerFragment.setEnterTransition(slide);
        pickerFragment.setExitTransition(slide);
        pickerFragment.setReenterTransition(slide);
        pickerFragment.setReturnTransition(slide);

        // The instance is new, so it is always added into mileslimit_picker_fl and hidden at once.
        if (!pickerFragment.isAdded()) {
            transaction.add(R.id.mileslimit_picker_fl, pickerFragment, pickerFragment.getClass().getName());
            transaction.hide(pickerFragment);
        }
        // commitAllowingStateLoss does not throw after the state is saved, though the transaction
        // may then be lost.
        transaction.commitAllowingStateLoss();
    }

    private void setMilesPickerVisible(boolean isVisible, String selectValue) {
        if (pickerFragment != null) {
            // selectItem runs on both show and hide; hiding passes null.
            pickerFragment.selectItem(selectValue);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (isVisible) {
                transaction.show(pickerFragment);
            } else {
                transaction.hide(pickerFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showTimePicker(String currentTime, int hour, int minute, PickerDialogs.TimeSelectListener timeSelectListener) {
        // Shows the dialog starting from the presenter's current text, hour and minute; the chosen
        // time goes to the presenter's timeSelectListener.
        PickerDialogs.showTimePicker(this, currentTime, hour, minute, false, timeSelectListener);
    }

    @Override
    public void close() {
        // Goes through onBackPressed, so a visible picker is closed instead of the screen.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While the picker shows, back only hides it; otherwise the activity handles back as
        // usual.
        if (pickerFragment != null && pickerFragment.isVisible()) {
            setMilesPickerVisible(false, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancelClick() {
        // Cancel only hides the picker; a value already shown by onItemSelected stays in the text
        // and will be saved.
        setMilesPickerVisible(false, null);
    }

    @Override
    public void onDoneClick(String value) {
        // Shows the picked value with the picker's label, so "50" with "mi" becomes "50 mi", then
        // hides the picker.
        milesTextView.setText(String.format("%s %s", value, pickerFragment.getLabel()));
        setMilesPickerVisible(false, null);
    }

    // Picker choices: 2-5, then 10-100 by 5, 125-500 by 25 and 550-1000 by 50.
    public static ArrayList<String> buildMilesOptions() {
        // Builds 4 + 19 + 16 + 10 = 49 strings in ascending order; the bounds 6, 101 and 501 are
        // exclusive and 1000 is inclusive, so 100, 500 and 1000 are all included.
        ArrayList<String> milesList = new ArrayList<>();
        for (int i = 2; i < 6; i++) {
            milesList.add(String.valueOf(i));
        }
        for (int i = 10; i < 101; i+=5) {
            milesList.add(String.valueOf(i));
        }
        for (int i = 125; i < 501; i+=25) {
            milesList.add(String.valueOf(i));
        }
        for (int i = 550; i <= 1000; i+=50) {
            milesList.add(String.valueOf(i));
        }
        return milesList;
    }
}
