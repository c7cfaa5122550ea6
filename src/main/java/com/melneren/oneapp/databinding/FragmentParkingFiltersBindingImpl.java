/*
 * Binds the parking filter screen. The enabled flag drives the apply button's enabled state, the
 * category adapter goes to the list in slot 1, and one click callback sends apply presses to the
 * view model. Each setter sets one dirty bit (0x1 enabled, 0x2 adapter, 0x4 view model) and
 * invalidateAll sets 0x8. executeBindings clears the bits under the lock and runs only the steps
 * whose mask matches.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class FragmentParkingFiltersBindingImpl extends FragmentParkingFiltersBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        // Only the app bar and toolbar are located by id. Slots 0 to 2 hold contentLayout, the
        // list and the apply button.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentParkingFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParkingFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.applyButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (37 == variableId) {
            // Ids 37, 2 and 26 go to the three setters. Any other id returns false.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setCategoryAdapter((com.melneren.oneapp.ui.parkopedia.adapter.FilterCategoryAdapter) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested by executeBindings. The view model is read
            // only in handleClick, when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCategoryAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.FilterCategoryAdapter CategoryAdapter) {
        this.mCategoryAdapter = CategoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean applyButtonEnabled = false;
        java.lang.Boolean enabled = mEnabled;
        com.melneren.oneapp.ui.parkopedia.adapter.FilterCategoryAdapter categoryAdapter = mCategoryAdapter;

        if ((dirtyFlags & 0x9L) != 0) {

                // Example: with mEnabled null or false, safeUnbox gives false and the button is
                // disabled. After setEnabled(true) the flags are 0x1; 0x1 & 0x9 is nonzero, so the
                // button is enabled while the listener and adapter steps are skipped.
                applyButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.applyButton.setEnabled(applyButtonEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Attached only on a full rebind; the callback field is final, so it never needs
                // to be reattached.
                ViewClickBinder.setOnClickListener(this.applyButton, mCallback1);
        }
        // 0xa covers the adapter bit 0x2 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.mboundView1, categoryAdapter);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFilterViewModel viewModel = mViewModel;



        // Whichever source raised the click, applyFilters runs when a view model is set; otherwise
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.applyFilters();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
