/*
 * Declares the binding type for a screen tied to a VehicleSubscriptionAlertViewModel; it exposes
 * the toolbar and a view-model field that the generated subclass sets.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertViewModel;

public abstract class ActivityCdmaAcknowledgeBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Of the views passed in, only the toolbar is kept as a field.
     */
    protected ActivityCdmaAcknowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialButton btnContactDealer, TextView gpsOffSetDescriptionTxt,
                                             TextView gpsOffSetHeaderTxt, TextView gpsOffSetLearnMoreTxt,
                                             TextView gpsOffsetSubHeaderTxt, ImageView ivGpsOffSetLogo,
                                             Toolbar toolbar, TextView toolbarProceed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @Nullable
    protected VehicleSubscriptionAlertViewModel mViewModel;

    public abstract void setViewModel(@Nullable VehicleSubscriptionAlertViewModel viewModel);

    @Nullable
    public VehicleSubscriptionAlertViewModel getViewModel() {
        return mViewModel;
    }
}
