/*
 * Dagger factory for SpecialOfferViewModel: get reads the repository provider on each call and
 * builds a new view model, create wraps a provider in a new factory, and newInstance builds a view
 * model from a repository already in hand.
 */
package com.melneren.oneapp.ui.ubi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpecialOfferViewModelFactory implements Factory<SpecialOfferViewModel> {
  private final Provider<SpecialOfferRepository> repositoryProvider;

  public SpecialOfferViewModelFactory(Provider<SpecialOfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialOfferViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SpecialOfferViewModelFactory create(
      Provider<SpecialOfferRepository> repositoryProvider) {
    return new SpecialOfferViewModelFactory(repositoryProvider);
  }

  public static SpecialOfferViewModel newInstance(SpecialOfferRepository repository) {
    return new SpecialOfferViewModel(repository);
  }
}
