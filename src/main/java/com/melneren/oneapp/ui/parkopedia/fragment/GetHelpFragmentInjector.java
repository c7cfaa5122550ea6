package com.melneren.oneapp.ui.parkopedia.fragment;

import java.util.concurrent.Executor;

public final class GetHelpFragmentInjector implements dagger.MembersInjector<GetHelpFragment> {
  /**
   * Direct field write, so executor must stay non-private in GetHelpFragment.
   */
  public static void injectExecutor(GetHelpFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
