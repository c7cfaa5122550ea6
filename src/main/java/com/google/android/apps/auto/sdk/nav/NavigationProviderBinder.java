/*
 * Serves the navigation provider interface for a NavigationProviderService and locks that service
 * for shared state. setClientConfig stores the client config and hands it to both holders; until
 * then, onReady and onModeChanged are dropped and both holder getters return null. onReady and
 * onModeChanged run through the service's main-thread dispatcher. onTransact accepts a call only
 * when the caller's UID owns a package equal to the string obtained from i_2.a.
 */
package com.google.android.apps.auto.sdk.nav;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.apps.auto.sdk.nav.state.NavStateService;
import com.google.android.apps.auto.sdk.nav.suggestion.NavSuggestionService;
import com.google.android.gms.car.i_2;

import java.util.ArrayList;
import java.util.List;

public class NavigationProviderBinder extends NavigationProviderStub {
	
  private final Context context;
  /**
   * Set only by the two-argument constructor; the public one leaves it null.
   */
  NavigationProviderService service;

  private boolean hasClientConfig() {
    // Reads clientConfig under the same service lock that setClientConfig writes under.
    synchronized (this.service) {
      if (this.service.clientConfig == null) {
        Log.isLoggable("GH.NavProviderService", 5);
        return false;
      }
    }
    return true;
  }

  private <T> T getHolderValue(ConfigurableHolder<T> service) {
    // A service that supplies no holder yields null to the client.
    if (service == null) {
      return null;
    }

    if (!this.hasClientConfig()) {
      return null;
    }

    return service.getState();
  }

  @Override
  public NavigationProviderConfig getProviderConfig() throws RemoteException {
    // Answered even before a client config is set.
    return new NavigationProviderConfig(
        this.service.getApiVersion(),
        this.service.getMinApiVersion());
  }

  @Override
  public void onReady() throws RemoteException {
    if (!this.hasClientConfig()) {
      return;
    }

    // Runs service.onReady on the main thread instead of this binder thread.
    this.service.mainThreadQueue.post(this.service::onReady);
  }

  @Override
  public NavStateService getNavState() throws RemoteException {
    return getHolderValue(this.service.getStateHolder());
  }

  @Override
  public NavSuggestionService getSuggestionService() throws RemoteException {
    return getHolderValue(this.service.getSuggestionHolder());
  }

  @Override
  public void setClientConfig(NavigationClientConfig clientConfig) throws RemoteException {
    synchronized (this.service) {
      this.service.clientConfig = clientConfig;

      List<ConfigurableHolder> holders = new ArrayList<>();
      holders.add(this.service.getStateHolder());
      holders.add(this.service.getSuggestionHolder());

      // Absent holders are skipped; each present one gets the same config object.
      for (ConfigurableHolder holder : holders) {
        if (holder != null) {
          holder.setConfig(clientConfig);
        }
      }
    }
  }

  @Override
  public void onModeChanged(final ClientMode mode) throws RemoteException {
    if (!this.hasClientConfig()) {
      return;
    }
    this.service.mainThreadQueue.post(() -> this.service.onModeChanged(mode));
  }

  public NavigationProviderBinder(Context context) {
    this.context = context;
  }

  NavigationProviderBinder(NavigationProviderService service, Context context) {
    this(context);
    this.service = service;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    String packageName = null;
    try {
      // If this throws IllegalStateException, packageName stays null and the call is rejected.
      packageName = i_2.a(this.context);
    } catch (IllegalStateException ignored) {}

    if (packageName != null) {
      String[] packageNames
      = this.context.getPackageManager().getPackagesForUid(Binder.getCallingUid());
      if (packageNames != null) {
        // A match with any one of the UID's packages is enough, since several packages can share a
        // UID.
        for (String caller : packageNames) {
          if (packageName.equals(caller)) {
            return super.onTransact(code, data, reply, flags);
          }
        }
      }
    }

    // Rejected calls throw SecurityException naming the calling UID.
    String valueOf
    = String.valueOf(this.context.getPackageManager().getNameForUid(Binder.getCallingUid()));
    throw new SecurityException(
        valueOf.length() != 0 ? "Unknown caller: ".concat(valueOf) : new String("Unknown caller: "));
  }
}
