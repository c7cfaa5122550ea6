/*
 * Declares the injector for AASelectAdvisorFragment; the nested Builder is the factory that
 * creates it for a fragment.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AASelectAdvisorFragment;

import dagger.android.AndroidInjector;

public interface AASelectAdvisorFragmentSubcomponent extends AndroidInjector<AASelectAdvisorFragment> {
    interface Builder extends AndroidInjector.Factory<AASelectAdvisorFragment> {
    }
}
