/*
 * Declares the confirm-appointment screen's binding. It keeps six views as public final fields and
 * holds an AAScheduleMaintenanceViewmodel as a bindable property. Subclasses must supply
 * setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;

public abstract class AaFragmentConfirmAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    /**
     * Written by the subclass's setViewModel, so getViewModel returns null until a model is set.
     */
    @Bindable
    protected AAScheduleMaintenanceViewmodel mViewModel;
    /**
     * Receives fourteen views but keeps only six. The icons, guidelines, divider, logo and page
     * title cannot be reached through this class. _localFieldCount tells the base class how many
     * observer slots to allocate.
     */
    protected AaFragmentConfirmAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , ImageView apptDateIcon
        , TextView secondText
        , ImageView apptLocationIcon
        , TextView thirdText
        , ImageView apptTimeIcon
        , ImageButton closeButton
        , ImageView brandLogoImage
        , Guideline endGuideline
        , View listCardTopDivider
        , TextView pageTitle
        , Guideline startGuideline
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.closeButton = closeButton;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

  @androidx.annotation.Nullable
  public AAScheduleMaintenanceViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * AaFragmentConfirmAppointmentBindingImpl implements this by storing the model, setting dirty
   * bit 0x8 and requesting a rebind. The annotation permits null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable AAScheduleMaintenanceViewmodel viewModel);
}
