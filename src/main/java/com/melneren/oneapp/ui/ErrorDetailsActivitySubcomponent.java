/*
 * Declares the injector for ErrorDetailsActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsActivity;

import dagger.android.AndroidInjector;

public interface ErrorDetailsActivitySubcomponent extends AndroidInjector<ErrorDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<ErrorDetailsActivity> {
    }
}
