/*
 * Gives a HowToVideosActivity its LanguagePreferenceModel by assigning the activity's
 * languagePreferenceModel field in a static helper. The overridden injectMembers always throws
 * UnsupportedOperationException, so injection has to go through that helper.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

public final class HowToVideosActivityMembersInjector implements dagger.MembersInjector<HowToVideosActivity> {
  @Override
  public void injectMembers(HowToVideosActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public HowToVideosActivityMembersInjector() {
  }

  public static void injectLanguagePreference(HowToVideosActivity instance,
      LanguagePreferenceModel languagePreference) {
    instance.languagePreferenceModel = languagePreference;
  }
}
