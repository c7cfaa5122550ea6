/*
 * Abstract binding for a header layout whose root is a LinearLayout; the subclass passes in the
 * views it maps at inflation, and the root is exposed as rootLayout.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleParkingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected ItemVehicleParkingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, AppCompatTextView btnHelp,
      AppCompatTextView locationTitle, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
