/*
 * Binds the manage paid subscriptions layout to a ManagePaidSubscriptionsViewModel through three
 * LiveData sources. Subscription prices feed the RecyclerView, the selected vehicle's model
 * description is formatted into the description text, and the has-selection flag enables the
 * subscribe button. LiveData changes arrive through onFieldChange, which sets one dirty bit per
 * source. executeBindings then re-reads only the sources whose own bit, the view model bit or the
 * full-rebind bit is set. A click on the subscribe button goes through a ClickCallback into
 * handleClick, which calls continueToPayment on the current view model.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.model.subscription.SubscriptionPrices;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.List;

public class ActivityManagePaidSubscriptionsBindingImpl extends ActivityManagePaidSubscriptionsBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 prices changed, 0x2 vehicle changed, 0x4 enabled flag changed, 0x8 new view model,
     * 0x10 full rebind. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these five views are looked up by id. Slots 0 to 3 hold the root, the subscribe
        // button, the description text and the list, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_shadow, 5);
        sViewsWithIds.put(R.id.paid_services_box_background, 6);
        sViewsWithIds.put(R.id.paid_services_textview, 7);
        sViewsWithIds.put(R.id.paid_services_spacer, 8);
    }

    public ActivityManagePaidSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManagePaidSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching localFieldId values 0, 1 and 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.subscribeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.paidServicesRecyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void handleClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        ManagePaidSubscriptionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.continueToPayment();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subscriptionPrices
        LiveData<List<SubscriptionPrices>> subscriptionPrices = null;
        // vehicleInfo
        LiveData<VehicleInfo> vehicleInfo = null;
        // vehicleInfoGetModelDescription
        java.lang.String vehicleInfoGetModelDescription = null;
        // vehicleInfoGetModelDescriptionDescriptionTextResourcesGetStringRString
        java.lang.String vehicleInfoGetModelDescriptionDescriptionTextResourcesGetStringRString = null;
        // viewModel
        ManagePaidSubscriptionsViewModel viewModel = mViewModel;
        // isEnabled
        LiveData<Boolean> isEnabled = null;
        // isEnabled.getValue()
        Boolean isEnabledGetValue = null;
        // subscriptionPrices.getValue()
        List<SubscriptionPrices> subscriptionPricesGetValue = null;
        // safe unbox isEnabled.getValue()
        boolean isEnabledGetValueJavaLangObjectNull = false;
        // vehicleInfo.getValue()
        VehicleInfo vehicleInfoGetValue = null;

        // 0x1f matches any bit. Each inner mask pairs one source bit with the view model bit 0x8
        // and the full-rebind bit 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 for prices.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionPrices
                        subscriptionPrices = viewModel.getSubscriptionPricesLiveData();
                    }
                    // Re-points observed slot 0 at the current prices LiveData on every pass
                    // through here, so a new view model's LiveData gets observed. With no view
                    // model, the LiveData is null and the list receives a null value.
                    updateLiveDataRegistration(0, subscriptionPrices);


                if (subscriptionPrices != null) {
                    // read subscriptionPrices.getValue()
                    subscriptionPricesGetValue = subscriptionPrices.getValue();
                }

            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVehicle
                        vehicleInfo = viewModel.getSelectedVehicleLiveData();
                    }
                    updateLiveDataRegistration(1, vehicleInfo);


                if (vehicleInfo != null) {
                    // read vehicleInfo.getValue()
                    vehicleInfoGetValue = vehicleInfo.getValue();
                }


                // A missing vehicle LiveData or value leaves the model description null, and the
                // string resource is still formatted with that null argument.
                if (vehicleInfoGetValue != null) {
                    // read vehicleInfo.getValue().getModelDescription()
                    vehicleInfoGetModelDescription = vehicleInfoGetValue.getModelDescription();
                }


                // read @string/Subscription_paid_services_description
                vehicleInfoGetModelDescriptionDescriptionTextResourcesGetStringRString = descriptionText.getResources().getString(R.string.Subscription_paid_services_description, vehicleInfoGetModelDescription);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasSelection()
                        isEnabled = viewModel.getHasSelection();
                    }
                    updateLiveDataRegistration(2, isEnabled);


                // safeUnbox below turns a null value into false, so the button stays disabled
                // until the LiveData holds true.
                if (isEnabled != null) {
                    // read isEnabled.getValue()
                    isEnabledGetValue = isEnabled.getValue();
                }


                    // read safe unbox isEnabled.getValue()
                    isEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            this.subscribeButton.setEnabled(isEnabledGetValueJavaLangObjectNull);
        }
        // The click listener is attached only on a full rebind (0x10), because the callback reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewClickBinder.setClickListener(this.subscribeButton, mCallback1);
        }
        // Example: when the selected vehicle LiveData emits, onVehicleInfoChanged sets 0x2. In the
        // next pass, 0x2 & 0x1c and 0x2 & 0x19 are both 0, while 0x2 & 0x1a is 2, so only this
        // text is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, vehicleInfoGetModelDescriptionDescriptionTextResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The third argument is null in every call here.
            BindingAdapters.setItems(this.paidServicesRecyclerview, subscriptionPricesGetValue, null);
        }
    }

    @Override
    public void setViewModel(@Nullable ManagePaidSubscriptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside all three source masks, so the next pass re-reads and re-registers
            // all three LiveData from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10, replacing pending bits. Because 0x10 is in every mask, the next pass
            // rebinds everything, including the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 is accepted; other ids return false without touching the view
        // model.
        if (109 == variableId) {
            setViewModel((ManagePaidSubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The casts expect slot 0 to
        // hold a MutableLiveData and slots 1 and 2 to hold MediatorLiveData. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onPricesChanged((MutableLiveData<List<SubscriptionPrices>>) object, fieldId);
            case 1 :
                return onVehicleInfoChanged((MediatorLiveData<VehicleInfo>) object, fieldId);
            case 2 :
                return onEnabledChanged((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPricesChanged(MutableLiveData<List<SubscriptionPrices>> PricesLiveData, int fieldId) {
        // Only fieldId 0, the id used when a LiveData value changes, sets bit 0x1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVehicleInfoChanged(MediatorLiveData<VehicleInfo> VehicleInfoLiveData, int fieldId) {
        // Same rule as onPricesChanged, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(MediatorLiveData<Boolean> EnabledLiveData, int fieldId) {
        // Same rule as onPricesChanged, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
