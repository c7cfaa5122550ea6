package com.melneren.oneapp.wear;

import dagger.MembersInjector;

public final class WearDataConsumeReceiver_MembersInjector implements MembersInjector<WearDataConsumeReceiver> {

  /**
   * Assigns the field directly, so handler must not become private. Null is stored as given, with
   * no check.
   */
  public static void injectHandler(WearDataConsumeReceiver instance, WearRequestConsumeWorker handler) {
    instance.handler = handler;
  }
}
