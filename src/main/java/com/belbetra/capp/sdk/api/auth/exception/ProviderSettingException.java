package com.belbetra.capp.sdk.api.auth.exception;

/**
 * Handles {@link ProviderSettingException} exceptions, when setting process fails.
 */
public class ProviderSettingException extends Exception {
  /**
   * For failures detected directly, when there is no underlying exception to wrap.
   */
  public ProviderSettingException(String message) {
    super(message);
  }

  /**
   * Wraps a lower-level failure; the message defaults to cause.toString().
   */
  public ProviderSettingException(Throwable cause) {
    super(cause);
  }
}
