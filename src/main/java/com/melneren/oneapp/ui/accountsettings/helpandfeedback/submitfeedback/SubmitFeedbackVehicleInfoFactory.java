/*
 * Extracts the VehicleInfo for the feedback screen: get fetches SubmitFeedbackFragmentArgs from
 * its provider, and SubmitFeedbackFragmentArgsHelper.ArgsReader.vehicleFrom reads the vehicle out
 * of them.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubmitFeedbackVehicleInfoFactory implements Factory<VehicleInfo> {
  private final Provider<SubmitFeedbackFragmentArgs> argsProvider;

  public SubmitFeedbackVehicleInfoFactory(Provider<SubmitFeedbackFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static SubmitFeedbackVehicleInfoFactory create(
      Provider<SubmitFeedbackFragmentArgs> argsProvider) {
    return new SubmitFeedbackVehicleInfoFactory(argsProvider);
  }

  /**
   * Users of this binding never see null, because a null result from vehicleFrom makes
   * checkNotNull throw NullPointerException with the message shown.
   */
  public static VehicleInfo provideVehicleInfo(SubmitFeedbackFragmentArgs args) {
    return Preconditions.checkNotNull(SubmitFeedbackFragmentArgsHelper.ArgsReader.vehicleFrom(args), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VehicleInfo get() {
    // The args and vehicle are resolved again on each call, and nothing is cached.
    return provideVehicleInfo(argsProvider.get());
  }
}
