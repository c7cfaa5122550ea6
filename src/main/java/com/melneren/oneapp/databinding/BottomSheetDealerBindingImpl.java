/*
 * Keeps the dealer bottom sheet's views in step with seven LiveData values from a
 * SelectPreferredDealerViewModel, and sends three clicks back to it. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes just the views whose bits are set. Bits
 * 0x1 to 0x40 stand for the seven observed LiveData slots, 0x80 for the view model itself and
 * 0x100 for a full rebind. Clicks arrive through ClickCallback ids 1 to 3 in handleClick, which
 * forwards them to the current view model.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

/**
 * Binding for the dealer bottom sheet, backed by a {@link SelectPreferredDealerViewModel}.
 */
public class BottomSheetDealerBindingImpl extends BottomSheetDealerBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x100,
     * so the first executeBindings refreshes every view and attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries the id that handleClick switches on: 1 calls the dealer from
     * secondText, 2 opens the website from fourthText, and 3 selects the dealer from
     * confirmButton.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public BottomSheetDealerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven view slots; with no id map given, every bound view
        // is found through its data binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDealerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                );
        // Clearing the tags afterwards removes the binding markers that mapBindings used to find
        // these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending; the check takes the
            // same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier partial bits are replaced; 0x100 alone still
            // passes every mask in executeBindings because each mask includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the generated id of the viewModel variable; any other id leaves the binding
        // untouched and returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel viewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new view model; 0x80 is in every LiveData mask, so all seven values are fetched again
        // and their observers move to the new model's LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // distance unit, 1 phone number, 2 has-website, 3 loading state, 4 proximity miles, 5 full
        // address, 6 dealer name; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeField6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.lifecycle.MutableLiveData<java.lang.String> Field, int fieldId) {
        // Only fieldId 0 sets slot 0's bit 0x1; any other id is ignored and returns false, and the
        // other six handlers follow the same pattern with bits 0x2 to 0x40.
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
    private boolean onChangeField1(androidx.lifecycle.MutableLiveData<java.lang.String> Field, int fieldId) {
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
    private boolean onChangeField2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Field, int fieldId) {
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
    private boolean onChangeField3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Field, int fieldId) {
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
    private boolean onChangeField4(androidx.lifecycle.MutableLiveData<java.lang.Float> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField5(androidx.lifecycle.MutableLiveData<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField6(androidx.lifecycle.MutableLiveData<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every getter in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        SelectPreferredDealerViewModel viewModel = mViewModel;
        String distanceText = null;
        String viewModelPhoneNumberGetValue = null;
        boolean viewModelHasWebsiteValue = false;
        boolean viewModelLoadingStateValue = false;
        String viewModelFullAddressGetValue = null;
        String viewModelDealerNameGetValue = null;

        // 0x1ff covers all nine bits, so this block runs on any change; each inner mask is 0x180
        // (full rebind or new view model) plus the bit of the LiveData it reads. For example, a
        // new phone number sets 0x2; 0x2 & 0x182 is nonzero while every other mask gives zero, so
        // only secondText's text is refreshed.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x191L) != 0) {
                LiveData<String> viewModelDistanceUnit = null;
                LiveData<Float> viewModelProximityMiles = null;
                // With no view model the LiveData stay null, and passing null to
                // updateLiveDataRegistration drops any earlier observer for that slot.
                if (viewModel != null) {
                    viewModelDistanceUnit = viewModel.getDistanceUnit();
                    viewModelProximityMiles = viewModel.getProximityMiles();
                }
                // Both slots are registered here because distanceText depends on both values:
                // 0x191 holds bit 0x1 for slot 0 and 0x10 for slot 4.
                updateLiveDataRegistration(0, viewModelDistanceUnit);
                updateLiveDataRegistration(4, viewModelProximityMiles);
                String viewModelDistanceUnitGetValue = viewModelDistanceUnit != null ? viewModelDistanceUnit.getValue() : null;
                Float viewModelProximityMilesGetValue = viewModelProximityMiles != null ? viewModelProximityMiles.getValue() : null;
                // Null values, as when there is no view model, are passed to the format unchanged.
                distanceText = this.firstText.getResources().getString(R.string.aa_dealer_distance_format, viewModelProximityMilesGetValue, viewModelDistanceUnitGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelHasWebsite = null;
                if (viewModel != null) {
                    viewModelHasWebsite = viewModel.getHasWebsite();
                }
                updateLiveDataRegistration(2, viewModelHasWebsite);
                // safeUnbox turns a null Boolean into false, so a missing has-website value is
                // bound as false.
                viewModelHasWebsiteValue = ViewDataBinding.safeUnbox(viewModelHasWebsite != null ? viewModelHasWebsite.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(3, viewModelLoadingState);
                // A null loading state is likewise bound as false; it drives firstText's
                // visibility, while firstText's text comes from the 0x191 block.
                viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelFullAddress = null;
                if (viewModel != null) {
                    viewModelFullAddress = viewModel.getFullAddress();
                }
                updateLiveDataRegistration(5, viewModelFullAddress);
                if (viewModelFullAddress != null) {
                    viewModelFullAddressGetValue = viewModelFullAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> viewModelDealerName = null;
                if (viewModel != null) {
                    viewModelDealerName = viewModel.getDealerName();
                }
                updateLiveDataRegistration(6, viewModelDealerName);
                if (viewModelDealerName != null) {
                    viewModelDealerNameGetValue = viewModelDealerName.getValue();
                }
            }
        }
        // titleText shows the full address; the dealer name goes to thirdText below.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFullAddressGetValue);
        }
        // 0x100 is only set by invalidateAll(), so the click listeners are attached on a full rebind
        if ((dirtyFlags & 0x100L) != 0) {
            ViewClickBinder.setOnClickListener(this.confirmButton, mCallback3);
            ViewClickBinder.setOnClickListener(this.secondText, mCallback1);
            ViewClickBinder.setOnClickListener(this.fourthText, mCallback2);
        }
        // firstText receives both the distance text and, under 0x188, a visibility binding, so
        // either group of bits can refresh it.
        if ((dirtyFlags & 0x191L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, distanceText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.bindVisible(this.firstText, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelDealerNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.bindVisible(this.fourthText, viewModelHasWebsiteValue);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.callDealer();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.openWebsite();
                }
                break;
            case 3:
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCurrentDealer();
                }
                break;
        }
    }
}
