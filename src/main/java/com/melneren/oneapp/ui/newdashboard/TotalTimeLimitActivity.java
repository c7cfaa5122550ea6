/*
 * Screen for the total-time limit: a switch that dims and gates the content area, a max-time row
 * that slides in an embedded PickerFragment, and a reset-time row that opens a time dialog. Clicks
 * are forwarded to TotalTimeLimitPresenter, which answers through the view methods. For example,
 * selectDurationValue calls showDurationValue, which reveals the picker on the nearest value, and
 * the picker callbacks write "value label" into maxTimeTextView. The check icon passes that text,
 * the unit "h" and the switch state to saveTimeLimit. showPicker does nothing until setupPicker in
 * onCreate has created the picker.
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
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.ArrayList;

import elbenex.commonlib.layout.DispatchLinearLayout;
import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.pickerview.PickerDialogs;
import elbenex.commonlib.pickerview.PickerFragment;

public class TotalTimeLimitActivity extends MVPBaseActivity implements CompoundButton.OnCheckedChangeListener, TotalTimeLimitPresenter.TotalTimeLimitView, PickerFragment.OnPickListener {
    @BindView(R.id.timelimit_enable_switch)
    SwitchCompat timeLimitEnableSwitch;
    @BindView(R.id.timelimit_content_ll)
    DispatchLinearLayout timeLimitContentView;
    @BindView(R.id.timelimit_max_time_txt)
    TextView maxTimeTextView;
    @BindView(R.id.timelimit_reset_time_txt)
    TextView resetTimeTextView;
    private TotalTimeLimitPresenter presenter;

    private PickerFragment picker;

    /**
     * Builds 48 entries from 0.5 to 24 in half-hour steps. Odd i gives whole numbers with no
     * decimal and even i gives halves: i=0 gives "0.5", i=1 gives "1", i=2 gives "1.5", and i=47
     * gives "24".
     */
    public static ArrayList<String> buildHourValues() {
        ArrayList<String> values = new ArrayList<>();

        for (int i = 0; i < 48; ++i) {
            String t;

            if (i % 2 != 0) {
                t = String.valueOf((int) (0.5 * (i + 1)));
            } else {
                t = String.valueOf(0.5 * (i + 1));
            }

            values.add(t);
        }

        return values;
    }

    /**
     * Adds the picker to R.id.time_limit_picker_fl and hides it at once, so later calls only show
     * or hide this one instance. One Slide serves all four transitions.
     */
    private void setupPicker() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        picker = PickerFragment.newInstanceWithPlural(buildHourValues(), "Hour", "Hours");
        picker.setListener(this);
        Slide duration = new Slide();

        picker.setEnterTransition(duration);
        picker.setExitTransition(duration);
        picker.setReenterTransition(duration);
        picker.setReturnTransition(duration);
        if (!picker.isAdded()) {
            transaction.add(R.id.time_limit_picker_fl, picker, picker.getClass().getName());
            transaction.hide(picker);
        }

        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity's
        // state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * selectItem runs even when hiding, with null passed in by the hide callers.
     */
    private void showPicker(boolean show, String currentValue) {

        if (picker != null) {
            picker.selectItem(currentValue);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (show) {
                transaction.show(picker);

            } else {
                transaction.hide(picker);
            }

            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onItemSelected(String value) {
        // Writes "number label" so that the presenter can split the text on its single space.
        maxTimeTextView.setText(String.format("%s %s", value, picker.getLabel()));
    }

    @Override
    public void onDoneClick(String value) {
        maxTimeTextView.setText(String.format("%s %s", value, picker.getLabel()));
        // Hides the picker on done. Cancel also hides it but does not undo text that
        // onItemSelected has already written.
        showPicker(false, null);
    }


    @Override
    public void showDurationValue(String currentValue) {
        showPicker(true, currentValue);
    }

    @OnClick({R.id.menu_check_img, R.id.timelimit_max_time_ll, R.id.timelimit_reset_time_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_check_img:
                // The unit is always "h", matching the hour values the picker offers.
                presenter.saveTimeLimit(maxTimeTextView.getText().toString(), "h", timeLimitEnableSwitch.isChecked());
                break;
            case R.id.timelimit_max_time_ll:
                presenter.selectDurationValue(buildHourValues(), maxTimeTextView.getText().toString());

                break;
            case R.id.timelimit_reset_time_ll:
                presenter.showResetTimePicker(resetTimeTextView.getText().toString());
                break;
            default:
                break;
        }
    }


    /**
     * Keeps a reference so that onViewClicked can call the presenter directly.
     */
    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        presenter = new TotalTimeLimitPresenter();
        return presenter;
    }


    @Override
    public void showTimePicker(String title, int hour, int minute, PickerDialogs.TimeSelectListener listener) {
        PickerDialogs.showTimePicker(this, title, hour, minute, false, listener);
    }

    @Override
    public void close() {
        onBackPressed();
    }

    /**
     * onCheckedChanged is called by hand because setChecked notifies the listener only when the
     * state actually changes. Without this call, the content's alpha and interception could stay
     * out of step with the switch.
     */
    @Override
    public void showDurationAndToggle(String duration, boolean on) {
        maxTimeTextView.setText(duration);
        timeLimitEnableSwitch.setChecked(on);
        onCheckedChanged(timeLimitEnableSwitch, on);
    }

    @Override
    public void showResetTime(String time) {
        resetTimeTextView.setText(time);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open picker and only then leaves the screen.
        if (picker != null && picker.isVisible()) {
            showPicker(false, null);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCancelClick() {
        showPicker(false, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_time_limit);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        timeLimitEnableSwitch.setOnCheckedChangeListener(this);

        setupPicker();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While the switch is off, setIntercept(true) is passed to the DispatchLinearLayout and
        // the content is dimmed to 30% alpha.
        timeLimitContentView.setIntercept(!isChecked);
        timeLimitContentView.setAlpha(isChecked ? 1 : 0.3f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item. Home goes through onBackPressed so that an open picker is
        // closed first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
