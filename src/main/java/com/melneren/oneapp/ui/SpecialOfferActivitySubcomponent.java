/*
 * Declares the injector for SpecialOfferActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.ubi.SpecialOfferActivity;

import dagger.android.AndroidInjector;

public interface SpecialOfferActivitySubcomponent extends AndroidInjector<SpecialOfferActivity> {
    interface Builder extends AndroidInjector.Factory<SpecialOfferActivity> {}
}
