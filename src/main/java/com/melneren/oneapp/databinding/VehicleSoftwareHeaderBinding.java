/*
 * Base binding for a vehicle-software header layout, exposing its root LinearLayout to callers as
 * headerLayout.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleSoftwareHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  protected VehicleSoftwareHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView btnHelp, AppCompatTextView locationTitle,
      LinearLayout headerLayout) {
    // Passes the local field count on to ViewDataBinding; this header declares no bindable
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }
}
