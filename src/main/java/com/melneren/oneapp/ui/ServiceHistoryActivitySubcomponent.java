/*
 * Declares the injector for ServiceHistoryActivity, with a nested Builder acting as the factory
 * that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.service.ServiceHistoryActivity;

import dagger.android.AndroidInjector;

public interface ServiceHistoryActivitySubcomponent extends AndroidInjector<ServiceHistoryActivity> {
    interface Builder extends AndroidInjector.Factory<ServiceHistoryActivity> {
    }
}
