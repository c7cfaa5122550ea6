/*
 * Binds the license-plate management screen. It places the views found by mapBindings into the
 * base binding and forwards lifecycle, invalidation and pending work to the included
 * vehicle_software_header binding. On each rebind it sets the RecyclerView adapter and the click
 * listener of constraintLayout. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings then takes the flags under the lock and applies only the parts whose bits are
 * set. A click on constraintLayout comes back through handleClick, which calls onDoneClicked on
 * the current view model.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.parkopedia.adapter.ManageLicensePlateAdapter;

public class FragmentManageLicensePlateBindingImpl extends FragmentManageLicensePlateBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the header layout is included inside the view at slot 1 and
        // its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_software_header"},
            new int[] {4},
            new int[] {com.melneren.oneapp.R.layout.vehicle_software_header});
        // Views that have an id but no expression get fixed slots 5 to 8, so mapBindings can put
        // them in the bindings array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melneren.oneapp.R.id.select_your_license_plate, 5);
        sViewsWithIds.put(com.melneren.oneapp.R.id.divider, 6);
        sViewsWithIds.put(com.melneren.oneapp.R.id.add_new_card, 7);
        sViewsWithIds.put(com.melneren.oneapp.R.id.add_new_card_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentManageLicensePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 9 entries, indexed as
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentManageLicensePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no LiveData or observable fields,
        // which is why onFieldChange always returns false. Slot 3 is constraintLayout, slot 2 the
        // RecyclerView and slot 1 the AppBarLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding) bindings[4];
        // Registers the header binding as a child, so its bindings run together with this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Marks the whole layout dirty, so the first executeBindings attaches the listener and
        // sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 is the whole-layout bit, and every test in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header may still have work pending even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 43: adapter, 110: viewModel
        boolean variableSet = true;
        // An unmatched id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout.
        if (43 == variableId) {
            setAdapter((ManageLicensePlateAdapter) variable);
        }
        else if (110 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.ManageLicensePlateAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Example: with flags at 0, setAdapter sets 0x1. executeBindings then finds 0x1 & 0x5
            // nonzero and rebinds the adapter, but skips the listener because 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No expression reads the view model during binding, so this bit alone updates no
            // view; the model is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the header's LiveData observations follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the check below and the call use the same adapter.
        com.melneren.oneapp.ui.parkopedia.adapter.ManageLicensePlateAdapter adapter = this.adapter;
        if ((dirtyFlags & 0x4L) != 0) {

            instrumentation.view.click.listener.ViewClickBinder.setOnClick(this.constraintLayout, (android.view.View.OnClickListener) mCallback1);
        }
        // 0x5 is the adapter bit 0x1 plus the whole-layout bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                    com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        // Runs the included header's pending bindings after this layout's own.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateViewModel viewModel = this.viewModel;



        // A tap that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDoneClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
