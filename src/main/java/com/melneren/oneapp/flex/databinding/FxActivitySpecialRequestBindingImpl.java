/*
 * Connects a view model to a special-request form with two-way text. The view model's
 * specialRequestUI supplies a count string, a detail string and an action flag, which are
 * registered as observables 0 to 2. Changes set dirty bits and request a rebind; executeBindings
 * takes the bits, reads the observables again, and updates the counter label, the input's text,
 * and the enabled state of both the input and the submit button. Edits typed into the input flow
 * back through an inverse listener into detail; when that changes the value, the change reports
 * back through onDetailChanged.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;

/**
 * Like the other bindings here, the class keeps its pending work in mDirtyFlags and reads the
 * observables through mViewModel on every pass.
 */
public class FxActivitySpecialRequestBindingImpl extends FxActivitySpecialRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are found by view id; with slots 0 to 3 they make up the 7 entries
        // requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.line, 4);
        sViewsWithIds.put(ViewIds.viewLine2, 5);
        sViewsWithIds.put(ViewIds.viewTopShadow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FxActivitySpecialRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array must exist before the parent constructor can receive the typed views, so
        // this constructor delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FxActivitySpecialRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three registration ids used in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        this.requestInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // mboundView2 is the label that shows the character counter.
        this.mboundView2.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // This runs after all view fields are set, so the full first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value. That one bit lies in every
                // mask and is the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by a change or by invalidateAll has not yet been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.melneren.oneapp.flex.ui.location.FXSpecialRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.flex.ui.location.FXSpecialRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in each per-field mask, so the three observables are read and registered
            // again from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are count, detail and action, in the order registered in executeBindings;
        // returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onActionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> Count, int fieldId) {
        // Only whole-value change events, which carry the all id, set the count bit.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(androidx.databinding.ObservableField<java.lang.String> Detail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionChanged(androidx.databinding.ObservableBoolean Action, int fieldId) {
        // ObservableBoolean changes arrive with the all id, so toggling action sets 0x4.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together so that a change arriving mid-pass is not merged
        // into this snapshot and lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.flex.model.entity.location.SpecialRequestsUI specialRequestUI = null;
        java.lang.String countGet = null;
        java.lang.String detailGet = null;
        com.melneren.oneapp.flex.ui.location.FXSpecialRequestViewModel viewModel = mViewModel;
        java.lang.CharSequence contInverseAdapterTextViewSpecialRequestUIDetailDetailGetSpecialRequestUIDetailInverseBindingAdapterViewModelSpecialRequestUIDetailTextAttrChanged = null;
        androidx.databinding.ObservableField<java.lang.String> detail = null;
        java.lang.String countGet1p = null;
        androidx.databinding.ObservableField<java.lang.String> specialRequestUICount = null;
        java.lang.String countGetp150 = null;
        boolean actionGet = false;
        androidx.databinding.ObservableBoolean action = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With no view model, all reads below stay null: the controls are disabled, the input
            // gets null text, and the counter shows the fallback described next.
            if (viewModel != null) {
                // read viewModel.specialRequestUI
                specialRequestUI = viewModel.getSpecialRequests();
            }


                // The counter is count + "/" + "150". For example, a count of "42" gives "42/150",
                // and a missing count gives "null/150" by Java string concatenation.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (specialRequestUI != null) {
                        // read viewModel.specialRequestUI.count
                        specialRequestUICount = specialRequestUI.getCount();
                    }
                    // Registers the current count observable as id 0; a null argument drops the
                    // earlier listener.
                    updateRegistration(0, specialRequestUICount);

                    if (specialRequestUICount != null) {
                        // read viewModel.specialRequestUI.count.get()
                        countGet = specialRequestUICount.get();
                    }


                    // read viewModel.specialRequestUI.count.get() + "/"
                    countGet1p = countGet + "/";
                    // read viewModel.specialRequestUI.count.get() + "/" + "150"
                    countGetp150 = countGet1p + "150";
                }
                // 0x1a is the detail bit 0x2 plus the view model bit 0x8 and the full-pass bit
                // 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (specialRequestUI != null) {
                        // read viewModel.specialRequestUI.detail
                        detail = specialRequestUI.getDetail();
                    }
                    // The detail observable is registered so that edits written back by the
                    // inverse listener come here again as id 1.
                    updateRegistration(1, detail);

                    if (detail != null) {
                        // read viewModel.specialRequestUI.detail.get()
                        detailGet = detail.get();
                    }
                    contInverseAdapterTextViewSpecialRequestUIDetailDetailGetSpecialRequestUIDetailInverseBindingAdapterViewModelSpecialRequestUIDetailTextAttrChanged = detailGet;
                }
                // 0x1c covers action, the view model and the full pass.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (specialRequestUI != null) {
                        // read viewModel.specialRequestUI.action
                        action = specialRequestUI.getAction();
                    }
                    updateRegistration(2, action);

                    if (action != null) {
                        // read viewModel.specialRequestUI.action.get()
                        actionGet = action.get();
                    }
                }
        }
        // One flag enables or disables both the input and the submit button; it stays false when
        // the view model or action is absent.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.submitButton.setEnabled(actionGet);
            this.requestInput.setEnabled(actionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text adapter skips the write when the view already shows an equal text, so
            // echoing an edit back does not disturb typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestInput, contInverseAdapterTextViewSpecialRequestUIDetailDetailGetSpecialRequestUIDetailInverseBindingAdapterViewModelSpecialRequestUIDetailTextAttrChanged);
        }
        // setViewModel and field changes never set 0x10, so the watcher is attached only on the
        // constructor's pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // the watcher is attached after the initial text so that binding does not write back
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requestInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, specialRequestUIDetailInverseBindingAdapterViewModelSpecialRequestUIDetailTextAttrChanged);
        }
        // 0x19 covers count, the view model and the full pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countGetp150);
        }
    }
    // writes the edited text back into viewModel.specialRequestUI.detail
    private androidx.databinding.InverseBindingListener specialRequestUIDetailInverseBindingAdapterViewModelSpecialRequestUIDetailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs after each text change in requestInput. It follows viewModel to
        // specialRequestUI to detail and stops at the first null, so with no view model the edit
        // stays only in the view.
        @Override
        public void onChange() {
            java.lang.String contInverseAdapterTextViewSpecialRequestUIDetailDetailGetcontInverseAdaptertextTextViewgetText = null;
            com.melneren.oneapp.flex.model.entity.location.SpecialRequestsUI specialRequestUI = null;
            androidx.databinding.ObservableField<java.lang.String> detail = null;
            // The text is read from the view before the view model chain is walked.
            contInverseAdapterTextViewSpecialRequestUIDetailDetailGetcontInverseAdaptertextTextViewgetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requestInput);
            com.melneren.oneapp.flex.ui.location.FXSpecialRequestViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.specialRequestUI
                specialRequestUI = viewModel.getSpecialRequests();
            }
            if (specialRequestUI != null) {
                // read viewModel.specialRequestUI.detail
                detail = specialRequestUI.getDetail();
            }
            if (detail != null) {
                // This write notifies detail's observers only if the value differs, which leads to
                // onDetailChanged setting 0x2 and a later pass writing the same text back.
                detail.set(contInverseAdapterTextViewSpecialRequestUIDetailDetailGetcontInverseAdaptertextTextViewgetText);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.specialRequestUI.count
        flag 1 (0x2L): viewModel.specialRequestUI.detail
        flag 2 (0x4L): viewModel.specialRequestUI.action
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
