/*
 * Binds a climate dial and an action button to an EvClimateViewModel in both directions. Four
 * LiveData values from the view model (raw setting temperature, recommended temperature,
 * temperature unit, remaining minutes) are registered as local fields 0 to 3. A change to one of
 * them sets one bit in mDirtyFlags, and executeBindings later pushes only the affected values into
 * the dial. Three inverse listeners carry the dial's user edits back into the matching
 * MutableLiveData, and a click on the action button calls requestAcOff. The view model field, the
 * dirty mask and the listeners are shared by all these paths, and each method locks on this
 * whenever it touches the mask.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneren.one_ui.widgets.ClimateDial;
import com.melneren.one_ui.widgets.Generation;
import com.melneren.one_ui.widgets.TempUnit;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.ev.EvClimateViewModel;

public class FragmentEvClimateVehicleBindingImpl extends FragmentEvClimateVehicleBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 3 to 7 are found by
        // id, while slots 0 to 2 (root, dial and action button) are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.front_defrost_icon, 3);
        sViewsWithIds.put(R.id.rear_defrost_icon, 4);
        sViewsWithIds.put(R.id.steering_heating_icon, 5);
        sViewsWithIds.put(R.id.seat_heating_icon, 6);
        sViewsWithIds.put(R.id.item_content_txt, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener tempListener = new InverseBindingListener() {
        // Reads the dial's current temperature with ClimateDial.readCurrentTemp and stores it in
        // getRecommendedTemperature(), which is local field 1. If the view model or that LiveData
        // is null, the dial value is dropped. When the LiveData is observed, the write comes back
        // through onFieldChange as dirty bit 0x2 and is pushed to the dial again by
        // applyCurrentTemp.
        @Override
        public void onChange() {
            // Inverse of viewModel.getRecommendedTemperature()
            float tempDiff = ClimateDial.readCurrentTemp(climateDial);
            // viewModel
            EvClimateViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getRecommendedTemperature()
                MutableLiveData<Float> temperatureRecommended = viewModel.getRecommendedTemperature();
                // viewModel.getRecommendedTemperature() != null
                if (temperatureRecommended != null) {
                    // viewModel.getRecommendedTemperature().setValue(tempDiff)
                    temperatureRecommended.setValue(tempDiff);
                }
            }
        }
    };
    /**
     * Carries the dial's time-until value back. The int from readTimeUntil goes into
     * getRemainingMinutes(), registered as local field 3, so an observed write sets bit 0x8 and
     * reaches the dial again through applyTimeUntil.
     */
    private InverseBindingListener levelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRemainingMinutes()
            int timeDiff = ClimateDial.readTimeUntil(climateDial);
            // viewModel
            EvClimateViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getRemainingMinutes()
                MutableLiveData<Integer> timeUntil = viewModel.getRemainingMinutes();
                // viewModel.getRemainingMinutes() != null
                if (timeUntil != null) {
                    // viewModel.getRemainingMinutes().setValue(timeDiff)
                    timeUntil.setValue(timeDiff);
                }
            }
        }
    };
    /**
     * Carries the dial's target temperature into getRawSettingTemperature(), which is local field
     * 0. readTargetTemp returns a boxed Float that is stored as is; the next pass unboxes it with
     * safeUnbox, turning null into 0f before applyTargetTemp.
     */
    private InverseBindingListener setpointListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRawSettingTemperature()
            Float targetTempDiff = ClimateDial.readTargetTemp(climateDial);
            // viewModel
            EvClimateViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getRawSettingTemperature()
                MutableLiveData<Float> temperatureSetting = viewModel.getRawSettingTemperature();
                // viewModel.getRawSettingTemperature() != null
                if (temperatureSetting != null) {
                    // viewModel.getRawSettingTemperature().setValue(targetTempDiff)
                    temperatureSetting.setValue(targetTempDiff);
                }
            }
        }
    };
    /**
     * Bit mask of pending work. Bits 0x1, 0x2, 0x4 and 0x8 mark the four observed LiveData fields
     * 0 to 3, 0x10 marks a new view model, and 0x20 asks for a full pass that includes listener
     * setup. The initial -1 is replaced by 0x20 when the constructor ends in invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // View Click handling
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings collects the 8 views (slots 0 to 7) that the private constructor unpacks.
     */
    public FragmentEvClimateVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentEvClimateVehicleBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // A local field count of 4 matches the four updateLiveDataRegistration ids used in
        // executeBindings. Array slots are cast in the order the superclass takes its views, so
        // any slot change in sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 4
                , (ClimateDial) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[7]
                , (FloatingActionButton) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
        );
        // The dial and button tags are cleared after lookup; the root gets its binding tag from
        // setRootTag.
        this.climateDial.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs last, so the full pass is requested only after the views and mCallback1 are
        // assigned. That first pass binds all listeners and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough for a full refresh, because every mask tested in
            // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x30, 0x38, 0x20) contains it. Assigning
            // rather than OR-ing simply replaces any bits still pending.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 set at construction, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false and the object is ignored. An object of the wrong type makes the cast
        // throw ClassCastException.
        if (109 == variableId) {
            setViewModel((EvClimateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvClimateViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // sees the new model. Bit 0x10 is part of every per-value mask but not the listener-only
        // 0x20. A new model therefore re-reads and re-registers all five values but leaves the
        // listeners and click binding as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes LiveData notifications by the id given to updateLiveDataRegistration: 0 raw
        // setting temperature, 1 recommended temperature, 2 temperature unit, 3 remaining minutes.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onTemperatureChanged((MutableLiveData<Float>) object, fieldId);
            case 1 :
                return onSetpointChanged((MutableLiveData<Float>) object, fieldId);
            case 2 :
                return onUnitChanged((MutableLiveData<TempUnit>) object, fieldId);
            case 3 :
                return onLevelChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTemperatureChanged(MutableLiveData<Float> ViewModelRawSettingTemperature, int fieldId) {
        // Accepts only fieldId 0, the id of a LiveData value change. Local field 0 is
        // getRawSettingTemperature(), so bit 0x1 makes the next pass re-read it and call
        // applyTargetTemp.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSetpointChanged(MutableLiveData<Float> ViewModelRecommendedTemperature, int fieldId) {
        // Local field 1 is getRecommendedTemperature(); bit 0x2 leads to applyCurrentTemp.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnitChanged(MutableLiveData<TempUnit> ViewModelTemperatureUnit, int fieldId) {
        // Local field 2 is getTemperatureUnit(); bit 0x4 leads to applyTemperatureUnit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChanged(MutableLiveData<Integer> ViewModelRemainingMinutes, int fieldId) {
        // Local field 3 is getRemainingMinutes(); bit 0x8 leads to applyTimeUntil.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during the pass land in
        // the fresh mask and cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvClimateViewModel viewModel = mViewModel;
        // These defaults are what the dial receives when the view model or a LiveData is null: 0f,
        // 0 and null.
        float viewModelRecommendedTemperatureJavaLangFloat = 0f;
        float viewModelRawSettingTemperatureJavaLangFloat0 = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingMinutesJavaLangIntegerViewModelRemainingMinutes2 = 0;
        TempUnit viewModelTemperatureUnitGet = null;
        Generation viewModelGenerationGet = null;

        // 0x3f covers all six bits. The read phase fills the locals and the apply phase below
        // writes them out, so each value is read at most once per pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Float> viewModelRawSettingTemperature = null;
                if (viewModel != null) {
                    // read viewModel.getRawSettingTemperature()
                    viewModelRawSettingTemperature = viewModel.getRawSettingTemperature();
                }
                // Registering even when the result is null drops the observer on the previous
                // model's LiveData; safeUnbox turns a null value into 0f.
                updateLiveDataRegistration(0, viewModelRawSettingTemperature);
                // read safeUnbox(viewModel.getRawSettingTemperature().getValue())
                viewModelRawSettingTemperatureJavaLangFloat0 = ViewDataBinding.safeUnbox(viewModelRawSettingTemperature != null ? viewModelRawSettingTemperature.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Float> viewModelRecommendedTemperature = null;
                if (viewModel != null) {
                    // read viewModel.getRecommendedTemperature()
                    viewModelRecommendedTemperature = viewModel.getRecommendedTemperature();
                }
                updateLiveDataRegistration(1, viewModelRecommendedTemperature);
                // read safeUnbox(viewModel.getRecommendedTemperature().getValue())
                viewModelRecommendedTemperatureJavaLangFloat = ViewDataBinding.safeUnbox(viewModelRecommendedTemperature != null ? viewModelRecommendedTemperature.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<TempUnit> viewModelTemperatureUnit = null;
                if (viewModel != null) {
                    // read viewModel.getTemperatureUnit()
                    viewModelTemperatureUnit = viewModel.getTemperatureUnit();
                }
                updateLiveDataRegistration(2, viewModelTemperatureUnit);
                if (viewModelTemperatureUnit != null) {
                    viewModelTemperatureUnitGet = viewModelTemperatureUnit.getValue();
                }
            }
            // Generation is read as a plain value with no LiveData registration, so only a new
            // view model (0x10) or a full invalidation (0x20) refreshes it.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGeneration()
                    viewModelGenerationGet = viewModel.getGeneration();
                }
            }
            // Example: a remainingMinutes change sets only 0x8. 0x8 & 0x38 is nonzero while 0x31,
            // 0x32, 0x34, 0x30 and 0x20 all test zero, so this block and applyTimeUntil are the
            // only work done.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Integer> viewModelRemainingMinutes = null;
                if (viewModel != null) {
                    // read viewModel.getRemainingMinutes()
                    viewModelRemainingMinutes = viewModel.getRemainingMinutes();
                }
                updateLiveDataRegistration(3, viewModelRemainingMinutes);
                // read safeUnbox(viewModel.getRemainingMinutes().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingMinutesJavaLangIntegerViewModelRemainingMinutes2 = ViewDataBinding.safeUnbox(viewModelRemainingMinutes != null ? viewModelRemainingMinutes.getValue() : null);
            }
        }
        // The apply phase reuses the read masks, so a value is pushed only when its read block ran
        // above.
        if ((dirtyFlags & 0x34L) != 0) {
            ClimateDial.applyTemperatureUnit(this.climateDial, viewModelTemperatureUnitGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClimateDial.applyGeneration(this.climateDial, viewModelGenerationGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ClimateDial.applyCurrentTemp(this.climateDial, viewModelRecommendedTemperatureJavaLangFloat);
        }
        // Listener and click wiring happen only on a 0x20 pass, once per invalidateAll. The
        // listeners and handleClick read mViewModel at call time, so a later setViewModel needs no
        // rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            ClimateDial.observeCurrentTemp(this.climateDial, tempListener);
            ClimateDial.observeTimeUntil(this.climateDial, levelListener);
            ClimateDial.observeTargetTemp(this.climateDial, setpointListener);
            ViewClickBinder.bindClickListener(this.actionButton, mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ClimateDial.applyTimeUntil(this.climateDial, androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingMinutesJavaLangIntegerViewModelRemainingMinutes2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ClimateDial.applyTargetTemp(this.climateDial, viewModelRawSettingTemperatureJavaLangFloat0);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {

        // viewModel
        EvClimateViewModel viewModel = mViewModel;
        // viewModel != null
        if (viewModel != null) {
            // callbackId is not checked because mCallback1, created with id 1, is the only
            // callback here; with no view model the click does nothing.
            viewModel.requestAcOff();
        }
    }
}
