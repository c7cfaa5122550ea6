/*
 * Declares the member injector for TFSPayOnDayActivity, created by the nested Factory from each
 * activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayActivity;

import dagger.android.AndroidInjector;

public interface TFSPayOnDayActivitySubcomponent extends AndroidInjector<TFSPayOnDayActivity> {

  interface Factory extends AndroidInjector.Factory<TFSPayOnDayActivity> {}
}
