/*
 * Shows one line of text in detailView: the detail ObservableField of the ScanDriverLicenseUI held
 * by FXScanDriverLicenseViewModel. A change to that field sets flag 0x1, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings handles any of them the same way: it re-reads the chain,
 * re-registers slot 0 and sets the text. The other views, including the ScanView, are only located
 * and handed to the base class; nothing here binds them.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.model.entity.registration.ScanDriverLicenseUI;
import com.melneren.oneapp.flex.ui.registration.FXScanDriverLicenseViewModel;

import io.anyline.view.ScanView;

public class FxActivityScanDriverLicenseBindingImpl extends FxActivityScanDriverLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views carry no expression, so they are found by id at slots 2–7. Slot 0 is the
        // root and slot 1 is the tagged detailView.
        sViewsWithIds.put(ViewIds.scanView, 2);
        sViewsWithIds.put(ViewIds.ivClose, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.tvHint, 5);
        sViewsWithIds.put(ViewIds.viewScanStroke, 6);
        sViewsWithIds.put(ViewIds.tvEnter, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills all eight slots. The 1 passed to the base class is the single observable
     * slot, used for the detail field.
     */
    public FxActivityScanDriverLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FxActivityScanDriverLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ScanView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; detailView shows the model text only after it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone is enough, since executeBindings tests every step against
                // 0x7.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FXScanDriverLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FXScanDriverLicenseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks flag 1, so the next pass reads the detail field of the new view model and
            // moves slot 0 onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(ObservableField<String> ObservableField, int fieldId) {
        // Only the all-properties id sent by ObservableField.set marks the bit and requests a
        // rebind.
        if (fieldId == BindingVariables._all) {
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
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanDriverLicenseUI viewModelGetLicenseUi = null;
        ObservableField<String> viewModelGetLicenseUiDetail = null;
        String viewModelGetLicenseUiDetailGet = null;
        // field currentViewModelValue
        final FXScanDriverLicenseViewModel currentViewModelValue = viewModel;
        // 0x7 covers all three flags, so any pending change re-reads the whole chain. A null view
        // model or license UI leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (currentViewModelValue != null) {
                    // read viewModel.getLicenseUi()
                    viewModelGetLicenseUi = currentViewModelValue.getLicenseUi();
                }


                if (viewModelGetLicenseUi != null) {
                    // read viewModel.getLicenseUi().detail
                    viewModelGetLicenseUiDetail = viewModelGetLicenseUi.getDetail();
                }
                // Moves listener slot 0 to the current detail field, or clears it when that is
                // null, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelGetLicenseUiDetail);


                if (viewModelGetLicenseUiDetail != null) {
                    // read viewModel.getLicenseUi().detail.get()
                    viewModelGetLicenseUiDetailGet = viewModelGetLicenseUiDetail.get();
                }
        }
        // Same 0x7 mask, so the text is set on every pass, even when only the view model changed.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.detailView, viewModelGetLicenseUiDetailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLicenseUi().detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
