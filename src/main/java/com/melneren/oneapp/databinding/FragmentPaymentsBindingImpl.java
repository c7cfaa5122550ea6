/*
 * Binds the payments view model to the title, the payment list and the service vehicle list.
 * mDirtyFlags uses 0x1 for the vehicle-data LiveData, 0x2 for the payment-items LiveData, 0x4 for
 * a replaced view model and 0x8 for a full invalidate. Each pass that touches a LiveData registers
 * it again in local slot 0 or 1, so onFieldChange maps later changes back to 0x1 or 0x2.
 * executeBindings takes the bits under the lock and updates each view group whose mask overlaps
 * them: 0xd for the title and vehicles, 0xe for the payment list and 0xc for the vehicle adapter.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;
    /**
     * Overwritten with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container, 1 the title, 2 the service vehicle list and 3 the
        // payment list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.paymentsList.setTag(null);
        this.serviceVehiclesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xd, 0xe, 0xc), so the first pass sets every view.
                mDirtyFlags = 0x8L;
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
        // Other variable ids are refused with false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.payment.select.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.payment.select.PaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in all three masks, since every value below comes through the view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the vehicle data and slot 1 the payment items, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.melneren.oneapp.ui.payment.select.PaymentsViewModel.Data>) object, fieldId);
            case 1 :
                return onChangeListData((androidx.lifecycle.LiveData<java.util.List<com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.melneren.oneapp.ui.payment.select.PaymentsViewModel.Data> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only the 0xd group reacts to 0x1, which is the title and the vehicle
                        // list.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.LiveData<java.util.List<com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem>> ListData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a payment-items change sets 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe
                        // is 2, so only the payment list is rebound.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.payment.select.PaymentsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melneren.oneapp.ui.payment.select.PaymentsViewModel.Data> viewModelData = null;
        com.melneren.oneapp.ui.payment.select.PaymentsViewModel.Data viewModelDataGetValue = null;
        boolean viewModelListDataIsEmpty = false;
        boolean viewModelListDataNotEmpty = false;
        java.util.List viewModelDataGetValueVehicles = null;
        com.melneren.oneapp.ui.payment.service.ServiceVehiclesAdapter viewModelServiceVehiclesAdapter = null;
        java.util.List<com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem> viewModelListDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem>> viewModelListData = null;
        java.lang.String viewModelDataGetValueLabel = null;
        java.lang.String titleTextString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter is read only on a view-model change or a full invalidate, because
            // neither LiveData bit (0x1, 0x2) is in 0xc.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelServiceVehiclesAdapter = viewModel.getServiceVehiclesAdapter();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelData = viewModel.getVehicleData();
                }
                updateLiveDataRegistration(0, viewModelData);
                viewModelDataGetValue = (viewModelData != null) ? viewModelData.getValue() : null;
                // Without data the vehicles and the label stay null, and the null label is still
                // passed as the format argument of the title string.
                if (viewModelDataGetValue != null) {
                    viewModelDataGetValueVehicles = viewModelDataGetValue.getVehicles();
                    viewModelDataGetValueLabel = viewModelDataGetValue.getVehicleNames();
                }
                titleTextString = this.titleText.getResources().getString(R.string.Subscription_payments_for_vehicles, viewModelDataGetValueLabel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelListData = viewModel.getPaymentItems();
                }
                updateLiveDataRegistration(1, viewModelListData);
                viewModelListDataGetValue = (viewModelListData != null) ? viewModelListData.getValue() : null;
                if (viewModelListDataGetValue != null) {
                    // A null list leaves IsEmpty false, so the payment list stays visible; only a
                    // non-null empty list hides it.
                    viewModelListDataIsEmpty = viewModelListDataGetValue.isEmpty();
                }
                viewModelListDataNotEmpty = !viewModelListDataIsEmpty;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
            // The vehicle list gets its items here, while its adapter is set separately under 0xc.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.setItems(this.serviceVehiclesList, viewModelDataGetValueVehicles, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is applied before the items, and both come from the same snapshot of the
            // list.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.paymentsList, viewModelListDataNotEmpty);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.setItems(this.paymentsList, viewModelListDataGetValue, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.serviceVehiclesList, viewModelServiceVehiclesAdapter);
        }
    }
}
