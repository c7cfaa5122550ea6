/*
 * Keeps a climate settings screen and an EvClimateViewModel in step in both directions. Thirteen
 * LiveData values of the view model are observed in numbered slots. A change in slot n sets bit
 * 1<<n in mDirtyFlags, a new view model sets 0x2000 and invalidateAll sets 0x4000, and each of
 * these requests a rebind. executeBindings then takes and clears the flags, re-reads only the
 * values whose bits are set, and pushes them into switch states, layout visibility and the
 * temperature slider. In the other direction, the inverse listeners attached on the full-rebind
 * pass copy switch and slider states back into the matching LiveData, which marks that slot dirty
 * again.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melneren.one_ui.widgets.Generation;
import com.melneren.one_ui.widgets.TemperatureSlider;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.ev.EvClimateViewModel;

/**
 * Holds the id lookup table, the root layout, one inverse listener per two-way bound view, and the
 * dirty-flag word shared by the change callbacks, setViewModel and executeBindings.
 */
public class FragmentEvClimateSettingsBindingImpl extends FragmentEvClimateSettingsBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings stores each one at the given
     * slot of the bindings array (16 to 21), after the bound views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_temperature_label, 16);
        sViewsWithIds.put(R.id.slider_layout, 17);
        sViewsWithIds.put(R.id.max_heat_cold_label, 18);
        sViewsWithIds.put(R.id.front_defrost_view, 19);
        sViewsWithIds.put(R.id.rear_defrost_view, 20);
        sViewsWithIds.put(R.id.turn_on_now_button, 21);
    }
    /**
     * Root view from slot 0, kept here because the superclass constructor takes no parameter for
     * it; the only thing done with it is clearing its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // Two-way binding: each listener writes its view's state back to the view model
    private InverseBindingListener acSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch state is read first, then the current view model is looked up at the
            // moment of the change, so the listener follows whatever model setViewModel installed
            // last. With no view model or a null LiveData the toggle is dropped. Because the value
            // goes through setValue, this has to run on the main thread, as LiveData requires.
            boolean switchAIsChecked = switchA.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetFrontDefoggerOn = vm.getFrontDefoggerOn();
                if (vmGetFrontDefoggerOn != null) {
                    vmGetFrontDefoggerOn.setValue(switchAIsChecked);
                }
            }
        }
    };
    /**
     * Same pattern as the switchA listener: switchB's checked state goes into
     * getDriverSeatHeater(), which is observed in slot 4 and so sets bit 0x10.
     */
    private InverseBindingListener switchListenerB = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchBIsChecked = switchB.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetDriverSeatHeater = vm.getDriverSeatHeater();
                if (vmGetDriverSeatHeater != null) {
                    vmGetDriverSeatHeater.setValue(switchBIsChecked);
                }
            }
        }
    };
    /**
     * switchD writes getPassengerSeatHeater(), observed in slot 9 (bit 0x200).
     */
    private InverseBindingListener switchListenerD = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchDIsChecked = switchD.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetPassengerSeatHeater = vm.getPassengerSeatHeater();
                if (vmGetPassengerSeatHeater != null) {
                    vmGetPassengerSeatHeater.setValue(switchDIsChecked);
                }
            }
        }
    };
    /**
     * switchG writes getRearDefoggerOn(), observed in slot 3 (bit 0x8).
     */
    private InverseBindingListener switchListenerG = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchGIsChecked = switchG.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetRearDefoggerOn = vm.getRearDefoggerOn();
                if (vmGetRearDefoggerOn != null) {
                    vmGetRearDefoggerOn.setValue(switchGIsChecked);
                }
            }
        }
    };
    /**
     * switchH writes getRearRightSeatHeater(), observed in slot 8 (bit 0x100).
     */
    private InverseBindingListener switchListenerH = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchHIsChecked = switchH.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetRearRightSeatHeater = vm.getRearRightSeatHeater();
                if (vmGetRearRightSeatHeater != null) {
                    vmGetRearRightSeatHeater.setValue(switchHIsChecked);
                }
            }
        }
    };
    /**
     * switchJ writes getRearLeftSeatHeater(), observed in slot 5 (bit 0x20).
     */
    private InverseBindingListener switchListenerJ = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchJIsChecked = switchJ.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetRearLeftSeatHeater = vm.getRearLeftSeatHeater();
                if (vmGetRearLeftSeatHeater != null) {
                    vmGetRearLeftSeatHeater.setValue(switchJIsChecked);
                }
            }
        }
    };
    private InverseBindingListener temperatureListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The slider value is read through TemperatureSlider.readTemperature and boxed into a
            // Float for getSettingTemperature(). That LiveData is observed in slot 10, so the
            // write sets 0x400 and the next pass sends the same value back to the slider through
            // setTemperature.
            float sliderTemperature = TemperatureSlider.readTemperature(temperatureSlider);
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Float> vmGetSettingTemperature = vm.getSettingTemperature();
                if (vmGetSettingTemperature != null) {
                    vmGetSettingTemperature.setValue(sliderTemperature);
                }
            }
        }
    };
    /**
     * switchM writes getMirrorHeater(), observed in slot 7 (bit 0x80).
     */
    private InverseBindingListener switchListenerM = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchMIsChecked = switchM.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetMirrorHeater = vm.getMirrorHeater();
                if (vmGetMirrorHeater != null) {
                    vmGetMirrorHeater.setValue(switchMIsChecked);
                }
            }
        }
    };
    /**
     * switchO writes getTemperatureEnabled(), observed in slot 11 (bit 0x800).
     */
    private InverseBindingListener switchListenerO = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchOIsChecked = switchO.isChecked();
            EvClimateViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmGetTemperatureEnabled = vm.getTemperatureEnabled();
                if (vmGetTemperatureEnabled != null) {
                    vmGetTemperatureEnabled.setValue(switchOIsChecked);
                }
            }
        }
    };
    /**
     * Starts as -1L with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x4000. Every read and write of this
     * word is made under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 22-slot array. Bound views are found by their
     * binding tags and placed in slots 0 to 15; the six id-only views are placed through
     * sViewsWithIds.
     */
    public FragmentEvClimateSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEvClimateSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of LiveData observer slots, matching local field ids 0 to 12 in
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // parameter order, because each slot index is fixed by the layout.
        super(bindingComponent, root, 13
            , (android.widget.Switch) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Switch) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Switch) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.melneren.one_ui.widgets.TemperatureSlider) bindings[2]
            , (android.widget.Switch) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Switch) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            );
          // Clearing each bound view's tag removes the binding tag that mapBindings used to locate
          // it.
          this.switchA.setTag(null);
          this.switchB.setTag(null);
          this.layoutC.setTag(null);
          this.switchD.setTag(null);
          this.layoutE.setTag(null);
          this.layoutF.setTag(null);
          this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
          this.mboundView0.setTag(null);
          this.switchG.setTag(null);
          this.switchH.setTag(null);
          this.layoutI.setTag(null);
          this.switchJ.setTag(null);
          this.layoutK.setTag(null);
          this.temperatureSlider.setTag(null);
          this.switchM.setTag(null);
          this.layoutN.setTag(null);
          this.switchO.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // Called last, after every view field is set. The resulting 0x4000 pass attaches all
        // listeners and fills every view; with no view model yet, switches come out unchecked,
        // visibility-bound layouts GONE, and the slider gets 0.0f and a null generation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every mask in executeBindings includes
                // 0x4000, so this single bit re-runs every block, including the listener
                // attachment that checks 0x4000 alone.
                mDirtyFlags = 0x4000L;
        }
        // Asks the base class to schedule an executeBindings pass for the flags just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a slot change, a new view model or invalidateAll, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 belongs to this layout; it is the same id that setViewModel reports
        // through notifyPropertyChanged. Any other id leaves all state untouched and returns
        // false, so the caller can tell this layout lacks that variable. An object of the wrong
        // type under id 109 fails the cast with ClassCastException.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.ev.EvClimateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.ev.EvClimateViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model. Null is accepted: every bound value then falls back to false, GONE, 0.0f or
        // null, and each observer slot is cleared.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every mask except the listener block, so a new view model re-reads all
            // 13 LiveData values and the generation, and moves the observers to the new objects.
            // Listeners are not reattached, because they already read this.viewModel at each
            // change.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that bindable property 109 changed.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each case sets bit 1<<n for slot n. For example, a change to getHeaterActive() (slot 12)
        // arrives here as case 12 and sets 0x1000, which selects only the 0x7000 blocks. What a
        // handler does is fixed by the bit it sets, not by its name.
        switch (localFieldId) {
            case 0 :
                return onPowerChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSeatHeatChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAutoChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSteeringHeatChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onMaxHeatChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onRearDefrostChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onDefrostChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSeatCoolChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onFrontDefrostChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onTurnOnChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onTemperatureChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 11 :
                return onSeatVentChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onSyncChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 holds getSteeringHeaterOn(); its bit 0x1 drives layoutN's visibility. Only fieldId 0
     * counts, the id under which a LiveData observer reports a new value, and returning true makes
     * the base class request a rebind.
     */
    private boolean onPowerChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getFrontDefoggerOn(); bit 0x2 refreshes switchA.
     */
    private boolean onSeatHeatChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeatHeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getRearSeatHeaterOn(); bit 0x4 sets the visibility of layoutI and layoutK.
     */
    private boolean onAutoChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getRearDefoggerOn(); bit 0x8 refreshes switchG.
     */
    private boolean onSteeringHeatChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSteeringHeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getDriverSeatHeater(); bit 0x10 refreshes switchB.
     */
    private boolean onMaxHeatChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMaxHeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getRearLeftSeatHeater(); bit 0x20 refreshes switchJ.
     */
    private boolean onRearDefrostChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRearDefrost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getFrontSeatHeaterOn(); bit 0x40 sets the visibility of layoutC and layoutE.
     */
    private boolean onDefrostChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDefrost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getMirrorHeater(); bit 0x80 refreshes switchM.
     */
    private boolean onSeatCoolChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeatCool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getRearRightSeatHeater(); bit 0x100 refreshes switchH.
     */
    private boolean onFrontDefrostChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFrontDefrost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getPassengerSeatHeater(); bit 0x200 refreshes switchD.
     */
    private boolean onTurnOnChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTurnOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getSettingTemperature(); bit 0x400 refreshes the slider's temperature.
     */
    private boolean onTemperatureChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getTemperatureEnabled(); bit 0x800 refreshes switchO.
     */
    private boolean onSeatVentChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeatVent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getHeaterActive(); bit 0x1000 sets layoutF's visibility.
     */
    private boolean onSyncChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSync, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits in mDirtyFlags and leads to another pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1..0x1000 mark the observed LiveData fields, 0x2000 a new view model, 0x4000 a full rebind
        EvClimateViewModel viewModel = this.viewModel;
        // Each default is only applied to a view if its computing block ran and overwrote it,
        // because every view update below uses the same mask as the block that computes its value.
        int viewModelSteeringHeaterOnViewGONE0VISIBLE = 0;
        boolean viewModelFrontDefoggerOnValue = false;
        int viewModelRearSeatHeaterOnViewGONE0VISIBLE = 0;
        boolean viewModelRearDefoggerOnValue = false;
        Generation viewModelGeneration = null;
        boolean viewModelDriverSeatHeaterValue = false;
        boolean viewModelRearLeftSeatHeaterValue = false;
        int viewModelFrontSeatHeaterOnViewGONE0VISIBLE = 0;
        boolean viewModelMirrorHeaterValue = false;
        boolean viewModelRearRightSeatHeaterValue = false;
        boolean viewModelPassengerSeatHeaterValue = false;
        float viewModelSettingTemperatureValue = 0.0f;
        boolean viewModelTemperatureEnabledValue = false;
        int viewModelHeaterActiveViewGONE0VISIBLE = 0;

        // 0x7fff covers all fifteen bits from 0x1 to 0x4000; a pass with none of them set reads
        // nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6001 = 0x4000 | 0x2000 | 0x1: a full rebind, a new view model, or a slot 0 change.
            // The later blocks follow the same pattern with their own slot bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<Boolean> viewModelSteeringHeaterOn = null;
                if (viewModel != null) {
                    viewModelSteeringHeaterOn = viewModel.getSteeringHeaterOn();
                }
                // Observes the current LiveData in slot 0 and drops an earlier registration to a
                // different object, such as one from a previous view model; passing null only
                // clears the slot.
                updateLiveDataRegistration(0, viewModelSteeringHeaterOn);
                // safeUnbox turns null into false, whether the view model is missing, the LiveData
                // is missing or it holds no value yet, so layoutN is hidden rather than the
                // unboxing throwing.
                boolean viewModelSteeringHeaterOn_ = ViewDataBinding.safeUnbox(viewModelSteeringHeaterOn != null ? viewModelSteeringHeaterOn.getValue() : null);
                dirtyFlags |= viewModelSteeringHeaterOn_ ? 0x400000L : 0x200000L;
                viewModelSteeringHeaterOnViewGONE0VISIBLE = viewModelSteeringHeaterOn_ ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<Boolean> viewModelFrontDefoggerOn = null;
                if (viewModel != null) {
                    viewModelFrontDefoggerOn = viewModel.getFrontDefoggerOn();
                }
                updateLiveDataRegistration(1, viewModelFrontDefoggerOn);
                viewModelFrontDefoggerOnValue = ViewDataBinding.safeUnbox(viewModelFrontDefoggerOn != null ? viewModelFrontDefoggerOn.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                MutableLiveData<Boolean> viewModelRearSeatHeaterOn = null;
                if (viewModel != null) {
                    viewModelRearSeatHeaterOn = viewModel.getRearSeatHeaterOn();
                }
                updateLiveDataRegistration(2, viewModelRearSeatHeaterOn);
                boolean viewModelRearSeatHeaterOn_ = ViewDataBinding.safeUnbox(viewModelRearSeatHeaterOn != null ? viewModelRearSeatHeaterOn.getValue() : null);
                dirtyFlags |= viewModelRearSeatHeaterOn_ ? 0x40000L : 0x20000L;
                viewModelRearSeatHeaterOnViewGONE0VISIBLE = viewModelRearSeatHeaterOn_ ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<Boolean> viewModelRearDefoggerOn = null;
                if (viewModel != null) {
                    viewModelRearDefoggerOn = viewModel.getRearDefoggerOn();
                }
                updateLiveDataRegistration(3, viewModelRearDefoggerOn);
                viewModelRearDefoggerOnValue = ViewDataBinding.safeUnbox(viewModelRearDefoggerOn != null ? viewModelRearDefoggerOn.getValue() : null);
            }
            // The generation is read straight from the view model rather than through LiveData, so
            // it has no observer slot and is refreshed only on a new view model or a full rebind.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    viewModelGeneration = viewModel.getGeneration();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<Boolean> viewModelDriverSeatHeater = null;
                if (viewModel != null) {
                    viewModelDriverSeatHeater = viewModel.getDriverSeatHeater();
                }
                updateLiveDataRegistration(4, viewModelDriverSeatHeater);
                viewModelDriverSeatHeaterValue = ViewDataBinding.safeUnbox(viewModelDriverSeatHeater != null ? viewModelDriverSeatHeater.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<Boolean> viewModelRearLeftSeatHeater = null;
                if (viewModel != null) {
                    viewModelRearLeftSeatHeater = viewModel.getRearLeftSeatHeater();
                }
                updateLiveDataRegistration(5, viewModelRearLeftSeatHeater);
                viewModelRearLeftSeatHeaterValue = ViewDataBinding.safeUnbox(viewModelRearLeftSeatHeater != null ? viewModelRearLeftSeatHeater.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<Boolean> viewModelFrontSeatHeaterOn = null;
                if (viewModel != null) {
                    viewModelFrontSeatHeaterOn = viewModel.getFrontSeatHeaterOn();
                }
                updateLiveDataRegistration(6, viewModelFrontSeatHeaterOn);
                boolean viewModelFrontSeatHeaterOn_ = ViewDataBinding.safeUnbox(viewModelFrontSeatHeaterOn != null ? viewModelFrontSeatHeaterOn.getValue() : null);
                dirtyFlags |= viewModelFrontSeatHeaterOn_ ? 0x100000L : 0x80000L;
                viewModelFrontSeatHeaterOnViewGONE0VISIBLE = viewModelFrontSeatHeaterOn_ ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<Boolean> viewModelMirrorHeater = null;
                if (viewModel != null) {
                    viewModelMirrorHeater = viewModel.getMirrorHeater();
                }
                updateLiveDataRegistration(7, viewModelMirrorHeater);
                viewModelMirrorHeaterValue = ViewDataBinding.safeUnbox(viewModelMirrorHeater != null ? viewModelMirrorHeater.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<Boolean> viewModelRearRightSeatHeater = null;
                if (viewModel != null) {
                    viewModelRearRightSeatHeater = viewModel.getRearRightSeatHeater();
                }
                updateLiveDataRegistration(8, viewModelRearRightSeatHeater);
                viewModelRearRightSeatHeaterValue = ViewDataBinding.safeUnbox(viewModelRearRightSeatHeater != null ? viewModelRearRightSeatHeater.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<Boolean> viewModelPassengerSeatHeater = null;
                if (viewModel != null) {
                    viewModelPassengerSeatHeater = viewModel.getPassengerSeatHeater();
                }
                updateLiveDataRegistration(9, viewModelPassengerSeatHeater);
                viewModelPassengerSeatHeaterValue = ViewDataBinding.safeUnbox(viewModelPassengerSeatHeater != null ? viewModelPassengerSeatHeater.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<Float> viewModelSettingTemperature = null;
                if (viewModel != null) {
                    viewModelSettingTemperature = viewModel.getSettingTemperature();
                }
                updateLiveDataRegistration(10, viewModelSettingTemperature);
                // With no value, safeUnbox yields 0.0f, which is what the slider then receives.
                viewModelSettingTemperatureValue = ViewDataBinding.safeUnbox(viewModelSettingTemperature != null ? viewModelSettingTemperature.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<Boolean> viewModelTemperatureEnabled = null;
                if (viewModel != null) {
                    viewModelTemperatureEnabled = viewModel.getTemperatureEnabled();
                }
                updateLiveDataRegistration(11, viewModelTemperatureEnabled);
                viewModelTemperatureEnabledValue = ViewDataBinding.safeUnbox(viewModelTemperatureEnabled != null ? viewModelTemperatureEnabled.getValue() : null);
            }
            // 0x7000 = a full rebind, a new view model, or a slot 12 change.
            if ((dirtyFlags & 0x7000L) != 0) {
                MutableLiveData<Boolean> viewModelHeaterActive = null;
                if (viewModel != null) {
                    viewModelHeaterActive = viewModel.getHeaterActive();
                }
                updateLiveDataRegistration(12, viewModelHeaterActive);
                boolean viewModelHeaterActive_ = ViewDataBinding.safeUnbox(viewModelHeaterActive != null ? viewModelHeaterActive.getValue() : null);
                viewModelHeaterActiveViewGONE0VISIBLE = viewModelHeaterActive_ ? View.VISIBLE : View.GONE;
                dirtyFlags |= viewModelHeaterActive_ ? 0x10000L : 0x8000L;
            }
        }

        // For example, a toggle of switchA alone sets only 0x2, so this pass re-reads
        // getFrontDefoggerOn() and touches switchA and nothing else.
        if ((dirtyFlags & 0x6002L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the switch when its state
            // differs, so sending back a value that acSwitchListener has just written does not
            // fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchA, viewModelFrontDefoggerOnValue);
        }
        // Listeners are attached only on a full-rebind pass. The constructor's invalidateAll
        // guarantees this happens on the first pass, and a later view model swap leaves them in
        // place.
        if ((dirtyFlags & 0x4000L) != 0) {
            // Passing a null OnCheckedChangeListener makes the adapter install a listener that
            // only calls the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchA, (android.widget.CompoundButton.OnCheckedChangeListener)null, acSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchB, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListenerB);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchD, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListenerD);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchG, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListenerG);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchH, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListenerH);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchJ, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListenerJ);
            // The slider uses its own static helper to attach the inverse listener that the
            // switches get from CompoundButtonBindingAdapter.
            com.melneren.one_ui.widgets.TemperatureSlider.addTemperatureListener(this.temperatureSlider, temperatureListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchM, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListenerM);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchO, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListenerO);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchB, viewModelDriverSeatHeaterValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Both layouts share the one value computed from getFrontSeatHeaterOn(): VISIBLE when
            // it is true, GONE when it is false or missing.
            this.layoutC.setVisibility(viewModelFrontSeatHeaterOnViewGONE0VISIBLE);
            this.layoutE.setVisibility(viewModelFrontSeatHeaterOnViewGONE0VISIBLE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchD, viewModelPassengerSeatHeaterValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.layoutF.setVisibility(viewModelHeaterActiveViewGONE0VISIBLE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchG, viewModelRearDefoggerOnValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchH, viewModelRearRightSeatHeaterValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // layoutI and layoutK follow getRearSeatHeaterOn() together, in the same way.
            this.layoutI.setVisibility(viewModelRearSeatHeaterOnViewGONE0VISIBLE);
            this.layoutK.setVisibility(viewModelRearSeatHeaterOnViewGONE0VISIBLE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchJ, viewModelRearLeftSeatHeaterValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // With a null view model the slider receives a null generation.
            com.melneren.one_ui.widgets.TemperatureSlider.setGeneration(this.temperatureSlider, viewModelGeneration);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Runs on a slot 10 change, including one caused by temperatureListener itself, which
            // sends the slider its own value back.
            com.melneren.one_ui.widgets.TemperatureSlider.setTemperature(this.temperatureSlider, viewModelSettingTemperatureValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchM, viewModelMirrorHeaterValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // layoutN follows getSteeringHeaterOn(): VISIBLE when it is true, GONE otherwise.
            this.layoutN.setVisibility(viewModelSteeringHeaterOnViewGONE0VISIBLE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // switchO shows getTemperatureEnabled(), the same LiveData that switchListenerO writes
            // to.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchO, viewModelTemperatureEnabledValue);
        }
    }
}
