/*
 * Binds a credit-card form to a CreditCardModel in both directions. Each binding pass reads
 * number, name, cvv and the expiration month and year from the model into the fields; two
 * InverseBindingListeners, attached as text watchers, copy typed text from two fields back into
 * the same model object. Dirty bit 0x1 means the model changed and 0x2 means a full invalidation:
 * text refreshes on either, watchers are attached only on the full one. The listeners read
 * mCardDetails when they fire, so replacing the model redirects later edits without re-attaching
 * anything.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.widget.CreditCardView;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class CreditCardBindingImpl extends CreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Writes edits of the expiry field back into the card details
    private InverseBindingListener creditCardExpiryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(creditCardExpiry);
            // Reads the model at the moment of the edit, so the text goes to whichever model is
            // set now; with no model the edit is dropped.
            CreditCardView.CreditCardModel cardDetails = mCardDetails;
            if (cardDetails != null) {
                cardDetails.setCvv(text);
            }
        }
    };
    // Writes edits of the user name field back into the card details
    private InverseBindingListener creditCardUserNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(creditCardUserName);
            // Same pattern: a null model simply drops the edit.
            CreditCardView.CreditCardModel cardDetails = mCardDetails;
            if (cardDetails != null) {
                cardDetails.setName(text);
            }
        }
    };
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        // No views are found by id alone; all eight are located through their binding tags.
        sViewsWithIds = null;
    }
    
    /**
     * The layout has several root views, so views are gathered across all of them, and roots[0]
     * becomes the binding's root.
     */
    public CreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    
    private CreditCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Even slots hold the TextInputLayout containers and odd slots the fields they wrap; for
        // example slot 0 is the user-name container and slot 1 its field.
        super(bindingComponent, roots[0], 0, ((TextInputEditText) bindings[7])
                , ((TextInputLayout) bindings[6])
                , ((TextInputEditText) bindings[5])
                , ((TextInputLayout) bindings[4])
                , ((TextInputEditText) bindings[1])
                , ((TextInputLayout) bindings[0])
                , ((TextInputEditText) bindings[3])
                , ((TextInputLayout) bindings[2])
                );
        this.creditCardExpiry.setTag(null);
        this.creditCardExpiryContainer.setTag(null);
        this.creditCardSecurityCode.setTag(null);
        this.creditCardSecurityCodeContainer.setTag(null);
        this.creditCardUserName.setTag(null);
        this.creditCardUserNameContainer.setTag(null);
        this.creditCardValue.setTag(null);
        this.creditCardValueContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 is the only variable this layout accepts; any other returns false.
        if (12 == variableId) {
            setCardDetails((CreditCardView.CreditCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetails(@Nullable CreditCardView.CreditCardModel CardDetails) {
        this.mCardDetails = CardDetails;
        synchronized(this) {
            // Bit 0x1 forces a text refresh without re-adding the text watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a bit set while this pass runs survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardDetailsCvv = null;
        String cardDetailsCardNumber = null;
        int cardDetailsExpMonth = 0;
        int cardDetailsExpMonthInt0 = 0;
        String cardDetailsName = null;
        // Every value defaults to null or 0, so a null model binds null text and zero expiry
        // values.
        CreditCardView.CreditCardModel cardDetails = mCardDetails;


        if ((dirtyFlags & 0x3L) != 0) {
                Integer cardDetailsExpMonthBoxed = null;
                Integer cardDetailsExpMonthIntBoxed = null;


                if (cardDetails != null) {
                    // read cardDetails.number
                    cardDetailsCardNumber = cardDetails.getNumber();
                    // read cardDetails.expirationYear
                    cardDetailsExpMonthBoxed = cardDetails.getExpirationYear();
                    // read cardDetails.cvv
                    cardDetailsCvv = cardDetails.getCvv();
                    // read cardDetails.expirationMonth
                    cardDetailsExpMonthIntBoxed = cardDetails.getExpirationMonth();
                    // read cardDetails.name
                    cardDetailsName = cardDetails.getName();
                }
                // safeUnbox turns a null Integer into 0, so a model without an expiration month or
                // year binds 0 instead of throwing.
                cardDetailsExpMonth = ViewDataBinding.safeUnbox(cardDetailsExpMonthBoxed);
                cardDetailsExpMonthInt0 = ViewDataBinding.safeUnbox(cardDetailsExpMonthIntBoxed);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.creditCardExpiry, cardDetailsCvv);
            BindingAdapters.bindExpiration(this.creditCardSecurityCode, cardDetailsExpMonthInt0, cardDetailsExpMonth);
            TextViewBindingAdapter.setText(this.creditCardUserName, cardDetailsName);
            TextViewBindingAdapter.setText(this.creditCardValue, cardDetailsCardNumber);
        }
        // Example: setCardDetails leaves flags at 0x1; 0x1 & 0x3 is nonzero so the text refreshes,
        // but 0x1 & 0x2 is 0, so the watchers attached at construction stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.creditCardExpiry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, creditCardExpiryTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.creditCardUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, creditCardUserNameTextAttrChanged);
        }
    }
}
