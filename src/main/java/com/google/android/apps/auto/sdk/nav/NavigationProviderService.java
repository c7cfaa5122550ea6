package com.google.android.apps.auto.sdk.nav;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.BinderThread;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

/**
 * Service for a navigation provider.
 *
 * <p>This should be implemented by application's navigation provider service.
 *
 * Navigation state and suggestion support are supplied by overriding
 * {@link #getStateHolder()} and {@link #getSuggestionHolder()}.
 */
public abstract class NavigationProviderService extends Service {
	
  private NavigationProviderBinder binder;
  /**
   * Written from binder threads. It is read and written under this service's monitor.
   */
  @Nullable NavigationClientConfig clientConfig;
  /**
   * Created in the constructor so it exists before any binder call arrives. It posts to the main
   * looper.
   */
  final MainThreadDispatcher mainThreadQueue;

  /**
   * Called when the client is ready to receive data
   */
  @MainThread
  protected void onReady() {}

  /**
   * Called when the client mode has changed.
   */
  @MainThread
  protected void onModeChanged(ClientMode mode) {}

  public NavigationProviderService() {
    this.mainThreadQueue   = new MainThreadDispatcher(new Handler(Looper.getMainLooper()));
  }

  @CallSuper
  @Override
  public IBinder onBind(Intent intent) {
    return this.binder;
  }

  /**
   * Returning null means the feature is unsupported, and the client then receives a null service.
   */
  @BinderThread
  @Nullable
  protected NavigationStateHolder getStateHolder() {
    return null;
  }

  @BinderThread
  @Nullable
  protected SuggestionHolder getSuggestionHolder() {
    return null;
  }

  @BinderThread
  protected abstract int getMinApiVersion();

  @BinderThread
  protected abstract int getApiVersion();

  @CallSuper
  @Override
  public void onCreate() {
    super.onCreate();
    // Built here rather than in the constructor, because a Service has no application context
    // until it is attached.
    this.binder = new NavigationProviderBinder(this, this.getApplicationContext());
  }

  @CallSuper
  @Override
  public void onDestroy() {
    if (this.getSuggestionHolder() != null) {
      this.getSuggestionHolder().onDestroyed();
      throw null;
    }

    // Runs any client callbacks still queued, on the main thread, before the service goes away.
    this.mainThreadQueue.drainQueue();
    super.onDestroy();
  }
}
