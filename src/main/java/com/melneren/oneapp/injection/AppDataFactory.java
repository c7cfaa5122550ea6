/*
 * Builds a RegionNumberFormatter for injection. get() pulls an ApplicationData and a
 * LanguageManager from their providers and hands both to provideAppData, which constructs a new
 * formatter on each call. The static create and provideAppData let callers use either the whole
 * factory or only the construction step.
 */
package com.melneren.oneapp.injection;

import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDataFactory implements Factory<RegionNumberFormatter> {
   private final Provider<ApplicationData> dataProvider;
   private final Provider<LanguageManager> languageProvider;

   public AppDataFactory(Provider<ApplicationData> dataProvider, Provider<LanguageManager> languageProvider) {
      this.dataProvider = dataProvider;
      this.languageProvider = languageProvider;
   }

   public static AppDataFactory create(Provider<ApplicationData> dataProvider, Provider<LanguageManager> languageProvider) {
      return new AppDataFactory(dataProvider, languageProvider);
   }

   public static RegionNumberFormatter provideAppData(ApplicationData data, LanguageManager languageManager) {
      return new RegionNumberFormatter(data, languageManager);
   }

   @Override
   public RegionNumberFormatter get() {
      // Both providers are resolved again on every call, so repeated get() calls never share a
      // formatter.
      return provideAppData(this.dataProvider.get(), this.languageProvider.get());
   }
}
