/*
 * Base type for the splash layout's binding; it exposes no views and only forwards the component,
 * root and observed-field count.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
