/*
 * Checked exception that wraps the underlying cause of a failed provider login.
 */
package com.belbetra.capp.sdk.api.auth.exception;

/**
 * Handles {@link ProviderLoginException} exceptions.
 */
public class ProviderLoginException extends Exception {

  public ProviderLoginException(Throwable cause) {
    super(cause);
  }
}
