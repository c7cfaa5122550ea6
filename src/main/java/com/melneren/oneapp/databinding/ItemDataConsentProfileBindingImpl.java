/*
 * Turns the bound consent and formatter into three strings and writes them into the row's text
 * views in one pass. Each setter stores its value, ORs its bit into mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes and clears the bits and, if any bit in
 * mask 0xb is set, recomputes all three texts from the current fields. The edit flag is stored and
 * announced, but executeBindings never reads it.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a consent row: the consent's name, its status text and its acknowledged date, which needs
 * the date formatter. Flag 0x1 is dataConsent, 0x2 dateFormatter, 0x4 editMode and 0x8 a full
 * rebind.
 */
public class ItemDataConsentProfileBindingImpl extends ItemDataConsentProfileBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemDataConsentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, found by tag because sViewsWithIds is null: index 0 is
        // the root layout and 1 to 3 are the title, status and date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDataConsentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered; the argument order puts slot
        // 3 in the date parameter and slot 1 in the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.itemDataConsentProfileDate.setTag(null);
        this.itemDataConsentProfileStatus.setTag(null);
        this.itemDataConsentProfileTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the row would stay empty until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, and 0x8 lies inside mask 0xb, so the
                // next pass still rewrites every text.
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
        // Any id other than the three below returns false and changes nothing.
        if (com.melneren.oneapp.BR.dataConsentItem == variableId) {
            setDataConsent((com.melneren.oneapp.model.combineddataconsent.CombineDataConsent) variable);
        }
        else if (com.melneren.oneapp.BR.dateUtil == variableId) {
            setDateFormatter((com.melneren.oneapp.util.DateFormatter2) variable);
        }
        else if (com.melneren.oneapp.BR.editing == variableId) {
            // safeUnbox turns a null Boolean into false.
            setEditMode(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataConsent(@Nullable com.melneren.oneapp.model.combineddataconsent.CombineDataConsent DataConsent) {
        // The field is written before the lock is taken; executeBindings uses whatever value is
        // there when it runs.
        this.mDataConsent = DataConsent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melneren.oneapp.BR.dataConsentItem);
        super.requestRebind();
    }

    @Override
    public void setDateFormatter(@Nullable com.melneren.oneapp.util.DateFormatter2 DateFormatter) {
        this.mDateFormatter = DateFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melneren.oneapp.BR.dateUtil);
        super.requestRebind();
    }

    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.melneren.oneapp.BR.editing);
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
            // Reading and clearing together means a setter that runs after this point marks its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.model.combineddataconsent.CombineDataConsent dataConsent = mDataConsent;
        com.melneren.oneapp.util.DateFormatter2 dateFormatter = mDateFormatter;
        java.lang.String dataConsentName = null;
        java.lang.String dataConsentStatusText = null;
        java.lang.String dataConsentUpdatedDate = null;

        // 0xb is 0x1 | 0x2 | 0x8; the edit-mode bit 0x4 is outside it, so a pass started by
        // setEditMode alone writes nothing.
        if ((dirtyFlags & 0xbL) != 0) {
                // With a null consent all three strings stay null, and the views are written with
                // null text.
                if (dataConsent != null) {
                    // read dataConsent.name
                    dataConsentName = dataConsent.getName();
                    // read dataConsent.getStatusText(context)
                    dataConsentStatusText = dataConsent.getStatusText(getRoot().getContext());
                    if (dateFormatter != null) {
                        // read dataConsent.getConsentUpdatedDate(context, dateFormatter)
                        dataConsentUpdatedDate = dataConsent.getConsentUpdatedDate(getRoot().getContext(), dateFormatter);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDataConsentProfileTitle, dataConsentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDataConsentProfileStatus, dataConsentStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDataConsentProfileDate, dataConsentUpdatedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataConsent
        flag 1 (0x2L): dateFormatter
        flag 2 (0x4L): editMode
        flag 3 (0x8L): null
    flag mapping end*/
}
