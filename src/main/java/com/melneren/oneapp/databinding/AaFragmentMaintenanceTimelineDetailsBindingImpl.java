/*
 * Binds the maintenance timeline details layout to an AAMaintenanceTimelineViewmodel: a title
 * built from four LiveData values, and a back button that forwards clicks to the model. Setting
 * the model, or a change in any observed LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the four LiveData and reformats
 * the title. The back-button listener is attached only on a full invalidation, which the
 * constructor triggers, and clicks read the model at the moment they happen.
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
import androidx.lifecycle.MutableLiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class AaFragmentMaintenanceTimelineDetailsBindingImpl extends AaFragmentMaintenanceTimelineDetailsBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to binding-array slots 3 to 5 for views that carry no binding
     * expression. Slot 0 is the root, and slots 1 and 2 (back button and title) are filled by
     * mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.brand_logo_image, 3);
        viewIds.put(R.id.list_card_top_divider, 4);
        viewIds.put(R.id.rv_detail_lines_list, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Pending-work bits: 0x1 to 0x8 mark the observed LiveData slots 0 to 3, 0x10 marks a new view
     * model and 0x20 a full invalidation, so 0x3f covers them all. The field starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public AaFragmentMaintenanceTimelineDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private AaFragmentMaintenanceTimelineDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observation slot for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4,
                (ImageButton) bindings[1],
                (ImageView) bindings[3],
                (android.view.View) bindings[4],
                (TextView) bindings[2],
                (PagedListView) bindings[5]);
        // Clears the tags the views carried from the layout once mapping has found them.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        // Forces the first executeBindings pass to attach the listener and compute the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Only this variable id is handled. Any other id leaves the binding untouched and returns
        // false.
        if (109 == variableId) {
            setViewModel((AAMaintenanceTimelineViewmodel) value);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AAMaintenanceTimelineViewmodel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 falls inside the 0x3f mask, so the next pass re-reads all four LiveData from
            // the new model. It does not reattach the click listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 service interval time, 1 time
        // unit, 2 mileage unit, 3 interval mileage. Returning true makes the base class request a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeThirdLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeFourthLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstLiveData(MutableLiveData<String> data, int fieldId) {
        final int FIELD_NAME = 0;
        // Only field id 0, the id a LiveData observer reports for a value change, marks the slot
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

    private boolean onChangeSecondLiveData(MutableLiveData<String> data, int fieldId) {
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

    private boolean onChangeThirdLiveData(MutableLiveData<String> data, int fieldId) {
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

    private boolean onChangeFourthLiveData(MutableLiveData<Integer> data, int fieldId) {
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
        // Copied to a local so the null check and the call see the same model. With no model, the
        // click does nothing.
        AAMaintenanceTimelineViewmodel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AAMaintenanceTimelineViewmodel viewModel = this.viewModel;
        String roundBracketsNameFormat = null;
        java.lang.String stringValueMileageUnit = null;
        java.lang.String ViewModelTimeUnitGetValue = null;
        java.lang.String stringValueServiceIntervalTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetMileageUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetServiceIntervalTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTimeUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetIntervalMileage2 = null;
        java.lang.Integer ViewModelGetIntervalMileage2GetValue = null;

        // Any dirty bit rebuilds the title from scratch. Example: a mileage-unit change sets 0x4;
        // 0x4 & 0x3f is non-zero, so all four values are re-read and the string reformatted, while
        // 0x4 & 0x20 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                ViewModelGetServiceIntervalTime = viewModel.getServiceIntervalTime();
                ViewModelGetTimeUnit = viewModel.getTimeUnit();
                ViewModelGetMileageUnit = viewModel.getMileageUnit();
                ViewModelGetIntervalMileage2 = viewModel.getIntervalMileage();
            }
            // Re-registering each slot moves observation to the current model's LiveData. Passing
            // null, as happens when no model is set, drops the old observer for that slot.
            updateLiveDataRegistration(0, ViewModelGetServiceIntervalTime);
            updateLiveDataRegistration(1, ViewModelGetTimeUnit);
            updateLiveDataRegistration(2, ViewModelGetMileageUnit);
            updateLiveDataRegistration(3, ViewModelGetIntervalMileage2);

            if (ViewModelGetServiceIntervalTime != null) {
                stringValueServiceIntervalTime = ViewModelGetServiceIntervalTime.getValue();
            }
            if (ViewModelGetTimeUnit != null) {
                ViewModelTimeUnitGetValue = ViewModelGetTimeUnit.getValue();
            }
            if (ViewModelGetMileageUnit != null) {
                stringValueMileageUnit = ViewModelGetMileageUnit.getValue();
            }
            if (ViewModelGetIntervalMileage2 != null) {
                ViewModelGetIntervalMileage2GetValue = ViewModelGetIntervalMileage2.getValue();
            }
            // Arguments go in the order interval mileage, mileage unit, service interval time,
            // time unit. A value not yet set, or a missing model, reaches the formatter as null.
            roundBracketsNameFormat = this.titleText.getResources().getString(R.string.aa_maintenance_timeline_details_title_format, ViewModelGetIntervalMileage2GetValue, stringValueMileageUnit, stringValueServiceIntervalTime, ViewModelTimeUnitGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object is final, so it only needs attaching on a full invalidation.
            ViewClickBinder.setOnClickListener(this.backButton, this.clickListener);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, roundBracketsNameFormat);
        }
    }
}
