/*
 * Exposes a Dagger Android injector for TFSAuthOTPFragment, together with the factory interface
 * that produces it.
 */
package com.melneren.oneapp.ui.financialservices.authentication;

import dagger.android.AndroidInjector;

/**
 * Interface for Android Injector on TFSAuthOTPFragment
 */
public interface TFSAuthOTPFragmentSubcomponent extends AndroidInjector<TFSAuthOTPFragment> {

    interface Builder extends AndroidInjector.Factory<TFSAuthOTPFragment> { }

}
