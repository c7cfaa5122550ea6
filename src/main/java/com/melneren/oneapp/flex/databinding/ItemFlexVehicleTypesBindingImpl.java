/*
 * Binds a CheckBoxFilter's observable type string to the typeText TextView. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, reads checkBoxFilter.type, re-registers the observer on that field
 * and writes the string into the view. The constructor calls invalidateAll, so the first pass
 * always runs.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.BindingVariables;

public class ItemFlexVehicleTypesBindingImpl extends ItemFlexVehicleTypesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFlexVehicleTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views with no includes and no id lookup: index 0 is the root ConstraintLayout
        // and index 1 is typeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFlexVehicleTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used: slot 0 is the ObservableField returned by
        // checkBoxFilter.getType().
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it, which replaces the all-ones initial
                // value. Because executeBindings tests the mask 0x7, this single bit is enough to
                // force a full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.checkBoxFilter == variableId) {
            // The cast throws ClassCastException if a non-CheckBoxFilter value arrives under this
            // id. Any other id returns false and leaves state untouched.
            setCheckBoxFilter((com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCheckBoxFilter(@Nullable com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter CheckBoxFilter) {
        this.checkBoxFilter = CheckBoxFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.checkBoxFilter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateRegistration(0, type) call in executeBindings. Other
                // slot ids are ignored.
                return onTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTypeChanged(androidx.databinding.ObservableField<java.lang.String> Type, int fieldId) {
        // Only a change reported as _all marks the text dirty. A change reported under any other
        // field id returns false, so no rebind happens.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // binding runs therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> type = null;
        com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter checkBoxFilter = this.checkBoxFilter;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: if checkBoxFilter is null, type stays null, updateRegistration(0, null)
                // drops the old listener, and typeText is set to null.
                if (checkBoxFilter != null) {
                    // read checkBoxFilter.type
                    type = checkBoxFilter.getType();
                }
                // Registration is repeated on every pass, so when a new filter is set the listener
                // moves to that filter's ObservableField.
                updateRegistration(0, type);


                if (type != null) {
                    // read checkBoxFilter.type.get()
                    typeTypeGet = type.get();
                }
        }
        // The test uses the same 0x7 mask, so the text is rewritten whenever any of the three bits
        // was set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTypeGet);
        }
    }
    /**
     * This field initialiser runs before the constructor body, whose invalidateAll then overwrites
     * it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxFilter.type
        flag 1 (0x2L): checkBoxFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
