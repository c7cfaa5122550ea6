package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository;

import d.c.c_2;
import e.a.a_2;

/**
 * Produces a CollisonStartDocumentViewModel. Each get() pulls a repository and application data
 * from their providers and builds a fresh instance.
 */
public final class CollisionStartDocumentViewModelFactory implements c_2<CollisonStartDocumentViewModel> {
  private final a_2<CollisionAssistanceRepository> repositoryProvider;

  private final a_2<ApplicationData> dataProvider;

  public CollisionStartDocumentViewModelFactory(
      a_2<CollisionAssistanceRepository> repositoryProvider,
      a_2<ApplicationData> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CollisonStartDocumentViewModel get() {
    return newInstance(repositoryProvider.get(), dataProvider.get());
  }

  public static CollisionStartDocumentViewModelFactory create(
      a_2<CollisionAssistanceRepository> repositoryProvider,
      a_2<ApplicationData> dataProvider) {
    return new CollisionStartDocumentViewModelFactory(repositoryProvider, dataProvider);
  }

  /**
   * Parameter order is repository, then application data. It mirrors the constructor and the
   * provider order in create().
   */
  public static CollisonStartDocumentViewModel newInstance(
      CollisionAssistanceRepository repository, ApplicationData applicationData) {
    return new CollisonStartDocumentViewModel(repository, applicationData);
  }
}
