/*
 * Declares the injector for SpecialOfferGetQuoteActivity, with a nested Builder acting as the
 * factory that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity;

import dagger.android.AndroidInjector;

public interface SpecialOfferGetQuoteActivitySubcomponent extends AndroidInjector<SpecialOfferGetQuoteActivity> {
    interface Builder extends AndroidInjector.Factory<SpecialOfferGetQuoteActivity> {}
}
