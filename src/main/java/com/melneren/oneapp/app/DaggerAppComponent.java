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
    map.put(com.melneren.oneapp.ui.LoginActivity.class, SigninLoginActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.BiometricSettingActivity.class, SigninBiometricSettingActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.DemoLoginActivity.class, SigninDemoLoginActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.DemoActivateAccountActivity.class, SigninDemoActivateAccountActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.DemoRequestAuthCodeActivity.class, SigninDemoRequestAuthCodeActivitySubcomponentFactory::new);
    return map;
  }

  /** One entry a view model that the screens get through their ViewModelProvider.Factory. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(SplashViewModel.class,
        () -> SplashViewModelFactory.newInstance(networkComponent.appDetailsApiManager()));
    map.put(com.melneren.oneapp.ui.BiometricSettingViewModel.class,
        () -> com.melneren.oneapp.ui.BiometricSettingViewModelFactory.newInstance(
            com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference(),
            com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference()));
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

  // --- signin ---
  private com.melneren.oneapp.account.LogoutHelper signinLogoutHelper() {
    return new com.melneren.oneapp.account.LogoutHelper(networkComponent.accountApiManager(),
        com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(),
        com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference().getIDPData(),
        appDependencies.getApplicationData(), appDependencies.getContext());
  }

  private final class SigninLoginActivitySubcomponentFactory implements com.melneren.oneapp.ui.LoginActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.LoginActivitySubcomponent create(com.melneren.oneapp.ui.LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SigninLoginActivitySubcomponentImpl();
    }
  }

  private final class SigninLoginActivitySubcomponentImpl implements com.melneren.oneapp.ui.LoginActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.LoginActivity instance) {
      com.melneren.oneapp.ui.LoginActivityMembersInjector.injectPresenter(instance, com.melneren.oneapp.ui.LoginPresenterFactory.newInstance(
          com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference(),
          com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(),
          () -> networkComponent.vehicleApiManager(), () -> networkComponent.accountApiManager(),
          () -> networkComponent.remoteServiceApiManager(), () -> networkComponent.appDetailsApiManager(),
          appDependencies.getApplicationData(), new com.melneren.oneapp.util.ContextCallbackRunner(appDependencies.getContext()),
          analyticsComponent.getAnalyticsLogger(),
          com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()),
          com.melneren.oneapp.util.CoordinatorFactory.newCoordinator(), crashlyticsComponent.getCrashReporter()));
      com.melneren.oneapp.ui.LoginActivityMembersInjector.injectSingletonPreferences(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference());
      com.melneren.oneapp.ui.LoginActivityMembersInjector.injectIDsPreferences(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference());
      com.melneren.oneapp.ui.LoginActivityMembersInjector.injectLanguagePreferences(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference());
      com.melneren.oneapp.ui.LoginActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.LoginActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      com.melneren.oneapp.ui.LoginActivityMembersInjector.injectTfsAuthData(instance, TFSAuthData.Companion.getInstance());
    }
  }

  private final class SigninBiometricSettingActivitySubcomponentFactory implements com.melneren.oneapp.ui.BiometricSettingActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.BiometricSettingActivitySubcomponent create(com.melneren.oneapp.ui.BiometricSettingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SigninBiometricSettingActivitySubcomponentImpl();
    }
  }

  private final class SigninBiometricSettingActivitySubcomponentImpl implements com.melneren.oneapp.ui.BiometricSettingActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.BiometricSettingActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SigninDemoLoginActivitySubcomponentFactory implements com.melneren.oneapp.ui.DemoLoginActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.DemoLoginActivitySubcomponent create(com.melneren.oneapp.ui.DemoLoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SigninDemoLoginActivitySubcomponentImpl();
    }
  }

  private final class SigninDemoLoginActivitySubcomponentImpl implements com.melneren.oneapp.ui.DemoLoginActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.DemoLoginActivity instance) {
      com.melneren.oneapp.ui.DemoLoginActivityMembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.DemoLoginPresenter(
          appDependencies.getApplicationData(), networkComponent.vehicleApiManager(), signinLogoutHelper()));
    }
  }

  private final class SigninDemoActivateAccountActivitySubcomponentFactory implements com.melneren.oneapp.ui.DemoActivateAccountActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.DemoActivateAccountActivitySubcomponent create(com.melneren.oneapp.ui.DemoActivateAccountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SigninDemoActivateAccountActivitySubcomponentImpl();
    }
  }

  private final class SigninDemoActivateAccountActivitySubcomponentImpl implements com.melneren.oneapp.ui.DemoActivateAccountActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.DemoActivateAccountActivity instance) {
      com.melneren.oneapp.ui.DemoActivateAccountActivityMembersInjector.injectPresenter(instance,
          new com.melneren.oneapp.ui.DemoActivateAccountPresenter(signinLogoutHelper()));
    }
  }

  private final class SigninDemoRequestAuthCodeActivitySubcomponentFactory implements com.melneren.oneapp.ui.DemoRequestAuthCodeActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.DemoRequestAuthCodeActivitySubcomponent create(com.melneren.oneapp.ui.DemoRequestAuthCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SigninDemoRequestAuthCodeActivitySubcomponentImpl();
    }
  }

  private final class SigninDemoRequestAuthCodeActivitySubcomponentImpl implements com.melneren.oneapp.ui.DemoRequestAuthCodeActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.DemoRequestAuthCodeActivity instance) {
      com.melneren.oneapp.ui.DemoRequestAuthCodeActivityMembersInjector.injectPresenter(instance,
          new com.melneren.oneapp.ui.DemoRequestAuthCodePresenter(signinLogoutHelper()));
    }
  }
}
