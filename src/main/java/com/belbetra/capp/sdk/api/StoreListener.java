package com.belbetra.capp.sdk.api;

/**
 * Receives the changed store and the CAppError, if any.
 */
public interface StoreListener {
  /**
   * Called when the store changes.
   * @param store The data store hosted by CApp Platform
   * @param cAppError The error that occurred, if any
   */
  void onStoreChanged(Store store, CAppError cAppError);
}
