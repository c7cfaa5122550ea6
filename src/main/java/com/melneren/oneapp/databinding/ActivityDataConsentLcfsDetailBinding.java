/*
 * Stores five views handed in by the implementing binding and holds a combined data consent view
 * model that getViewModel returns.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel;

/**
 * Base binding for the clean-charging consent screen: the consent text on its checkbox, the agree
 * button and the program overview and FAQ links.
 */
public abstract class ActivityDataConsentLcfsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDataConsentAgree;

  @NonNull
  public final CheckBox descriptionCheckBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDataConsentlcfsFaq;

  @NonNull
  public final TextView tvDataConsentlcfsProgramOverview;

  @Bindable
  protected CombinedDataConsentViewModel mViewModel;

  /**
   * Arguments come in field-name order, not layout order, so the implementation must pass each
   * bindings slot to the matching parameter. All of them are stored as given.
   */
  protected ActivityDataConsentLcfsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDataConsentAgree, CheckBox descriptionCheckBox,
      Toolbar toolbar, TextView tvDataConsentlcfsFaq, TextView tvDataConsentlcfsProgramOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDataConsentAgree = btnDataConsentAgree;
    this.descriptionCheckBox = descriptionCheckBox;
    this.toolbar = toolbar;
    this.tvDataConsentlcfsFaq = tvDataConsentlcfsFaq;
    this.tvDataConsentlcfsProgramOverview = tvDataConsentlcfsProgramOverview;
  }

  /**
   * This is abstract, so storing the model and any rebind are left to the implementation.
   */
  public abstract void setViewModel(@Nullable CombinedDataConsentViewModel viewModel);

  @Nullable
  public CombinedDataConsentViewModel getViewModel() {
    return mViewModel;
  }
}
