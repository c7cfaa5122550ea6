/*
 * Base for connection strategies: it stores the context, connection callbacks and handler supplied
 * at construction and exposes them to subclasses, which implement connect, disconnect and service
 * lookup. Car keeps one connector and calls these methods while holding its own locks.
 */
package com.google.android.apps.auto.sdk.car;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * An abstract connection to the car.
 */
public abstract class CarConnector {
  private final Context context;
  private final ConnectionCallbacks callbacks;
  private final Handler handler;

  public CarConnector(Context context, ConnectionCallbacks callbacks, Handler handler) {
    this.context = context;
    this.callbacks = callbacks;
    this.handler = handler;
  }

  protected final Context getContext() {
    return context;
  }

  public final ConnectionCallbacks getCallbacks() {
    return callbacks;
  }

  protected final Handler getHandler() {
    return handler;
  }

  @Nullable
  public abstract Object getService(String serviceName) throws CarNotConnectedException;

  public abstract void connect() throws IllegalStateException;

  public abstract void disconnect();
}
