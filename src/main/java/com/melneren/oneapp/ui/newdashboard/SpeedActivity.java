/*
 * Lets the user set a guest profile's maximum speed limit and turn it on or off. onCreate builds a
 * hidden PickerFragment once, and SpeedPresenter then fills in the stored value and switch state.
 * Tapping the limit row asks the presenter for a preselected option before the picker slides in.
 * Each pick updates currentSpeed and the text, the check icon hands them to the presenter to save,
 * and back closes the picker before it leaves the screen.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.ui.MVPBaseActivity;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import elbenex.commonlib.layout.DispatchLinearLayout;
import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.pickerview.PickerFragment;

public class SpeedActivity extends MVPBaseActivity
        implements PickerFragment.OnPickListener, CompoundButton.OnCheckedChangeListener, SpeedPresenter.SpeedView {

    private PickerFragment pickerFragment;
    /**
     * Last value taken from the picker, without its unit; it stays null until onItemSelected or
     * onDoneClick sets it, and a save sends whatever it holds.
     */
    private String currentSpeed;
    @BindView(R.id.menu_check_img)
    ImageView saveImageView;
    @BindView(R.id.speed_enable_switch)
    SwitchCompat speedEnableSwitch;
    @BindView(R.id.speed_maxlimit_txt)
    TextView speedTextView;
    @BindView(R.id.speed_content_ll)
    DispatchLinearLayout speedContentView;
    @Inject
    ApplicationData applicationData;

    private SpeedPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so applicationData is set before initSpeedPicker reads the selected
        // vehicle.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        speedEnableSwitch.setOnCheckedChangeListener(this);
        // setChecked only notifies the listener when the state changes, so on an already unchecked
        // switch this fires nothing; that is why intercept is set by hand below.
        speedEnableSwitch.setChecked(false);

        speedContentView.setIntercept(true);

        initSpeedPicker();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all items count as handled, not only the home button.
        return true;
    }


    @OnClick({R.id.menu_check_img, R.id.speed_maxlimit_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_check_img:
                // Sends the bare picked value and the picker's unit label, not the text on screen.
                presenter.saveSpeedLimit(currentSpeed, pickerFragment.getLabel(), speedEnableSwitch.isChecked());
                break;
            case R.id.speed_maxlimit_ll:
                // Region "CA", compared without case, selects the speedKMph array; every other
                // region, including a null one, selects speedMph.
                boolean isUSVehicle = "CA".equalsIgnoreCase(applicationData.getSelectedVehicle().getRegion());
                List<String> speedLimit = Arrays.asList(getResources().getStringArray(isUSVehicle ? R.array.speedKMph : R.array.speedMph));
                // The displayed text, such as "60 mph", is passed so the presenter can strip the
                // unit before matching an option.
                presenter.pickSpeedLimit(speedLimit, speedTextView.getText().toString());
                break;
        }
    }

    @Override
    public void onItemSelected(String value) {
        currentSpeed = value;
        // Shows the pick with the picker's label, so value "55" and label "mph" give "55 mph".
        speedTextView.setText(String.format("%s %s", value, pickerFragment.getLabel()));

    }

    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        // The instance is kept in presenter so the click handlers can call it directly.
        return presenter = new SpeedPresenter();
    }

    @Override
    public void showSpeedLimit(String speedValue, boolean speedSwithStatus) {
        // The unit is read from the edited guest profile directly, without the "mi" default that
        // initSpeedPicker applies.
        String label = GuestProfileSettingSingleton.getInstance().getEditProfile().getMaxSpeedLimit().getUnit();
        speedTextView.setText(String.format("%s %s", speedValue, label));
        speedEnableSwitch.setChecked(speedSwithStatus);
        // Called by hand because setChecked does not notify when the state is unchanged, which
        // would leave the onCreate dimming in place.
        this.onCheckedChanged(speedEnableSwitch, speedSwithStatus);
    }

    //dialog picker =============================

    private void initSpeedPicker () {

        boolean isUSVehicle = "CA".equalsIgnoreCase(applicationData.getSelectedVehicle().getRegion());
        // Uses the same region rule as onViewClicked, so the picker's items match the list the
        // presenter picks from.
        List<String> doorLockedStrList = Arrays.asList(getResources().getStringArray(isUSVehicle ? R.array.speedKMph : R.array.speedMph));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        String label = GuestProfileSettingSingleton.getInstance().getEditProfile().getMaxSpeedLimit().getUnit();
        // A null unit label falls back to "mi".
        String pickerLabel = label == null ? "mi" : label;

        pickerFragment = PickerFragment.newInstance(doorLockedStrList, pickerLabel);
        pickerFragment.setListener(this);

        Slide slide = new Slide();
        pickerFragment.setEnterTransition(slide);
        pickerFragment.setExitTransition(slide);
        pickerFragment.setReenterTransition(slide);
        pickerFragment.setReturnTransition(slide);

        // The instance is new, so it is added into speed_picker_fl and hidden straight away;
        // setPickerVisible then only shows or hides it, without adding it again.
        if (!pickerFragment.isAdded()) {
            transaction.add(R.id.speed_picker_fl, pickerFragment, pickerFragment.getClass().getName());
            transaction.hide(pickerFragment);
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, at the
        // cost that the transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void setPickerVisible(boolean isVisible, String selectValue) {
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
    public void showSpeedPicker(String value) {
        setPickerVisible(true, value);
    }

    @Override
    public void goBack() {
        // Goes through onBackPressed, so if the picker is visible when the presenter calls this
        // after a save, only the picker closes.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While the picker shows, back only hides it; otherwise the activity handles back as
        // usual.
        if (pickerFragment != null && pickerFragment.isVisible()) {
            setPickerVisible(false, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancelClick() {
        setPickerVisible(false, null);
    }

    @Override
    public void onDoneClick(String value) {
        // Same update as onItemSelected, and then the picker is hidden.
        currentSpeed = value;
        speedTextView.setText(String.format("%s %s", value, pickerFragment.getLabel()));
        setPickerVisible(false, null);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switch off means intercept on and content at 30% opacity; switch on means intercept off
        // and full opacity.
        speedContentView.setIntercept(!isChecked);
        speedContentView.setAlpha(isChecked ? 1f : 0.3f);
    }
}
