/*
 * Declares the injector for ManagePaidSubscriptionsActivity; the nested Factory creates it from
 * the activity that is about to be injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsActivity;

import dagger.android.AndroidInjector;

public interface ManagePaidSubscriptionsActivitySubcomponent extends AndroidInjector<ManagePaidSubscriptionsActivity> {

  interface Factory extends AndroidInjector.Factory<ManagePaidSubscriptionsActivity> {}
}
