/*
 * Assigns the three package-private dependency fields of ToyotaFCMService, with one static method
 * per field, from the same package so the assignments compile. injectMembers throws
 * UnsupportedOperationException, so callers must set the fields through the static methods.
 */
package com.melneren.oneapp.fcm;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;

import dagger.MembersInjector;

public final class ToyotaFCMServiceMembersInjector implements MembersInjector<ToyotaFCMService> {

  /**
   * Always throws; nothing injects through this instance method.
   */
  @Override
  public void injectMembers(ToyotaFCMService instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectLocalBroadcastManager(
      ToyotaFCMService instance, LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectIdsPreferenceModel(
      ToyotaFCMService instance, IDsPreferenceModel idsPreferenceModel) {
    instance.idsPreferenceModel = idsPreferenceModel;
  }

  public static void injectRemoteServiceAPIManager(
      ToyotaFCMService instance, RemoteServiceAPIManager remoteServiceAPIManager) {
    instance.remoteServiceAPIManager = remoteServiceAPIManager;
  }
}
