/*
 * Abstract binding for the parking host layout that keeps a reference to its fragment container;
 * ActivityVehicleParkingParentBindingImpl finds that view and passes it in through the
 * constructor.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The parking screens' host: the navigation host fragment.
 */
public abstract class ActivityVehicleParkingParentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHost;

  /**
   * _localFieldCount is forwarded untouched; ActivityVehicleParkingParentBindingImpl passes 0.
   */
  protected ActivityVehicleParkingParentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }
}
