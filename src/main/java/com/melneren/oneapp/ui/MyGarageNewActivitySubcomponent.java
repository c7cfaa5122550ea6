/*
 * Declares the injector for MyGarageNewActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.MyGarageNewActivity;

import dagger.android.AndroidInjector;

public interface MyGarageNewActivitySubcomponent extends AndroidInjector<MyGarageNewActivity> {
    interface Builder extends AndroidInjector.Factory<MyGarageNewActivity> {
    }
}
