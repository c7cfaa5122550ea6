/*
 * Binds a scheduled-payment row of five views to a TFSScheduledPaymentViewModel, whose five
 * LiveData values drive the amount text, the title built from the post date, the frequency text,
 * and the icon's background and tint. One dirty-bit mask ties it together. setViewModel,
 * invalidateAll and the onFieldChange helpers set bits under the object lock, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the mask, then refreshes only the
 * views whose bits were set. Each LiveData is registered under a slot index 0 to 4, the same index
 * onFieldChange switches on, so a change in one value reloads only its own views.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ItemTfsScheduledPaymentBindingImpl extends ItemTfsScheduledPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x40 before
     * any pass. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTfsScheduledPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The first 5 is the size of the view array that mapBindings fills from the layout's
        // binding tags; the private constructor then casts each slot by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTfsScheduledPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the local field count: one observer slot for each LiveData, numbered 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root
            , 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags now that each view is held in a field. setRootTag links the root
        // to this binding, and invalidateAll queues the first full pass.
        amountDue.setTag(null);
        frequency.setTag(null);
        icon.setTag(null);
        title.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after any setter or LiveData change, until
            // executeBindings takes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 109 is handled; any other id changes nothing and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 109 :
                setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentViewModel ViewModel) {
        // Bit 0x20 is part of every mask tested in executeBindings. A new or null view model
        // therefore makes all five values be read and registered again; with a null model each
        // slot gets null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask in
                // executeBindings includes it, so each view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are paymentAmount, postDate, backgroundRes, frequency and tintColor, in the
        // order updateLiveDataRegistration uses them; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onDueDateChanged((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 2 :
                return onPrimaryCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onSecondaryCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelPaymentAmount, int fieldId) {
        // LiveData changes arrive with fieldId 0, which marks bit 0x1; any other id returns false
        // and leaves the mask alone.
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
    /**
     * Slot 1 sets bit 0x2, which gates the postDate reload and the title text.
     */
    private boolean onDueDateChanged(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelPostDate, int fieldId) {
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
    /**
     * Slot 2 sets bit 0x4, which executeBindings tests to reload backgroundRes and reset the icon
     * background.
     */
    private boolean onPrimaryCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackgroundRes, int fieldId) {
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
    /**
     * Slot 3 sets bit 0x8, which gates the frequency reload and the frequency text.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrequency, int fieldId) {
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
    /**
     * Slot 4 sets bit 0x10, which gates the tintColor reload and the icon color filter.
     */
    private boolean onSecondaryCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTintColor, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the shared mask in one locked step, so bits set while views are being
        // updated stay for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundRes = null;
        java.lang.Double androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentAmount = null;
        com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentAmountToStringTcoAndroidxDatabindingOb = null;
        int viewModelTintColor = 0;
        java.lang.Integer viewModelBackgroundResValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundRes = 0;
        java.lang.String viewModelFrequency = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelPaymentAmount1 = null;
        java.util.Date androidxDatabindingViewDataBindingSafeUnboxViewModelPostDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFrequency1 = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelPostDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTintColor1 = null;
        java.lang.Integer viewModelTintColorValue = null;
        java.lang.String androidxDatabindingObservableFieldViewModelFrequency = null;
        java.lang.String viewModelPostDateToStringTcoAndroidxDatabindingOb = null;

        // 0x7f covers all seven bits, and each inner mask pairs one value bit with 0x20 and 0x40.
        // Example: an amount change alone leaves 0x1, which passes 0x61 but none of 0x62, 0x64,
        // 0x68 or 0x70, so only amountDue is recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentAmount
                        viewModelPaymentAmount1 = viewModel.getPaymentAmountLive();
                    }
                    // Runs on every pass that reaches it, with a null LiveData when the model is
                    // null, so slot 0 tracks the current model's LiveData.
                    updateLiveDataRegistration(0, viewModelPaymentAmount1);


                    if (viewModelPaymentAmount1 != null) {
                        // read viewModel.paymentAmount.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentAmount = viewModelPaymentAmount1.getValue();
                    }


                    viewModelPaymentAmountToStringTcoAndroidxDatabindingOb = amountDue.getResources().getString(R.string.FinancialServices_amount_due_format, androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentAmount);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postDate
                        viewModelPostDate = viewModel.getPostDate();
                    }
                    updateLiveDataRegistration(1, viewModelPostDate);


                    if (viewModelPostDate != null) {
                        // read viewModel.postDate.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPostDate = viewModelPostDate.getValue();
                    }


                    // The title is a format of the post date; a null model or value still passes
                    // null to the format.
                    viewModelPostDateToStringTcoAndroidxDatabindingOb = title.getResources().getString(R.string.FinancialServices_scheduled_payments_item_title_format_small, androidxDatabindingViewDataBindingSafeUnboxViewModelPostDate);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackgroundRes = viewModel.getBackgroundRes();
                    }
                    updateLiveDataRegistration(2, viewModelBackgroundRes);


                    if (viewModelBackgroundRes != null) {
                        // read viewModel.backgroundRes.getValue()
                        viewModelBackgroundResValue = viewModelBackgroundRes.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, and setBackgroundResource(0) then
                    // removes the icon background.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frequency
                        viewModelFrequency1 = viewModel.getFrequency();
                    }
                    updateLiveDataRegistration(3, viewModelFrequency1);


                    if (viewModelFrequency1 != null) {
                        // read viewModel.frequency.getValue()
                        androidxDatabindingObservableFieldViewModelFrequency = viewModelFrequency1.getValue();
                    }


                    viewModelFrequency = androidxDatabindingObservableFieldViewModelFrequency;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tintColor
                        viewModelTintColor1 = viewModel.getTintColor();
                    }
                    updateLiveDataRegistration(4, viewModelTintColor1);


                    if (viewModelTintColor1 != null) {
                        // read viewModel.tintColor.getValue()
                        viewModelTintColorValue = viewModelTintColor1.getValue();
                    }


                    // A null tint also becomes 0 here, which makes the filter step below skip.
                    viewModelTintColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTintColorValue);
            }
        }
        // Views are written in a second phase, each under the same mask as its computation, so a
        // view is touched only when its input was reloaded.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountDue, viewModelPaymentAmountToStringTcoAndroidxDatabindingOb);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequency, viewModelFrequency);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.icon.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundRes);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The tint is used as a color resource id and resolved against the icon's context. At
            // 0, no color filter call is made.
            if (viewModelTintColor != 0) this.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(this.icon.getContext(), viewModelTintColor));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPostDateToStringTcoAndroidxDatabindingOb);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentAmount
        flag 1 (0x2L): viewModel.postDate
        flag 2 (0x4L): viewModel.backgroundRes
        flag 3 (0x8L): viewModel.frequency
        flag 4 (0x10L): viewModel.tintColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
