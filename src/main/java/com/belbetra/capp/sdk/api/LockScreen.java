package com.belbetra.capp.sdk.api;

/**
 * Marker interface for the Lock Screen.
 *
 */
public interface LockScreen {
}
