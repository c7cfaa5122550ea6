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
    map.put(com.melneren.oneapp.androidauto.appointment.AAApptDetailsFragment.class, AAApptDetailsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.appointment.AAApptListFragment.class, AAApptListFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment.class, AAApptOverviewFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.appointment.AACancelAppointmentConfirmFragment.class, AACancelAppointmentConfirmFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AAConfirmAppointmentFragment.class, AAConfirmAppointmentFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment.class, AAFindDealerFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment.class, AAHomescreenFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineDetailsFragment.class, AAMaintenanceTimelineDetailsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineFragment.class, AAMaintenanceTimelineFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceApptDetailsFragment.class, AAScheduleMaintenanceApptDetailsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceFragment.class, AAScheduleMaintenanceFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectAdvisorFragment.class, AASelectAdvisorFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectDateFragment.class, AASelectDateFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectServicesFragment.class, AASelectServicesFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTimeslotFragment.class, AASelectTimeslotFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTransportFragment.class, AASelectTransportFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.maintenancetimeline.AASetCustomMileageFragment.class, AASetCustomMileageFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AASetPhoneNumberFragment.class, AASetPhoneNumberFragmentSubcomponentFactory::new);
    return map;
  }

  /** One entry a view model that the screens get through their ViewModelProvider.Factory. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(SplashViewModel.class,
        () -> SplashViewModelFactory.newInstance(networkComponent.appDetailsApiManager()));
    map.put(com.melneren.oneapp.androidauto.homescreen.AAHomescreenViewModel.class,
        () -> com.melneren.oneapp.androidauto.homescreen.AAHomescreenViewModelFactory.newInstance(networkComponent.dealerScheduleManager(), networkComponent.telemetryManager(), appDependencies.getApplicationData(), autoAnalyticsLogger()));
    map.put(com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel.class,
        () -> com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodelFactory.newInstance(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), com.melneren.oneapp.injection.NumberFormatFactory.provideNumberFormat(new com.melneren.oneapp.injection.CurrencyFormatter()), autoAnalyticsLogger()));
    map.put(com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel.class,
        () -> com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodelFactory.newInstance(networkComponent.vehicleApiManager(), networkComponent.telemetryManager(), appDependencies.getApplicationData(), autoAnalyticsLogger()));
    map.put(com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel.class,
        () -> com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModelFactory.newInstance(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), autoAnalyticsLogger()));
    map.put(com.melneren.oneapp.androidauto.appointment.AAApptListViewModel.class,
        () -> com.melneren.oneapp.androidauto.appointment.AAApptListViewModelFactory.newInstance(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), autoAnalyticsLogger()));
    map.put(com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel.class,
        () -> com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModelFactory.newInstance(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), autoAnalyticsLogger()));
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

  // --- androidauto ---
  /** The Android Auto screens' analytics: every event carries the default vehicle and screen type "auto". */
  private com.melneren.oneapp.analytics.AutoAnalyticsLogger autoAnalyticsLogger() {
    return com.melneren.oneapp.analytics.AnalyticsFactory.newInstance(analyticsComponent.getAnalyticsLogger(), appDependencies.getApplicationData());
  }

  private final class AAApptDetailsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAApptDetailsFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AAApptDetailsFragmentSubcomponent create(com.melneren.oneapp.androidauto.appointment.AAApptDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAApptDetailsFragmentSubcomponentImpl();
    }
  }

  private final class AAApptDetailsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAApptDetailsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.appointment.AAApptDetailsFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAApptListFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAApptListFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AAApptListFragmentSubcomponent create(com.melneren.oneapp.androidauto.appointment.AAApptListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAApptListFragmentSubcomponentImpl();
    }
  }

  private final class AAApptListFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAApptListFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.appointment.AAApptListFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAApptOverviewFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAApptOverviewFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AAApptOverviewFragmentSubcomponent create(com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAApptOverviewFragmentSubcomponentImpl();
    }
  }

  private final class AAApptOverviewFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAApptOverviewFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AACancelAppointmentConfirmFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AACancelAppointmentConfirmFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AACancelAppointmentConfirmFragmentSubcomponent create(com.melneren.oneapp.androidauto.appointment.AACancelAppointmentConfirmFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AACancelAppointmentConfirmFragmentSubcomponentImpl();
    }
  }

  private final class AACancelAppointmentConfirmFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AACancelAppointmentConfirmFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.appointment.AACancelAppointmentConfirmFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAConfirmAppointmentFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAConfirmAppointmentFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AAConfirmAppointmentFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AAConfirmAppointmentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAConfirmAppointmentFragmentSubcomponentImpl();
    }
  }

  private final class AAConfirmAppointmentFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAConfirmAppointmentFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AAConfirmAppointmentFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAFindDealerFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAFindDealerFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AAFindDealerFragmentSubcomponent create(com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAFindDealerFragmentSubcomponentImpl();
    }
  }

  private final class AAFindDealerFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAFindDealerFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAHomescreenFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAHomescreenFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AAHomescreenFragmentSubcomponent create(com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAHomescreenFragmentSubcomponentImpl();
    }
  }

  private final class AAHomescreenFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAHomescreenFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAMaintenanceTimelineDetailsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAMaintenanceTimelineDetailsFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AAMaintenanceTimelineDetailsFragmentSubcomponent create(com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAMaintenanceTimelineDetailsFragmentSubcomponentImpl();
    }
  }

  private final class AAMaintenanceTimelineDetailsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAMaintenanceTimelineDetailsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineDetailsFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAMaintenanceTimelineFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAMaintenanceTimelineFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AAMaintenanceTimelineFragmentSubcomponent create(com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAMaintenanceTimelineFragmentSubcomponentImpl();
    }
  }

  private final class AAMaintenanceTimelineFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAMaintenanceTimelineFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAScheduleMaintenanceApptDetailsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAScheduleMaintenanceApptDetailsFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AAScheduleMaintenanceApptDetailsFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceApptDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAScheduleMaintenanceApptDetailsFragmentSubcomponentImpl();
    }
  }

  private final class AAScheduleMaintenanceApptDetailsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAScheduleMaintenanceApptDetailsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceApptDetailsFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AAScheduleMaintenanceFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AAScheduleMaintenanceFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AAScheduleMaintenanceFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AAScheduleMaintenanceFragmentSubcomponentImpl();
    }
  }

  private final class AAScheduleMaintenanceFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AAScheduleMaintenanceFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AASelectAdvisorFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AASelectAdvisorFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AASelectAdvisorFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectAdvisorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AASelectAdvisorFragmentSubcomponentImpl();
    }
  }

  private final class AASelectAdvisorFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AASelectAdvisorFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectAdvisorFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AASelectDateFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AASelectDateFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AASelectDateFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectDateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AASelectDateFragmentSubcomponentImpl();
    }
  }

  private final class AASelectDateFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AASelectDateFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectDateFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AASelectServicesFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AASelectServicesFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AASelectServicesFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectServicesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AASelectServicesFragmentSubcomponentImpl();
    }
  }

  private final class AASelectServicesFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AASelectServicesFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectServicesFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AASelectTimeslotFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AASelectTimeslotFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AASelectTimeslotFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTimeslotFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AASelectTimeslotFragmentSubcomponentImpl();
    }
  }

  private final class AASelectTimeslotFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AASelectTimeslotFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTimeslotFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AASelectTransportFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AASelectTransportFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AASelectTransportFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTransportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AASelectTransportFragmentSubcomponentImpl();
    }
  }

  private final class AASelectTransportFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AASelectTransportFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTransportFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AASetCustomMileageFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AASetCustomMileageFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AASetCustomMileageFragmentSubcomponent create(com.melneren.oneapp.androidauto.maintenancetimeline.AASetCustomMileageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AASetCustomMileageFragmentSubcomponentImpl();
    }
  }

  private final class AASetCustomMileageFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AASetCustomMileageFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.maintenancetimeline.AASetCustomMileageFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AASetPhoneNumberFragmentSubcomponentFactory implements com.melneren.oneapp.ui.AASetPhoneNumberFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AASetPhoneNumberFragmentSubcomponent create(com.melneren.oneapp.androidauto.schedulemaintenance.AASetPhoneNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AASetPhoneNumberFragmentSubcomponentImpl();
    }
  }

  private final class AASetPhoneNumberFragmentSubcomponentImpl implements com.melneren.oneapp.ui.AASetPhoneNumberFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.androidauto.schedulemaintenance.AASetPhoneNumberFragment instance) {
      com.melneren.oneapp.androidauto.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }
}
