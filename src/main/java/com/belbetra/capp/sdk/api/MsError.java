/*
 * Error codes passed to StateListener.msErrorOccured; there is one value.
 */
package com.belbetra.capp.sdk.api;

public enum MsError {
  SPP_OUTOF_RESOURCE
}
