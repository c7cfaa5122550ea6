/*
 * Writes application data, a date formatter and an executor into a help-form fragment's
 * package-visible fields, using one static method per field.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.util.DateFormatter2;

import java.util.concurrent.Executor;

public final class HelpFinalFormFragmentInjector implements dagger.MembersInjector<HelpFinalFormFragment> {
  /**
   * Always throws UnsupportedOperationException, so the three static setters are the only working
   * injection path.
   */
  @Override
  public void injectMembers(HelpFinalFormFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectApplicationData(HelpFinalFormFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * Stores the DateFormatter2 in the fragment's dateUtil field.
   */
  public static void injectAppUtils(HelpFinalFormFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectExecutor(HelpFinalFormFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
