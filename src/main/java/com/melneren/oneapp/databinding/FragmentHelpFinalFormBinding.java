/*
 * Declares the views of the support request form and four bindable values: a
 * HelpFinalFormViewModel and the email, title and reason strings. Each value has an abstract
 * setter for a subclass and a getter here that returns the stored field. A getter therefore shows
 * the last value given to its setter, or null before any. The view references are passed once to
 * the constructor and stay final.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The support request form: topic and reservation (each tap changes it), e-mail, more information and send.
 */
public abstract class FragmentHelpFinalFormBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnHelp;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText supportCategory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reservationText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reasonTextView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText customerEmailAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText additionalInformation;

  @NonNull
  public final com.google.android.material.button.MaterialButton sendButton;

  /**
   * The bindable fields are protected so that the subclass can store into them and read them when
   * refreshing views.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel mViewModel;

  @Bindable
  protected String mEmailText;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mReasonText;

  /**
   * Several parameters share a type (AppCompatTextView, TextInputEditText), so an argument swapped
   * by the caller compiles yet points a field at the wrong view.
   */
  protected FragmentHelpFinalFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView locationTitle, androidx.appcompat.widget.AppCompatTextView btnHelp, com.google.android.material.textfield.TextInputEditText supportCategory, androidx.appcompat.widget.AppCompatTextView reservationText, androidx.appcompat.widget.AppCompatTextView reasonTextView, com.google.android.material.textfield.TextInputEditText customerEmailAddress, com.google.android.material.textfield.TextInputEditText additionalInformation, com.google.android.material.button.MaterialButton sendButton) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.locationTitle = locationTitle;
    this.btnHelp = btnHelp;
    this.supportCategory = supportCategory;
    this.reservationText = reservationText;
    this.reasonTextView = reasonTextView;
    this.customerEmailAddress = customerEmailAddress;
    this.additionalInformation = additionalInformation;
    this.sendButton = sendButton;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The three string setters are independent of setViewModel, so a caller can set the texts with
   * no view model present.
   */
  public abstract void setEmailText(@Nullable String emailText);

  @Nullable
  public String getEmailText() {
    return mEmailText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setReasonText(@Nullable String reasonText);

  @Nullable
  public String getReasonText() {
    return mReasonText;
  }
}
