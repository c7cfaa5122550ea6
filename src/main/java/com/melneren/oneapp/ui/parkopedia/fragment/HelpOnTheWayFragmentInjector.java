/*
 * Writes a date formatter, an executor and a preference model into a help-status fragment's
 * package-visible fields. Each field has its own static method, and the methods are independent of
 * one another.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.util.DateFormatter2;

import java.util.concurrent.Executor;

public final class HelpOnTheWayFragmentInjector implements dagger.MembersInjector<HelpOnTheWayFragment> {
  /**
   * Always throws UnsupportedOperationException, so it cannot serve as a general MembersInjector.
   */
  @Override
  public void injectMembers(HelpOnTheWayFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the DateFormatter2 in the fragment's dateUtil field.
   */
  public static void injectAppUtils(HelpOnTheWayFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectExecutor(HelpOnTheWayFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectPreferences(HelpOnTheWayFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
