/*
 * Declares the injector for SplashActivity, plus a nested Builder factory that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
