/*
 * Declares the injector for ConnectedServicesActivity, plus a nested Builder factory that creates
 * it.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface ConnectedServicesActivitySubcomponent extends AndroidInjector<ConnectedServicesActivity> {

    interface Builder extends AndroidInjector.Factory<ConnectedServicesActivity> {
    }

}
