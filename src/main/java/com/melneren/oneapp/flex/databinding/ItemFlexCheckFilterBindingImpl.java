/*
 * Keeps a checkbox in two-way sync with a CheckBoxFilter: the filter's check observable drives the
 * checked state, its type observable drives the label, and user clicks flow back into check
 * through an inverse listener. Four dirty bits coordinate this: 0x1 when check fires, 0x2 when
 * type fires, 0x4 when a new filter is set, and 0x8 for invalidateAll. executeBindings reads a
 * locked snapshot of those bits, moves its observers onto the filter's current observables, and
 * updates only the view properties whose bits are set.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlexCheckFilterBindingImpl extends ItemFlexCheckFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into
        // checkFilter.check; it does nothing if the filter or its check observable is null.
        @Override
        public void onChange() {
            // Inverse of checkFilter.check.get()
            //         is checkFilter.check.set((Boolean) callbackArg_0)
            boolean callbackArg0 = checkBox.isChecked();
            // localize variables for thread safety
            // checkFilter.check
            androidx.databinding.ObservableBoolean checkFilterCheck = null;
            // checkFilter != null
            boolean checkFilterJavaLangObjectNull = false;
            // checkFilter
            com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter checkFilter = mCheckFilter;
            // checkFilter.check != null
            boolean checkFilterCheckJavaLangObjectNull = false;



            // The filter is read once into a local, so a concurrent setCheckFilter cannot swap it
            // between the null check and the use.
            checkFilterJavaLangObjectNull = (checkFilter) != (null);
            if (checkFilterJavaLangObjectNull) {




                checkFilterCheck = checkFilter.getCheck();

                checkFilterCheckJavaLangObjectNull = (checkFilterCheck) != (null);
                if (checkFilterCheckJavaLangObjectNull) {




                    // Setting the observable reaches onCheckChanged, which marks 0x1, and the next
                    // pass calls setChecked with the value the box already shows.
                    checkFilterCheck.set(((boolean) (callbackArg0)));
                }
            }
        }
    };

    public ItemFlexCheckFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root layout at 0 and the checkbox at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFlexCheckFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches filter.check and slot 1 watches filter.type, matching
        // the indexes used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough, because both masks 0xd and 0xe include it and it alone also
     * reinstalls the checkbox listener.
     */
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
        // Any other variable id returns false and changes nothing.
        if (com.melneren.oneapp.flex.BindingVariables.checkFilter == variableId) {
            setCheckFilter((com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckFilter(@Nullable com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter CheckFilter) {
        this.mCheckFilter = CheckFilter;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new filter rewrites the checked state and
            // the label but not the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.melneren.oneapp.flex.BindingVariables.checkFilter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable's change by the local field slot it was registered under.
        switch (localFieldId) {
            case 0 :
                return onCheckChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckChanged(androidx.databinding.ObservableBoolean CheckFilterCheck, int fieldId) {
        // Only a change reported with the all field id marks the check bit; other ids return
        // false.
        if (fieldId == com.melneren.oneapp.flex.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(androidx.databinding.ObservableField<java.lang.String> CheckFilterType, int fieldId) {
        // Follows the same rule as onCheckChanged, for the type observable and bit 0x2.
        if (fieldId == com.melneren.oneapp.flex.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        // checkFilter.check.get()
        boolean checkFilterCheckGet = false;
        // checkFilter.check
        androidx.databinding.ObservableBoolean checkFilterCheck = null;
        // checkFilter
        com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter checkFilter = mCheckFilter;
        // checkFilter.check != null
        boolean checkFilterCheckJavaLangObjectNull = false;
        // checkFilter.type != null
        boolean checkFilterTypeJavaLangObjectNull = false;
        // checkFilter.type.get()
        java.lang.String checkFilterTypeGet = null;
        // checkFilter.type
        androidx.databinding.ObservableField<java.lang.String> checkFilterType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers a check change, a new filter or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (checkFilter != null) {
                        // read checkFilter.check
                        checkFilterCheck = checkFilter.getCheck();
                    }
                    // Moves the slot-0 observer to the current check observable, or drops it when
                    // that is null, so a replaced filter no longer drives this view.
                    updateRegistration(0, checkFilterCheck);


                    // read checkFilter.check != null
                    checkFilterCheckJavaLangObjectNull = (checkFilterCheck) != (null);
                    if (checkFilterCheckJavaLangObjectNull) {




                        // read checkFilter.check.get()
                        checkFilterCheckGet = checkFilterCheck.get();
                    }
            }
            // Mask 0xe covers a type change, a new filter or invalidateAll; for example, flags of
            // 0x1 skip this block and leave the label untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (checkFilter != null) {
                        // read checkFilter.type
                        checkFilterType = checkFilter.getType();
                    }
                    updateRegistration(1, checkFilterType);


                    // read checkFilter.type != null
                    checkFilterTypeJavaLangObjectNull = (checkFilterType) != (null);
                    if (checkFilterTypeJavaLangObjectNull) {
                        // read checkFilter.type.get()
                        checkFilterTypeGet = checkFilterType.get();
                    }
            }
        }

        // With no filter or no check observable, the false default unchecks the box.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkFilterCheckGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, checkFilterTypeGet);
        }
        // The inverse listener is attached only on invalidateAll, with no extra change listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxcheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
