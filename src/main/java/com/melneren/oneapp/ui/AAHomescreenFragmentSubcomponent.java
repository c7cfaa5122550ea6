/*
 * Declares the injector for AAHomescreenFragment, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment;

import dagger.android.AndroidInjector;

public interface AAHomescreenFragmentSubcomponent extends AndroidInjector<AAHomescreenFragment> {
    interface Builder extends AndroidInjector.Factory<AAHomescreenFragment> {
    }
}
