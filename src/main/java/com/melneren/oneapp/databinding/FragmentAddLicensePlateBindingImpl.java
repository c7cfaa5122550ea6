/*
 * Binds the add-license-plate screen, whose only expression is a click listener on the save
 * button. Setting the view model marks dirty bit 0x1 and requests a rebind, but executeBindings
 * tests only bit 0x2, set by invalidateAll, so the listener is attached on full invalidation and a
 * new view model takes effect when the click handler reads it. The included vehicle software
 * header is invalidated, checked and executed together with this binding.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModel;

public class FragmentAddLicensePlateBindingImpl extends FragmentAddLicensePlateBinding implements ClickCallback.ClickHandler {

    /**
     * 13 binding slots: slot 1, the app bar, includes vehicle_software_header as slot 3, and
     * id-only views fill slots 4 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidation; starting at -1L sets every bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, held so its inflation tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final VehicleSoftwareHeaderBinding mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes.setIncludes(1, new String[]{"vehicle_software_header"}, new int[]{3},
            new int[]{R.layout.vehicle_software_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.license_plate_image, 4);
        sViewsWithIds.put(R.id.add_vehicle_license_plate, 5);
        sViewsWithIds.put(R.id.vehicle_plate_text, 6);
        sViewsWithIds.put(R.id.license_plate_nickname_layout, 7);
        sViewsWithIds.put(R.id.license_plate_text, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.license_layout, 10);
        sViewsWithIds.put(R.id.license_plate_no, 11);
        sViewsWithIds.put(R.id.state_dropdown, 12);
    }

    public FragmentAddLicensePlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAddLicensePlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.saveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (VehicleSoftwareHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.appBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the listener binding, the only work executeBindings does for
                // this layout itself.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either this binding or the header has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 110 is accepted; any other id returns false and changes nothing.
        if (110 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModel ViewModel) {
        // Null is allowed; clicks are then ignored until a non-null model is set.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A view model change (0x1) does not pass this test, so the listener is bound only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setOnClick(this.saveButton, mCallback1);
        }
        // Runs the header's pending bindings after this layout.
        executeBindingsOn(mboundView1);

    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Only one callback exists, so sourceId is not checked; the model is read at click time,
        // so the one set last receives the click, and a null model makes the click do nothing.
        com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddLicensePlateClicked();
        }
    }

}
