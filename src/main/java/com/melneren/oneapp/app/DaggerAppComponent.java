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

import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel_Factory;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel_Factory;
import com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector;
import com.melneren.oneapp.ui.VehicleParkingParentActivitySubcomponent;
import com.melneren.oneapp.ui.parkopedia.fragment.ActiveReservationDetailsFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ActiveReservationDetailsFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.AddLicensePlateFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.CheckoutFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.CheckoutFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.EmptyCardsListFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.EmptyLicensePlateListFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingReservationFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingReservationFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.GetHelpFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.GetHelpFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.HelpFinalFormFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.HelpFinalFormFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.HelpOnTheWayFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.HelpOnTheWayFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.HelpReservationsListFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.HelpReservationsListFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.ManageLicensePlateFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ManageLicensePlateFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingCodePdfFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingFiltersFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingFiltersFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingLocationDetailsFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingLocationDetailsFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingPaymentCardListFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ParkingPaymentCardListFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.PastReservationDetailsFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.PastReservationDetailsFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.ReservationsListFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.ReservationsListFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.SearchParkingListFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.SearchParkingLocationFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.SelectHelpOptionsFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.SelectHelpOptionsFragmentInjector;
import com.melneren.oneapp.ui.parkopedia.fragment.TermsAndConditionsFragment;
import com.melneren.oneapp.ui.parkopedia.fragment.VehicleParkingParentActivity;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardsListFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyLicensePlateListFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyLicensePlateListViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyLicensePlateListViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpOnTheWayFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpOnTheWayViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpOnTheWayViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationsListFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingCodePdfFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFilterViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFilterViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFiltersFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPdfViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPdfViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ReservationListViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ReservationListViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ReservationsListFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingLocationFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.SelectHelpOptionViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.SelectHelpOptionViewModelFactory;
import com.melneren.oneapp.ui.parkopedia.viewmodel.SelectHelpOptionsFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsFragmentSubcomponent;
import com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsViewModel;
import com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsViewModelFactory;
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
    map.put(VehicleParkingParentActivity.class, VehicleParkingParentActivitySubcomponentFactory::new);
    map.put(ActiveReservationDetailsFragment.class, ActiveReservationDetailsFragmentSubcomponentFactory::new);
    map.put(AddLicensePlateFragment.class, AddLicensePlateFragmentSubcomponentFactory::new);
    map.put(CheckoutFragment.class, CheckoutFragmentSubcomponentFactory::new);
    map.put(EmptyCardsListFragment.class, EmptyCardsListFragmentSubcomponentFactory::new);
    map.put(EmptyLicensePlateListFragment.class, EmptyLicensePlateListFragmentSubcomponentFactory::new);
    map.put(FindParkingFragment.class, FindParkingFragmentSubcomponentFactory::new);
    map.put(FindParkingReservationFragment.class, FindParkingReservationFragmentSubcomponentFactory::new);
    map.put(GetHelpFragment.class, GetHelpFragmentSubcomponentFactory::new);
    map.put(HelpFinalFormFragment.class, HelpFinalFormFragmentSubcomponentFactory::new);
    map.put(HelpOnTheWayFragment.class, HelpOnTheWayFragmentSubcomponentFactory::new);
    map.put(HelpReservationsListFragment.class, HelpReservationsListFragmentSubcomponentFactory::new);
    map.put(ManageLicensePlateFragment.class, ManageLicensePlateFragmentSubcomponentFactory::new);
    map.put(ParkingCodePdfFragment.class, ParkingCodePdfFragmentSubcomponentFactory::new);
    map.put(ParkingFiltersFragment.class, ParkingFiltersFragmentSubcomponentFactory::new);
    map.put(ParkingLocationDetailsFragment.class, ParkingLocationDetailsFragmentSubcomponentFactory::new);
    map.put(ParkingPaymentCardListFragment.class, ParkingPaymentCardListFragmentSubcomponentFactory::new);
    map.put(PastReservationDetailsFragment.class, PastReservationDetailsFragmentSubcomponentFactory::new);
    map.put(ReservationsListFragment.class, ReservationsListFragmentSubcomponentFactory::new);
    map.put(SearchParkingListFragment.class, SearchParkingListFragmentSubcomponentFactory::new);
    map.put(SearchParkingLocationFragment.class, SearchParkingLocationFragmentSubcomponentFactory::new);
    map.put(SelectHelpOptionsFragment.class, SelectHelpOptionsFragmentSubcomponentFactory::new);
    map.put(TermsAndConditionsFragment.class, TermsAndConditionsFragmentSubcomponentFactory::new);
    return map;
  }

  /** One entry a view model that the screens get through their ViewModelProvider.Factory. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(SplashViewModel.class,
        () -> SplashViewModelFactory.newInstance(networkComponent.appDetailsApiManager()));
    map.put(ActiveReservationDetailsViewModel.class, () -> ActiveReservationDetailsViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(AddLicensePlateViewModel.class, () -> AddLicensePlateViewModelFactory.newInstance(analyticsComponent.getAnalyticsLogger(), networkComponent.parkopediaRepository()));
    map.put(CheckoutViewModel.class, () -> CheckoutViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger(), appDependencies.getContext()));
    map.put(EmptyCardListViewModel.class, () -> EmptyCardListViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(EmptyLicensePlateListViewModel.class, () -> EmptyLicensePlateListViewModelFactory.newInstance());
    map.put(FindParkingReservationViewModel.class, () -> FindParkingReservationViewModelFactory.newInstance(analyticsComponent.getAnalyticsLogger()));
    map.put(FindParkingViewModel.class, () -> FindParkingViewModelFactory.newInstance(parkingDateFormatter(), analyticsComponent.getAnalyticsLogger()));
    map.put(GetHelpViewModel.class, () -> GetHelpViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(HelpFinalFormViewModel.class, () -> HelpFinalFormViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(HelpOnTheWayViewModel.class, () -> HelpOnTheWayViewModelFactory.newInstance());
    map.put(HelpReservationListViewModel.class, () -> HelpReservationListViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(ManageLicensePlateViewModel.class, () -> ManageLicensePlateViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(ParkingFilterViewModel.class, () -> ParkingFilterViewModelFactory.newInstance(appDependencies.getAppStore(), analyticsComponent.getAnalyticsLogger()));
    map.put(ParkingLocationDetailsViewModel.class, () -> ParkingLocationDetailsViewModelFactory.newInstance(parkingDateFormatter(), analyticsComponent.getAnalyticsLogger(), networkComponent.parkopediaRepository()));
    map.put(ParkingLocationSearchViewModel.class, () -> ParkingLocationSearchViewModelFactory.newInstance());
    map.put(ParkingPaymentCardListViewModel.class, () -> ParkingPaymentCardListViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(ParkingPdfViewModel.class, () -> ParkingPdfViewModelFactory.newInstance(analyticsComponent.getAnalyticsLogger(), networkComponent.parkopediaRepository()));
    map.put(PastReservationDetailsViewModel.class, () -> PastReservationDetailsViewModelFactory.newInstance(analyticsComponent.getAnalyticsLogger()));
    map.put(ReservationListViewModel.class, () -> ReservationListViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(SearchParkingListViewModel.class, () -> SearchParkingListViewModelFactory.newInstance(analyticsComponent.getAnalyticsLogger(), parkingDateFormatter(), networkComponent.parkopediaRepository()));
    map.put(SelectHelpOptionViewModel.class, () -> SelectHelpOptionViewModelFactory.newInstance(networkComponent.parkopediaRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(TermsAndConditionsViewModel.class, () -> TermsAndConditionsViewModelFactory.newInstance(analyticsComponent.getAnalyticsLogger(), networkComponent.parkopediaRepository(), appDependencies.getApplicationData()));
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

  // --- xcapp-headunit (parking screens) ---

  /** The date formatter of the parking screens, on the app region and language. */
  private DateFormatter2 parkingDateFormatter() {
    return new DateFormatter2(new RegionNumberFormatter(appDependencies.getApplicationData(),
        new LanguageManager(LanguagePreferenceModel_Factory.newInstance())));
  }

  private final class VehicleParkingParentActivitySubcomponentFactory implements VehicleParkingParentActivitySubcomponent.Builder {
    @Override
    public VehicleParkingParentActivitySubcomponent create(VehicleParkingParentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleParkingParentActivitySubcomponentImpl();
    }
  }

  private final class VehicleParkingParentActivitySubcomponentImpl implements VehicleParkingParentActivitySubcomponent {
    @Override
    public void inject(VehicleParkingParentActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ActiveReservationDetailsFragmentSubcomponentFactory implements ActiveReservationDetailsFragmentSubcomponent.Builder {
    @Override
    public ActiveReservationDetailsFragmentSubcomponent create(ActiveReservationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActiveReservationDetailsFragmentSubcomponentImpl();
    }
  }

  private final class ActiveReservationDetailsFragmentSubcomponentImpl implements ActiveReservationDetailsFragmentSubcomponent {
    @Override
    public void inject(ActiveReservationDetailsFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ActiveReservationDetailsFragmentInjector.injectAppUtils(instance, parkingDateFormatter());
      ActiveReservationDetailsFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
      ActiveReservationDetailsFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class AddLicensePlateFragmentSubcomponentFactory implements AddLicensePlateFragmentSubcomponent.Builder {
    @Override
    public AddLicensePlateFragmentSubcomponent create(AddLicensePlateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddLicensePlateFragmentSubcomponentImpl();
    }
  }

  private final class AddLicensePlateFragmentSubcomponentImpl implements AddLicensePlateFragmentSubcomponent {
    @Override
    public void inject(AddLicensePlateFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class CheckoutFragmentSubcomponentFactory implements CheckoutFragmentSubcomponent.Builder {
    @Override
    public CheckoutFragmentSubcomponent create(CheckoutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CheckoutFragmentSubcomponentImpl();
    }
  }

  private final class CheckoutFragmentSubcomponentImpl implements CheckoutFragmentSubcomponent {
    @Override
    public void inject(CheckoutFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CheckoutFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      CheckoutFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class EmptyCardsListFragmentSubcomponentFactory implements EmptyCardsListFragmentSubcomponent.Builder {
    @Override
    public EmptyCardsListFragmentSubcomponent create(EmptyCardsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EmptyCardsListFragmentSubcomponentImpl();
    }
  }

  private final class EmptyCardsListFragmentSubcomponentImpl implements EmptyCardsListFragmentSubcomponent {
    @Override
    public void inject(EmptyCardsListFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class EmptyLicensePlateListFragmentSubcomponentFactory implements EmptyLicensePlateListFragmentSubcomponent.Builder {
    @Override
    public EmptyLicensePlateListFragmentSubcomponent create(EmptyLicensePlateListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EmptyLicensePlateListFragmentSubcomponentImpl();
    }
  }

  private final class EmptyLicensePlateListFragmentSubcomponentImpl implements EmptyLicensePlateListFragmentSubcomponent {
    @Override
    public void inject(EmptyLicensePlateListFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class FindParkingFragmentSubcomponentFactory implements FindParkingFragmentSubcomponent.Builder {
    @Override
    public FindParkingFragmentSubcomponent create(FindParkingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FindParkingFragmentSubcomponentImpl();
    }
  }

  private final class FindParkingFragmentSubcomponentImpl implements FindParkingFragmentSubcomponent {
    @Override
    public void inject(FindParkingFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      FindParkingFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class FindParkingReservationFragmentSubcomponentFactory implements FindParkingReservationFragmentSubcomponent.Builder {
    @Override
    public FindParkingReservationFragmentSubcomponent create(FindParkingReservationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FindParkingReservationFragmentSubcomponentImpl();
    }
  }

  private final class FindParkingReservationFragmentSubcomponentImpl implements FindParkingReservationFragmentSubcomponent {
    @Override
    public void inject(FindParkingReservationFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      FindParkingReservationFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class GetHelpFragmentSubcomponentFactory implements GetHelpFragmentSubcomponent.Builder {
    @Override
    public GetHelpFragmentSubcomponent create(GetHelpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GetHelpFragmentSubcomponentImpl();
    }
  }

  private final class GetHelpFragmentSubcomponentImpl implements GetHelpFragmentSubcomponent {
    @Override
    public void inject(GetHelpFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      GetHelpFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class HelpFinalFormFragmentSubcomponentFactory implements HelpFinalFormFragmentSubcomponent.Builder {
    @Override
    public HelpFinalFormFragmentSubcomponent create(HelpFinalFormFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HelpFinalFormFragmentSubcomponentImpl();
    }
  }

  private final class HelpFinalFormFragmentSubcomponentImpl implements HelpFinalFormFragmentSubcomponent {
    @Override
    public void inject(HelpFinalFormFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      HelpFinalFormFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      HelpFinalFormFragmentInjector.injectAppUtils(instance, parkingDateFormatter());
      HelpFinalFormFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class HelpOnTheWayFragmentSubcomponentFactory implements HelpOnTheWayFragmentSubcomponent.Builder {
    @Override
    public HelpOnTheWayFragmentSubcomponent create(HelpOnTheWayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HelpOnTheWayFragmentSubcomponentImpl();
    }
  }

  private final class HelpOnTheWayFragmentSubcomponentImpl implements HelpOnTheWayFragmentSubcomponent {
    @Override
    public void inject(HelpOnTheWayFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      HelpOnTheWayFragmentInjector.injectAppUtils(instance, parkingDateFormatter());
      HelpOnTheWayFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
      HelpOnTheWayFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class HelpReservationsListFragmentSubcomponentFactory implements HelpReservationsListFragmentSubcomponent.Builder {
    @Override
    public HelpReservationsListFragmentSubcomponent create(HelpReservationsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HelpReservationsListFragmentSubcomponentImpl();
    }
  }

  private final class HelpReservationsListFragmentSubcomponentImpl implements HelpReservationsListFragmentSubcomponent {
    @Override
    public void inject(HelpReservationsListFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      HelpReservationsListFragmentInjector.injectAppUtils(instance, parkingDateFormatter());
      HelpReservationsListFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class ManageLicensePlateFragmentSubcomponentFactory implements ManageLicensePlateFragmentSubcomponent.Builder {
    @Override
    public ManageLicensePlateFragmentSubcomponent create(ManageLicensePlateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ManageLicensePlateFragmentSubcomponentImpl();
    }
  }

  private final class ManageLicensePlateFragmentSubcomponentImpl implements ManageLicensePlateFragmentSubcomponent {
    @Override
    public void inject(ManageLicensePlateFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ManageLicensePlateFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
      ManageLicensePlateFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class ParkingCodePdfFragmentSubcomponentFactory implements ParkingCodePdfFragmentSubcomponent.Builder {
    @Override
    public ParkingCodePdfFragmentSubcomponent create(ParkingCodePdfFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ParkingCodePdfFragmentSubcomponentImpl();
    }
  }

  private final class ParkingCodePdfFragmentSubcomponentImpl implements ParkingCodePdfFragmentSubcomponent {
    @Override
    public void inject(ParkingCodePdfFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class ParkingFiltersFragmentSubcomponentFactory implements ParkingFiltersFragmentSubcomponent.Builder {
    @Override
    public ParkingFiltersFragmentSubcomponent create(ParkingFiltersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ParkingFiltersFragmentSubcomponentImpl();
    }
  }

  private final class ParkingFiltersFragmentSubcomponentImpl implements ParkingFiltersFragmentSubcomponent {
    @Override
    public void inject(ParkingFiltersFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ParkingFiltersFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class ParkingLocationDetailsFragmentSubcomponentFactory implements ParkingLocationDetailsFragmentSubcomponent.Builder {
    @Override
    public ParkingLocationDetailsFragmentSubcomponent create(ParkingLocationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ParkingLocationDetailsFragmentSubcomponentImpl();
    }
  }

  private final class ParkingLocationDetailsFragmentSubcomponentImpl implements ParkingLocationDetailsFragmentSubcomponent {
    @Override
    public void inject(ParkingLocationDetailsFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ParkingLocationDetailsFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      ParkingLocationDetailsFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
      ParkingLocationDetailsFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class ParkingPaymentCardListFragmentSubcomponentFactory implements ParkingPaymentCardListFragmentSubcomponent.Builder {
    @Override
    public ParkingPaymentCardListFragmentSubcomponent create(ParkingPaymentCardListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ParkingPaymentCardListFragmentSubcomponentImpl();
    }
  }

  private final class ParkingPaymentCardListFragmentSubcomponentImpl implements ParkingPaymentCardListFragmentSubcomponent {
    @Override
    public void inject(ParkingPaymentCardListFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ParkingPaymentCardListFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
      ParkingPaymentCardListFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class PastReservationDetailsFragmentSubcomponentFactory implements PastReservationDetailsFragmentSubcomponent.Builder {
    @Override
    public PastReservationDetailsFragmentSubcomponent create(PastReservationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PastReservationDetailsFragmentSubcomponentImpl();
    }
  }

  private final class PastReservationDetailsFragmentSubcomponentImpl implements PastReservationDetailsFragmentSubcomponent {
    @Override
    public void inject(PastReservationDetailsFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PastReservationDetailsFragmentInjector.injectAppUtils(instance, parkingDateFormatter());
      PastReservationDetailsFragmentInjector.injectPreferences(instance, SingletonPreferenceModel_Factory.newInstance());
    }
  }

  private final class ReservationsListFragmentSubcomponentFactory implements ReservationsListFragmentSubcomponent.Builder {
    @Override
    public ReservationsListFragmentSubcomponent create(ReservationsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReservationsListFragmentSubcomponentImpl();
    }
  }

  private final class ReservationsListFragmentSubcomponentImpl implements ReservationsListFragmentSubcomponent {
    @Override
    public void inject(ReservationsListFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ReservationsListFragmentInjector.injectAppUtils(instance, parkingDateFormatter());
      ReservationsListFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class SearchParkingListFragmentSubcomponentFactory implements SearchParkingListFragmentSubcomponent.Builder {
    @Override
    public SearchParkingListFragmentSubcomponent create(SearchParkingListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchParkingListFragmentSubcomponentImpl();
    }
  }

  private final class SearchParkingListFragmentSubcomponentImpl implements SearchParkingListFragmentSubcomponent {
    @Override
    public void inject(SearchParkingListFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class SearchParkingLocationFragmentSubcomponentFactory implements SearchParkingLocationFragmentSubcomponent.Builder {
    @Override
    public SearchParkingLocationFragmentSubcomponent create(SearchParkingLocationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchParkingLocationFragmentSubcomponentImpl();
    }
  }

  private final class SearchParkingLocationFragmentSubcomponentImpl implements SearchParkingLocationFragmentSubcomponent {
    @Override
    public void inject(SearchParkingLocationFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class SelectHelpOptionsFragmentSubcomponentFactory implements SelectHelpOptionsFragmentSubcomponent.Builder {
    @Override
    public SelectHelpOptionsFragmentSubcomponent create(SelectHelpOptionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectHelpOptionsFragmentSubcomponentImpl();
    }
  }

  private final class SelectHelpOptionsFragmentSubcomponentImpl implements SelectHelpOptionsFragmentSubcomponent {
    @Override
    public void inject(SelectHelpOptionsFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SelectHelpOptionsFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class TermsAndConditionsFragmentSubcomponentFactory implements TermsAndConditionsFragmentSubcomponent.Builder {
    @Override
    public TermsAndConditionsFragmentSubcomponent create(TermsAndConditionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TermsAndConditionsFragmentSubcomponentImpl();
    }
  }

  private final class TermsAndConditionsFragmentSubcomponentImpl implements TermsAndConditionsFragmentSubcomponent {
    @Override
    public void inject(TermsAndConditionsFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }
}
