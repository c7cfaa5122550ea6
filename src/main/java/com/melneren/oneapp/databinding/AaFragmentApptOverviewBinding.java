/*
 * Declares the view fields and the bindable AAApptOverviewViewModel for a layout with text views,
 * icons, guidelines, a close button, five action buttons and an action group. Eleven views are
 * kept as public fields: four text views, the close button, five material buttons and the group.
 * setViewModel is abstract, and getViewModel returns mViewModel, which is null until one is
 * stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel;

public abstract class AaFragmentApptOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton rescheduleButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton directionsButton;

  @Bindable
  protected AAApptOverviewViewModel mViewModel;

  /**
   * The arguments are positional, and several share a type: four TextViews, five MaterialButtons
   * and two Guidelines. A reordering here or in the subclass call would still compile, but it
   * would put the wrong view into a field. The icons, logo, guidelines and divider are accepted
   * but not stored.
   */
  protected AaFragmentApptOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentTitle, ImageView dateIcon, TextView dateText,
      ImageView locationIcon, TextView timeText, ImageView summaryCarThumbnail,
      ImageButton closeButton, ImageView brandLogoImage, MaterialButton rescheduleButton,
      MaterialButton cancelButton, MaterialButton contactButton, Guideline endGuideline,
      Group actionGroup, View listCardTopDivider, MaterialButton callButton, TextView statusText,
      Guideline startGuideline, MaterialButton directionsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTitle = appointmentTitle;
    this.timeText = timeText;
    this.dateText = dateText;
    this.closeButton = closeButton;
    this.rescheduleButton = rescheduleButton;
    this.cancelButton = cancelButton;
    this.contactButton = contactButton;
    this.actionGroup = actionGroup;
    this.callButton = callButton;
    this.statusText = statusText;
    this.directionsButton = directionsButton;
  }

  @androidx.annotation.Nullable
  public com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel);
}
