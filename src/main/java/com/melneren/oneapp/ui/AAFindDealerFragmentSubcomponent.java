/*
 * Declares the injector for AAFindDealerFragment, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment;

import dagger.android.AndroidInjector;

public interface AAFindDealerFragmentSubcomponent extends AndroidInjector<AAFindDealerFragment> {
    interface Builder extends AndroidInjector.Factory<AAFindDealerFragment> {
    }
}
