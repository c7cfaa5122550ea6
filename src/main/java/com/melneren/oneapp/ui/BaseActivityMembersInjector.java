/*
 * Sets the two injected fields of a BaseActivity, the dispatching Android injector and the
 * ViewModelProvider factory, each through its own static assignment.
 */
package com.melneren.oneapp.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The stored DispatchingAndroidInjector is typed on Object, so it is not limited to a single
   * target class.
   */
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
