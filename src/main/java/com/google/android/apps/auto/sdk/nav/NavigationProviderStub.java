/*
 * Decodes incoming binder transactions by code and dispatches each to the matching
 * NavigationProvider method, writing results to the reply parcel. The descriptor string is passed
 * to BaseBinderStub, and subclasses supply the method bodies.
 */
package com.google.android.apps.auto.sdk.nav;

import android.os.Parcel;
import android.os.RemoteException;

import common.ipc.aidl.base.BaseBinderStub;
import common.ipc.aidl.base.ParcelCodecs;

import com.google.android.apps.auto.sdk.nav.state.NavStateService;
import com.google.android.apps.auto.sdk.nav.suggestion.NavSuggestionService;

/**
 * Binder class for using {@link NavigationProvider}.
 */
public abstract class NavigationProviderStub extends BaseBinderStub implements NavigationProvider {

  public NavigationProviderStub() {
    super("com.google.android.apps.auto.sdk.nav.INavigationProvider");
  }

  @Override
  protected final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply)
      throws RemoteException {
    switch (code) {
      // Code 1 returns the provider config as a parcelable after the no-exception marker.
      case 1: {
        NavigationProviderConfig navigationProviderConfig = getProviderConfig();
        reply.writeNoException();
        ParcelCodecs.writeParcelable(reply, navigationProviderConfig);
        return true;
      }
      case 2: {
        // Code 2 unparcels a NavigationClientConfig with its CREATOR before storing it.
        setClientConfig(
            (NavigationClientConfig) ParcelCodecs.readParcelable(data, NavigationClientConfig.CREATOR));
        reply.writeNoException();
        return true;
      }
      case 3: {
        // Code 3 unparcels a ClientMode with its CREATOR.
        onModeChanged((ClientMode) ParcelCodecs.readParcelable(data, ClientMode.CREATOR));
        return true;
      }
      case 4: {
        onReady();
        reply.writeNoException();
        return true;
      }
      case 5: {
        // Codes 5 and 6 may pass a null service when no holder or client config exists.
        NavStateService navState = getNavState();
        reply.writeNoException();
        ParcelCodecs.writeStrongInterface(reply, navState);
        return true;
      }
      case 6: {
        NavSuggestionService suggestionService = getSuggestionService();
        reply.writeNoException();
        ParcelCodecs.writeStrongInterface(reply, suggestionService);
        return true;
      }
      default:
        // Unknown codes return false, so the transaction counts as not handled.
        return false;
    }
  }
}
