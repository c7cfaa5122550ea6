/*
 * Binds a SubscriptionListViewModel's UI-state LiveData to the subscription screen. The state's
 * items fill the RecyclerView, and its all-trials-active flag picks the action button's label.
 * setViewModel, LiveData changes and invalidateAll set bits 0x2, 0x1 and 0x4 in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the object lock, re-registers
 * slot 0 on the current uiState LiveData, and updates both views together whenever any bit is set.
 * The vehicle name view and the card are found by id but get no bound values here.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionUIModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.List;

public class FragmentSubscriptionListBindingImpl extends FragmentSubscriptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The vehicle name TextView and the action card are found by id at indices 3 and 4 of the
        // five-slot array. Index 0 is the root, 1 the RecyclerView and 2 the action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vehicle_name, 3);
        sViewsWithIds.put(R.id.cv_action, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentSubscriptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the uiState LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (MaterialCardView) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // root tag
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, so the first pass fills both views even before a model is set,
        // with an empty list and the enable_all_trials label.
        invalidateAll();
    }
    /**
     * Sets the binding variable value
     *
     * @param variableId id of the variable
     * @param variable variable value
     *
     * @return {@code true} if variable is set, {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _isSet = false;
        // 109 is the view model variable id. Other ids return false.
        if (109 == variableId) {
            setViewModel((SubscriptionListViewModel) variable);
            _isSet = true;
        }
        else {
            _isSet = false;
        }
        return _isSet;
    }
    @Override
    public void setViewModel(@Nullable SubscriptionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass calls getUiState on the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * @return is any variable set in Binding
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebinds all views in case there are variable changes
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 checks, so a full invalidation refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Lifecycle callback when callee view call for rebind
     *
     * @return if variable or observable changed, returns {@code true} to request rebind, else {@code false}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListDataChanged((LiveData<SubscriptionUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onListDataChanged(LiveData<SubscriptionUIModel> ViewModelUiState, int fieldId) {
        // LiveData changes are reported with BR._all, which sets bit 0x1 and tells the base class
        // to rebind.
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // viewModel.getUiState().getValue().getItems()
        List viewModelUiStateItems = null;
        // viewModel.getUiState()
        LiveData<SubscriptionUIModel> viewModelUiState = null;
        // viewModel.getUiState().getValue()
        SubscriptionUIModel viewModelUiStateGetValue = null;
        // viewModel.getUiState().getValue().isAllTrialServicesActive()
        boolean viewModelUiStateGetValueAllTrialServicesActive = false;
        // viewModel
        SubscriptionListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        String actionButtonAndroidStringEnableAllTrialsActionButtonAndroidStringAddService = null;

        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUiState = viewModel.getUiState();
            }
            // Passing null when the model is absent drops the previous observer, so a former
            // model's state no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.getUiState().getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }

                // A missing model, LiveData or value leaves items null and the flag false.
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.getUiState().getValue().getItems()
                    viewModelUiStateItems = viewModelUiStateGetValue.getItems();
                    // read viewModel.getUiState().getValue().isAllTrialServicesActive()
                    viewModelUiStateGetValueAllTrialServicesActive = viewModelUiStateGetValue.isAllTrialServicesActive();
                }
                if(viewModelUiStateGetValueAllTrialServicesActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // Example: a state with isAllTrialServicesActive true labels the button with
                // R.string.add_service. False, or no state at all, gives
                // R.string.enable_all_trials.
                if (viewModelUiStateGetValueAllTrialServicesActive) {

                        // read actionButton.getResources().getString(R.string.add_service)
                        actionButtonAndroidStringEnableAllTrialsActionButtonAndroidStringAddService = actionButton.getResources().getString(R.string.add_service);
                }
                else {

                        // read actionButton.getResources().getString(R.string.enable_all_trials)
                        actionButtonAndroidStringEnableAllTrialsActionButtonAndroidStringAddService = actionButton.getResources().getString(R.string.enable_all_trials);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Both views update together on any dirty bit. The null second argument of setItems
            // passes no initial selection for this list.
            TextViewBindingAdapter.setText(this.actionButton, actionButtonAndroidStringEnableAllTrialsActionButtonAndroidStringAddService);
            BindingAdapters.setItems(this.recyclerView, viewModelUiStateItems, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.getUiState().getValue().isAllTrialServicesActive()
        flag 4 (0x10L): viewModel.getUiState().getValue().isAllTrialServicesActive()
    flag mapping end*/
}
