/*
 * Turns ContactUsFragmentArgs into the VehicleInfo for the contact-us screen: get fetches the args
 * from its provider, and ContactUsArgs.Companion.getVehicle reads the vehicle from them.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsVehicleInfoFactory implements Factory<VehicleInfo> {
  private final Provider<ContactUsFragmentArgs> argsProvider;

  public ContactUsVehicleInfoFactory(Provider<ContactUsFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static ContactUsVehicleInfoFactory create(
      Provider<ContactUsFragmentArgs> argsProvider) {
    return new ContactUsVehicleInfoFactory(argsProvider);
  }

  /**
   * A null vehicle stops here with NullPointerException and the message shown, so nothing that
   * receives this binding is handed a missing vehicle.
   */
  public static VehicleInfo provideVehicleInfo(ContactUsFragmentArgs args) {
    return Preconditions.checkNotNull(ContactUsArgs.Companion.getVehicle(args), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VehicleInfo get() {
    return provideVehicleInfo(argsProvider.get());
  }
}
