/*
 * Declares the injector for ManageSubscriptionActivity, with a nested Builder acting as the
 * factory that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity;

import dagger.android.AndroidInjector;

public interface ManageSubscriptionActivitySubcomponent extends AndroidInjector<ManageSubscriptionActivity> {
    interface Builder extends AndroidInjector.Factory<ManageSubscriptionActivity>{
    }
}
