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
