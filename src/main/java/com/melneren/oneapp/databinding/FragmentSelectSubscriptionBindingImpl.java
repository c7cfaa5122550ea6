/*
 * Keeps the subscription-choice views in step with SelectSubscriptionViewModel. Five LiveData
 * values from the model drive the check box state, the button's enabled flag, the package list,
 * the check box and header visibility, and the description wording. setViewModel, invalidateAll
 * and LiveData emissions (arriving through onFieldChange) each set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks match. Ticking the check box writes back to the model through an inverse
 * listener, and the button click reaches handleClick through ClickCallback.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription;
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.model.PlanType;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.List;

/**
 * Serves as the ClickHandler for its own ClickCallback, so a click on the subscribe button arrives
 * in handleClick with source id 1.
 */
public class FragmentSelectSubscriptionBindingImpl extends FragmentSelectSubscriptionBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no bound sub-layouts, so sIncludes is null. The scroll view is the
        // only view looked up by id, and it fills index 6 of the 7-entry array that mapBindings
        // returns.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created with id 1 in the constructor. It is attached to the subscribe button only in a
     * binding pass that has flag 6 set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // Writes the check box state back to viewModel.autoRenewData
    private InverseBindingListener autoRenewCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FragmentSelectSubscriptionBindingImpl.this.autoRenewCheckBox.isChecked();
            SelectSubscriptionViewModel viewModel = FragmentSelectSubscriptionBindingImpl.this.viewModel;
            // With no model, or with a null auto-renew LiveData, the change is dropped. Setting
            // the value makes slot 0 emit, which reruns the 0x61 branch with the value the box
            // already shows.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAutoRenewData = viewModel.getAutoRenew();
                if (viewModelAutoRenewData != null) {
                    viewModelAutoRenewData.setValue(checked);
                }
            }
        }
    };

    public FragmentSelectSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills indices 0 to 6. The private constructor then casts
        // those entries by index, with 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, 0 to 4, that onFieldChange dispatches on. The casts
        // must follow the index order that mapBindings filled.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[5]
            , (MaterialCheckBox) bindings[3]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        // Clears the view tags once each view has been found.
        this.subscribeButton.setTag(null);
        this.autoRenewCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageList.setTag(null);
        this.headerText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets flag 6, so the first executeBindings pass binds every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 6 (0x40) is inside every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so the next pass refreshes
                // everything, listeners included.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings takes and clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the id of the viewModel variable
        if (109 == variableId) {
            setViewModel((SelectSubscriptionViewModel) variable);
        }
        else {
            // Any other variable id returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectSubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 5 (0x20) is inside 0x61 to 0x70 but not 0x40. A new model therefore re-reads
            // and re-registers all five LiveData slots and refreshes their views, without
            // reattaching the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class request a rebind, and an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoRenewData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPlanData((LiveData<PlanType>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabledData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscriptionPackagesData((LiveData<List<SubscriptionPackage>>) object, fieldId);
            case 4 :
                return onChangeViewModelLabelVisibilityData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a LiveData emission. Only then is flag 0 (0x1) set and true returned, and
     * any other fieldId is ignored.
     */
    private boolean onChangeViewModelAutoRenewData(MutableLiveData<Boolean> ViewModelAutoRenewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for flag 1 (0x2), which drives the choice of description wording.
     */
    private boolean onChangeViewModelSelectedPlanData(LiveData<PlanType> ViewModelSelectedPlanData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for flag 2 (0x4), the button's enabled state.
     */
    private boolean onChangeViewModelButtonEnabledData(LiveData<Boolean> ViewModelButtonEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for flag 3 (0x8), the package list.
     */
    private boolean onChangeViewModelSubscriptionPackagesData(LiveData<List<SubscriptionPackage>> ViewModelSubscriptionPackagesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for flag 4 (0x10), the visibility of the check box and header.
     */
    private boolean onChangeViewModelLabelVisibilityData(LiveData<Boolean> ViewModelLabelVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Click on the subscribe button
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // There is only one callback, so sourceId is not checked. With no model set, the click is
        // dropped.
        SelectSubscriptionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onAlertsClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock. A change that lands while
            // this pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the model into a local keeps the whole pass on one model.
        SelectSubscriptionViewModel viewModel = this.viewModel;
        // These defaults remain when the model or a LiveData is missing: false for the booleans
        // and null for the list and strings.
        boolean viewModelAutoRenewDataGetValue = false;
        boolean viewModelIsAutoRenewPlan = false;
        boolean viewModelButtonEnabledDataGetValue = false;
        List<SubscriptionPackage> viewModelSubscriptionPackagesValue = null;
        // Starts at 0, which equals View.VISIBLE, but it is only applied under mask 0x70, where it
        // is always reassigned first.
        int viewModelLabelVisibility = 0;
        String viewModelOneTimePurchaseDescription = null;
        String viewModelSubscriptionDescription = null;
        String viewModelSelectSubscriptionTextView = null;

        // 0x7f covers flags 0 to 6. Flags 7 to 10 are only ORed into the local copy inside this
        // method.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means the auto-renew LiveData emitted, the model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<Boolean> viewModelAutoRenewData = null;
                if (viewModel != null) {
                    // read viewModel.autoRenewData
                    viewModelAutoRenewData = viewModel.getAutoRenew();
                }
                // Points slot 0 at the current LiveData, or clears it when there is no model, so
                // emissions from a replaced model stop reaching onFieldChange. safeUnbox turns a
                // null value into false.
                updateLiveDataRegistration(0, viewModelAutoRenewData);
                // read viewModel.autoRenewData.getValue()
                viewModelAutoRenewDataGetValue = ViewDataBinding.safeUnbox(viewModelAutoRenewData != null ? viewModelAutoRenewData.getValue() : null);
            }
            // 0x62 means the plan LiveData emitted, the model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<PlanType> viewModelSelectedPlanData = null;
                if (viewModel != null) {
                    // read viewModel.selectedPlanData
                    viewModelSelectedPlanData = viewModel.getPlanType();
                }
                updateLiveDataRegistration(1, viewModelSelectedPlanData);
                // read viewModel.selectedPlanData.getValue() == PlanType.AUTO_RENEW
                viewModelIsAutoRenewPlan = (viewModelSelectedPlanData != null ? viewModelSelectedPlanData.getValue() : null) == PlanType.AUTO_RENEW;
                // A null plan is not equal to AUTO_RENEW, so it counts as a one-time purchase.
                // Flag 10 (0x400) picks the subscription wording and flag 9 (0x200) picks the
                // one-time wording, and exactly one of them is set in each pass through this
                // branch.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsAutoRenewPlan) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x64 covers the button LiveData, the model, or a full invalidation. A null value
            // unboxes to false, which leaves the button disabled.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> viewModelButtonEnabledData = null;
                if (viewModel != null) {
                    // read viewModel.buttonEnabledData
                    viewModelButtonEnabledData = viewModel.isPackageSelected();
                }
                updateLiveDataRegistration(2, viewModelButtonEnabledData);
                // read viewModel.buttonEnabledData.getValue()
                viewModelButtonEnabledDataGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnabledData != null ? viewModelButtonEnabledData.getValue() : null);
            }
            // 0x68 covers the package LiveData, the model, or a full invalidation. The value, null
            // included, is passed on unchanged.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<List<SubscriptionPackage>> viewModelSubscriptionPackagesData = null;
                if (viewModel != null) {
                    // read viewModel.subscriptionPackagesData
                    viewModelSubscriptionPackagesData = viewModel.getPackages();
                }
                updateLiveDataRegistration(3, viewModelSubscriptionPackagesData);
                if (viewModelSubscriptionPackagesData != null) {
                    // read viewModel.subscriptionPackagesData.getValue()
                    viewModelSubscriptionPackagesValue = viewModelSubscriptionPackagesData.getValue();
                }
            }
            // 0x70 covers the visibility LiveData, the model, or a full invalidation. True maps to
            // View.VISIBLE, while false or null maps to View.GONE for both the check box and the
            // header.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelLabelVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.labelVisibilityData
                    viewModelLabelVisibilityData = viewModel.isCY17Plus();
                }
                updateLiveDataRegistration(4, viewModelLabelVisibilityData);
                // read viewModel.labelVisibilityData.getValue().booleanValue()
                boolean viewModelLabelVisible = ViewDataBinding.safeUnbox(viewModelLabelVisibilityData != null ? viewModelLabelVisibilityData.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelLabelVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.labelVisibilityData.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelLabelVisibility = viewModelLabelVisible ? View.VISIBLE : View.GONE;
            }
        }
        // 0x600 can only be set by the plan branch above, so the wording is rebuilt exactly when
        // 0x62 matched. If the model, its args or the subscription is missing, the product name
        // stays null and is passed to getString as a format argument.
        if ((dirtyFlags & 0x600L) != 0) {
                SelectSubscriptionFragmentArgs viewModelArgs = null;
                AvailableSubscription viewModelArgsSubscription = null;
                String viewModelArgsSubscriptionDisplayProductName = null;
                if (viewModel != null) {
                    // read viewModel.args
                    viewModelArgs = viewModel.getArgs();
                }
                if (viewModelArgs != null) {
                    // read viewModel.args.subscription
                    viewModelArgsSubscription = viewModelArgs.getSubscription();
                }
                if (viewModelArgsSubscription != null) {
                    // read viewModel.args.subscription.displayProductName
                    viewModelArgsSubscriptionDisplayProductName = viewModelArgsSubscription.getDisplayProductName();
                }

                // Only the chosen wording is formatted. For example, an AUTO_RENEW plan sets
                // 0x400, so select_subscription_for_service is built and the one-time string stays
                // null.
                if((dirtyFlags & 0x200L) != 0) {
                        viewModelOneTimePurchaseDescription = descriptionText.getResources().getString(R.string.one_time_purchase_for_service, viewModelArgsSubscriptionDisplayProductName);
                }
                if((dirtyFlags & 0x400L) != 0) {
                        viewModelSubscriptionDescription = descriptionText.getResources().getString(R.string.select_subscription_for_service, viewModelArgsSubscriptionDisplayProductName);
                }
        }
        // Takes whichever string was just built, because the other one is null in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
                // auto renew plan ? select_subscription_for_service : one_time_purchase_for_service
                viewModelSelectSubscriptionTextView = viewModelIsAutoRenewPlan ? viewModelSubscriptionDescription : viewModelOneTimePurchaseDescription;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.subscribeButton.setEnabled(viewModelButtonEnabledDataGetValue);
        }
        // Flag 6 is set only by invalidateAll, so both listeners are attached on a full
        // invalidation and not on each data change. The null argument means no plain
        // checked-change listener is added.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewClickBinder.setOnClickListener(this.subscribeButton, mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.autoRenewCheckBox, null, autoRenewCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The adapter only calls setChecked when the state differs. As a result, the value
            // written back by the inverse listener does not bounce back into the box.
            CompoundButtonBindingAdapter.setChecked(this.autoRenewCheckBox, viewModelAutoRenewDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.autoRenewCheckBox.setVisibility(viewModelLabelVisibility);
            this.headerText.setVisibility(viewModelLabelVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hands the list, possibly null, to the shared setItems adapter.
            BindingAdapters.setItems(this.packageList, viewModelSubscriptionPackagesValue, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelSelectSubscriptionTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoRenewData
        flag 1 (0x2L): viewModel.selectedPlanData
        flag 2 (0x4L): viewModel.buttonEnabledData
        flag 3 (0x8L): viewModel.subscriptionPackagesData
        flag 4 (0x10L): viewModel.labelVisibilityData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): labels hidden (View.GONE)
        flag 8 (0x100L): labels shown (View.VISIBLE)
        flag 9 (0x200L): @string/one_time_purchase_for_service
        flag 10 (0x400L): @string/select_subscription_for_service
    flag mapping end*/
}
