/*
 * Declares the injector for EditSingleSubscriptionActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.EditSingleSubscriptionActivity;

import dagger.android.AndroidInjector;

public interface EditSingleSubscriptionActivitySubcomponent extends AndroidInjector<EditSingleSubscriptionActivity> {
    interface Builder extends AndroidInjector.Factory<EditSingleSubscriptionActivity> {
    }
}
