/*
 * Declares the injector for EditCombinedDataConsentsActivity; the nested Builder is the factory
 * that creates it from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentsActivity;

import dagger.android.AndroidInjector;

public interface EditCombinedDataConsentsActivitySubcomponent extends AndroidInjector<EditCombinedDataConsentsActivity> {
    interface Builder  extends AndroidInjector.Factory<EditCombinedDataConsentsActivity> {
    }
}
