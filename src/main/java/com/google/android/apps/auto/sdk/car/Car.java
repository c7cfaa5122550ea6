/*
 * Creates and tracks one connection to the car through a CarConnector and caches the car services
 * fetched over it. A Car is built with a handler (the main looper by default) and a connector from
 * CarConnectorFactory. connect moves connectionState from 0 to 1, and ConnectionCallbacks later
 * sets 2 on connect and 0 on disconnect. Releasable services are cached by name and released
 * whenever the connection is dropped. The Car monitor guards connectionState and the separate lock
 * object guards the service cache; disconnect takes them in that order.
 */
package com.google.android.apps.auto.sdk.car;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.apps.auto.sdk.car.carapi.AbstractCarApi;
import com.google.android.apps.auto.sdk.car.connection.CarConnectionController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Car {
  /**
   * Maps each car API type to the service name string it is known by; the map is read-only after
   * class initialization.
   */
  private static final Map<Class, String> serviceNames;

  static {
    Map<Class, String> map = new HashMap<>();
    map.put(AbstractCarApi.class, "sensor");
    map.put(AppFocus.class, "app_focus");
    map.put(AppNavigation.class, "app_navigation");
    map.put(VehicleLoader.class, "vec_loader");
    map.put(CarInfo2.class, "info");
    serviceNames = Collections.unmodifiableMap(map);
  }

  private final Object lock = new Object();
  private final Handler handler;
  private final CarConnector connector;
  final CarConnectionObserver connectionObserver;
  @VisibleForTesting private final ConnectionCallbacks callbacks = new ConnectionCallbacks(this);

  /**
   * 0 means disconnected, 1 connecting and 2 connected.
   */
  @GuardedBy("this") int connectionState;
  @GuardedBy("mCarManagerLock") private final HashMap<String, Releasable> services = new HashMap<>();

  private Car(Context context, CarConnectionObserver connectionObserver, @Nullable Handler handler,
              @Nullable CarConnectorFactory connectorFactory) {
    this.connectionObserver = connectionObserver;
    if (handler == null) {
      Looper mainLooper = Looper.getMainLooper();
      handler = new Handler(mainLooper);
    }
    this.handler = handler;
    if (connectorFactory == null) {
      // The default factory delegates to createConnector below, which builds a
      // CarConnectionController.
      connectorFactory = new CarConnectorFactory(this);
    }
    connector = connectorFactory.createConnector(context, callbacks, handler);
  }

  @Nullable
  @VisibleForTesting
  private static Car createInternal(Context context, CarConnectionObserver connectionObserver,
                                    @Nullable Handler handler,
                                    @Nullable CarConnectorFactory carConnectorFactory) {
    // An IllegalArgumentException from building the connector becomes a null result, which is why
    // every public factory method is Nullable.
    try {
      return new Car(context, connectionObserver, handler, /* connectorFactory= */ null);
    } catch (IllegalArgumentException unused) {
      return null;
    }
  }

  @Nullable
  public static Car createDefault(Context context, CarConnectionObserver connectionObserver) {
    return createWithHandler(context, connectionObserver, /* handler= */ null);
  }

  @Nullable
  public static Car createWithHandler(Context context, CarConnectionObserver connectionObserver,
                                      @Nullable Handler handler) {
    return createInternal(context, connectionObserver, handler, /* carConnectorFactory= */ null);
  }

  final CarConnector createConnector(Context context, ConnectionCallbacks callbacks, Handler handler)
      throws IllegalArgumentException {
    return new CarConnectionController(context, callbacks, handler);
  }

  /**
   * @throws IllegalStateException if connection is already connecting or connected.
   */
  public void connect() throws IllegalStateException {
    synchronized (this) {
      if (connectionState != 0) {
        throw new IllegalStateException("already connected or connecting");
      }
      connectionState = 1;
      connector.connect();
    }
  }

  public void disconnect() {
    synchronized (this) {
      // Services are released before the state resets to 0, so a later onDisconnected sees state 0
      // and returns without notifying the observer.
      releaseServices();
      connectionState = 0;
      connector.disconnect();
    }
  }

  final void releaseServices() {
    synchronized (lock) {
      for (Releasable service : services.values()) {
        service.release();
      }
      services.clear();
    }
  }

  @Nullable
  public Object getCarService(String serviceName) throws CarNotConnectedException {
    synchronized (lock) {
      Object result = services.get(serviceName);
      // A cache miss asks the connector, which may throw CarNotConnectedException; only Releasable
      // results are cached, so other service objects and nulls are fetched again on each call.
      if (result == null) {
        result = connector.getService(serviceName);
      }
      if (result != null && result instanceof Releasable) {
        services.put(serviceName, (Releasable) result);
      }
      return result;
    }
  }
}
