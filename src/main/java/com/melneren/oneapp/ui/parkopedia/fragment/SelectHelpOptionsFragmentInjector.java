package com.melneren.oneapp.ui.parkopedia.fragment;

import java.util.concurrent.Executor;

public final class SelectHelpOptionsFragmentInjector implements dagger.MembersInjector<SelectHelpOptionsFragment> {
  /**
   * Assigns the executor field directly, so that field must not be private.
   */
  public static void injectExecutor(SelectHelpOptionsFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
