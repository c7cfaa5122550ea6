/*
 * Declares the injector for SelectPreferredDealerActivity; the nested Builder is the factory that
 * creates it from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity;

import dagger.android.AndroidInjector;

public interface SelectPreferredDealerActivitySubcomponent  extends AndroidInjector<SelectPreferredDealerActivity> {
    interface Builder extends AndroidInjector.Factory<SelectPreferredDealerActivity> {
    }
}
