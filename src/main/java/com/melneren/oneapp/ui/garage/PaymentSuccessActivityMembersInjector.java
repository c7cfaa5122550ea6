/*
 * Stores ApplicationData in a PaymentSuccessActivity's appData field through a static helper.
 * Because injectMembers on an instance of this class always throws UnsupportedOperationException,
 * that helper is the way to set the field.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.app.ApplicationData;

public final class PaymentSuccessActivityMembersInjector implements dagger.MembersInjector<PaymentSuccessActivity> {
  @Override
  public void injectMembers(PaymentSuccessActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public PaymentSuccessActivityMembersInjector() {
  }

  public static void injectApplicationData(PaymentSuccessActivity instance,
      ApplicationData appData) {
    instance.appData = appData;
  }
}
