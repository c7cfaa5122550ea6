/*
 * Declares the injector for ReviewOrderActivity, with a nested factory that creates one per
 * activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.ReviewOrderActivity;

import dagger.android.AndroidInjector;

public interface ReviewOrderActivitySubcomponent extends AndroidInjector<ReviewOrderActivity> {
    interface Builder extends AndroidInjector.Factory<ReviewOrderActivity> {
    }

}
