/*
 * Dagger factory for CollisonStartDocumentViewModel, built from Providers for
 * CollisionAssistanceRepository and ApplicationData. get reads each Provider once per call and
 * passes the results to newInstance, which runs the constructor with the repository first. create
 * and the public constructor build the same factory.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollisionStartDocumentViewModelFactory implements Factory<CollisonStartDocumentViewModel> {
  private final Provider<CollisionAssistanceRepository> repositoryProvider;

  private final Provider<ApplicationData> dataProvider;

  public CollisionStartDocumentViewModelFactory(
      Provider<CollisionAssistanceRepository> repositoryProvider,
      Provider<ApplicationData> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CollisonStartDocumentViewModel get() {
    // A new view model is made on every call, and the argument order must match the constructor:
    // repository, then data.
    return newInstance(repositoryProvider.get(), dataProvider.get());
  }

  public static CollisionStartDocumentViewModelFactory create(
      Provider<CollisionAssistanceRepository> repositoryProvider,
      Provider<ApplicationData> dataProvider) {
    return new CollisionStartDocumentViewModelFactory(repositoryProvider, dataProvider);
  }

  public static CollisonStartDocumentViewModel newInstance(
      CollisionAssistanceRepository repository, ApplicationData applicationData) {
    return new CollisonStartDocumentViewModel(repository, applicationData);
  }
}
