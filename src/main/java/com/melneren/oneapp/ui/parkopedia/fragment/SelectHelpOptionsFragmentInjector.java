/*
 * Writes an Executor into a help-options fragment's package-visible field through a single static
 * method.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import java.util.concurrent.Executor;

public final class SelectHelpOptionsFragmentInjector implements dagger.MembersInjector<SelectHelpOptionsFragment> {
  /**
   * Always throws UnsupportedOperationException, so this cannot act as a general MembersInjector.
   */
  @Override
  public void injectMembers(SelectHelpOptionsFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectExecutor(SelectHelpOptionsFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
