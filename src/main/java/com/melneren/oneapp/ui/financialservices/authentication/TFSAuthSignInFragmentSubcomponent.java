/*
 * Exposes a Dagger Android injector for TFSAuthSignInFragment, together with the factory interface
 * that produces it.
 */
package com.melneren.oneapp.ui.financialservices.authentication;

import dagger.android.AndroidInjector;

/**
 * Interface for Android Injector on TFSAuthSignInFragment
 */
public interface TFSAuthSignInFragmentSubcomponent extends AndroidInjector<TFSAuthSignInFragment> {

    interface Builder extends AndroidInjector.Factory<TFSAuthSignInFragment> { }

}
