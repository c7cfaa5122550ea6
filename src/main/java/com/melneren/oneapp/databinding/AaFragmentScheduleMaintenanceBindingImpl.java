/*
 * Binds the schedule-maintenance layout to an AAScheduleMaintenanceViewmodel. Four LiveData values
 * drive a subtitle's visibility, the appointment text and several enabled states; three click
 * listeners forward to model actions; an included numeric-entry layout receives the model's
 * mileage keypad. Each observed LiveData owns one dirty bit, so executeBindings re-reads and
 * re-applies only the groups whose bits are set, plus everything on a full invalidation. The
 * included binding is kept in step by forwarding invalidation, pending-binding checks, the
 * lifecycle owner and execution to it.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.androidauto.customviews.PagedListCallbacks;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class AaFragmentScheduleMaintenanceBindingImpl extends AaFragmentScheduleMaintenanceBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Eleven binding slots. The include attached to the root (slot 0) puts the numeric-entry
        // binding in slot 8, and the logo and divider ids below take slots 9 and 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"aa_numeric_entry_layout"}, new int[]{8},
                new int[]{R.layout.aa_numeric_entry_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.brand_logo_image, 9);
        viewIds.put(R.id.list_card_top_divider, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Listener ids as routed by handleClick: 1 dismisses, 2 requests the appointment list, 3 calls
     * the dealer.
     */
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener tertiaryClickListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark LiveData slots 0 to 3 (dealer supported, loading, dealer
     * name, dealer unavailable), 0x10 marks a new view model and 0x20 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public AaFragmentScheduleMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private AaFragmentScheduleMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (TextView) bindings[2],
                (ImageButton) bindings[1],
                (ImageView) bindings[9],
                (TextView) bindings[6],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[5],
                (android.view.View) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.subtitleText.setTag(null);
        this.backButton.setTag(null);
        this.appointmentText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numericEntryLayout = (com.melneren.oneapp.databinding.AaNumericEntryLayoutBinding) bindings[8];
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is routed through this one.
        setContainedBinding(this.numericEntryLayout);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        this.secondaryClickListener = new ClickCallback(this, 2);
        this.primaryClickListener = new ClickCallback(this, 1);
        this.tertiaryClickListener = new ClickCallback(this, 3);
        invalidateAll();
    }

    /**
     * Assigned in the constructor. The forwarding methods below dereference it without a null
     * check, so the layout has to include it.
     */
    @Nullable
    private final AaNumericEntryLayoutBinding numericEntryLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 selects every step in executeBindings, including the listener wiring. The
            // included binding is invalidated too, so it redraws in the same pass.
            dirtyFlags = 0x20L;
        }
        numericEntryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it at the end of executeBindings.
        if (numericEntryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        if (109 == variableId) {
            setViewModel((AAScheduleMaintenanceViewmodel) value);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AAScheduleMaintenanceViewmodel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in every group mask, so the next pass re-reads all four LiveData and hands
            // a new keypad to the included layout. It does not rewire the click listeners.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData under the same lifecycle
        // owner.
        numericEntryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is dealerSupported, 1 loading, 2 dealerName and 3 dealerUnavailable, as
        // registered in executeBindings. True requests a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusData(MutableLiveData<Boolean> data, int fieldId) {
        final int FIELD_NAME = 0;
        // Only field id 0, which LiveData observers report for a value change, marks the slot
        // dirty; other ids return false.
        switch (fieldId) {
            case FIELD_NAME:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEnabledData(MutableLiveData<Boolean> data, int fieldId) {
        final int FIELD_NAME = 0;
        switch (fieldId) {
            case FIELD_NAME:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLabelData(MutableLiveData<String> data, int fieldId) {
        final int FIELD_NAME = 0;
        switch (fieldId) {
            case FIELD_NAME:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVisibleData(MutableLiveData<Boolean> data, int fieldId) {
        final int FIELD_NAME = 0;
        switch (fieldId) {
            case FIELD_NAME:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int flag, android.view.View viewArg) {
        // Each case copies the model to a local before the null check. With no model, a click does
        // nothing, and an unknown flag is ignored.
        switch (flag) {
            case 1: {
                AAScheduleMaintenanceViewmodel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                AAScheduleMaintenanceViewmodel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.requestApptList();
                }
                break;
            }
            case 3: {
                // Typed as the base view model, through which onCallDealerClicked is reached; the
                // assignment compiles because the screen's model extends it.
                BaseScheduleMaintenanceViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onCallDealerClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AAScheduleMaintenanceViewmodel viewModel = this.viewModel;
        boolean dealerSupportedValue = false;
        boolean loadingValue = false;
        boolean dealerUnavailableValue = false;
        MutableLiveData<String> ViewModelDealerName = null;
        MutableLiveData<Boolean> ViewModelLoading = null;
        MutableLiveData<Boolean> ViewModelDealerUnavailable = null;
        String stringValueDealerName = null;
        MutableLiveData<Boolean> ViewModelDealerSupported = null;
        String appointmentTextValue = null;
        PagedListCallbacks viewModelMileageKeypad = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each group tests its own bit together with 0x10 and 0x20. Example: a loading change
            // sets 0x2; 0x2 & 0x31 is zero but 0x2 & 0x32 is not, so only loading is re-read, and
            // only the secondary button and status text enabled states are reapplied.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    ViewModelDealerSupported = viewModel.getDealerSupported();
                }
                // Registering null, when no model is set, drops the observer for this slot.
                updateLiveDataRegistration(0, ViewModelDealerSupported);


                if (ViewModelDealerSupported != null) {
                    // safeUnbox turns a null LiveData value into false, so an unset value acts as
                    // false in the views below.
                    dealerSupportedValue = ViewDataBinding.safeUnbox(ViewModelDealerSupported.getValue());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    ViewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, ViewModelLoading);


                if (ViewModelLoading != null) {
                    loadingValue = ViewDataBinding.safeUnbox(ViewModelLoading.getValue());
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    ViewModelDealerName = viewModel.getDealerName();
                }
                updateLiveDataRegistration(2, ViewModelDealerName);


                if (ViewModelDealerName != null) {
                    stringValueDealerName = ViewModelDealerName.getValue();
                }


                // Formatted even when the dealer name is null, in which case the formatter
                // receives null.
                appointmentTextValue = this.appointmentText.getResources().getString(R.string.aa_call_to_make_appointment, stringValueDealerName);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    ViewModelDealerUnavailable = viewModel.getDealerUnavailable();
                }
                updateLiveDataRegistration(3, ViewModelDealerUnavailable);


                if (ViewModelDealerUnavailable != null) {
                    dealerUnavailableValue = ViewDataBinding.safeUnbox(ViewModelDealerUnavailable.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The keypad is read straight from the model, not from LiveData. Replacing it inside
            // the model is picked up only when the model is set again or everything is
            // invalidated.
            viewModelMileageKeypad = viewModel == null ? null : viewModel.getMileageKeypad();
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindVisible(this.subtitleText, dealerSupportedValue);
            this.numericEntryLayout.getRoot().setEnabled(dealerSupportedValue);
            this.detailText.setEnabled(dealerSupportedValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Marks the included binding dirty; executeBindingsOn applies that at the end of this
            // method.
            this.numericEntryLayout.setViewModel(viewModelMileageKeypad);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are paired by id, not by view name: the back button gets id 1 (dismiss),
            // the secondary button id 2 (appointment list) and the primary button id 3 (call
            // dealer).
            ViewClickBinder.setOnClickListener(this.backButton, this.primaryClickListener);
            ViewClickBinder.setOnClickListener(this.secondaryButton, this.secondaryClickListener);
            ViewClickBinder.setOnClickListener(this.primaryButton, this.tertiaryClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.appointmentText, appointmentTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both views are enabled exactly when the dealerUnavailable value is true.
            this.appointmentText.setEnabled(dealerUnavailableValue);
            this.primaryButton.setEnabled(dealerUnavailableValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both views are enabled exactly when the loading value is true.
            this.secondaryButton.setEnabled(loadingValue);
            this.statusText.setEnabled(loadingValue);
        }
        // Runs the included binding last, so it sees the keypad set above in the same pass.
        executeBindingsOn(numericEntryLayout);
    }
}
