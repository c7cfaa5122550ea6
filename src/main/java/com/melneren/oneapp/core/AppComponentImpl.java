/*
 * Dagger-style component that serves app-wide dependencies from one AppDependenciesModule and the
 * Application passed to the builder. Each getter calls the static provide method of its factory
 * class directly rather than holding provider objects, so nothing is cached here and every call
 * asks the module again. builder() returns a factory whose create() null-checks the Application
 * and makes a fresh module.
 */
package com.melneren.oneapp.core;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.location.Geocoder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.ErrorMessageParser;

import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppComponentImpl implements AppDependencies {
  private final AppDependenciesModule appModule;
  private final Application application;

  public static AppDependenciesFactory builder() {
    return new AppComponentFactory();
  }

  @Override
  public ErrorMessageParser getErrorMessageParser() {
    return ErrorMessageParserFactory.provideErrorMessageParser(appModule, application);
  }

  @Override
  public ApplicationData getApplicationData() {
    return ApplicationDataFactory.provideApplicationData(appModule);
  }

  @Override
  public CoroutineDispatcher getCoroutineDispatcher() {
    return CoroutineDispatcherFactory.provideCoroutineDispatcher(appModule);
  }

  @Override
  public Context getContext() {
    // The Context is the Application itself, returned as-is without going through the module.
    return application;
  }

  @Override
  public AssetManager getAssetManager() {
    return AssetManagerFactory.provideAssetManager(appModule, application);
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return CoroutineContextFactory.provideCoroutineContext(appModule);
  }

  @Override
  public app.res.dispatchers.DispatcherProvider getAppStore() {
    // getAppStore is fed by the module's provideAppStore through DomainSchedulerFactory.
    return DomainSchedulerFactory.provideDomainScheduler(appModule);
  }

  @Override
  public Executor getMainExecutor() {
    return ExecutorFactory.provideExecutor(appModule, application);
  }

  @Override
  public Geocoder getGeocoder() {
    return GeocoderFactory.provideGeocoder(appModule, application);
  }

  @Override
  public LocalBroadcastManager getLocalBroadcastManager() {
    return LocalBroadcastManagerFactory.provideLocalBroadcastManager(appModule, application);
  }

  private AppComponentImpl(AppDependenciesModule appModuleParam,
                           Application applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;

  }
  private static final class AppComponentFactory implements AppDependenciesFactory {
    @Override
    public AppDependencies create(Application applicationParam) {
      // A null Application fails here with a NullPointerException before any component exists.
      Preconditions.checkNotNull(applicationParam);
      // Each create() builds its own module, so two components never share one module instance.
      return new AppComponentImpl(new AppDependenciesModule(), applicationParam);
    }
  }
}
