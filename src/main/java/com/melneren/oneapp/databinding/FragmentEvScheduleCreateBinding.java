/*
 * Declares typed view handles and a view model slot for a schedule-creation layout of switches,
 * layouts, spinners, a temperature slider and a save button. A subclass supplies the views through
 * the constructor and implements setViewModel, while getViewModel only reads back whatever that
 * subclass stored in mViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.one_ui.widgets.DateSpinner;
import com.melneren.one_ui.widgets.MultiSelectSpinner;
import com.melneren.one_ui.widgets.TemperatureSlider;
import com.melneren.one_ui.widgets.TimeSpinner;
import com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel;

public abstract class FragmentEvScheduleCreateBinding extends ViewDataBinding {

    /**
     * Each handle is final and marked non-null, so the subclass must pass an existing view for it
     * at construction.
     */
    @NonNull
    public final MultiSelectSpinner daysSpinner;
    @NonNull
    public final Switch repeatSwitch;
    @NonNull
    public final Switch alarmSwitch;
    @NonNull
    public final LinearLayout repeatLayout;
    @NonNull
    public final Switch enabledSwitch;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final Switch weekdaySwitch;
    @NonNull
    public final Switch tempSwitch;
    @NonNull
    public final LinearLayout tempLayout;
    @NonNull
    public final Switch seatSwitch;
    @NonNull
    public final LinearLayout seatLayout;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TemperatureSlider temperatureSlider;
    @NonNull
    public final DateSpinner dateSpinner;
    @NonNull
    public final TimeSpinner timeSpinner;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final Switch vibrateSwitch;
    @NonNull
    public final Switch notifySwitch;
    // variables
    @Bindable
    protected EvClimateScheduleViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable EvClimateScheduleViewModel ViewModel);

    /**
     * Returns null until a subclass's setViewModel has stored a model; reading it triggers no
     * binding work.
     */
    @Nullable
    public EvClimateScheduleViewModel getViewModel() {
      return mViewModel;
    }
    // constructor
    protected FragmentEvScheduleCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTemperature, TextView seatLabel, MultiSelectSpinner daysSpinner, Switch repeatSwitch, LinearLayout repeatLayoutMain, Switch alarmSwitch, LinearLayout repeatLayout, Switch enabledSwitch, LinearLayout timeLayout, LinearLayout dateLayout, TextView tempLabel, Switch weekdaySwitch, LinearLayout layoutSeat, Switch tempSwitch, LinearLayout tempLayout, Switch seatSwitch, LinearLayout seatLayout, LinearLayout enabledLayout, MaterialButton saveButton, TemperatureSlider temperatureSlider, LinearLayout layoutTime, DateSpinner dateSpinner, TimeSpinner timeSpinner, LinearLayout summaryLayout, Switch vibrateSwitch, Switch notifySwitch) {
        // The base constructor receives the local field count, the number of observable fields the
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are copied into the fields of the same name. Arguments without such a field
        // (layoutTemperature, seatLabel, repeatLayoutMain, tempLabel, layoutSeat, enabledLayout
        // and layoutTime) are not kept by this class.
        this.daysSpinner = daysSpinner;
        this.repeatSwitch = repeatSwitch;
        this.alarmSwitch = alarmSwitch;
        this.repeatLayout = repeatLayout;
        this.enabledSwitch = enabledSwitch;
        this.timeLayout = timeLayout;
        this.dateLayout = dateLayout;
        this.weekdaySwitch = weekdaySwitch;
        this.tempSwitch = tempSwitch;
        this.tempLayout = tempLayout;
        this.seatSwitch = seatSwitch;
        this.seatLayout = seatLayout;
        this.saveButton = saveButton;
        this.temperatureSlider = temperatureSlider;
        this.dateSpinner = dateSpinner;
        this.timeSpinner = timeSpinner;
        this.summaryLayout = summaryLayout;
        this.vibrateSwitch = vibrateSwitch;
        this.notifySwitch = notifySwitch;
    }

}
