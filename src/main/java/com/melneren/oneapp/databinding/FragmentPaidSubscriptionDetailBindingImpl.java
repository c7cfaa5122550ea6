/*
 * Fills the paid subscription detail views from one SubscriptionV2: the product image, name, term,
 * long description and an auto-renew label. setSubscription sets dirty bit 0x1 and invalidateAll
 * sets 0x2. If either bit is set, executeBindings reads all five values and pushes them to the
 * views in one step. No listeners or observed fields are involved, so onFieldChange always returns
 * false.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

public class FragmentPaidSubscriptionDetailBindingImpl extends FragmentPaidSubscriptionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold views without binding expressions. Slots 0 to 5 are the root and the
        // five bound views, out of the 10 slots mapBindings creates.
        sViewsWithIds.put(R.id.sv_content, 6);
        sViewsWithIds.put(R.id.cv_card, 7);
        sViewsWithIds.put(R.id.cl_footer, 8);
        sViewsWithIds.put(R.id.btn_manage_subscription, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaidSubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaidSubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button in slot 9
        // comes first and productNameText, in slot 2, comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.productImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.autoRenewText.setTag(null);
        this.longDescText.setTag(null);
        this.termText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 it forms the 0x3 mask that
                // executeBindings tests, so every change updates all five views together.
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
        // Only id 81 is accepted. Any other id returns false and leaves the binding untouched.
        if (81 == variableId) {
            setSubscription((com.melneren.oneapp.model.subscriptionV2.SubscriptionV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.melneren.oneapp.model.subscriptionV2.SubscriptionV2 Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
        java.lang.String autoRenewLabel = null;
        boolean autoRenewUnboxed = false;
        java.lang.String subscriptionLongDesc = null;
        java.lang.String subscriptionTerm = null;
        java.lang.String subscriptionImageUrl = null;
        // The field is read once, so every getter below runs on the same object even if
        // setSubscription is called during the pass.
        com.melneren.oneapp.model.subscriptionV2.SubscriptionV2 subscription = mSubscription;
        java.lang.String subscriptionProductName = null;
        java.lang.Boolean subscriptionAutoRenew = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null subscription every string stays null and the label falls back to the
                // off text.
                if (subscription != null) {
                    // read subscription.productLongDesc
                    subscriptionLongDesc = subscription.getProductLongDesc();
                    // read subscription.displayTerm
                    subscriptionTerm = subscription.getDisplayTerm();
                    // read subscription.autoRenew
                    subscriptionAutoRenew = subscription.getAutoRenew();
                    // read subscription.productImageUrl
                    subscriptionImageUrl = subscription.getProductImageUrl();
                    // read subscription.displayProductName
                    subscriptionProductName = subscription.getDisplayProductName();
                }


                // safeUnbox turns a null Boolean into false, so a subscription whose getAutoRenew
                // returns null shows Subscription_Auto_Renew_Off.
                autoRenewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(subscriptionAutoRenew);
            if((dirtyFlags & 0x3L) != 0) {
                if(autoRenewUnboxed) {
                        // These bits go into the local copy only; mDirtyFlags was already cleared
                        // and is not touched here.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // autoRenew ? Subscription_Auto_Renew_On : Subscription_Auto_Renew_Off
                autoRenewLabel = ((autoRenewUnboxed) ? (autoRenewText.getResources().getString(R.string.Subscription_Auto_Renew_On)) : (autoRenewText.getResources().getString(R.string.Subscription_Auto_Renew_Off)));
        }
        // Uses the same 0x3 mask as above, so the values written here are the ones just read.
        // Example: after setSubscription(sub) the flags are 0x1, 0x1 & 0x3 is nonzero, and all
        // five views update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindImageUrl(this.productImage, subscriptionImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoRenewText, autoRenewLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longDescText, subscriptionLongDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termText, subscriptionTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, subscriptionProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
