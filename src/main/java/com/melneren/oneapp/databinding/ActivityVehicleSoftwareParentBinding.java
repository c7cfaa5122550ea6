package com.melneren.oneapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of the vehicle-software host layout: the container of the software-update navigation graph.
 */
public abstract class ActivityVehicleSoftwareParentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHost;

  protected ActivityVehicleSoftwareParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }
}
