/*
 * Dagger members injector for WearDataConsumeReceiver whose instance method always throws; the
 * worker field is set through the static injectHandler.
 */
package com.melneren.oneapp.wear;

import dagger.MembersInjector;

public final class WearDataConsumeReceiver_MembersInjector implements MembersInjector<WearDataConsumeReceiver> {

  @Override
  public void injectMembers(WearDataConsumeReceiver instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectHandler(WearDataConsumeReceiver instance, WearRequestConsumeWorker handler) {
    // Writes the field directly, so the field has to stay visible to this package.
    instance.wearRequestConsumeWorker = handler;
  }
}
