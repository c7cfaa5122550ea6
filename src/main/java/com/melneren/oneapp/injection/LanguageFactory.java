/*
 * Builds a LanguageManager for injection from a LanguagePreferenceModel. get() fetches the model
 * from its provider and passes it to provideLanguage, which constructs a new manager on every
 * call; create is a static shortcut for the constructor.
 */
package com.melneren.oneapp.injection;

import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LanguageFactory implements Factory<LanguageManager> {
   private final Provider<LanguagePreferenceModel> modelProvider;

   public LanguageFactory(Provider<LanguagePreferenceModel> modelProvider) {
      this.modelProvider = modelProvider;
   }

   public static LanguageFactory create(Provider<LanguagePreferenceModel> modelProvider) {
      return new LanguageFactory(modelProvider);
   }

   public static LanguageManager provideLanguage(LanguagePreferenceModel model) {
      return new LanguageManager(model);
   }

   @Override
   public LanguageManager get() {
      return provideLanguage(this.modelProvider.get());
   }
}
