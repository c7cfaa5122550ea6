/*
 * Dagger members injector for the profile combined data consents fragment. Its injectMembers
 * always throws, so its two fields are set through the static setters: injectHelper stores the
 * DateFormatter2 as dateUtil, and injectExecutor stores the Executor.
 */
package com.melneren.oneapp.ui.dataconsent.fragments;

import com.melneren.oneapp.util.DateFormatter2;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

public final class ProfileCombinedDataConsentsFragmentInjector implements MembersInjector<ProfileCombinedDataConsentsFragment> {
  @Override
  public void injectMembers(ProfileCombinedDataConsentsFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectHelper(ProfileCombinedDataConsentsFragment instance,
      DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectExecutor(ProfileCombinedDataConsentsFragment instance,
      Executor executor) {
    instance.executor = executor;
  }
}
