/*
 * Keeps one MaterialEditText in two-way sync with a RegisterCommonItem. Each of the item's eight
 * observable fields has its own bit in mDirtyFlags and its own registration slot. Change callbacks
 * and setFilter only set bits and request a rebind. executeBindings later reads the bits, re-reads
 * only the affected fields and pushes them into the view. Text the user types flows back through
 * an inverse listener into the item's value field, which then marks that field dirty. Until an
 * item is supplied through setFilter or setVariable, every view property is bound from defaults.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.braledex.android.auth.ui.BR;

/**
 * Concrete binding for the common register row, holding the root ConstraintLayout and the etName
 * field declared by its superclass.
 */
public class ItemRegisterCommonTypeBindingImpl extends ItemRegisterCommonTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no views located by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etName's text changes, since executeBindings attaches it as the text watcher's
        // change listener, and copies the current text back into filter.value.
        @Override
        public void onChange() {
            // Inverse of filter.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // filter.value
            androidx.databinding.ObservableField<java.lang.String> filterValue = null;
            // filter
            org.braledex.android.auth.ui.page.register.RegisterCommonItem filter = mFilter;
            // filter != null
            boolean filterJavaLangObjectNull = false;



            // If the item or its value field is null, the typed text is dropped rather than stored
            // anywhere.
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterValue = filter.getValue();

                boolean filterValueJavaLangObjectNull = false;



                filterValueJavaLangObjectNull = (filterValue) != (null);
                if (filterValueJavaLangObjectNull) {




                    // Setting the field notifies its registration in slot 3, which sets flag 3, so
                    // the next executeBindings passes this same text back to etName.
                    filterValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemRegisterCommonTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to collect: index 0 is the root ConstraintLayout and index
        // 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRegisterCommonTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable slots, matching ids 0 to 7 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 8
            , (org.braledex.android.auth.ui.component.materialedit.MaterialEditText) bindings[1]
            );
        // Tags on the captured views are cleared once they have been mapped into fields.
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 9 alone is enough because every mask tested
                // in executeBindings includes 0x200, so all view properties and the watcher are
                // re-applied.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the filter variable is recognised. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (BR.filter == variableId) {
            setFilter((org.braledex.android.auth.ui.page.register.RegisterCommonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable org.braledex.android.auth.ui.page.register.RegisterCommonItem Filter) {
        // Replacing the item sets flag 8. That bit is part of every field mask, so all eight
        // fields are re-read and their registrations move to the new item's observables.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // slot 3 is filter.value and slot 6 is filter.digit.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFilterType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFilterHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFilterValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFilterCursor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeFilterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFilterDigit((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFilterCorrect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterError(androidx.databinding.ObservableField<java.lang.String> FilterError, int fieldId) {
        // Only a whole-object notification (BR._all) marks this field dirty. Any other fieldId is
        // ignored and reported as unhandled. The other seven handlers follow the same pattern,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterType(androidx.databinding.ObservableInt FilterType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterHint(androidx.databinding.ObservableField<java.lang.String> FilterHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterValue(androidx.databinding.ObservableField<java.lang.String> FilterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCursor(androidx.databinding.ObservableInt FilterCursor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVisible(androidx.databinding.ObservableBoolean FilterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterDigit(androidx.databinding.ObservableInt FilterDigit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCorrect(androidx.databinding.ObservableBoolean FilterCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filterTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> filterHint = null;
        androidx.databinding.ObservableField<java.lang.String> filterValue = null;
        org.braledex.android.auth.ui.page.register.RegisterCommonItem filter = mFilter;
        java.lang.String filterHintGet = null;
        int filterDigitGet = 0;
        androidx.databinding.ObservableBoolean filterVisible = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFilterErrorGet = null;
        androidx.databinding.ObservableInt filterDigit = null;
        androidx.databinding.ObservableField<java.lang.String> filterError = null;
        androidx.databinding.ObservableInt filterCursor = null;
        int filterCursorGet = 0;
        androidx.databinding.ObservableInt filterType = null;
        androidx.databinding.ObservableBoolean filterCorrect = null;
        java.lang.String filterValueGet = null;
        boolean filterVisibleGet = false;
        boolean filterCorrectGet = false;

        // 0x3ff covers bits 0 to 9; when none is set, no field is read and all locals keep their
        // defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines one field's bit with 0x100 and 0x200. For example, 0x301 re-reads
            // error when the error changed, when the item was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (filter != null) {
                        // read filter.error
                        filterError = filter.getError();
                    }
                    // This runs even when filterError is null, so switching to a null item
                    // releases the listener on the previous observable.
                    updateRegistration(0, filterError);


                    if (filterError != null) {
                        // read filter.error.get()
                        androidxDatabindingViewDataBindingSafeUnboxFilterErrorGet = filterError.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (filter != null) {
                        // read filter.type
                        filterType = filter.getType();
                    }
                    updateRegistration(1, filterType);


                    if (filterType != null) {
                        // read filter.type.get()
                        filterTypeGet = filterType.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (filter != null) {
                        // read filter.hint
                        filterHint = filter.getHint();
                    }
                    updateRegistration(2, filterHint);


                    if (filterHint != null) {
                        // read filter.hint.get()
                        filterHintGet = filterHint.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (filter != null) {
                        // read filter.value
                        filterValue = filter.getValue();
                    }
                    updateRegistration(3, filterValue);


                    if (filterValue != null) {
                        // read filter.value.get()
                        filterValueGet = filterValue.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (filter != null) {
                        // read filter.cursor
                        filterCursor = filter.getCursor();
                    }
                    updateRegistration(4, filterCursor);


                    if (filterCursor != null) {
                        // read filter.cursor.get()
                        filterCursorGet = filterCursor.get();
                    }
            }
            // Visible and correct share one mask (0x3a0 = 0x200 | 0x100 | 0x80 | 0x20) because a
            // single adapter call uses both, so a change to either re-reads both.
            if ((dirtyFlags & 0x3a0L) != 0) {

                    if (filter != null) {
                        // read filter.visible
                        filterVisible = filter.getVisible();
                        // read filter.correct
                        filterCorrect = filter.getCorrect();
                    }
                    updateRegistration(5, filterVisible);
                    updateRegistration(7, filterCorrect);


                    if (filterVisible != null) {
                        // read filter.visible.get()
                        filterVisibleGet = filterVisible.get();
                    }
                    if (filterCorrect != null) {
                        // read filter.correct.get()
                        filterCorrectGet = filterCorrect.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (filter != null) {
                        // read filter.digit
                        filterDigit = filter.getDigit();
                    }
                    updateRegistration(6, filterDigit);


                    if (filterDigit != null) {
                        // read filter.digit.get()
                        filterDigitGet = filterDigit.get();
                    }
            }
        }
        // View updates run only after all reads and use the locals, which stay null, 0 or false
        // when the item or field is null.
        if ((dirtyFlags & 0x301L) != 0) {

            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadEditTextError(this.etName, androidxDatabindingViewDataBindingSafeUnboxFilterErrorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadEditTextFloatingHint(this.etName, filterHintGet);
            // The same hint value is applied both through the floating-hint adapter and as the
            // plain EditText hint.
            this.etName.setHint(filterHintGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etName, filterDigitGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, filterValueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The input type is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {

                this.etName.setInputType(filterTypeGet);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadEdittextCursor(this.etName, (filterCursorGet));
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadEdittextPrimary(this.etName, filterCorrectGet, filterVisibleGet);
        }
        // Only flag 9 gates this, so the watcher is installed on invalidateAll and not
        // re-installed on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.error
        flag 1 (0x2L): filter.type
        flag 2 (0x4L): filter.hint
        flag 3 (0x8L): filter.value
        flag 4 (0x10L): filter.cursor
        flag 5 (0x20L): filter.visible
        flag 6 (0x40L): filter.digit
        flag 7 (0x80L): filter.correct
        flag 8 (0x100L): filter
        flag 9 (0x200L): null
    flag mapping end*/
}
