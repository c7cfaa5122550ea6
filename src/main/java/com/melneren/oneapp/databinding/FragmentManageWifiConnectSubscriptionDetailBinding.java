/*
 * Declares the views of the Wi-Fi connect subscription detail screen that callers can reach, and
 * inflates fragment_manage_wifi_connect_subscription_detail through inflate. No @Bindable variable
 * is declared, so callers fill these views directly.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.melneren.oneapp.R;

public abstract class FragmentManageWifiConnectSubscriptionDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView manageAccountInfoText;
    @NonNull
    public final MaterialTextView nameText;

    protected FragmentManageWifiConnectSubscriptionDetailBinding(Object _bindingComponent,
            View _root, int _localFieldCount, MaterialButton actionButton,
            MaterialCardView cvCard, ImageView ivImage, ScrollView svContent,
            MaterialTextView descriptionText, MaterialTextView manageAccountInfoText,
            MaterialTextView nameText) {
        // cvCard and svContent are accepted but not stored, so only five views can be reached
        // through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        // The ivImage argument is exposed under the name imageView.
        this.imageView = ivImage;
        this.descriptionText = descriptionText;
        this.manageAccountInfoText = manageAccountInfoText;
        this.nameText = nameText;
    }

    @NonNull
    public static FragmentManageWifiConnectSubscriptionDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManageWifiConnectSubscriptionDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast succeeds only while this layout resolves to a subclass of this type.
        return (FragmentManageWifiConnectSubscriptionDetailBinding)inflateInternal(inflater, R.layout.fragment_manage_wifi_connect_subscription_detail, root, attachToRoot, component);
    }
}
