/*
 * Binds the refund-success screen to a CancellationSuccessRefundViwModel. The view model's state
 * LiveData supplies two string resource ids that are shown in the refund texts, and the confirm
 * button calls submitPaymentUpdate. Setters and the LiveData observer only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock before touching
 * any view.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundViwModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ActivityCancellationSuccessRefundBindingImpl extends ActivityCancellationSuccessRefundBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions, in slots 4 to 7; slots 0 to 3 are the root and the three
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payment_success_scroll_view, 4);
        sViewsWithIds.put(R.id.cancellation_success_logo_img, 5);
        sViewsWithIds.put(R.id.cancellation_success_address, 6);
        sViewsWithIds.put(R.id.confirm_button_layout, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCancellationSuccessRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationSuccessRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed LiveData slot, the state data at localFieldId 0.
        super(bindingComponent, root, 1
            , (com.melneren.oneapp.ui.widget.AddressView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.refundText.setTag(null);
        this.refundDetailText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone causes both the listener attachment and a
                // reread of the state.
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
        // 109 is the viewModel variable id; any other id returns false.
        if (109 == variableId) {
            setViewModel((CancellationSuccessRefundViwModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancellationSuccessRefundViwModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass rereads the state from the new view
            // model and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<CancellationSuccessRefundViwModel.ScreenState>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole LiveData value changed
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<CancellationSuccessRefundViwModel.ScreenState> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 rebinds the texts without reattaching the click listener, which
                    // needs 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CancellationSuccessRefundViwModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submitPaymentUpdate();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock so that changes arriving during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        CancellationSuccessRefundViwModel viewModel = mViewModel;
        // Any of the three bits. For example, a state change gives 0x1 & 0x7 = 0x1, so the texts
        // are rebound.
        long stateDirtyFlags = 0x7L & dirtyFlags;
        // stateData.getDescriptionResId()
        int stateDataDescriptionResId = 0;
        // stateData.getTitleResId()
        int stateDataTitleResId;
        if (stateDirtyFlags != 0L) {
            // stateData
            CancellationSuccessRefundViwModel.ScreenState stateData = null;
            // viewModel.getStateData()
            LiveData<CancellationSuccessRefundViwModel.ScreenState> viewModelStateData;
            if (viewModel != null) {
                viewModelStateData = viewModel.getStateData();
            } else {
                viewModelStateData = null;
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when there is none.
            updateLiveDataRegistration(0, viewModelStateData);
            if (viewModelStateData != null) {
                stateData = viewModelStateData.getValue();
            }
            if (stateData != null) {
                stateDataTitleResId = stateData.getTitleResId();
                stateDataDescriptionResId = stateData.getDescriptionResId();
            } else {
                // With no state, both resource ids stay 0 and are passed to bindTextResourceId as
                // 0.
                stateDataTitleResId = 0;
            }
        } else {
            stateDataTitleResId = 0;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewClickBinder.setOnClickListener(this.confirmButton, mCallback3);
        }
        if (stateDirtyFlags != 0L) {
            // The refund text gets the description id and the detail text gets the title id.
            BindingAdapters.bindTextResourceId(this.refundText, stateDataDescriptionResId);
            BindingAdapters.bindTextResourceId(this.refundDetailText, stateDataTitleResId);
        }
    }
}
