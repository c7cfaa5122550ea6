/*
 * Holds typed, non-null references to the views of the edit-subscription screen, plus the bound
 * view model, for a concrete subclass to supply. The subclass passes the views to the constructor
 * in parameter order and implements setViewModel to store the model and schedule a rebind.
 * getViewModel only returns the last stored model, which is null before any set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.garage.EditSingleSubscriptionViewModel;

/**
 * Base of the edit-one-subscription layout: title, description, the auto-renew row, save and cancel-subscription buttons.
 */
public abstract class ActivityEditSingleSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout autoRenewLayout;

  @NonNull
  public final ImageView autoRenewCheckbox;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @Bindable
  protected EditSingleSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observed fields to track; the subclass passes 3, one
   * per LiveData it watches.
   */
  protected ActivityEditSingleSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      LinearLayout contentLayout,
      TextView titleText,
      TextView descriptionText,
      LinearLayout autoRenewLayout,
      ImageView autoRenewCheckbox,
      MaterialButton saveButton,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.autoRenewLayout = autoRenewLayout;
    this.autoRenewCheckbox = autoRenewCheckbox;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
  }

  /**
   * The subclass stores the model in mViewModel, raises its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EditSingleSubscriptionViewModel viewModel);

  @Nullable
  public EditSingleSubscriptionViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }
}
