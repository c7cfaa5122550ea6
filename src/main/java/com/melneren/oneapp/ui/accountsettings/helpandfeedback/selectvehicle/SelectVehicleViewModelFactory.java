/*
 * Creates SelectVehicleViewModel from the shared ApplicationData. Each get call asks the provider
 * for the data and passes it to newInstance, so a new view model is built every time.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle;

import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectVehicleViewModelFactory implements Factory<SelectVehicleViewModel> {
  private final Provider<ApplicationData> dataProvider;

  public SelectVehicleViewModelFactory(Provider<ApplicationData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static SelectVehicleViewModelFactory create(Provider<ApplicationData> dataProvider) {
    return new SelectVehicleViewModelFactory(dataProvider);
  }

  /**
   * Builds the view model from ApplicationData the caller already holds, without going through the
   * provider.
   */
  public static SelectVehicleViewModel newInstance(ApplicationData data) {
    return new SelectVehicleViewModel(data);
  }

  @Override
  public SelectVehicleViewModel get() {
    return newInstance(dataProvider.get());
  }
}
