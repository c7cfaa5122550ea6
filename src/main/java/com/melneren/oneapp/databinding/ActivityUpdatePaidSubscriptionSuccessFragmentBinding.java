/*
 * Declares the abstract binding for the subscription success screen and exposes the back button as
 * its only view field. The image and the two text views passed to the constructor are not stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpdatePaidSubscriptionSuccessFragmentBinding extends ViewDataBinding {

    protected ActivityUpdatePaidSubscriptionSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBackToSubscription, android.widget.ImageView ivSuccess, com.google.android.material.textview.MaterialTextView tvSubtitle, com.google.android.material.textview.MaterialTextView tvTitle) {
        // The local field count passes through to the runtime; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToSubscription = btnBackToSubscription;
    }

    @NonNull
    public final com.google.android.material.button.MaterialButton btnBackToSubscription;
}
