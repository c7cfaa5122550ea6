/*
 * Binds one transport option row: the TransportItemViewModel's getDescription LiveData fills the
 * label, and a tap on the row calls onTransportClicked. A LiveData change sets bit 0x1 and
 * setViewModel sets bit 0x2. executeBindings takes and clears the bits and rewrites the label when
 * any of them, or the invalidateAll bit, is set. The constructor ends with invalidateAll, so the
 * first pass reads the label and attaches the click listener.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTransportAdapter;

public class AaItemTransportBindingImpl extends AaItemTransportBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public AaItemTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root at slot 0 and the label at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AaItemTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, id 0, is observed.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 109 is handled; other ids return false.
        if (109 == variableId) {
            setViewModel((BaseScheduleMaintenanceTransportAdapter.TransportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseScheduleMaintenanceTransportAdapter.TransportItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new or null model makes the label be re-read
            // from that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        // Only fieldId 0 marks the label dirty; other ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass sets a new
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGetValue = null;
        BaseScheduleMaintenanceTransportAdapter.TransportItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;

        // 0x7 covers every bit. For example, after setViewModel alone sets 0x2, 0x2 & 0x7 is
        // non-zero, so the label is read again, and with no model it becomes null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelLabel = viewModel.getDescription();
                }
                // Slot 0 is re-pointed to the current LiveData, or to null when there is no model,
                // so later changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.description.getValue()
                    viewModelLabelGetValue = viewModelLabel.getValue();
                }
        }
        // The callback never changes after construction, so it is attached only on the
        // invalidateAll pass.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.setOnClick(this.mboundView0, mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.label, viewModelLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseScheduleMaintenanceTransportAdapter.TransportItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading mViewModel once keeps the null check and onTransportClicked on the same object;
        // a tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTransportClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
