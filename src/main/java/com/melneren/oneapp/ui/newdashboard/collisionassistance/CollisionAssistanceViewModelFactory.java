package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository;

import d.c.c_2;
import e.a.a_2;

/**
 * Builds a new CollisionAssistanceViewModel on every get() call. The repository is taken from
 * repositoryProvider at that call, not when the factory is constructed.
 */
public final class CollisionAssistanceViewModelFactory implements c_2<CollisionAssistanceViewModel> {
  private final a_2<CollisionAssistanceRepository> repositoryProvider;

  public CollisionAssistanceViewModelFactory(
      a_2<CollisionAssistanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollisionAssistanceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CollisionAssistanceViewModelFactory create(
      a_2<CollisionAssistanceRepository> repositoryProvider) {
    return new CollisionAssistanceViewModelFactory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static CollisionAssistanceViewModel newInstance(
      CollisionAssistanceRepository repository) {
    return new CollisionAssistanceViewModel(repository);
  }
}
