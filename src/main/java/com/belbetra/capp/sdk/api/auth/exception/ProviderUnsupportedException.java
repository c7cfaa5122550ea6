package com.belbetra.capp.sdk.api.auth.exception;

/**
 * Handles {@link ProviderUnsupportedException} exceptions, when provider does not support the login process required.
 */
public class ProviderUnsupportedException extends Exception {
  /**
   * Message only; no cause is attached to this exception.
   */
  public ProviderUnsupportedException(String message) {
    super(message);
  }
}
