/*
 * Two-way binding between an EV climate-schedule creation screen and an
 * EvClimateScheduleViewModel. In executeBindings, values flow from the view model's LiveData into
 * switches, spinners, the temperature slider and layout visibility, while inverse listeners copy
 * the user's edits back into the same MutableLiveData. onFieldChange and the onChange helpers turn
 * LiveData change notices into bits of mDirtyFlags, and a rebind runs executeBindings, which takes
 * and clears those bits under the lock and touches only the views whose bits are set. The
 * constructor stores every view before invalidateAll schedules the first full pass that installs
 * the listeners, and the save button reaches the view model's save through a ClickCallback.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.button.MaterialButton;
import com.melneren.one_ui.widgets.DateSpinner;
import com.melneren.one_ui.widgets.MultiSelectSpinner;
import com.melneren.one_ui.widgets.TempUnit;
import com.melneren.one_ui.widgets.TemperatureSlider;
import com.melneren.one_ui.widgets.TimeSpinner;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel;

import java.util.Calendar;
import java.util.List;

/**
 * Implements ClickHandler so that the one ClickCallback built in the constructor hands save-button
 * clicks back to handleClick on this instance.
 */
public class FragmentEvScheduleCreateBindingImpl extends FragmentEvScheduleCreateBinding implements ClickCallback.ClickHandler {

