/*
 * Binds the service agreement screen. The constructor maps a five-slot view array, creates one
 * click callback and calls invalidateAll, whose bit 0x2 makes executeBindings attach that callback
 * to the agreement button. Nothing is observed, and the model is read only when the button is
 * clicked. handleClick then passes the Base64 string of the model's current PDF LiveData value
 * back to the same model through setBase64Data.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivityViewModel;

import elbenex.commonlib.custompdfview.PDFView;

public class ActivitySubscriptionServiceAgreementBindingImpl extends ActivitySubscriptionServiceAgreementBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the agreement button, whose tag the constructor clears;
        // slots 2 to 4 are found by id, which gives the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.ssa_settings_appbar, 2);
        sViewsWithIds.put(R.id.ssa_tool_bar, 3);
        sViewsWithIds.put(R.id.pdfWebView, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivitySubscriptionServiceAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionServiceAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (PDFView) bindings[4]
            , (AppBarLayout) bindings[2]
            , (Toolbar) bindings[3]
            );
        this.agreementButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one executeBindings tests, so the
                // listener is attached at construction and on later invalidateAll calls.
                mDirtyFlags = 0x2L;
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
        // Id 109 goes to setViewModel; any other id returns false.
        if (109 == variableId) {
            setViewModel((SubscriptionServiceAgreementActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionServiceAgreementActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the new model, but handleClick reads mViewModel at click time, so the
            // button needs no rebinding to reach it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags cleared under the lock, so a later invalidation
            // is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setClickListener(this.agreementButton, mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SubscriptionServiceAgreementActivityViewModel viewModel = mViewModel;

        // If the model, the LiveData or its value is missing at any step, the click does nothing.
        if (viewModel != null) {


            LiveData<?> viewModelPdfData = viewModel.getPdfData();

            if (viewModelPdfData != null) {


                SubscriptionServiceAgreementActivityViewModel.GetPDfBase64String viewModelPdfDataGetValue = (SubscriptionServiceAgreementActivityViewModel.GetPDfBase64String) viewModelPdfData.getValue();

                if (viewModelPdfDataGetValue != null) {

                    viewModel.setBase64Data(viewModelPdfDataGetValue.getBase64String());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
