/*
 * Declares the injector for CombinedDataConsentActivity, with a nested factory that creates one
 * for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity;

import dagger.android.AndroidInjector;

public interface CombinedDataConsentActivitySubcomponent extends AndroidInjector<CombinedDataConsentActivity> {
    interface Builder extends AndroidInjector.Factory<CombinedDataConsentActivity> {
    }

}
