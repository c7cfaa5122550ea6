/*
 * Dagger factory for EditDataConsentsViewModel, whose only dependency is a LanguageManager held
 * under the name modelProvider. Each get reads that provider once and passes the value to
 * newInstance, which constructs a new view model every time.
 */
package com.melneren.oneapp.ui.dataconsent.viewmodels;

import com.melneren.oneapp.injection.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDataConsentsViewModelFactory implements Factory<EditDataConsentsViewModel> {
  private final Provider<LanguageManager> modelProvider;

  public EditDataConsentsViewModelFactory(Provider<LanguageManager> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static EditDataConsentsViewModelFactory create(
      Provider<LanguageManager> modelProvider) {
    return new EditDataConsentsViewModelFactory(modelProvider);
  }

  public static EditDataConsentsViewModel newInstance(LanguageManager model) {
    return new EditDataConsentsViewModel(model);
  }

  @Override
  public EditDataConsentsViewModel get() {
    return newInstance(modelProvider.get());
  }
}
