/*
 * Assigns the ChargeStationPresenter and ApplicationData fields of a ChargeStationActivity through
 * separate static methods. injectMembers always throws UnsupportedOperationException, so the
 * static methods are the only working path. They are independent and may run in any order, but
 * both must run before the activity reads those fields.
 */
package com.melneren.oneapp.ui.chargestation;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class ChargeStationActivityMembersInjector implements MembersInjector<ChargeStationActivity> {
  @Override
  public void injectMembers(ChargeStationActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ChargeStationActivity instance,
                                     ChargeStationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectApplicationData(ChargeStationActivity instance,
                                           ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
