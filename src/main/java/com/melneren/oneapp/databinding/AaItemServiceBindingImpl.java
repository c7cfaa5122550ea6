/*
 * Binds one selectable service row: the ServiceItemViewModel's price, description, name and
 * selected LiveData feed the description text, the title text and the button's enabled state.
 * LiveData changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views whose masks match. A tap on either the
 * button or the whole row reaches handleClick with a different source id, and both call
 * toggleSelected on the current view model. Construction ends with invalidateAll, so the first
 * pass reads every LiveData and attaches both listeners.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class AaItemServiceBindingImpl extends AaItemServiceBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x20
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public AaItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views, slots 0 to 3; with no views mapped by id, each slot is
        // either the root or a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AaItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots are observed, ids 0 to 3 in onFieldChange; bindings[1] is the
        // button, bindings[3] the description and bindings[2] the title.
        super(bindingComponent, root, 4
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.button.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 2);
        // Source id 1 belongs to the root row's listener, and id 2, created just above, to the
        // button's; handleClick switches on these ids.
        mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because each mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 is handled, through setViewModel; any other id returns false and
        // changes nothing.
        if (109 == variableId) {
            setViewModel((BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every text and enabled-state mask, so a new or null model makes
            // every value be fetched again from that model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 is price, 1 is description, 2 is
        // the getName LiveData and 3 is the getSelected LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other id returns false and leaves the flags
        // alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags under the lock keeps any change that lands during
        // this pass as a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelDescriptionViewResourcesGetStringViewModelPriceGetValueViewModelDescriptionGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelTitleGetValue1 = null;

        // 0x33 covers invalidateAll, a new model, description and price. A name change alone sets
        // 0x4, and 0x4 & 0x33 is 0, so price and description are neither re-read nor re-formatted.
        if ((dirtyFlags & 0x33L) != 0) {


                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Price and description are registered together because both feed the one
                // formatted description string.
                updateLiveDataRegistration(0, viewModelPrice);
                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }


                // The arguments are price first and description second; with no view model or an
                // unset LiveData, nulls are passed to the format.
                viewModelDescriptionViewResourcesGetStringViewModelPriceGetValueViewModelDescriptionGetValue = this.description.getResources().getString(R.string.aa_select_services_description_format, viewModelPriceGetValue, viewModelDescriptionGetValue);
        }
        // 0x34 covers invalidateAll, a new model and the getName LiveData.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelTitle = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.name.getValue()
                    viewModelTitleGetValue1 = viewModelTitle.getValue();
                }
        }
        // 0x38 covers invalidateAll, a new model and the getSelected LiveData, which is held in
        // slot 3.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelEnabled = viewModel.getSelected();
                }
                updateLiveDataRegistration(3, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.selected.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }
        }
        // Both callbacks are fixed for the binding's lifetime, so they are attached only on the
        // invalidateAll pass.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewClickBinder.setOnClick(this.button, mCallback6);
            ViewClickBinder.setOnClick(this.mboundView0, mCallback5);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // safeUnbox turns a null Boolean, from a missing model or an unset LiveData, into
            // false, so the button is then disabled.
            this.button.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue));
        }
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelDescriptionViewResourcesGetStringViewModelPriceGetValueViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the button and source 1 is the row; both call toggleSelected, so a tap
        // anywhere on the row has the same effect as the button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once into a local, so the null check and toggleSelected use
                // the same object; a tap with no model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSelected();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.selected
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
