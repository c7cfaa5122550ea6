/*
 * Dagger factory for CollisionAssistanceViewModel: create wraps a CollisionAssistanceRepository
 * Provider, and each get call asks that Provider for a repository and passes it to newInstance,
 * which runs the view model constructor. Every get builds a new view model, and newInstance can
 * also be called directly with a repository.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollisionAssistanceViewModelFactory implements Factory<CollisionAssistanceViewModel> {
  private final Provider<CollisionAssistanceRepository> repositoryProvider;

  public CollisionAssistanceViewModelFactory(
      Provider<CollisionAssistanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollisionAssistanceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CollisionAssistanceViewModelFactory create(
      Provider<CollisionAssistanceRepository> repositoryProvider) {
    return new CollisionAssistanceViewModelFactory(repositoryProvider);
  }

  public static CollisionAssistanceViewModel newInstance(
      CollisionAssistanceRepository repository) {
    return new CollisionAssistanceViewModel(repository);
  }
}
