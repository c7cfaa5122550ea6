/*
 * Abstract binding base for a host screen layout that exposes only its Material toolbar, set once
 * by the constructor that the generated subclass calls after mapping views.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivitySubscriptionV2HostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivitySubscriptionV2HostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
