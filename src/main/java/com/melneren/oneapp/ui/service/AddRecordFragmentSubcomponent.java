/*
 * Declares the Dagger-Android injector for AddRecordFragment, and the Builder factory that creates
 * it.
 */
package com.melneren.oneapp.ui.service;

import com.melneren.oneapp.ui.service.add.AddRecordFragment;

import dagger.android.AndroidInjector;

public interface AddRecordFragmentSubcomponent extends AndroidInjector<AddRecordFragment> {
  interface Builder extends AndroidInjector.Factory<AddRecordFragment> { }
}
