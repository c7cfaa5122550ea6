package com.google.android.apps.auto.sdk.car;

/**
 * Interface for objects that proxy car API's and hold resources.
 *
 * Objects returned from Car.getCarService that implement it are cached and released when the
 * car services are released.
 */
public interface Releasable {
  /**
   * Implementers should free resources associated with the service.
   */
  void release();
}
