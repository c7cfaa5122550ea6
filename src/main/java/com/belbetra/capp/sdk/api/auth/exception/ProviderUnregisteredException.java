package com.belbetra.capp.sdk.api.auth.exception;

/**
 * Handles {@link ProviderUnregisteredException} exceptions, when setting/login process is used for un-registered providers.
 */
public class ProviderUnregisteredException extends Exception {
  /**
   * Message only; no cause is attached to this exception.
   */
  public ProviderUnregisteredException(String message) {
    super(message);
  }
}
