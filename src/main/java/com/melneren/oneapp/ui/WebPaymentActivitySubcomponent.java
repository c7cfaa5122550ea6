/*
 * Declares the injector for the garage WebPaymentActivity, named by its full path, with a nested
 * factory creating one per activity.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface WebPaymentActivitySubcomponent extends AndroidInjector<com.melneren.oneapp.ui.garage.activity.WebPaymentActivity> {
    
    interface Builder extends AndroidInjector.Factory<com.melneren.oneapp.ui.garage.activity.WebPaymentActivity> {
    }

}
