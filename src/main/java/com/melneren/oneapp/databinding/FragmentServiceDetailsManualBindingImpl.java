/*
 * Shows one service record read-only: executeBindings calls six plain getters on
 * ServiceDetailsManualViewModel, replaces null strings with the shared dashes string, and writes
 * the results into five text views. Clicks on actionButton go through a ClickCallback to
 * requestDeleteConfirmation. Nothing is observed (the local field count is 0), so the views change
 * only after setViewModel sets bit 0x1 or invalidateAll sets bit 0x2 and the base class runs
 * executeBindings.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

/**
 * Implements ClickHandler so mCallback8 can call back into handleClick.
 */
public class FragmentServiceDetailsManualBindingImpl extends FragmentServiceDetailsManualBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eleven untagged title, divider and heading views take slots 7 to 17, after the root
        // in slot 0 and the tagged views in slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.service_provider_title, 8);
        sViewsWithIds.put(R.id.service_provider_divider, 9);
        sViewsWithIds.put(R.id.odometer_title, 10);
        sViewsWithIds.put(R.id.odometer_divider, 11);
        sViewsWithIds.put(R.id.service_date_title, 12);
        sViewsWithIds.put(R.id.service_date_divider, 13);
        sViewsWithIds.put(R.id.services_title, 14);
        sViewsWithIds.put(R.id.services_divider, 15);
        sViewsWithIds.put(R.id.notes_title, 16);
        sViewsWithIds.put(R.id.notes_divider, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // 0x1 for the view model, 0x2 for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentServiceDetailsManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 is the root, slots 1 to 6 hold the tagged views, and slots 7 to 17 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailsManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameters, so bindings[5] becomes
        // odometerValue and bindings[2] becomes notesValue.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.odometerValue.setTag(null);
        this.notesValue.setTag(null);
        this.dateValue.setTag(null);
        this.providerValue.setTag(null);
        this.servicesValue.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Only one click callback exists, with source id 1, so handleClick ignores
        // the id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the masks 0x2 and 0x3 both include it, so
                // the texts and the click listener are all set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the only accepted variable id; any other returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads the texts but does not reinstall the click listener, which reads
            // mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setViewModel that arrives mid-pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotes = null;
        java.lang.String viewModelDateValueMViewModelGetServiceDateEmptyDataDateValueResourcesGetStringCommonDashesViewModelGetFormattedServiceDate = null;
        boolean viewModelNotesInt8Zero = false;
        java.lang.String viewModelOdometerValueMViewModelGetNotesEmptyDataOdometerValueResourcesGetStringCommonDashesViewModelGetNotes = null;
        java.lang.String viewModelUnit = null;
        boolean viewModelServiceProviderInt8Zero = false;
        boolean viewModelServiceDateTvNull = false;
        boolean viewModelOperationsTextNull = false;
        java.lang.String viewModelProviderValueMViewModelGetServiceProviderEmptyDataProviderValueResourcesGetStringCommonDashesViewModelGetServiceProvider = null;
        java.lang.String viewModelServiceProvider = null;
        java.lang.String viewModelOperationsText = null;
        com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualViewModel viewModel = mViewModel;
        java.lang.String viewModelServicesValueMViewModelGetOperationsTextEmptyDataServicesValueResourcesGetStringCommonDashesViewModelGetOperationsText = null;
        java.lang.String viewModelFormattedServiceDate = null;
        java.lang.String viewModelMileage = null;

        // Reads all six getters once when either bit is set; with a null view model they stay
        // null, and the null checks below pick dashes for four of them.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNotes()
                    viewModelNotes = viewModel.getNotes();
                    // read viewModel.getUnit()
                    viewModelUnit = viewModel.getUnit();
                    // read viewModel.getServiceProvider()
                    viewModelServiceProvider = viewModel.getServiceProvider();
                    // read viewModel.getFormattedServiceDate()
                    viewModelFormattedServiceDate = viewModel.getFormattedServiceDate();
                    // read viewModel.getOperationsText()
                    viewModelOperationsText = viewModel.getOperationsText();
                    // read viewModel.getMileage()
                    viewModelMileage = viewModel.getMileage();
                }


                // read viewModel.getNotes() == null
                viewModelNotesInt8Zero = (viewModelNotes) == (null);
                // read viewModel.getServiceProvider() == null
                viewModelServiceProviderInt8Zero = (viewModelServiceProvider) == (null);
                // read viewModel.getFormattedServiceDate() == null
                viewModelServiceDateTvNull = (viewModelFormattedServiceDate) == (null);
                // read viewModel.getOperationsText() == null
                viewModelOperationsTextNull = (viewModelOperationsText) == (null);

                if (viewModelNotesInt8Zero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelServiceProviderInt8Zero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelServiceDateTvNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOperationsTextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // A null value shows the Common_Dashes string from the target view's resources; for
        // example, a null getNotes() with getServiceProvider() returning "X" puts dashes in
        // odometerValue and "X" in providerValue.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.getServiceProvider() == null ? @string/Common_Dashes : viewModel.getServiceProvider()
                viewModelProviderValueMViewModelGetServiceProviderEmptyDataProviderValueResourcesGetStringCommonDashesViewModelGetServiceProvider = ((viewModelServiceProviderInt8Zero) ? (providerValue.getResources().getString(R.string.Common_Dashes)):(viewModelServiceProvider));
                // read viewModel.getNotes() == null ? @string/Common_Dashes : viewModel.getNotes()
                viewModelOdometerValueMViewModelGetNotesEmptyDataOdometerValueResourcesGetStringCommonDashesViewModelGetNotes = ((viewModelNotesInt8Zero) ? (odometerValue.getResources().getString(R.string.Common_Dashes)):(viewModelNotes));
                // read viewModel.getOperationsText() == null ? @string/Common_Dashes : viewModel.getOperationsText()
                viewModelServicesValueMViewModelGetOperationsTextEmptyDataServicesValueResourcesGetStringCommonDashesViewModelGetOperationsText = ((viewModelOperationsTextNull) ? (servicesValue.getResources().getString(R.string.Common_Dashes)):(viewModelOperationsText));
                // read viewModel.getFormattedServiceDate() == null ? @string/Common_Dashes : viewModel.getFormattedServiceDate()
                viewModelDateValueMViewModelGetServiceDateEmptyDataDateValueResourcesGetStringCommonDashesViewModelGetFormattedServiceDate = ((viewModelServiceDateTvNull) ? (dateValue.getResources().getString(R.string.Common_Dashes)):(viewModelFormattedServiceDate));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is installed only on a full rebind.
            ViewClickBinder.setOnClickListener(this.actionButton, this.mCallback8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // odometerValue receives the notes text (or dashes), as the code assigns it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odometerValue, viewModelOdometerValueMViewModelGetNotesEmptyDataOdometerValueResourcesGetStringCommonDashesViewModelGetNotes);
            // notesValue gets the mileage and unit through bindMileage, with no dashes fallback in
            // this code; both values stay null without a view model.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindMileage(com.melneren.oneapp.databinding.FragmentServiceDetailsManualBindingImpl.this.notesValue, viewModelMileage, viewModelUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, viewModelDateValueMViewModelGetServiceDateEmptyDataDateValueResourcesGetStringCommonDashesViewModelGetFormattedServiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerValue, viewModelProviderValueMViewModelGetServiceProviderEmptyDataProviderValueResourcesGetStringCommonDashesViewModelGetServiceProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicesValue, viewModelServicesValueMViewModelGetOperationsTextEmptyDataServicesValueResourcesGetStringCommonDashesViewModelGetOperationsText);
        }
    }
    // callback functions
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualViewModel viewModel = mViewModel;
        // Every click, whatever its source id, asks for delete confirmation; a null view model
        // makes the click a no-op.
        if (viewModel != null) {
            viewModel.requestDeleteConfirmation();
        }
    }
}
