package com.melneren.oneapp.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melneren.oneapp.analytics.AnalyticsComponent;
import com.melneren.oneapp.core.AppDependencies;
import com.melneren.oneapp.crashlytics.CrashlyticsComponent;
import com.melneren.oneapp.network.NetworkComponent;
import com.melneren.oneapp.ui.BaseActivityMembersInjector;
import com.melneren.oneapp.ui.SplashActivitySubcomponent;
import com.melneren.oneapp.ui.splash.SplashActivity;
import com.melneren.oneapp.ui.splash.SplashViewModel;
import com.melneren.oneapp.ui.splash.SplashViewModelFactory;
import com.melneren.oneapp.viewmodel.OneAppViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The injection root that dagger-compiler would write for AppComponent: it joins the four
 * dependency components and dispatches every AndroidInjection.inject call, by the class of the
 * instance, to that class's *Subcomponent, which fills the instance through its *MembersInjector
 * and the *Factory classes. Nothing is scoped: each injection gets new instances, as the
 * dependency components give them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AnalyticsComponent analyticsComponent;

  private final CrashlyticsComponent crashlyticsComponent;

  private final AppDependencies appDependencies;

  private final NetworkComponent networkComponent;

  private DaggerAppComponent(AnalyticsComponent analyticsComponentParam,
      CrashlyticsComponent crashlyticsComponentParam, AppDependencies appDependenciesParam,
      NetworkComponent networkComponentParam) {
    this.analyticsComponent = analyticsComponentParam;
    this.crashlyticsComponent = crashlyticsComponentParam;
    this.appDependencies = appDependenciesParam;
    this.networkComponent = networkComponentParam;
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(ToyotaApplication application) {
    ToyotaApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /** One entry a class that calls AndroidInjection.inject. */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(SplashActivity.class, SplashActivitySubcomponentFactory::new);
    return map;
  }

  /** One entry a view model that the screens get through their ViewModelProvider.Factory. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(SplashViewModel.class,
        () -> SplashViewModelFactory.newInstance(networkComponent.appDetailsApiManager()));
    return map;
  }

  private ViewModelProvider.Factory viewModelFactory() {
    return new OneAppViewModelFactory(mapOfViewModels());
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(AnalyticsComponent analyticsComponent,
        CrashlyticsComponent crashlyticsComponent, AppDependencies appDependencies,
        NetworkComponent networkComponent) {
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(crashlyticsComponent);
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(networkComponent);
      return new DaggerAppComponent(analyticsComponent, crashlyticsComponent, appDependencies,
          networkComponent);
    }
  }

  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl();
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    @Override
    public void inject(SplashActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }
}
