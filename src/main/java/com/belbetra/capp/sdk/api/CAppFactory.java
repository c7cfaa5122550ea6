package com.belbetra.capp.sdk.api;

import app.core.CAppImpl;

import androidx.annotation.NonNull;

/** A class used to get the CApp instance. */
public class CAppFactory {

  public static CApp theInstance;
  /**
   * Get the instance to access the CApp service.
   * @return The instance to access the CApp service.
   */
  public synchronized static @NonNull CApp getInstance() {
    // Created on the first call under the class lock; later calls return this same instance.
    if (theInstance == null) {
      theInstance = new CAppImpl();
    }
    return theInstance;
  }
}
