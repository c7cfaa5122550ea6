package com.belbetra.capp.sdk.api.auth.exception;

/**
 * Handles {@link ProviderOAuthCredentialException} exceptions, when credential data is not handled.
 */
public class ProviderOAuthCredentialException extends Exception {
  /**
   * Message only; no cause is attached to this exception.
   */
  public ProviderOAuthCredentialException(String message) {
    super(message);
  }
}
