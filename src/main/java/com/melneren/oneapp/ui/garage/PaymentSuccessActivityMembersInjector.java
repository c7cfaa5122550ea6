package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.app.ApplicationData;

public final class PaymentSuccessActivityMembersInjector implements dagger.MembersInjector<PaymentSuccessActivity> {
  public PaymentSuccessActivityMembersInjector() {
  }

  /**
   * Sets appData directly, the only field this activity receives here.
   */
  public static void injectApplicationData(PaymentSuccessActivity instance,
      ApplicationData appData) {
    instance.appData = appData;
  }
}
