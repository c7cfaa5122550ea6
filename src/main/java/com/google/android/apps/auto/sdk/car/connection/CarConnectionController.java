/*
 * Keeps one CarApiConnection to the car and hands out service wrappers while the car is connected.
 * connect opens that connection through the factory with ConnectionListener as its callback; that
 * listener then stores the CarApi and registers CarConnectionCallbackListener, which forwards car
 * events to the ConnectionCallbacks. Each getService call builds a new wrapper around the matching
 * car manager. These methods and ConnectionListener lock on the controller instance, so carApi and
 * connection change under one monitor.
 */
package com.google.android.apps.auto.sdk.car.connection;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.apps.auto.sdk.car.CarConnector;
import com.google.android.apps.auto.sdk.car.CarNotConnectedException;
import com.google.android.apps.auto.sdk.car.ConnectionCallbacks;
import com.google.android.apps.auto.sdk.car.gms.GmsAppFocus;
import com.google.android.apps.auto.sdk.car.gms.GmsAppNavigation;
import com.google.android.apps.auto.sdk.car.gms.GmsCarInfo;
import com.google.android.apps.auto.sdk.car.gms.GmsCarSensors;
import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarApiConnection;
import com.google.android.gms.car.CarInfoManager;
import com.google.android.gms.car.CarMessageManager;
import com.google.android.gms.car.CarNotSupportedException;
import com.google.android.gms.car.CarSensorManager;
import com.google.android.gms.car.CarApiConnectionFactory;
import com.google.android.gms.car.CarHost;

public final class CarConnectionController extends CarConnector {
  /**
   * Set by ConnectionListener.onConnected and cleared by unregisterListener; null means no usable
   * car API.
   */
  CarApi carApi;
  /**
   * Current connection, or null; openConnection replaces it and closeConnection disconnects and
   * clears it.
   */
  CarApiConnection connection;
  @VisibleForTesting
  final CarConnectionCallbackListener connectionListener;
  /**
   * Passed to every connection the factory creates, so its callbacks reach this controller.
   */
  @VisibleForTesting
  private final ConnectionListener connectionCallback = new ConnectionListener(this, (byte) 0);
  private final CarApiConnectionFactory connectionFactory;

  public CarConnectionController(@NonNull Context context,
      @NonNull ConnectionCallbacks connectionCallbacks,
      @NonNull Handler wrapper) {
    this(context, connectionCallbacks, wrapper, new CarApiConnectionFactory());
  }

  @VisibleForTesting
  private CarConnectionController(@NonNull Context context,
      @NonNull ConnectionCallbacks connectionCallbacks, @NonNull Handler wrapper,
      @NonNull CarApiConnectionFactory factory) {
    super(context, connectionCallbacks, wrapper);
    connectionFactory = factory;
    connectionListener = new CarConnectionCallbackListener(this, (byte) 0);
    // Fails construction early with IllegalArgumentException, wrapping whatever
    // CarHost.packageName throws.
    try {
      CarHost.packageName(context);
    } catch (Exception e) {
      throw new IllegalArgumentException("A valid Android Auto package must be installed", e);
    }
  }

  @Nullable
  private final synchronized Object createService(String type) throws CarNotConnectedException {
    try {
      // A null type throws NullPointerException at this switch; an unknown one throws
      // IllegalArgumentException naming it.
      switch (type) {
        case "vec_loader":
          return new CarApiService(carApi);
        case "info":
          CarInfoManager carInfoManager = (CarInfoManager) carApi.getCarManager("info");
          return new GmsCarInfo(carInfoManager);
        case "sensor":
          CarSensorManager carSensorManager = (CarSensorManager) carApi.getCarManager("sensor");
          return new GmsCarSensors(carSensorManager);
        case "app_focus":
          CarMessageManager focusManager = (CarMessageManager) carApi.getCarManager("app_focus");
          return new GmsAppFocus(focusManager);
        case "app_navigation":
          CarMessageManager navigationManager =
              (CarMessageManager) carApi.getCarManager("app_focus");
          return new GmsAppNavigation(navigationManager);
        default:
          String valueOf = String.valueOf(type);
          throw new IllegalArgumentException(
              valueOf.length() != 0 ? "Unsupported service: ".concat(valueOf)
                  : new String("Unsupported service: "));
      }
    } catch (CarNotSupportedException e) {
      // A manager the car does not support yields null rather than an exception.
      return null;
    } catch (com.google.android.gms.car.CarNotConnectedException e2) {
      // Rewraps the GMS exception in the SDK's own CarNotConnectedException type.
      throw new CarNotConnectedException(e2);
    }
  }

  private final synchronized void openConnection() {
    // Closing first keeps at most one live connection; the old one is disconnected before it is
    // replaced.
    closeConnection();
    try {
      connection =
          connectionFactory.create(getContext(), connectionCallback, getHandler().getLooper());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private final synchronized void closeConnection() {
    if (connection != null) {
      connection.disconnect();
    }
    connection = null;
  }

  private final synchronized boolean isCarConnected() {
    // Both a missing CarApi and one that reports no car count as disconnected.
    if (carApi == null || !carApi.isConnectedToCar()) {
      return false;
    }
    return true;
  }

  @Nullable
  @Override
  public final synchronized Object getService(String service) throws CarNotConnectedException {
    if (!isCarConnected()) {
      throw new CarNotConnectedException();
    }
    return createService(service);
  }

  @Override
  public final synchronized void connect() {
    // Already connected means nothing to do.
    if (isCarConnected()) {
      return;
    }
    openConnection();
    // carApi is filled only once ConnectionListener.onConnected runs for this connection.
    connection.connect();
  }

  @Override
  public final synchronized void disconnect() {
    // Unregister while carApi is still set; a late onConnected then finds connection null and
    // returns.
    unregisterListener();
    closeConnection();
  }

  final synchronized void unregisterListener() {
    if (carApi != null && connectionListener != null) {
      try {
        carApi.unregisterCarConnectionListener(connectionListener);
      } catch (IllegalArgumentException | IllegalStateException e) {
        // Listener was not registered: OK.
      }
    }
    // carApi is cleared even when unregistering failed, so isCarConnected then returns false.
    carApi = null;
  }
}