    /**
     * Null because this layout maps no included layouts; only the id table below is passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20 to 26 of the bindings array; these views carry no binding
     * expressions and are only handed to the superclass as plain references, while slots 0 to 19
     * hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 20 is the first id-only slot, so the bindings array needs 27 entries in all (0 to
        // 26), matching the size passed to mapBindings.
        sViewsWithIds.put(R.id.day_spinner_layout, 20);
        sViewsWithIds.put(R.id.repeat_list_layout, 21);
        sViewsWithIds.put(R.id.days_selected, 22);
        sViewsWithIds.put(R.id.slider_layout, 23);
        sViewsWithIds.put(R.id.max_heat_cold_label, 24);
        sViewsWithIds.put(R.id.front_defrost_view, 25);
        sViewsWithIds.put(R.id.rear_defrost_view, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Listener for the save button, built once in the constructor and attached only during a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener daysSpinnerandroidSelectedIndexesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The list is read when the event fires, not cached, so the view model always gets the
            // spinner's state at that moment.
            List<String> selectedItems = MultiSelectSpinner.getSelectedList(daysSpinner);
            // mViewModel is read into a local once, so a view model swapped in mid-call cannot
            // give a null after the check.
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<List<String>> viewModelDaysOfWeek = viewModel.getRepeatDays();
                if (viewModelDaysOfWeek != null) {
                    // setValue is the main-thread LiveData setter, so this listener must fire on
                    // the UI thread.
                    viewModelDaysOfWeek.setValue(selectedItems);
                }
            }
        }
    };
    /**
     * Copies the repeat switch's checked state into getRepeatActive, which executeBindings reads
     * back under bit 0x2.
     */
    private InverseBindingListener repeatSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = repeatSwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelRepeatActive = viewModel.getRepeatActive();
                if (viewModelRepeatActive != null) {
                    viewModelRepeatActive.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the alarm switch state into getAlarmActive, the LiveData watched in slot 5 (bit
     * 0x20).
     */
    private InverseBindingListener alarmSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = alarmSwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAlarmActive = viewModel.getAlarmActive();
                if (viewModelAlarmActive != null) {
                    viewModelAlarmActive.setValue(checked);
                }
            }
        }
    };
    /**
     * The enabled switch writes into getEnabled, the same LiveData that slot 8 (bit 0x100) reads
     * to set this switch.
     */
    private InverseBindingListener enabledSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = enabledSwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelEnableActive = viewModel.getEnabled();
                if (viewModelEnableActive != null) {
                    viewModelEnableActive.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the weekday switch state into getWeekDayActive, watched in slot 4 (bit 0x10).
     */
    private InverseBindingListener weekdaySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = weekdaySwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelWeekDayActive = viewModel.getWeekDayActive();
                if (viewModelWeekDayActive != null) {
                    viewModelWeekDayActive.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the temperature switch state into getSwTempActive, watched in slot 15 (bit 0x8000).
     */
    private InverseBindingListener tempSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = tempSwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSwTempActive = viewModel.getSwTempActive();
                if (viewModelSwTempActive != null) {
                    viewModelSwTempActive.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the seat switch state into getSeatActive, watched in slot 7 (bit 0x80).
     */
    private InverseBindingListener seatSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = seatSwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSeatActive = viewModel.getSeatActive();
                if (viewModelSeatActive != null) {
                    viewModelSeatActive.setValue(checked);
                }
            }
        }
    };
    /**
     * Fires when the slider's unit changes and stores the unit read from the slider into
     * getTempUnit, watched in slot 12 (bit 0x1000).
     */
    private InverseBindingListener temperatureSliderunitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TempUnit unit = TemperatureSlider.readTempUnit(temperatureSlider);
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<TempUnit> viewModelTempUnit = viewModel.getTempUnit();
                if (viewModelTempUnit != null) {
                    viewModelTempUnit.setValue(unit);
                }
            }
        }
    };
    /**
     * Fires on each temperature change from the slider; the primitive float is boxed by setValue
     * into the Float LiveData watched in slot 9 (bit 0x200).
     */
    private InverseBindingListener temperatureSlidertempValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            float temperature = TemperatureSlider.readTemperature(temperatureSlider);
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Float> viewModelTemp = viewModel.getTemperature();
                if (viewModelTemp != null) {
                    viewModelTemp.setValue(temperature);
                }
            }
        }
    };
    /**
     * Stores the Calendar read from the date spinner into getStartDate, watched in slot 2 (bit
     * 0x4).
     */
    private InverseBindingListener dateSpinnerstartValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Calendar date = DateSpinner.getDate(dateSpinner);
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Calendar> viewModelStartDate = viewModel.getStartDate();
                if (viewModelStartDate != null) {
                    viewModelStartDate.setValue(date);
                }
            }
        }
    };
    /**
     * Stores the Calendar read from the time spinner into getStartTime, watched in slot 6 (bit
     * 0x40).
     */
    private InverseBindingListener timeSpinnerstartValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Calendar time = TimeSpinner.readTime(timeSpinner);
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Calendar> viewModelStartTime = viewModel.getStartTime();
                if (viewModelStartTime != null) {
                    viewModelStartTime.setValue(time);
                }
            }
        }
    };
    /**
     * Copies the vibrate switch state into getVibrationActive, watched in slot 14 (bit 0x4000).
     */
    private InverseBindingListener vibrateSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = vibrateSwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelVibrationActive = viewModel.getVibrationActive();
                if (viewModelVibrationActive != null) {
                    viewModelVibrationActive.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the notify switch state into getNotificationActive, watched in slot 10 (bit 0x400).
     */
    private InverseBindingListener notifySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = notifySwitch.isChecked();
            EvClimateScheduleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelNotificationActive = viewModel.getNotificationActive();
                if (viewModelNotificationActive != null) {
                    viewModelNotificationActive.setValue(checked);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root and fills a 27-slot array, tagged views by
     * index and id-only views through sViewsWithIds, before the private constructor unpacks it.
     */
    public FragmentEvScheduleCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed view fields; a slot holding an unexpected view type
     * fails here with a ClassCastException.
     */
    private FragmentEvScheduleCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 17 matches the local field ids 0 to 16 that onFieldChange dispatches and
        // updateLiveDataRegistration uses.
        super(bindingComponent, root, 17
            , (LinearLayout) bindings[20]
            , (TextView) bindings[22]
            , (MultiSelectSpinner) bindings[3]
            , (Switch) bindings[6]
            , (LinearLayout) bindings[25]
            , (Switch) bindings[12]
            , (LinearLayout) bindings[11]
            , (Switch) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[24]
            , (Switch) bindings[7]
            , (LinearLayout) bindings[26]
            , (Switch) bindings[14]
            , (LinearLayout) bindings[13]
            , (Switch) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[21]
            , (MaterialButton) bindings[19]
            , (TemperatureSlider) bindings[5]
            , (LinearLayout) bindings[23]
            , (DateSpinner) bindings[2]
            , (TimeSpinner) bindings[1]
            , (LinearLayout) bindings[17]
            , (Switch) bindings[18]
            , (Switch) bindings[4]
            );
        // Each bound view's tag is reset to null once the view is held in its field.
        this.daysSpinner.setTag(null);
        this.repeatSwitch.setTag(null);
        this.alarmSwitch.setTag(null);
        this.repeatLayout.setTag(null);
        this.enabledSwitch.setTag(null);
        this.timeLayout.setTag(null);
        this.dateLayout.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept here rather than passed to the
        // superclass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weekdaySwitch.setTag(null);
        this.tempSwitch.setTag(null);
        this.tempLayout.setTag(null);
        this.seatSwitch.setTag(null);
        this.seatLayout.setTag(null);
        this.saveButton.setTag(null);
        this.temperatureSlider.setTag(null);
        this.dateSpinner.setTag(null);
        this.timeSpinner.setTag(null);
        this.summaryLayout.setTag(null);
        this.vibrateSwitch.setTag(null);
        this.notifySwitch.setTag(null);
        // Marks the root so this binding can be found from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Must come last: it schedules executeBindings, which reads every field assigned above.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the full-rebind bit 0x40000; every mask in
     * executeBindings includes 0x40000, so one bit is enough to refresh every view and install
     * every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, from a LiveData change, a view model swap or a full rebind, means
     * executeBindings still has work to do; no child bindings exist to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 109 and casts it to the view model, throwing ClassCastException for
     * another type; any other id changes nothing and returns false so the caller knows the
     * variable is not known here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewModel((EvClimateScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking bit 0x20000; every LiveData mask in executeBindings
     * contains 0x20000, so a swap makes the next pass read each getter again and re-point all 17
     * observation slots.
     */
    @Override
    public void setViewModel(@Nullable EvClimateScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners watching variable 109, then schedules the rebind that applies the new
        // view model.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change notice by its observation slot; slot n always maps to dirty bit 1
     * << n, for example slot 9 (temperature) sets 0x200 and slot 16 sets 0x10000. An unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVibrateVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelRepeatActive(((MutableLiveData<Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelStartDate(((MutableLiveData<Calendar>) object), fieldId);
            case 3 :
                return onChangeViewModelTempSeatVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 4 :
                return onChangeViewModelWeekDayActive(((MutableLiveData<Boolean>) object), fieldId);
            case 5 :
                return onChangeViewModelAlarmActive(((MutableLiveData<Boolean>) object), fieldId);
            case 6 :
                return onChangeViewModelStartTime(((MutableLiveData<Calendar>) object), fieldId);
            case 7 :
                return onChangeViewModelSeatActive(((MutableLiveData<Boolean>) object), fieldId);
            case 8 :
                return onChangeViewModelEnableActive(((MutableLiveData<Boolean>) object), fieldId);
            case 9 :
                return onChangeViewModelTemp(((MutableLiveData<Float>) object), fieldId);
            case 10 :
                return onChangeViewModelNotificationActive(((MutableLiveData<Boolean>) object), fieldId);
            case 11 :
                return onChangeViewModelDaysOfWeek(((MutableLiveData<List<String>>) object), fieldId);
            case 12 :
                return onChangeViewModelTempUnit(((MutableLiveData<TempUnit>) object), fieldId);
            case 13 :
                return onChangeViewModelAlarmEnabledVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 14 :
                return onChangeViewModelVibrationActive(((MutableLiveData<Boolean>) object), fieldId);
            case 15 :
                return onChangeViewModelSwTempActive(((MutableLiveData<Boolean>) object), fieldId);
            case 16 :
                return onChangeViewModelOptionsVisible(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets a bit; any other fieldId returns
     * false so no rebind follows. Slot 0 sets 0x1, read by mask 0x60001.
     */
    private boolean onChangeViewModelVibrateVisible(MutableLiveData<Boolean> ViewModelVibrateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2 for the repeat switch.
     */
    private boolean onChangeViewModelRepeatActive(MutableLiveData<Boolean> ViewModelRepeatActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 for the date spinner.
     */
    private boolean onChangeViewModelStartDate(MutableLiveData<Calendar> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives the visibility of both the temperature and seat layouts.
     */
    private boolean onChangeViewModelTempSeatVisible(MutableLiveData<Boolean> ViewModelTempSeatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 for the weekday switch.
     */
    private boolean onChangeViewModelWeekDayActive(MutableLiveData<Boolean> ViewModelWeekDayActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 for the alarm switch.
     */
    private boolean onChangeViewModelAlarmActive(MutableLiveData<Boolean> ViewModelAlarmActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for the time spinner.
     */
    private boolean onChangeViewModelStartTime(MutableLiveData<Calendar> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 for the seat switch.
     */
    private boolean onChangeViewModelSeatActive(MutableLiveData<Boolean> ViewModelSeatActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 for the enabled switch.
     */
    private boolean onChangeViewModelEnableActive(MutableLiveData<Boolean> ViewModelEnableActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200 for the slider temperature.
     */
    private boolean onChangeViewModelTemp(MutableLiveData<Float> ViewModelTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400 for the notify switch.
     */
    private boolean onChangeViewModelNotificationActive(MutableLiveData<Boolean> ViewModelNotificationActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 for the days spinner selection.
     */
    private boolean onChangeViewModelDaysOfWeek(MutableLiveData<List<String>> ViewModelDaysOfWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000 for the slider unit.
     */
    private boolean onChangeViewModelTempUnit(MutableLiveData<TempUnit> ViewModelTempUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which drives the visibility of both the repeat and time layouts.
     */
    private boolean onChangeViewModelAlarmEnabledVisible(MutableLiveData<Boolean> ViewModelAlarmEnabledVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000 for the vibrate switch.
     */
    private boolean onChangeViewModelVibrationActive(MutableLiveData<Boolean> ViewModelVibrationActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000 for the temperature switch.
     */
    private boolean onChangeViewModelSwTempActive(MutableLiveData<Boolean> ViewModelSwTempActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which drives the date layout's visibility.
     */
    private boolean onChangeViewModelOptionsVisible(MutableLiveData<Boolean> ViewModelOptionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty LiveData once, re-registers its observer, then pushes the values into only
     * the views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change arriving while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EvClimateScheduleViewModel viewModel = mViewModel;
        int tempSeatVisibility;
        boolean weekDayActive;
        boolean alarmActive;
        boolean seatActive;
        boolean enableActive;
        boolean vibrationActive;
        float temp;
        boolean swTempActive;
        Calendar startDate;
        List<String> daysOfWeek;
        boolean notificationActive;
        TempUnit tempUnit;
        int optionsVisibility;
        boolean repeatActive;
        int alarmEnabledVisibility;
        int vibrateVisibility;
        Calendar startTime;

        // 0x7ffff covers bits 0 to 18: the 17 LiveData bits plus 0x20000 and 0x40000. With none of
        // them set, the else branch fills defaults, and no later mask can match.
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            // Mask 0x60001 is bit 0 plus the view-model bit 0x20000 plus the full-rebind bit
            // 0x40000, so this value is re-read on its own change, a view model swap or a full
            // rebind; every other mask below follows the same pattern.
            long vibrateVisibleDirty = dirtyFlags & 0x60001L;
            if (vibrateVisibleDirty != 0L) {
                LiveData<Boolean> viewModelVibrateVisible = null;
                if (viewModel != null) {
                    viewModelVibrateVisible = viewModel.getVibrateVisible();
                }
                // Points observation slot 0 at the LiveData of the current view model, or at null
                // when there is none, so later changes arrive as onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelVibrateVisible);
                // safeUnbox turns a null view model, LiveData or value into false, so a missing
                // value hides the layout (false gives GONE).
                boolean vibrateVisible = ViewDataBinding.safeUnbox(viewModelVibrateVisible != null ? viewModelVibrateVisible.getValue() : null);
                if (vibrateVisibleDirty != 0L) {
                    dirtyFlags |= vibrateVisible ? 0x100000L : 0x80000L;
                }
                vibrateVisibility = vibrateVisible ? View.VISIBLE : View.GONE;
            } else {
                // Zero happens to equal VISIBLE, but it is never applied, because setVisibility
                // below runs under the same mask that was false here.
                vibrateVisibility = 0;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData<Boolean> viewModelRepeatActive = null;
                if (viewModel != null) {
                    viewModelRepeatActive = viewModel.getRepeatActive();
                }
                updateLiveDataRegistration(1, viewModelRepeatActive);
                // A null or unset value unboxes to false, so the repeat switch shows unchecked.
                repeatActive = ViewDataBinding.safeUnbox(viewModelRepeatActive != null ? viewModelRepeatActive.getValue() : null);
            } else {
                repeatActive = false;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData<Calendar> viewModelStartDate = null;
                if (viewModel != null) {
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateLiveDataRegistration(2, viewModelStartDate);
                // May stay null; it is passed to DateSpinner.setDate as is.
                startDate = viewModelStartDate != null ? viewModelStartDate.getValue() : null;
            } else {
                startDate = null;
            }
            // One LiveData yields a single visibility value that both the temperature and seat
            // layouts use below.
            long tempSeatVisibleDirty = dirtyFlags & 0x60008L;
            if (tempSeatVisibleDirty != 0L) {
                LiveData<Boolean> viewModelTempSeatVisible = null;
                if (viewModel != null) {
                    viewModelTempSeatVisible = viewModel.getTempSeatVisible();
                }
                updateLiveDataRegistration(3, viewModelTempSeatVisible);
                boolean tempSeatVisible = ViewDataBinding.safeUnbox(viewModelTempSeatVisible != null ? viewModelTempSeatVisible.getValue() : null);
                if (tempSeatVisibleDirty != 0L) {
                    dirtyFlags |= tempSeatVisible ? 0x1000000L : 0x800000L;
                }
                tempSeatVisibility = tempSeatVisible ? View.VISIBLE : View.GONE;
            } else {
                tempSeatVisibility = 0;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData<Boolean> viewModelWeekDayActive = null;
                if (viewModel != null) {
                    viewModelWeekDayActive = viewModel.getWeekDayActive();
                }
                updateLiveDataRegistration(4, viewModelWeekDayActive);
                weekDayActive = ViewDataBinding.safeUnbox(viewModelWeekDayActive != null ? viewModelWeekDayActive.getValue() : null);
            } else {
                weekDayActive = false;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                LiveData<Boolean> viewModelAlarmActive = null;
                if (viewModel != null) {
                    viewModelAlarmActive = viewModel.getAlarmActive();
                }
                updateLiveDataRegistration(5, viewModelAlarmActive);
                alarmActive = ViewDataBinding.safeUnbox(viewModelAlarmActive != null ? viewModelAlarmActive.getValue() : null);
            } else {
                alarmActive = false;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData<Calendar> viewModelStartTime = null;
                if (viewModel != null) {
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateLiveDataRegistration(6, viewModelStartTime);
                startTime = viewModelStartTime != null ? viewModelStartTime.getValue() : null;
            } else {
                startTime = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData<Boolean> viewModelSeatActive = null;
                if (viewModel != null) {
                    viewModelSeatActive = viewModel.getSeatActive();
                }
                updateLiveDataRegistration(7, viewModelSeatActive);
                seatActive = ViewDataBinding.safeUnbox(viewModelSeatActive != null ? viewModelSeatActive.getValue() : null);
            } else {
                seatActive = false;
            }
            // Reads getEnabled, the same LiveData the enabled switch's listener writes.
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData<Boolean> viewModelEnableActive = null;
                if (viewModel != null) {
                    viewModelEnableActive = viewModel.getEnabled();
                }
                updateLiveDataRegistration(8, viewModelEnableActive);
                enableActive = ViewDataBinding.safeUnbox(viewModelEnableActive != null ? viewModelEnableActive.getValue() : null);
            } else {
                enableActive = false;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData<Float> viewModelTemp = null;
                if (viewModel != null) {
                    viewModelTemp = viewModel.getTemperature();
                }
                updateLiveDataRegistration(9, viewModelTemp);
                // A null value unboxes to 0.0F, so the slider receives zero when no temperature is
                // set.
                temp = ViewDataBinding.safeUnbox(viewModelTemp != null ? viewModelTemp.getValue() : null);
            } else {
                temp = 0.0F;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData<Boolean> viewModelNotificationActive = null;
                if (viewModel != null) {
                    viewModelNotificationActive = viewModel.getNotificationActive();
                }
                updateLiveDataRegistration(10, viewModelNotificationActive);
                notificationActive = ViewDataBinding.safeUnbox(viewModelNotificationActive != null ? viewModelNotificationActive.getValue() : null);
            } else {
                notificationActive = false;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                LiveData<List<String>> viewModelDaysOfWeek = null;
                if (viewModel != null) {
                    // Reads getRepeatDays, the LiveData that the days spinner listener writes; the
                    // list may be null.
                    viewModelDaysOfWeek = viewModel.getRepeatDays();
                }
                updateLiveDataRegistration(11, viewModelDaysOfWeek);
                daysOfWeek = viewModelDaysOfWeek != null ? viewModelDaysOfWeek.getValue() : null;
            } else {
                daysOfWeek = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData<TempUnit> viewModelTempUnit = null;
                if (viewModel != null) {
                    viewModelTempUnit = viewModel.getTempUnit();
                }
                updateLiveDataRegistration(12, viewModelTempUnit);
                // May stay null and is handed to the slider unchanged.
                tempUnit = viewModelTempUnit != null ? viewModelTempUnit.getValue() : null;
            } else {
                tempUnit = null;
            }
            // One LiveData yields a single visibility value shared by the repeat and time layouts.
            long alarmEnabledVisibleDirty = dirtyFlags & 0x62000L;
            if (alarmEnabledVisibleDirty != 0L) {
                LiveData<Boolean> viewModelAlarmEnabledVisible = null;
                if (viewModel != null) {
                    viewModelAlarmEnabledVisible = viewModel.getAlarmEnabledVisible();
                }
                updateLiveDataRegistration(13, viewModelAlarmEnabledVisible);
                boolean alarmEnabledVisible = ViewDataBinding.safeUnbox(viewModelAlarmEnabledVisible != null ? viewModelAlarmEnabledVisible.getValue() : null);
                if (alarmEnabledVisibleDirty != 0L) {
                    dirtyFlags |= alarmEnabledVisible ? 0x4000000L : 0x2000000L;
                }
                alarmEnabledVisibility = alarmEnabledVisible ? View.VISIBLE : View.GONE;
            } else {
                alarmEnabledVisibility = 0;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                LiveData<Boolean> viewModelVibrationActive = null;
                if (viewModel != null) {
                    viewModelVibrationActive = viewModel.getVibrationActive();
                }
                updateLiveDataRegistration(14, viewModelVibrationActive);
                vibrationActive = ViewDataBinding.safeUnbox(viewModelVibrationActive != null ? viewModelVibrationActive.getValue() : null);
            } else {
                vibrationActive = false;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData<Boolean> viewModelSwTempActive = null;
                if (viewModel != null) {
                    viewModelSwTempActive = viewModel.getSwTempActive();
                }
                updateLiveDataRegistration(15, viewModelSwTempActive);
                swTempActive = ViewDataBinding.safeUnbox(viewModelSwTempActive != null ? viewModelSwTempActive.getValue() : null);
            } else {
                swTempActive = false;
            }
            // Mask 0x70000 is bit 16 plus 0x20000 and 0x40000.
            long optionsVisibleDirty = dirtyFlags & 0x70000L;
            if (optionsVisibleDirty != 0L) {
                LiveData<Boolean> viewModelOptionsVisible = null;
                if (viewModel != null) {
                    viewModelOptionsVisible = viewModel.getOptionsVisible();
                }
                updateLiveDataRegistration(16, viewModelOptionsVisible);
                boolean optionsVisible = ViewDataBinding.safeUnbox(viewModelOptionsVisible != null ? viewModelOptionsVisible.getValue() : null);
                optionsVisibility = optionsVisible ? View.VISIBLE : View.GONE;
                dirtyFlags = optionsVisibleDirty != 0L ? dirtyFlags | (optionsVisible ? 0x400000L : 0x200000L) : dirtyFlags;
            } else {
                optionsVisibility = 0;
            }
        } else {
            // Defaults for a pass with no relevant bits; none of them reaches a view, since every
            // apply step below is gated by a mask inside 0x7ffff.
            repeatActive = false;
            alarmEnabledVisibility = 0;
            optionsVisibility = 0;
            swTempActive = false;
            tempUnit = null;
            temp = 0.0F;
            vibrateVisibility = 0;
            daysOfWeek = null;
            startTime = null;
            tempSeatVisibility = 0;
            weekDayActive = false;
            alarmActive = false;
            startDate = null;
            seatActive = false;
            enableActive = false;
            notificationActive = false;
            vibrationActive = false;
        }
        // batch finished
        if ((dirtyFlags & 0x60800L) != 0L) {
            // Pushes the repeat-days list, possibly null, into the spinner whenever slot 11, the
            // view model or a full rebind is dirty.
            MultiSelectSpinner.setSelectedList(this.daysSpinner, daysOfWeek);
        }
        // Listeners are installed only on a full rebind, not on a view model swap, because 0x20000
        // is not in this mask; they still follow a new view model because each one reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x40000L) != 0L) {
            MultiSelectSpinner.setSelectedListListener(this.daysSpinner, daysSpinnerandroidSelectedIndexesAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.repeatSwitch, null, repeatSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, null, alarmSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, enabledSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.weekdaySwitch, null, weekdaySwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.tempSwitch, null, tempSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.seatSwitch, null, seatSwitchandroidCheckedAttrChanged);
            // Sends save clicks to mCallback1, which calls handleClick.
            ViewClickBinder.setOnClickListener(this.saveButton, mCallback1);
            TemperatureSlider.setTempUnitListener(this.temperatureSlider, temperatureSliderunitAttrChanged);
            TemperatureSlider.addTemperatureListener(this.temperatureSlider, temperatureSlidertempValueAttrChanged);
            DateSpinner.setListeners(this.dateSpinner, dateSpinnerstartValueAttrChanged);
            TimeSpinner.setTimeListener(this.timeSpinner, timeSpinnerstartValueAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.vibrateSwitch, null, vibrateSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.notifySwitch, null, notifySwitchandroidCheckedAttrChanged);
        }
        // Sets the repeat switch from repeatActive; false when the value was null.
        if ((dirtyFlags & 0x60002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.repeatSwitch, repeatActive);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, alarmActive);
        }
        // repeatLayout and timeLayout share one LiveData and one bit, so they are always shown
        // or hidden together.
        if ((dirtyFlags & 0x62000L) != 0L) {
            this.repeatLayout.setVisibility(alarmEnabledVisibility);
            this.timeLayout.setVisibility(alarmEnabledVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, enableActive);
        }
        // The date layout follows the options visibility from slot 16 alone.
        if ((dirtyFlags & 0x70000L) != 0L) {
            this.dateLayout.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.weekdaySwitch, weekDayActive);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.tempSwitch, swTempActive);
        }
        // The temperature and seat layouts are both shown or hidden from slot 3.
        if ((dirtyFlags & 0x60008L) != 0L) {
            this.tempLayout.setVisibility(tempSeatVisibility);
            this.seatLayout.setVisibility(tempSeatVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.seatSwitch, seatActive);
        }
        // In one pass the slider gets its unit before its temperature.
        if ((dirtyFlags & 0x61000L) != 0L) {
            TemperatureSlider.setTempUnit(this.temperatureSlider, tempUnit);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            TemperatureSlider.setTemperature(this.temperatureSlider, temp);
        }
        // The date spinner receives the start date, which can be null.
        if ((dirtyFlags & 0x60004L) != 0L) {
            DateSpinner.setDate(this.dateSpinner, startDate);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            TimeSpinner.setTime(this.timeSpinner, startTime);
        }
        // The summary layout's visibility comes from slot 0 (getVibrateVisible).
        if ((dirtyFlags & 0x60001L) != 0L) {
            this.summaryLayout.setVisibility(vibrateVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, vibrationActive);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, notificationActive);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , View view) {
        EvClimateScheduleViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.save();
        }
    }
    // dirty flag: one bit per observed LiveData, then the view model (0x20000) and a full rebind (0x40000)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
