/*
 * Injector type for AddVINManualEntryActivity, created per activity by its nested Factory.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface AddVINManualEntryActivitySubcomponent extends AndroidInjector<AddVINManualEntryActivity> {

  interface Factory extends AndroidInjector.Factory<AddVINManualEntryActivity> {}
}
