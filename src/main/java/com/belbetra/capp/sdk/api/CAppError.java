/*
 * Error kinds passed to StoreListener.onStoreChanged; only one value exists.
 */
package com.belbetra.capp.sdk.api;

public enum CAppError {
  badNetworkCondition
}
