/*
 * Writes an Executor into a help fragment's package-visible field through a single static method.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import java.util.concurrent.Executor;

public final class GetHelpFragmentInjector implements dagger.MembersInjector<GetHelpFragment> {
  /**
   * Always throws, so this type is never usable as a general MembersInjector.
   */
  @Override
  public void injectMembers(GetHelpFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectExecutor(GetHelpFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
