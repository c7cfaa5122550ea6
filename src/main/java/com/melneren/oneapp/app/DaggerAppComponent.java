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
import com.melneren.oneapp.analytics.AnalyticsTracker;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.component.TFSAuthHelper;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.ui.AreaLimitActivitySubcomponent;
import com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector;
import com.melneren.oneapp.ui.CollisionAssistanceActivitySubcomponent;
import com.melneren.oneapp.ui.DashboardActivitySubcomponent;
import com.melneren.oneapp.ui.DashboardHiddenCardsActivitySubcomponent;
import com.melneren.oneapp.ui.GuestSettingsActivitySubcomponent;
import com.melneren.oneapp.ui.NotificationHistoryActivitySubcomponent;
import com.melneren.oneapp.ui.RemoteActivateActivitySubcomponent;
import com.melneren.oneapp.ui.SpeedActivitySubcomponent;
import com.melneren.oneapp.ui.ValetActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleHealthReportActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleLocationActivitySubcomponent;
import com.melneren.oneapp.ui.WifiDataConsentActivitySubcomponent;
import com.melneren.oneapp.ui.newdashboard.AreaLimitActivity;
import com.melneren.oneapp.ui.newdashboard.AreaLimitActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.AreaLimitPresenter_Factory;
import com.melneren.oneapp.ui.newdashboard.CardActionFragment;
import com.melneren.oneapp.ui.newdashboard.CardActionFragmentSubcomponent;
import com.melneren.oneapp.ui.newdashboard.CardActionFragment_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.DashboardPresenter;
import com.melneren.oneapp.ui.newdashboard.DashboardPresenter_Factory;
import com.melneren.oneapp.ui.newdashboard.GuestSettingsActivity;
import com.melneren.oneapp.ui.newdashboard.GuestSettingsActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.GuestSettingsPresenter_Factory;
import com.melneren.oneapp.ui.newdashboard.NotificationHistoryActivity;
import com.melneren.oneapp.ui.newdashboard.NotificationHistoryViewModel;
import com.melneren.oneapp.ui.newdashboard.NotificationHistoryViewModel_Factory;
import com.melneren.oneapp.ui.newdashboard.RemoteActivateActivity;
import com.melneren.oneapp.ui.newdashboard.RemoteActivateActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.RemoteActivatePresenter_Factory;
import com.melneren.oneapp.ui.newdashboard.SpeedActivity;
import com.melneren.oneapp.ui.newdashboard.SpeedActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.ValetActivity;
import com.melneren.oneapp.ui.newdashboard.ValetActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.ValetPresenter_Factory;
import com.melneren.oneapp.ui.newdashboard.VehicleHealthReportActivity;
import com.melneren.oneapp.ui.newdashboard.VehicleHealthReportActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.VehicleHealthReportPresenter;
import com.melneren.oneapp.ui.newdashboard.VehicleLocationActivity;
import com.melneren.oneapp.ui.newdashboard.VehicleLocationActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.VehicleLocationPresenter_Factory;
import com.melneren.oneapp.ui.newdashboard.VehicleStatusFragmentSubcomponent;
import com.melneren.oneapp.ui.newdashboard.WifiDataConsentActivity;
import com.melneren.oneapp.ui.newdashboard.WifiDataConsentActivity_MembersInjector;
import com.melneren.oneapp.ui.newdashboard.WifiDataConsentPresenter_Factory;
import com.melneren.oneapp.ui.newdashboard.activity.DashboardHiddenCardsActivity;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionAssistanceActivity;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionAssistanceActivityMembersInjector;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionAssistanceViewModel;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionAssistanceViewModelFactory;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressFragment;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressFragmentSubcomponent;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressViewModel;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressViewModelFactory;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentReadyFragment;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentReadyFragmentSubcomponent;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentReadyViewModel;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentReadyViewModelFactory;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionStartDocumentFragmentMembersInjector;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionStartDocumentFragmentSubcomponent;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionStartDocumentViewModelFactory;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisonStartDocumentFragment;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisonStartDocumentViewModel;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusFragment;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusFragmentMembersInjector;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusViewModel;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusViewModelFactory;
import com.melneren.oneapp.util.ContextCallbackRunner;
import com.melneren.oneapp.util.DateFormatter2;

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
    map.put(DashboardActivity.class, DashboardActivitySubcomponentFactory::new);
    map.put(DashboardHiddenCardsActivity.class, DashboardHiddenCardsActivitySubcomponentFactory::new);
    map.put(CardActionFragment.class, CardActionFragmentSubcomponentFactory::new);
    map.put(VehicleStatusFragment.class, VehicleStatusFragmentSubcomponentFactory::new);
    map.put(RemoteActivateActivity.class, RemoteActivateActivitySubcomponentFactory::new);
    map.put(VehicleLocationActivity.class, VehicleLocationActivitySubcomponentFactory::new);
    map.put(VehicleHealthReportActivity.class, VehicleHealthReportActivitySubcomponentFactory::new);
    map.put(GuestSettingsActivity.class, GuestSettingsActivitySubcomponentFactory::new);
    map.put(ValetActivity.class, ValetActivitySubcomponentFactory::new);
    map.put(SpeedActivity.class, SpeedActivitySubcomponentFactory::new);
    map.put(AreaLimitActivity.class, AreaLimitActivitySubcomponentFactory::new);
    map.put(WifiDataConsentActivity.class, WifiDataConsentActivitySubcomponentFactory::new);
    map.put(NotificationHistoryActivity.class, NotificationHistoryActivitySubcomponentFactory::new);
    map.put(CollisionAssistanceActivity.class, CollisionAssistanceActivitySubcomponentFactory::new);
    map.put(CollisonStartDocumentFragment.class, CollisionStartDocumentFragmentSubcomponentFactory::new);
    map.put(CollisionDocumentProgressFragment.class, CollisionDocumentProgressFragmentSubcomponentFactory::new);
    map.put(CollisionDocumentReadyFragment.class, CollisionDocumentReadyFragmentSubcomponentFactory::new);
    return map;
  }

  /** One entry a view model that the screens get through their ViewModelProvider.Factory. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(SplashViewModel.class,
        () -> SplashViewModelFactory.newInstance(networkComponent.appDetailsApiManager()));
    map.put(VehicleStatusViewModel.class,
        () -> VehicleStatusViewModelFactory.newInstance(appDependencies.getApplicationData(),
            appDependencies.getLocalBroadcastManager(), analyticsComponent.getAnalyticsLogger(),
            networkComponent.vehicleStatusRepo()));
    map.put(NotificationHistoryViewModel.class,
        () -> NotificationHistoryViewModel_Factory.newNotificationHistoryViewModel(
            appDependencies.getApplicationData(), networkComponent.accountApiManager(),
            SharePreferenceHelper.getIDsPreference()));
    map.put(CollisionAssistanceViewModel.class,
        () -> CollisionAssistanceViewModelFactory.newInstance(networkComponent.collisionAssistanceRepository()));
    map.put(CollisonStartDocumentViewModel.class,
        () -> CollisionStartDocumentViewModelFactory.newInstance(
            networkComponent.collisionAssistanceRepository(), appDependencies.getApplicationData()));
    map.put(CollisionDocumentProgressViewModel.class,
        () -> CollisionDocumentProgressViewModelFactory.newInstance(appDependencies.getApplicationData(),
            appDependencies.getLocalBroadcastManager()));
    map.put(CollisionDocumentReadyViewModel.class, CollisionDocumentReadyViewModelFactory::newInstance);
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

  // --- dashboard ---
  private RegionNumberFormatter dashboardRegionNumberFormatter() {
    return new RegionNumberFormatter(appDependencies.getApplicationData(),
        new LanguageManager(new LanguagePreferenceModel()));
  }

  private DashboardPresenter dashboardPresenter() {
    ApplicationData applicationData = appDependencies.getApplicationData();
    RegionNumberFormatter formatter = dashboardRegionNumberFormatter();
    return DashboardPresenter_Factory.newInstance(applicationData,
        networkComponent.vehicleApiManager(), networkComponent.recallsApiManager(),
        networkComponent.remoteServiceApiManager(), networkComponent.flexAPIManager(),
        networkComponent.subscriptionApiManager(), networkComponent.dealerScheduleManager(),
        networkComponent.telemetryManager(), networkComponent.tripAndScoreManager(),
        networkComponent.ubiManager(), networkComponent.sxmRadioManager(),
        networkComponent.eConnectManager(), networkComponent.dynamicNavigationAPIManger(),
        networkComponent.softwareUpdate20TMAPIManager(), SharePreferenceHelper.getIDsPreference(),
        formatter, appDependencies.getLocalBroadcastManager(),
        new ContextCallbackRunner(appDependencies.getContext()), analyticsComponent.getAnalyticsLogger(),
        SharePreferenceHelper.getSingletonPreference(), networkComponent.collisionAssistanceAPIManager(),
        networkComponent.marketingAPIManager(), networkComponent.lcfsManager(),
        new DateFormatter2(formatter), networkComponent.tfsApiManager(),
        TFSAuthData.Companion.getInstance(),
        new TFSAuthHelper(networkComponent.tfsAuthApiManager(), TFSAuthData.Companion.getInstance(),
            SharePreferenceHelper.getIDsPreference()),
        networkComponent.parkingDashboardAPIManager(), appDependencies.getContext());
  }

  private void injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.injectPresenter(instance, dashboardPresenter());
    DashboardActivity_MembersInjector.injectPreferenceModel(instance, SharePreferenceHelper.getSingletonPreference());
    DashboardActivity_MembersInjector.injectTracker(instance, new AnalyticsTracker(analyticsComponent.getAnalyticsLogger()));
    DashboardActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    DashboardActivity_MembersInjector.injectAppData(instance, appDependencies.getApplicationData());
    DashboardActivity_MembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
  }

  private final class DashboardActivitySubcomponentFactory implements DashboardActivitySubcomponent.Builder {
    @Override
    public DashboardActivitySubcomponent create(DashboardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardActivitySubcomponentImpl();
    }
  }

  private final class DashboardActivitySubcomponentImpl implements DashboardActivitySubcomponent {
    @Override
    public void inject(DashboardActivity instance) {
      injectDashboardActivity(instance);
    }
  }

  private final class DashboardHiddenCardsActivitySubcomponentFactory implements DashboardHiddenCardsActivitySubcomponent.Builder {
    @Override
    public DashboardHiddenCardsActivitySubcomponent create(DashboardHiddenCardsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardHiddenCardsActivitySubcomponentImpl();
    }
  }

  private final class DashboardHiddenCardsActivitySubcomponentImpl implements DashboardHiddenCardsActivitySubcomponent {
    @Override
    public void inject(DashboardHiddenCardsActivity instance) {
      injectDashboardActivity(instance);
    }
  }

  private final class CardActionFragmentSubcomponentFactory implements CardActionFragmentSubcomponent.CardActionFragmentSubcomponentBuilder {
    @Override
    public CardActionFragmentSubcomponent create(CardActionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CardActionFragmentSubcomponentImpl();
    }
  }

  private final class CardActionFragmentSubcomponentImpl implements CardActionFragmentSubcomponent {
    @Override
    public void inject(CardActionFragment instance) {
      CardActionFragment_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      CardActionFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class VehicleStatusFragmentSubcomponentFactory implements VehicleStatusFragmentSubcomponent.VehicleStatusFragmentSubcomponentBuilder {
    @Override
    public VehicleStatusFragmentSubcomponent create(VehicleStatusFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleStatusFragmentSubcomponentImpl();
    }
  }

  private final class VehicleStatusFragmentSubcomponentImpl implements VehicleStatusFragmentSubcomponent {
    @Override
    public void inject(VehicleStatusFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      VehicleStatusFragmentMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      VehicleStatusFragmentMembersInjector.injectDateUtil(instance, new DateFormatter2(dashboardRegionNumberFormatter()));
      VehicleStatusFragmentMembersInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class RemoteActivateActivitySubcomponentFactory implements RemoteActivateActivitySubcomponent.Builder {
    @Override
    public RemoteActivateActivitySubcomponent create(RemoteActivateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RemoteActivateActivitySubcomponentImpl();
    }
  }

  private final class RemoteActivateActivitySubcomponentImpl implements RemoteActivateActivitySubcomponent {
    @Override
    public void inject(RemoteActivateActivity instance) {
      RemoteActivateActivity_MembersInjector.injectPresenter(instance, RemoteActivatePresenter_Factory.newInstance(
          networkComponent.subscriptionApiManager(), appDependencies.getApplicationData()));
      RemoteActivateActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class VehicleLocationActivitySubcomponentFactory implements VehicleLocationActivitySubcomponent.Builder {
    @Override
    public VehicleLocationActivitySubcomponent create(VehicleLocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleLocationActivitySubcomponentImpl();
    }
  }

  private final class VehicleLocationActivitySubcomponentImpl implements VehicleLocationActivitySubcomponent {
    @Override
    public void inject(VehicleLocationActivity instance) {
      VehicleLocationActivity_MembersInjector.injectPresenter(instance, VehicleLocationPresenter_Factory.newInstance(
          networkComponent.remoteServiceApiManager(), appDependencies.getApplicationData()));
      VehicleLocationActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class VehicleHealthReportActivitySubcomponentFactory implements VehicleHealthReportActivitySubcomponent.Builder {
    @Override
    public VehicleHealthReportActivitySubcomponent create(VehicleHealthReportActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleHealthReportActivitySubcomponentImpl();
    }
  }

  private final class VehicleHealthReportActivitySubcomponentImpl implements VehicleHealthReportActivitySubcomponent {
    @Override
    public void inject(VehicleHealthReportActivity instance) {
      VehicleHealthReportActivity_MembersInjector.injectPresenter(instance,
          new VehicleHealthReportPresenter(networkComponent.telemetryManager()));
      VehicleHealthReportActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class GuestSettingsActivitySubcomponentFactory implements GuestSettingsActivitySubcomponent.Builder {
    @Override
    public GuestSettingsActivitySubcomponent create(GuestSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GuestSettingsActivitySubcomponentImpl();
    }
  }

  private final class GuestSettingsActivitySubcomponentImpl implements GuestSettingsActivitySubcomponent {
    @Override
    public void inject(GuestSettingsActivity instance) {
      GuestSettingsActivity_MembersInjector.injectPresenter(instance,
          GuestSettingsPresenter_Factory.newInstance(networkComponent.remoteServiceApiManager(),
              appDependencies.getApplicationData(), appDependencies.getLocalBroadcastManager()));
    }
  }

  private final class ValetActivitySubcomponentFactory implements ValetActivitySubcomponent.Builder {
    @Override
    public ValetActivitySubcomponent create(ValetActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ValetActivitySubcomponentImpl();
    }
  }

  private final class ValetActivitySubcomponentImpl implements ValetActivitySubcomponent {
    @Override
    public void inject(ValetActivity instance) {
      ValetActivity_MembersInjector.injectPresenter(instance,
          ValetPresenter_Factory.newInstance(networkComponent.remoteServiceApiManager(),
              appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference()));
    }
  }

  private final class SpeedActivitySubcomponentFactory implements SpeedActivitySubcomponent.Builder {
    @Override
    public SpeedActivitySubcomponent create(SpeedActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SpeedActivitySubcomponentImpl();
    }
  }

  private final class SpeedActivitySubcomponentImpl implements SpeedActivitySubcomponent {
    @Override
    public void inject(SpeedActivity instance) {
      SpeedActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class AreaLimitActivitySubcomponentFactory implements AreaLimitActivitySubcomponent.Factory {
    @Override
    public AreaLimitActivitySubcomponent create(AreaLimitActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AreaLimitActivitySubcomponentImpl();
    }
  }

  private final class AreaLimitActivitySubcomponentImpl implements AreaLimitActivitySubcomponent {
    @Override
    public void inject(AreaLimitActivity instance) {
      AreaLimitActivity_MembersInjector.injectPresenter(instance,
          AreaLimitPresenter_Factory.newInstance(networkComponent.remoteServiceApiManager(),
              appDependencies.getApplicationData()));
    }
  }

  private final class WifiDataConsentActivitySubcomponentFactory implements WifiDataConsentActivitySubcomponent.Builder {
    @Override
    public WifiDataConsentActivitySubcomponent create(WifiDataConsentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WifiDataConsentActivitySubcomponentImpl();
    }
  }

  private final class WifiDataConsentActivitySubcomponentImpl implements WifiDataConsentActivitySubcomponent {
    @Override
    public void inject(WifiDataConsentActivity instance) {
      WifiDataConsentActivity_MembersInjector.injectPresenter(instance,
          WifiDataConsentPresenter_Factory.newInstance(networkComponent.subscriptionApiManager(),
              appDependencies.getApplicationData()));
    }
  }

  private final class NotificationHistoryActivitySubcomponentFactory implements NotificationHistoryActivitySubcomponent.Builder {
    @Override
    public NotificationHistoryActivitySubcomponent create(NotificationHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationHistoryActivitySubcomponentImpl();
    }
  }

  private final class NotificationHistoryActivitySubcomponentImpl implements NotificationHistoryActivitySubcomponent {
    @Override
    public void inject(NotificationHistoryActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class CollisionAssistanceActivitySubcomponentFactory implements CollisionAssistanceActivitySubcomponent.Builder {
    @Override
    public CollisionAssistanceActivitySubcomponent create(CollisionAssistanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CollisionAssistanceActivitySubcomponentImpl();
    }
  }

  private final class CollisionAssistanceActivitySubcomponentImpl implements CollisionAssistanceActivitySubcomponent {
    @Override
    public void inject(CollisionAssistanceActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      CollisionAssistanceActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class CollisionStartDocumentFragmentSubcomponentFactory implements CollisionStartDocumentFragmentSubcomponent.Builder {
    @Override
    public CollisionStartDocumentFragmentSubcomponent create(CollisonStartDocumentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CollisionStartDocumentFragmentSubcomponentImpl();
    }
  }

  private final class CollisionStartDocumentFragmentSubcomponentImpl implements CollisionStartDocumentFragmentSubcomponent {
    @Override
    public void inject(CollisonStartDocumentFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CollisionStartDocumentFragmentMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class CollisionDocumentProgressFragmentSubcomponentFactory implements CollisionDocumentProgressFragmentSubcomponent.Builder {
    @Override
    public CollisionDocumentProgressFragmentSubcomponent create(CollisionDocumentProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CollisionDocumentProgressFragmentSubcomponentImpl();
    }
  }

  private final class CollisionDocumentProgressFragmentSubcomponentImpl implements CollisionDocumentProgressFragmentSubcomponent {
    @Override
    public void inject(CollisionDocumentProgressFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class CollisionDocumentReadyFragmentSubcomponentFactory implements CollisionDocumentReadyFragmentSubcomponent.Builder {
    @Override
    public CollisionDocumentReadyFragmentSubcomponent create(CollisionDocumentReadyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CollisionDocumentReadyFragmentSubcomponentImpl();
    }
  }

  private final class CollisionDocumentReadyFragmentSubcomponentImpl implements CollisionDocumentReadyFragmentSubcomponent {
    @Override
    public void inject(CollisionDocumentReadyFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }
}
