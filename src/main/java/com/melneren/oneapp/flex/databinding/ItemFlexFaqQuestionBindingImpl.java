/*
 * Shows a Faq's question as the text of the question view, which is the root of the layout. setFaq
 * or invalidateAll records a dirty bit under the instance lock and asks for a rebind;
 * executeBindings then copies and clears the bits, reads the question when the Faq is present, and
 * sets it on the view.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlexFaqQuestionBindingImpl extends ItemFlexFaqQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFlexFaqQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root, which is the question view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFlexFaqQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the Faq itself is not observed, so later changes inside it only
        // show after setFaq or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.questionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the question to be rewritten on the next pass through the 0x3
                // mask.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.melneren.oneapp.flex.BindingVariables.faq == variableId) {
            setFaq((com.melneren.oneapp.flex.model.entity.reservation.Faq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable com.melneren.oneapp.flex.model.entity.reservation.Faq Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            // Bit 0x1 marks a new Faq; setting it under the lock keeps it from being lost to the
            // clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melneren.oneapp.flex.BindingVariables.faq);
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
        // Copying and zeroing the flags under the lock lets a setFaq during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // faq
        com.melneren.oneapp.flex.model.entity.reservation.Faq faq = mFaq;
        // faq != null
        boolean faqJavaLangObjectNull = false;
        // faq.question
        java.lang.String faqQuestion = null;

        // Mask 0x3 is either a new Faq (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // read faq != null
                faqJavaLangObjectNull = (faq) != (null);
                // A null Faq leaves the question null, so the view is given null text instead of
                // keeping a previous item's question.
                if (faqJavaLangObjectNull) {

                    // read faq.question
                    faqQuestion = faq.getQuestion();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, faqQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
