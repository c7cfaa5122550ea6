package com.melneren.oneapp.wear;

import d.b_2;

public final class WearDataConsumeReceiver_MembersInjector implements b_2<WearDataConsumeReceiver> {

  /**
   * Assigns the field directly, so handler must not become private. Null is stored as given, with
   * no check.
   */
  public static void injectHandler(WearDataConsumeReceiver instance, WearRequestConsumeWorker handler) {
    instance.handler = handler;
  }
}
