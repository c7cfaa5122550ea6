/*
 * Dagger factory for CollisionDocumentProgressViewModel that holds Providers for ApplicationData
 * and LocalBroadcastManager. get reads both and passes them to newInstance, which calls the
 * constructor. create is the static entry point that builds the factory from the two Providers.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollisionDocumentProgressViewModelFactory implements Factory<CollisionDocumentProgressViewModel> {
  private final Provider<ApplicationData> dataProvider;

  private final Provider<LocalBroadcastManager> managerProvider;

  public CollisionDocumentProgressViewModelFactory(Provider<ApplicationData> dataProvider,
      Provider<LocalBroadcastManager> managerProvider) {
    this.dataProvider = dataProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CollisionDocumentProgressViewModel get() {
    // Both Providers are read on every call, data before manager, and each call returns a new view
    // model.
    return newInstance(dataProvider.get(), managerProvider.get());
  }

  public static CollisionDocumentProgressViewModelFactory create(
      Provider<ApplicationData> dataProvider, Provider<LocalBroadcastManager> managerProvider) {
    return new CollisionDocumentProgressViewModelFactory(dataProvider, managerProvider);
  }

  public static CollisionDocumentProgressViewModel newInstance(ApplicationData applicationData,
      LocalBroadcastManager localBroadcastManager) {
    return new CollisionDocumentProgressViewModel(applicationData, localBroadcastManager);
  }
}
