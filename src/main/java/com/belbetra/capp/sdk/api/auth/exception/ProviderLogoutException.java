/*
 * Checked exception wrapping the underlying cause when logging out of a provider fails.
 */
package com.belbetra.capp.sdk.api.auth.exception;

/**
 * Handles {@link ProviderLogoutException} exceptions.
 */
public class ProviderLogoutException extends Exception {

  public ProviderLogoutException(Throwable cause) {
    super(cause);
  }
}
