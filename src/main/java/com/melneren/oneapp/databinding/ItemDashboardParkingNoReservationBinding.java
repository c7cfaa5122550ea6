/*
 * Declares the binding for the no-reservation section: an image and a button, with four bindable
 * inputs (payload, image link, button text and handler) that the implementation applies and uses
 * on click.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

public abstract class ItemDashboardParkingNoReservationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton button;

  /**
   * Held for the click action and not shown in any view.
   */
  @Bindable
  protected VehicleParkingCardItemPayload mPayload;

  /**
   * URL for the section image.
   */
  @Bindable
  protected String mImageLink;

  @Bindable
  protected String mButtonText;

  /**
   * Receives the click action built from the payload.
   */
  @Bindable
  protected VehicleParkingItemListener mHandler;

  /**
   * Only the image and the button are kept as fields.
   */
  protected ItemDashboardParkingNoReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, View itemParkingDivider, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.button = button;
  }

  /**
   * Each setter stores its value and schedules a rebind in the implementation.
   */
  public abstract void setPayload(@Nullable VehicleParkingCardItemPayload payload);

  public abstract void setImageLink(@Nullable String imageLink);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setHandler(@Nullable VehicleParkingItemListener handler);
}
