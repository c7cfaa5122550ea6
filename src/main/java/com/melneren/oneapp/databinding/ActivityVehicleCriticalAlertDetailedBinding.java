/*
 * Declares the abstract binding for the vehicle critical alert detail screen. It holds a bindable
 * VehicleCriticalAlertDetailedViewModel and final references to 15 of the 20 views handed to its
 * constructor. A concrete subclass finds the views, passes them in and implements setViewModel.
 * getViewModel only returns the stored field.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedViewModel;

public abstract class ActivityVehicleCriticalAlertDetailedBinding extends ViewDataBinding {

    @Bindable
    protected VehicleCriticalAlertDetailedViewModel mViewModel;

    /**
     * Stores views under names that differ from the parameter names. The description view becomes
     * titleText, the EV type button becomes retryButton and the EV type text becomes messageText.
     * The gas, location and phone cards become infoCard, actionCard and contactCard. The app bar,
     * the content layout and the three icon ImageViews are accepted but not kept, so this binding
     * cannot reach them.
     */
    protected ActivityVehicleCriticalAlertDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.LinearLayout content, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView vehicleAlertDetailedDescription, com.google.android.material.button.MaterialButton vehicleAlertDetailedEvTypeButton, android.widget.TextView vehicleAlertDetailedEvTypeText, android.widget.TextView vehicleAlertDetailedTime, android.widget.ImageView vehicleAlertDetailedTimeHeaderIcon, com.google.android.material.button.MaterialButton vehicleAlertDetailedUpdateButton, android.widget.TextView vehicleAlertDetailedUpdateDate, android.widget.TextView vehicleAlertDetailedUpdateDescription, androidx.constraintlayout.widget.ConstraintLayout vehicleAlertDetailedUpdateGasCard, android.widget.ImageView vehicleAlertDetailedUpdateIcon, androidx.constraintlayout.widget.ConstraintLayout vehicleAlertDetailedUpdateLocationCard, com.google.android.material.button.MaterialButton vehicleAlertDetailedUpdateReadMoreButton, androidx.constraintlayout.widget.ConstraintLayout vehicleAlertDetailedUpdatePhoneCard, com.google.android.material.button.MaterialButton vehicleAlertDetailedUpdateReplaceTiresButton, android.widget.TextView vehicleAlertDetailedUpdateTime, android.widget.TextView vehicleAlertDetailedUpdateTitle, android.widget.ImageView vehicleAlertDetailedUpdateTitleHeaderIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = vehicleAlertDetailedDescription;
        this.retryButton = vehicleAlertDetailedEvTypeButton;
        this.messageText = vehicleAlertDetailedEvTypeText;
        this.timestampText = vehicleAlertDetailedTime;
        // dismissButton is the update button, callButton is the read-more button and
        // navigateButton is the replace-tires button.
        this.dismissButton = vehicleAlertDetailedUpdateButton;
        // statusText is the update date view; dateText further down is the update time view, and
        // addressText is the update title.
        this.statusText = vehicleAlertDetailedUpdateDate;
        this.detailText = vehicleAlertDetailedUpdateDescription;
        this.infoCard = vehicleAlertDetailedUpdateGasCard;
        this.actionCard = vehicleAlertDetailedUpdateLocationCard;
        this.callButton = vehicleAlertDetailedUpdateReadMoreButton;
        this.contactCard = vehicleAlertDetailedUpdatePhoneCard;
        this.navigateButton = vehicleAlertDetailedUpdateReplaceTiresButton;
        this.dateText = vehicleAlertDetailedUpdateTime;
        this.addressText = vehicleAlertDetailedUpdateTitle;
    }

  @Nullable
  public VehicleCriticalAlertDetailedViewModel getViewModel() {
    return mViewModel;
  }

    /**
     * A null model is allowed, as the annotation states.
     */
    public abstract void setViewModel(@Nullable VehicleCriticalAlertDetailedViewModel viewModel);

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView timestampText;
    @NonNull
    public final com.google.android.material.button.MaterialButton dismissButton;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionCard;
    @NonNull
    public final com.google.android.material.button.MaterialButton callButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contactCard;
    @NonNull
    public final com.google.android.material.button.MaterialButton navigateButton;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView addressText;
}
