/*
 * Sets EvClimateSettingsActivity's viewModel field through injectViewModel; injectMembers always
 * throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.ev;

import dagger.MembersInjector;

public final class EvClimateSettingsActivity_MembersInjector implements MembersInjector<EvClimateSettingsActivity> {
  @Override
  public void injectMembers(EvClimateSettingsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModel(EvClimateSettingsActivity instance,
      EvClimateViewModel viewModel) {
    // This writes the field directly, so the field must be accessible from this package.
    instance.viewModel = viewModel;
  }
}
