/*
 * Declares the injector for EditCombinedDataConsentDetailActivity; the nested Builder is the
 * factory that creates that injector from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentDetailActivity;

import dagger.android.AndroidInjector;

public interface EditCombinedDataConsentDetailActivitySubcomponent extends AndroidInjector<EditCombinedDataConsentDetailActivity> {
    interface Builder extends AndroidInjector.Factory<EditCombinedDataConsentDetailActivity> {
    }
}
