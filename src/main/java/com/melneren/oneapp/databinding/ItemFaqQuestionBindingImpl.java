/*
 * Writes the bound Faq's question into the row's single text view. setFaq stores the value, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes the bits and
 * rewrites the text when either one is set.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class ItemFaqQuestionBindingImpl extends ItemFaqQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemFaqQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the question view itself, so one slot is enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFaqQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside mask 0x3, so the first pass after construction writes the text even
            // before setFaq is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only accepted id, matching the one announced in setFaq.
        if (23 == variableId) {
            setFaq((com.melneren.oneapp.model.account.helpandfeedback.Faq) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFaq(@Nullable com.melneren.oneapp.model.account.helpandfeedback.Faq faq) {
        this.mFaq = faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.melneren.oneapp.model.account.helpandfeedback.Faq faq = mFaq;
        // Mask 0x3 covers both the Faq bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            String value0 = null;
            // A null Faq leaves value0 null, which clears the question text.
            if (faq != null) {
                value0 = faq.getQuestion();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
