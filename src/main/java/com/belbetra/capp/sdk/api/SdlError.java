/*
 * Error codes passed to StateListener's sdlErrorOccured and sdlErrorRestored callbacks.
 */
package com.belbetra.capp.sdk.api;

public enum SdlError {
  SPP_OUTOF_RESOURCE,
  NEED_USB_RECONNECT
}
