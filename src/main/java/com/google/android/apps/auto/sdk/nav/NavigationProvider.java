package com.google.android.apps.auto.sdk.nav;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.apps.auto.sdk.nav.state.NavStateService;
import com.google.android.apps.auto.sdk.nav.suggestion.NavSuggestionService;

/**
 * Top-level API for a navigation provider service.
 */
public interface NavigationProvider extends IInterface {
  /**
   * Returns configuration details for this implementation, including the supported version.
   */
  NavigationProviderConfig getProviderConfig() throws RemoteException;

  /**
   * Notifies the navigation provider that it can begin accepting callbacks.
   */
  void onReady() throws RemoteException;

  /**
   * Returns a handle to the navigation state service for this client.
   */
  NavStateService getNavState() throws RemoteException;

  /**
   * Returns a handle to the suggestion service for this client.
   */
  NavSuggestionService getSuggestionService() throws RemoteException;

  /**
   * Sets config information from the client.
   */
  void setClientConfig(NavigationClientConfig clientConfig) throws RemoteException;

  /**
   * Notifies the navigation provider that the client mode has changed.
   */
  void onModeChanged(ClientMode mode) throws RemoteException;
}
