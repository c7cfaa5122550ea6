/*
 * Binds the cancel-subscription screen's views to a CancelSubscriptionViewModel through three
 * LiveData values: the selected cancellation reason, the list of reason options, and a view state
 * with title, description, totals and end date. Observer callbacks and setters only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the view groups whose bits are set. The reason spinner is two-way: its
 * selection flows back into the selected-reason LiveData through an inverse listener, and a click
 * on the cancel button goes to the view model. With no view model set, every read falls back to
 * null or false.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionViewModel;
import com.melneren.oneapp.util.dataBinding.BindableSpinnerAdapter;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.List;

public class ActivityCancelSubscriptionBindingImpl extends ActivityCancelSubscriptionBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 17 to 21 of the bindings
     * array; slots 0 to 16 hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.ns_view, 19);
        sViewsWithIds.put(R.id.cancellation_reason_textview, 20);
        sViewsWithIds.put(R.id.cancellation_reason_separator, 21);
    }
    // listeners
    private InverseBindingListener subscriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedReason()
            BindableSpinnerAdapter.SpinnerItem callbackArg_0 = BindableSpinnerAdapter.getSelectedSpinnerItem(reasonSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CancelSubscriptionViewModel viewModel = mViewModel;
            // viewModel.getSelectedReason()
            androidx.lifecycle.MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedReason = null;
            // viewModel.getSelectedReason() != null
            boolean viewModelSelectedReasonJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedReason = viewModel.getSelectedReason();

                viewModelSelectedReasonJavaLangObjectNull = (viewModelSelectedReason) != (null);
                if (viewModelSelectedReasonJavaLangObjectNull) {

                    viewModelSelectedReason.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * One listener, built in the constructor with source id 1; its clicks arrive in handleClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityCancelSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 22 covers binding slots 0 to 21, the highest being the separator's slot
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCancelSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange. The views follow the parameter order of the base constructor, not their
        // slot order.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.cancelButton.setTag(null);
        this.reasonLabelTextview.setTag(null);
        this.reasonSpinner.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.disclaimerText.setTag(null);
        this.subscriptionDivider5.setTag(null);
        this.refundLabelTextview.setTag(null);
        this.subscriptionRefundTv.setTag(null);
        this.subscriptionDescriptionText.setTag(null);
        this.titleTv.setTag(null);
        this.subscriptionDivider2.setTag(null);
        this.subtotalLabelTextview.setTag(null);
        this.subtotalValueTextview.setTag(null);
        this.subscriptionDivider3.setTag(null);
        this.taxLabelTextview.setTag(null);
        this.subscriptionTaxTv.setTag(null);
        this.subscriptionSummaryTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ClickCallback(this, 1);
        // Schedules the first pass with only bit 0x10, which both view-group masks in
        // executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is inside every mask executeBindings
                // tests, so any narrower pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the id for the viewModel variable. Any other id is left alone and reported as
        // false, meaning not accepted.
        if (109 == variableId) {
            setViewModel((CancelSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both the spinner mask 0x1b and the state mask 0x1c, so a new view model
            // makes the next pass reread all three LiveData and move their observers to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selected reason, 1
        // reason options, 2 view state. A true result asks for a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onSelectionChanged((androidx.lifecycle.MutableLiveData<BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
            case 1 :
                return onItemListChanged((androidx.lifecycle.MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
            case 2 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<CancelSubscriptionViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole LiveData value changed
    private boolean onSelectionChanged(androidx.lifecycle.MutableLiveData<BindableSpinnerAdapter.SpinnerItem> SelectedReason, int fieldId) {
        // Other field ids leave the flags untouched and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemListChanged(androidx.lifecycle.MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 triggers only the spinner update, since 0x1b includes it and 0x1c
                    // does not.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<CancelSubscriptionViewModel.ViewState> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 triggers only the state-driven views, because the spinner mask 0x1b
                    // leaves it out.
                    mDirtyFlags |= 0x4L;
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
        CancelSubscriptionViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.postNavigationEvent();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock so that changes arriving during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        CancelSubscriptionViewModel viewModel = mViewModel;
        // !(state.isTotalVisible())
        boolean stateIsTotalHidden = false;
        // disclaimerText.getResources().getString(R.string.Subscription_Cancellation_Disclaimer, endDate)
        String disclaimer = null;
        // viewModel.getReasonOptions().getValue()
        List<BindableSpinnerAdapter.SpinnerItem> reasonOptions;
        // state.subtotal
        String stateSubtotal;
        // state.title
        String stateTitle;
        // viewModel.getSelectedReason().getValue()
        BindableSpinnerAdapter.SpinnerItem selectedReason;
        // state.refund
        String stateRefund;
        // state.isTotalVisible()
        boolean stateIsTotalVisible;
        // state.tax
        String stateTax;
        // state.description
        String stateDescription;
        // 0x1f covers all five bits; with none set, every local keeps its default and neither
        // update block below runs.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so the spinner data is reread on full invalidation,
            // a new view model, or a change to either spinner LiveData.
            if ((dirtyFlags & 0x1bL) != 0L) {
                LiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedReason;
                LiveData<List<BindableSpinnerAdapter.SpinnerItem>> viewModelReasonOptions;
                if (viewModel != null) {
                    // read viewModel.getSelectedReason()
                    viewModelSelectedReason = viewModel.getSelectedReason();
                    // read viewModel.getReasonOptions()
                    viewModelReasonOptions = viewModel.getReasonOptions();
                } else {
                    viewModelSelectedReason = null;
                    viewModelReasonOptions = null;
                }
                // Registering slots 0 and 1 with the current LiveData replaces whatever each slot
                // observed before; a null registration drops the observation.
                updateLiveDataRegistration(0, viewModelSelectedReason);
                updateLiveDataRegistration(1, viewModelReasonOptions);
                if (viewModelSelectedReason != null) {
                    selectedReason = viewModelSelectedReason.getValue();
                } else {
                    selectedReason = null;
                }
                reasonOptions = viewModelReasonOptions != null ? viewModelReasonOptions.getValue() : null;
            } else {
                // Reached for example on a state-only change: flags 0x4 give 0x1b & 0x4 = 0, so
                // these nulls are never pushed because the spinner update below is skipped under
                // the same test.
                selectedReason = null;
                reasonOptions = null;
            }
            // 0x1c is 0x10 | 0x8 | 0x4, so the view state is reread on full invalidation, a new
            // view model, or a view-state change.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<CancelSubscriptionViewModel.ViewState> viewModelViewState;
                if (viewModel != null) {
                    // read viewModel.getViewState()
                    viewModelViewState = viewModel.getViewState();
                } else {
                    viewModelViewState = null;
                }
                updateLiveDataRegistration(2, viewModelViewState);
                CancelSubscriptionViewModel.ViewState state;
                if (viewModelViewState != null) {
                    state = viewModelViewState.getValue();
                } else {
                    state = null;
                }
                // state.endDate
                String stateEndDate = null;
                if (state != null) {
                    stateTitle = state.getTitle();
                    stateSubtotal = state.getSubtotal();
                    stateRefund = state.getRefund();
                    stateIsTotalVisible = state.isTotalVisible();
                    stateTax = state.getTax();
                    stateDescription = state.getDescription();
                    stateEndDate = state.getEndDate();
                } else {
                    stateIsTotalVisible = false;
                    stateTitle = null;
                    stateSubtotal = null;
                    stateRefund = null;
                    stateTax = null;
                    stateDescription = null;
                }
                // The reason label uses this inverse, so it shows exactly when the totals block is
                // hidden.
                stateIsTotalHidden = !stateIsTotalVisible;
                disclaimer = disclaimerText.getResources().getString(R.string.Subscription_Cancellation_Disclaimer, stateEndDate);
            } else {
                // These defaults are not bound, because the state views below are updated under
                // the same 0x1c test that just failed.
                stateIsTotalVisible = false;
                stateRefund = null;
                stateDescription = null;
                stateTitle = null;
                stateTax = null;
                stateSubtotal = null;
            }
        } else {
            stateIsTotalVisible = false;
            stateRefund = null;
            stateDescription = null;
            stateTitle = null;
            stateTax = null;
            reasonOptions = null;
            stateSubtotal = null;
            selectedReason = null;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attached only on full invalidation, since the listener object does not change and
            // handleClick reads mViewModel at click time; a new view model needs no reattachment.
            ViewClickBinder.setOnClickListener(this.cancelButton, mCallback28);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Summary title, subtotal, tax, refund, their dividers and the disclaimer all share
            // isTotalVisible, while the reason label takes the opposite value.
            BindingAdapters.bindVisible(this.reasonLabelTextview, stateIsTotalHidden);
            BindingAdapters.bindVisible(this.disclaimerText, stateIsTotalVisible);
            TextViewBindingAdapter.setText(this.disclaimerText, disclaimer);
            BindingAdapters.bindVisible(this.subscriptionDivider5, stateIsTotalVisible);
            BindingAdapters.bindVisible(this.refundLabelTextview, stateIsTotalVisible);
            BindingAdapters.bindVisible(this.subscriptionRefundTv, stateIsTotalVisible);
            TextViewBindingAdapter.setText(this.subscriptionRefundTv, stateRefund);
            TextViewBindingAdapter.setText(this.subscriptionDescriptionText, stateDescription);
            TextViewBindingAdapter.setText(this.titleTv, stateTitle);
            BindingAdapters.bindVisible(this.subscriptionDivider2, stateIsTotalVisible);
            BindingAdapters.bindVisible(this.subtotalLabelTextview, stateIsTotalVisible);
            BindingAdapters.bindVisible(this.subtotalValueTextview, stateIsTotalVisible);
            TextViewBindingAdapter.setText(this.subtotalValueTextview, stateSubtotal);
            BindingAdapters.bindVisible(this.subscriptionDivider3, stateIsTotalVisible);
            BindingAdapters.bindVisible(this.taxLabelTextview, stateIsTotalVisible);
            BindingAdapters.bindVisible(this.subscriptionTaxTv, stateIsTotalVisible);
            TextViewBindingAdapter.setText(this.subscriptionTaxTv, stateTax);
            BindingAdapters.bindVisible(this.subscriptionSummaryTitle, stateIsTotalVisible);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Items, current selection and subscriptionListener go together so the adapter can
            // fill the list, select the item and report user choices back.
            BindableSpinnerAdapter.setSpinnerItems(this.reasonSpinner, reasonOptions, selectedReason, subscriptionListener);
        }
    }
}
