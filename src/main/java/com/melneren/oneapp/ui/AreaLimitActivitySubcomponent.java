/*
 * Declares the member injector for AreaLimitActivity, obtained through the nested Factory from the
 * activity itself.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.AreaLimitActivity;

import dagger.android.AndroidInjector;

public interface AreaLimitActivitySubcomponent extends AndroidInjector<AreaLimitActivity> {

  interface Factory extends AndroidInjector.Factory<AreaLimitActivity> {}
}
