/*
 * Abstract binding for the personal info screen. A subclass passes in the six views it has found,
 * and the base stores them as final fields. The view model is kept in the @Bindable field
 * mViewModel. setViewModel is left to the subclass, and getViewModel returns whatever was last
 * stored, which is null until a model is set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModel;

/**
 * Base for the personal info layout: the toolbar and the two rows (personal details, billing
 * address) whose clicks go to the view model.
 */
public abstract class PersonalInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppBarLayout personalInfoAppbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textViewBillingAddress;

  @NonNull
  public final TextView textViewPersonalDetails;

  @Bindable
  protected PersonalInfoViewModel mViewModel;

  protected PersonalInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout bodyLayout, AppBarLayout personalInfoAppbar,
      Toolbar toolbar, TextView textViewBillingAddress, TextView textViewPersonalDetails) {
    // The base class is set up before the view fields are assigned; _localFieldCount tells it how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.personalInfoAppbar = personalInfoAppbar;
    this.toolbar = toolbar;
    this.textViewBillingAddress = textViewBillingAddress;
    this.textViewPersonalDetails = textViewPersonalDetails;
  }

  /**
   * The subclass implements this, and getViewModel reads the same field back.
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }
}
