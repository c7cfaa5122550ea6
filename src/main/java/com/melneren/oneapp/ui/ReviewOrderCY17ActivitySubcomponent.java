/*
 * Declares the member injector for ReviewOrderCY17Activity, produced per activity instance by the
 * nested Factory interface.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.ReviewOrderCY17Activity;

import dagger.android.AndroidInjector;

public interface ReviewOrderCY17ActivitySubcomponent extends AndroidInjector<ReviewOrderCY17Activity> {

  interface Factory extends AndroidInjector.Factory<ReviewOrderCY17Activity> {}
}
