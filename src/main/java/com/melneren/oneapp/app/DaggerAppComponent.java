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

import com.melneren.oneapp.model.pref.SingletonPreferenceModel_Factory;
import com.melneren.oneapp.ui.CancelDynamicNavActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.CancelDynamicNavActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.CancelDynamicNavActivity_MembersInjector;
import com.melneren.oneapp.ui.DynamicNavContactInformationActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavContactInformationActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavContactInformationActivity_MembersInjector;
import com.melneren.oneapp.ui.DynamicNavHelpDeskActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavHelpDeskActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavHelpDeskActivity_MembersInjector;
import com.melneren.oneapp.ui.DynamicNavInstallParentActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavInstallParentActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavInstallParentActivity_MembersInjector;
import com.melneren.oneapp.ui.DynamicNavNoUpdateActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavNoUpdateActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavNoUpdateActivity_MembersInjector;
import com.melneren.oneapp.ui.DynamicNavPCOActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavPCOActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavPCOActivity_MembersInjector;
import com.melneren.oneapp.ui.DynamicNavReadyToUpdateActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavReadyToUpdateActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavReadyToUpdateActivity_MembersInjector;
import com.melneren.oneapp.ui.DynamicNavUpdateParentActivitySubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavUpdateParentActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavUpdateParentActivity_MembersInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallStepEightFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepEightFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepEightFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallStepElevenFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepElevenFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepElevenFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallStepFiveFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepFiveFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepFiveFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallStepNineFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepNineFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepNineFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallStepSevenFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepSevenFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepSevenFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallStepTwelveFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwelveFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwelveFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallStepTwoFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwoFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwoFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallUpdateCompleteFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallUpdateCompleteFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallUpdateCompleteFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallationStepFourFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepFourFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepFourFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallationStepOneFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepOneFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepOneFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallationStepSixFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepSixFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepSixFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallationStepTenFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepTenFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepTenFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavInstallationStepThreeFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepThreeFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepThreeFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepEightFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepEightFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepEightFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepFiveFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFiveFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFiveFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepFourFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFourFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFourFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepNineFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepNineFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepNineFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepOneFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepOneFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepOneFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepSevenFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSevenFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSevenFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepSixFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSixFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSixFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepThreeFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepThreeFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepThreeFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavUpdateEligibilityStepTwoFragmentSubcomponent;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepTwoFragment;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepTwoFragmentInjector;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavHelpDeskPresenter;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavNoUpdatePresenter;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavInstallPresenter;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavUpdatePresenter;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.DynamicInstallUpdateCompletePresenter;
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTenPresenter;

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
    map.put(CancelDynamicNavActivity.class, CancelDynamicNavActivitySubcomponentFactory::new);
    map.put(DynamicNavContactInformationActivity.class, DynamicNavContactInformationActivitySubcomponentFactory::new);
    map.put(DynamicNavHelpDeskActivity.class, DynamicNavHelpDeskActivitySubcomponentFactory::new);
    map.put(DynamicNavInstallParentActivity.class, DynamicNavInstallParentActivitySubcomponentFactory::new);
    map.put(DynamicNavNoUpdateActivity.class, DynamicNavNoUpdateActivitySubcomponentFactory::new);
    map.put(DynamicNavPCOActivity.class, DynamicNavPCOActivitySubcomponentFactory::new);
    map.put(DynamicNavReadyToUpdateActivity.class, DynamicNavReadyToUpdateActivitySubcomponentFactory::new);
    map.put(DynamicNavUpdateParentActivity.class, DynamicNavUpdateParentActivitySubcomponentFactory::new);
    map.put(NavInstallStepEightFragment.class, NavInstallStepEightFragmentSubcomponentFactory::new);
    map.put(NavInstallStepElevenFragment.class, NavInstallStepElevenFragmentSubcomponentFactory::new);
    map.put(NavInstallStepFiveFragment.class, NavInstallStepFiveFragmentSubcomponentFactory::new);
    map.put(NavInstallStepNineFragment.class, NavInstallStepNineFragmentSubcomponentFactory::new);
    map.put(NavInstallStepSevenFragment.class, NavInstallStepSevenFragmentSubcomponentFactory::new);
    map.put(NavInstallStepTwelveFragment.class, NavInstallStepTwelveFragmentSubcomponentFactory::new);
    map.put(NavInstallStepTwoFragment.class, NavInstallStepTwoFragmentSubcomponentFactory::new);
    map.put(NavInstallUpdateCompleteFragment.class, NavInstallUpdateCompleteFragmentSubcomponentFactory::new);
    map.put(NavInstallationStepFourFragment.class, NavInstallationStepFourFragmentSubcomponentFactory::new);
    map.put(NavInstallationStepOneFragment.class, NavInstallationStepOneFragmentSubcomponentFactory::new);
    map.put(NavInstallationStepSixFragment.class, NavInstallationStepSixFragmentSubcomponentFactory::new);
    map.put(NavInstallationStepTenFragment.class, NavInstallationStepTenFragmentSubcomponentFactory::new);
    map.put(NavInstallationStepThreeFragment.class, NavInstallationStepThreeFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepEightFragment.class, NavUpdateEligibilityStepEightFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepFiveFragment.class, NavUpdateEligibilityStepFiveFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepFourFragment.class, NavUpdateEligibilityStepFourFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepNineFragment.class, NavUpdateEligibilityStepNineFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepOneFragment.class, NavUpdateEligibilityStepOneFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepSevenFragment.class, NavUpdateEligibilityStepSevenFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepSixFragment.class, NavUpdateEligibilityStepSixFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepThreeFragment.class, NavUpdateEligibilityStepThreeFragmentSubcomponentFactory::new);
    map.put(NavUpdateEligibilityStepTwoFragment.class, NavUpdateEligibilityStepTwoFragmentSubcomponentFactory::new);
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

  // --- mapupdate ---
  private final class CancelDynamicNavActivitySubcomponentFactory implements CancelDynamicNavActivitySubcomponent.Builder {
    @Override
    public CancelDynamicNavActivitySubcomponent create(CancelDynamicNavActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CancelDynamicNavActivitySubcomponentImpl();
    }
  }

  private final class CancelDynamicNavActivitySubcomponentImpl implements CancelDynamicNavActivitySubcomponent {
    @Override
    public void inject(CancelDynamicNavActivity instance) {
      CancelDynamicNavActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class DynamicNavContactInformationActivitySubcomponentFactory implements DynamicNavContactInformationActivitySubcomponent.Factory {
    @Override
    public DynamicNavContactInformationActivitySubcomponent create(DynamicNavContactInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DynamicNavContactInformationActivitySubcomponentImpl();
    }
  }

  private final class DynamicNavContactInformationActivitySubcomponentImpl implements DynamicNavContactInformationActivitySubcomponent {
    @Override
    public void inject(DynamicNavContactInformationActivity instance) {
      DynamicNavContactInformationActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class DynamicNavHelpDeskActivitySubcomponentFactory implements DynamicNavHelpDeskActivitySubcomponent.Factory {
    @Override
    public DynamicNavHelpDeskActivitySubcomponent create(DynamicNavHelpDeskActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DynamicNavHelpDeskActivitySubcomponentImpl();
    }
  }

  private final class DynamicNavHelpDeskActivitySubcomponentImpl implements DynamicNavHelpDeskActivitySubcomponent {
    @Override
    public void inject(DynamicNavHelpDeskActivity instance) {
      DynamicNavHelpDeskActivity_MembersInjector.injectPresenter(instance, new DynamicNavHelpDeskPresenter(networkComponent.dynamicNavigationAPIManger(), appDependencies.getApplicationData()));
    }
  }

  private final class DynamicNavInstallParentActivitySubcomponentFactory implements DynamicNavInstallParentActivitySubcomponent.Factory {
    @Override
    public DynamicNavInstallParentActivitySubcomponent create(DynamicNavInstallParentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DynamicNavInstallParentActivitySubcomponentImpl();
    }
  }

  private final class DynamicNavInstallParentActivitySubcomponentImpl implements DynamicNavInstallParentActivitySubcomponent {
    @Override
    public void inject(DynamicNavInstallParentActivity instance) {
      DynamicNavInstallParentActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class DynamicNavNoUpdateActivitySubcomponentFactory implements DynamicNavNoUpdateActivitySubcomponent.Builder {
    @Override
    public DynamicNavNoUpdateActivitySubcomponent create(DynamicNavNoUpdateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DynamicNavNoUpdateActivitySubcomponentImpl();
    }
  }

  private final class DynamicNavNoUpdateActivitySubcomponentImpl implements DynamicNavNoUpdateActivitySubcomponent {
    @Override
    public void inject(DynamicNavNoUpdateActivity instance) {
      DynamicNavNoUpdateActivity_MembersInjector.injectPresenter(instance, new DynamicNavNoUpdatePresenter(networkComponent.dynamicNavigationAPIManger(), appDependencies.getApplicationData()));
      DynamicNavNoUpdateActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class DynamicNavPCOActivitySubcomponentFactory implements DynamicNavPCOActivitySubcomponent.Factory {
    @Override
    public DynamicNavPCOActivitySubcomponent create(DynamicNavPCOActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DynamicNavPCOActivitySubcomponentImpl();
    }
  }

  private final class DynamicNavPCOActivitySubcomponentImpl implements DynamicNavPCOActivitySubcomponent {
    @Override
    public void inject(DynamicNavPCOActivity instance) {
      DynamicNavPCOActivity_MembersInjector.injectPreferenceModel(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class DynamicNavReadyToUpdateActivitySubcomponentFactory implements DynamicNavReadyToUpdateActivitySubcomponent.Factory {
    @Override
    public DynamicNavReadyToUpdateActivitySubcomponent create(DynamicNavReadyToUpdateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DynamicNavReadyToUpdateActivitySubcomponentImpl();
    }
  }

  private final class DynamicNavReadyToUpdateActivitySubcomponentImpl implements DynamicNavReadyToUpdateActivitySubcomponent {
    @Override
    public void inject(DynamicNavReadyToUpdateActivity instance) {
      DynamicNavReadyToUpdateActivity_MembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class DynamicNavUpdateParentActivitySubcomponentFactory implements DynamicNavUpdateParentActivitySubcomponent.Factory {
    @Override
    public DynamicNavUpdateParentActivitySubcomponent create(DynamicNavUpdateParentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DynamicNavUpdateParentActivitySubcomponentImpl();
    }
  }

  private final class DynamicNavUpdateParentActivitySubcomponentImpl implements DynamicNavUpdateParentActivitySubcomponent {
    @Override
    public void inject(DynamicNavUpdateParentActivity instance) {
      DynamicNavUpdateParentActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class NavInstallStepEightFragmentSubcomponentFactory implements NavInstallStepEightFragmentSubcomponent.Factory {
    @Override
    public NavInstallStepEightFragmentSubcomponent create(NavInstallStepEightFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallStepEightFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallStepEightFragmentSubcomponentImpl implements NavInstallStepEightFragmentSubcomponent {
    @Override
    public void inject(NavInstallStepEightFragment instance) {
      NavInstallStepEightFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallStepEightFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavInstallStepElevenFragmentSubcomponentFactory implements NavInstallStepElevenFragmentSubcomponent.Factory {
    @Override
    public NavInstallStepElevenFragmentSubcomponent create(NavInstallStepElevenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallStepElevenFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallStepElevenFragmentSubcomponentImpl implements NavInstallStepElevenFragmentSubcomponent {
    @Override
    public void inject(NavInstallStepElevenFragment instance) {
      NavInstallStepElevenFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallStepElevenFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavInstallStepFiveFragmentSubcomponentFactory implements NavInstallStepFiveFragmentSubcomponent.Factory {
    @Override
    public NavInstallStepFiveFragmentSubcomponent create(NavInstallStepFiveFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallStepFiveFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallStepFiveFragmentSubcomponentImpl implements NavInstallStepFiveFragmentSubcomponent {
    @Override
    public void inject(NavInstallStepFiveFragment instance) {
      NavInstallStepFiveFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallStepFiveFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavInstallStepNineFragmentSubcomponentFactory implements NavInstallStepNineFragmentSubcomponent.Factory {
    @Override
    public NavInstallStepNineFragmentSubcomponent create(NavInstallStepNineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallStepNineFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallStepNineFragmentSubcomponentImpl implements NavInstallStepNineFragmentSubcomponent {
    @Override
    public void inject(NavInstallStepNineFragment instance) {
      NavInstallStepNineFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallStepNineFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavInstallStepSevenFragmentSubcomponentFactory implements NavInstallStepSevenFragmentSubcomponent.Factory {
    @Override
    public NavInstallStepSevenFragmentSubcomponent create(NavInstallStepSevenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallStepSevenFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallStepSevenFragmentSubcomponentImpl implements NavInstallStepSevenFragmentSubcomponent {
    @Override
    public void inject(NavInstallStepSevenFragment instance) {
      NavInstallStepSevenFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallStepSevenFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavInstallStepTwelveFragmentSubcomponentFactory implements NavInstallStepTwelveFragmentSubcomponent.Factory {
    @Override
    public NavInstallStepTwelveFragmentSubcomponent create(NavInstallStepTwelveFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallStepTwelveFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallStepTwelveFragmentSubcomponentImpl implements NavInstallStepTwelveFragmentSubcomponent {
    @Override
    public void inject(NavInstallStepTwelveFragment instance) {
      NavInstallStepTwelveFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallStepTwelveFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      NavInstallStepTwelveFragmentInjector.injectPresenter(instance, new DynamicInstallUpdateCompletePresenter(networkComponent.dynamicNavigationAPIManger(), appDependencies.getApplicationData()));
    }
  }

  private final class NavInstallStepTwoFragmentSubcomponentFactory implements NavInstallStepTwoFragmentSubcomponent.Factory {
    @Override
    public NavInstallStepTwoFragmentSubcomponent create(NavInstallStepTwoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallStepTwoFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallStepTwoFragmentSubcomponentImpl implements NavInstallStepTwoFragmentSubcomponent {
    @Override
    public void inject(NavInstallStepTwoFragment instance) {
      NavInstallStepTwoFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallStepTwoFragmentInjector.injectPresenter(instance, new DynamicNavInstallPresenter(networkComponent.dynamicNavigationAPIManger(), appDependencies.getApplicationData()));
      NavInstallStepTwoFragmentInjector.injectSingletonPreferenceModel(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class NavInstallUpdateCompleteFragmentSubcomponentFactory implements NavInstallUpdateCompleteFragmentSubcomponent.Factory {
    @Override
    public NavInstallUpdateCompleteFragmentSubcomponent create(NavInstallUpdateCompleteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallUpdateCompleteFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallUpdateCompleteFragmentSubcomponentImpl implements NavInstallUpdateCompleteFragmentSubcomponent {
    @Override
    public void inject(NavInstallUpdateCompleteFragment instance) {
      NavInstallUpdateCompleteFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallUpdateCompleteFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavInstallationStepFourFragmentSubcomponentFactory implements NavInstallationStepFourFragmentSubcomponent.Factory {
    @Override
    public NavInstallationStepFourFragmentSubcomponent create(NavInstallationStepFourFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallationStepFourFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallationStepFourFragmentSubcomponentImpl implements NavInstallationStepFourFragmentSubcomponent {
    @Override
    public void inject(NavInstallationStepFourFragment instance) {
      NavInstallationStepFourFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class NavInstallationStepOneFragmentSubcomponentFactory implements NavInstallationStepOneFragmentSubcomponent.Factory {
    @Override
    public NavInstallationStepOneFragmentSubcomponent create(NavInstallationStepOneFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallationStepOneFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallationStepOneFragmentSubcomponentImpl implements NavInstallationStepOneFragmentSubcomponent {
    @Override
    public void inject(NavInstallationStepOneFragment instance) {
      NavInstallationStepOneFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallationStepOneFragmentInjector.injectSingletonPreferenceModel(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class NavInstallationStepSixFragmentSubcomponentFactory implements NavInstallationStepSixFragmentSubcomponent.Factory {
    @Override
    public NavInstallationStepSixFragmentSubcomponent create(NavInstallationStepSixFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallationStepSixFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallationStepSixFragmentSubcomponentImpl implements NavInstallationStepSixFragmentSubcomponent {
    @Override
    public void inject(NavInstallationStepSixFragment instance) {
      NavInstallationStepSixFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallationStepSixFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavInstallationStepTenFragmentSubcomponentFactory implements NavInstallationStepTenFragmentSubcomponent.Factory {
    @Override
    public NavInstallationStepTenFragmentSubcomponent create(NavInstallationStepTenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallationStepTenFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallationStepTenFragmentSubcomponentImpl implements NavInstallationStepTenFragmentSubcomponent {
    @Override
    public void inject(NavInstallationStepTenFragment instance) {
      NavInstallationStepTenFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavInstallationStepTenFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      NavInstallationStepTenFragmentInjector.injectPresenter(instance, new NavInstallStepTenPresenter(networkComponent.dynamicNavigationAPIManger(), appDependencies.getApplicationData()));
    }
  }

  private final class NavInstallationStepThreeFragmentSubcomponentFactory implements NavInstallationStepThreeFragmentSubcomponent.Factory {
    @Override
    public NavInstallationStepThreeFragmentSubcomponent create(NavInstallationStepThreeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavInstallationStepThreeFragmentSubcomponentImpl();
    }
  }

  private final class NavInstallationStepThreeFragmentSubcomponentImpl implements NavInstallationStepThreeFragmentSubcomponent {
    @Override
    public void inject(NavInstallationStepThreeFragment instance) {
      NavInstallationStepThreeFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class NavUpdateEligibilityStepEightFragmentSubcomponentFactory implements NavUpdateEligibilityStepEightFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepEightFragmentSubcomponent create(NavUpdateEligibilityStepEightFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepEightFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepEightFragmentSubcomponentImpl implements NavUpdateEligibilityStepEightFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepEightFragment instance) {
      NavUpdateEligibilityStepEightFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepEightFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      NavUpdateEligibilityStepEightFragmentInjector.injectSingletonPreferenceModel(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class NavUpdateEligibilityStepFiveFragmentSubcomponentFactory implements NavUpdateEligibilityStepFiveFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepFiveFragmentSubcomponent create(NavUpdateEligibilityStepFiveFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepFiveFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepFiveFragmentSubcomponentImpl implements NavUpdateEligibilityStepFiveFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepFiveFragment instance) {
      NavUpdateEligibilityStepFiveFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepFiveFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      NavUpdateEligibilityStepFiveFragmentInjector.injectSingletonPreferenceModel(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class NavUpdateEligibilityStepFourFragmentSubcomponentFactory implements NavUpdateEligibilityStepFourFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepFourFragmentSubcomponent create(NavUpdateEligibilityStepFourFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepFourFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepFourFragmentSubcomponentImpl implements NavUpdateEligibilityStepFourFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepFourFragment instance) {
      NavUpdateEligibilityStepFourFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepFourFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavUpdateEligibilityStepNineFragmentSubcomponentFactory implements NavUpdateEligibilityStepNineFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepNineFragmentSubcomponent create(NavUpdateEligibilityStepNineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepNineFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepNineFragmentSubcomponentImpl implements NavUpdateEligibilityStepNineFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepNineFragment instance) {
      NavUpdateEligibilityStepNineFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepNineFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      NavUpdateEligibilityStepNineFragmentInjector.injectSingletonPreferenceModel(instance, SingletonPreferenceModel_Factory.newInstance());
      NavUpdateEligibilityStepNineFragmentInjector.injectPresenter(instance, new DynamicNavUpdatePresenter(networkComponent.dynamicNavigationAPIManger(), appDependencies.getApplicationData()));
    }
  }

  private final class NavUpdateEligibilityStepOneFragmentSubcomponentFactory implements NavUpdateEligibilityStepOneFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepOneFragmentSubcomponent create(NavUpdateEligibilityStepOneFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepOneFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepOneFragmentSubcomponentImpl implements NavUpdateEligibilityStepOneFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepOneFragment instance) {
      NavUpdateEligibilityStepOneFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class NavUpdateEligibilityStepSevenFragmentSubcomponentFactory implements NavUpdateEligibilityStepSevenFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepSevenFragmentSubcomponent create(NavUpdateEligibilityStepSevenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepSevenFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepSevenFragmentSubcomponentImpl implements NavUpdateEligibilityStepSevenFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepSevenFragment instance) {
      NavUpdateEligibilityStepSevenFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepSevenFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavUpdateEligibilityStepSixFragmentSubcomponentFactory implements NavUpdateEligibilityStepSixFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepSixFragmentSubcomponent create(NavUpdateEligibilityStepSixFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepSixFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepSixFragmentSubcomponentImpl implements NavUpdateEligibilityStepSixFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepSixFragment instance) {
      NavUpdateEligibilityStepSixFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepSixFragmentInjector.injectSingletonPreferenceModel(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class NavUpdateEligibilityStepThreeFragmentSubcomponentFactory implements NavUpdateEligibilityStepThreeFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepThreeFragmentSubcomponent create(NavUpdateEligibilityStepThreeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepThreeFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepThreeFragmentSubcomponentImpl implements NavUpdateEligibilityStepThreeFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepThreeFragment instance) {
      NavUpdateEligibilityStepThreeFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepThreeFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class NavUpdateEligibilityStepTwoFragmentSubcomponentFactory implements NavUpdateEligibilityStepTwoFragmentSubcomponent.Factory {
    @Override
    public NavUpdateEligibilityStepTwoFragmentSubcomponent create(NavUpdateEligibilityStepTwoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavUpdateEligibilityStepTwoFragmentSubcomponentImpl();
    }
  }

  private final class NavUpdateEligibilityStepTwoFragmentSubcomponentImpl implements NavUpdateEligibilityStepTwoFragmentSubcomponent {
    @Override
    public void inject(NavUpdateEligibilityStepTwoFragment instance) {
      NavUpdateEligibilityStepTwoFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      NavUpdateEligibilityStepTwoFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }
}
