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
import com.melneren.oneapp.ui.AreaLimitActivitySubcomponent;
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

import com.melneren.oneapp.model.pref.LanguagePreferenceModel_Factory;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import com.melneren.oneapp.ui.AddressVerificationActivitySubcomponent;
import com.melneren.oneapp.ui.AssignRemoteUserActivitySubcomponent;
import com.melneren.oneapp.ui.BillingAddressActivitySubcomponent;
import com.melneren.oneapp.ui.CTSActivitySubcomponent;
import com.melneren.oneapp.ui.CancelSubscriptionActivitySubcomponent;
import com.melneren.oneapp.ui.CancellationSuccessRefundActivitySubcomponent;
import com.melneren.oneapp.ui.EditSingleSubscriptionActivitySubcomponent;
import com.melneren.oneapp.ui.EmergencyContactActivitySubcomponent;
import com.melneren.oneapp.ui.HowToVideosActivitySubcomponent;
import com.melneren.oneapp.ui.InviteAuthorizedDriverActivitySubcomponent;
import com.melneren.oneapp.ui.ManagePaidSubscriptionsActivitySubcomponent;
import com.melneren.oneapp.ui.ManagePaymentOptionsActivitySubcomponent;
import com.melneren.oneapp.ui.ManageSubscriptionActivitySubcomponent;
import com.melneren.oneapp.ui.RemoveVehicleActivitySubcomponent;
import com.melneren.oneapp.ui.ReviewOrderActivitySubcomponent;
import com.melneren.oneapp.ui.ReviewOrderCY17ActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionPayment17CYActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleNicknameEditActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleSpecsActivitySubcomponent;
import com.melneren.oneapp.ui.WarningItemFragmentSubcomponent;
import com.melneren.oneapp.ui.WarningLightsActivitySubcomponent;
import com.melneren.oneapp.ui.WebPaymentActivitySubcomponent;
import com.melneren.oneapp.ui.garage.AddressVerificationActivity;
import com.melneren.oneapp.ui.garage.AddressVerificationActivity_MembersInjector;
import com.melneren.oneapp.ui.garage.AddressVerificationViewModel;
import com.melneren.oneapp.ui.garage.AssignRemoteUserActivity;
import com.melneren.oneapp.ui.garage.AssignRemoteUserActivityMembersInjector;
import com.melneren.oneapp.ui.garage.AssignRemoteUserPresenter;
import com.melneren.oneapp.ui.garage.BillingAddressActivity;
import com.melneren.oneapp.ui.garage.BillingAddressActivityMembersInjector;
import com.melneren.oneapp.ui.garage.CTSActivity;
import com.melneren.oneapp.ui.garage.CTSActivityMembersInjector;
import com.melneren.oneapp.ui.garage.EditSingleSubscriptionActivity;
import com.melneren.oneapp.ui.garage.EditSingleSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.EmergencyContactActivity;
import com.melneren.oneapp.ui.garage.EmergencyContactActivityMembersInjector;
import com.melneren.oneapp.ui.garage.EmergencyContactPresenter;
import com.melneren.oneapp.ui.garage.HowToVideosActivity;
import com.melneren.oneapp.ui.garage.HowToVideosActivityMembersInjector;
import com.melneren.oneapp.ui.garage.HowToVideosViewModel;
import com.melneren.oneapp.ui.garage.InviteAuthorizedDriverActivity;
import com.melneren.oneapp.ui.garage.InviteAuthorizedDriverActivityMembersInjector;
import com.melneren.oneapp.ui.garage.InviteAuthorizedDriverPresenter;
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity;
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivityMembersInjector;
import com.melneren.oneapp.ui.garage.ManageSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.ReviewOrderActivity;
import com.melneren.oneapp.ui.garage.ReviewOrderActivityMembersInjector;
import com.melneren.oneapp.ui.garage.ReviewOrderCY17Activity;
import com.melneren.oneapp.ui.garage.ReviewOrderCY17Presenter;
import com.melneren.oneapp.ui.garage.ReviewOrderPresenter;
import com.melneren.oneapp.ui.garage.SubscriptionPayment17CYActivity;
import com.melneren.oneapp.ui.garage.SubscriptionPayment17CYPresenter;
import com.melneren.oneapp.ui.garage.VehicleNicknameEditActivity;
import com.melneren.oneapp.ui.garage.VehicleNicknameEditActivityMembersInjector;
import com.melneren.oneapp.ui.garage.WarningItemFragment;
import com.melneren.oneapp.ui.garage.WarningItemsListViewModel;
import com.melneren.oneapp.ui.garage.WarningLightsActivity;
import com.melneren.oneapp.ui.garage.activity.WebPaymentActivity;
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsActivity;
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsViewModel;
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsActivity;
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsViewModel;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionActivity;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundActivity;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundViwModel;
import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleActivity;
import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModel;
import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsActivity;
import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsViewModel;
import com.melneren.oneapp.ui.garage.viewmodel.WebPaymentViewModel;
import com.melneren.oneapp.util.CoordinatorFactory;
import com.melneren.oneapp.util.LocaleHelper;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.BaseBottomSheetDialogFragmentMembersInjector;
import com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector;
import com.melneren.oneapp.ui.MyGarageNewActivitySubcomponent;
import com.melneren.oneapp.ui.OwnerManualActivitySubcomponent;
import com.melneren.oneapp.ui.PaymentSuccessActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionActionSuccessActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionV2HostActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionV2PaymentCY17ActivitySubcomponent;
import com.melneren.oneapp.ui.UpdatePaidSubscriptionSuccessActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleSoftwareParentActivitySubcomponent;
import com.melneren.oneapp.ui.garage.MyGarageContentFragment;
import com.melneren.oneapp.ui.garage.MyGarageContentFragmentMembersInjector;
import com.melneren.oneapp.ui.garage.MyGarageContentFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.MyGarageContentPresenter;
import com.melneren.oneapp.ui.garage.MyGarageNewActivity;
import com.melneren.oneapp.ui.garage.MyGarageNewActivityMembersInjector;
import com.melneren.oneapp.ui.garage.MyGarageNewPresenter;
import com.melneren.oneapp.ui.garage.OwnerManualActivity;
import com.melneren.oneapp.ui.garage.OwnerManualActivityMembersInjector;
import com.melneren.oneapp.ui.garage.PaymentSuccessActivity;
import com.melneren.oneapp.ui.garage.PaymentSuccessActivityMembersInjector;
import com.melneren.oneapp.ui.garage.subscriptionV2.SubscriptionV2HostActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail.CancelTrialSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.common.actionsuccess.SubscriptionActionSuccessActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription.ManageWiFiConnectSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17Fragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17ViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.updatesuccess.UpdatePaidSubscriptionSuccessActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17Fragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17ViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail.PurchaseSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17Activity;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17ViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListViewModel;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareFragment;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareFragmentMembersInjector;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareParentActivity;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateAvailableFragment;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateAvailableFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryFragment;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryFragmentMembersInjector;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryViewModel;
import com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel;
import com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModel;
import com.melneren.oneapp.ui.newdashboard.OwnersManualPresenter;
import com.melneren.oneapp.util.DateFormatter2;
import com.melneren.oneapp.util.FileUriHelper;
import java.util.Collections;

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

  /** The state that the Compose dashboard's view models share (telemetry, electric status, ...). */
  private final shareddata.SharedDataSource sharedDataSource = new shareddata.SharedDataSource();

  /** The Compose EV features' electric calls. */
  private commonapi.CommonApiRepository commonApiRepository() {
    return new commonapi.EConnectCommonApiRepository(networkComponent.eConnectManager(), SharePreferenceHelper.getIDsPreference());
  }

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
    map.put(MyGarageNewActivity.class, MyGarageNewActivitySubcomponentFactory::new);
    map.put(MyGarageContentFragment.class, MyGarageContentFragmentSubcomponentFactory::new);
    map.put(OwnerManualActivity.class, OwnerManualActivitySubcomponentFactory::new);
    map.put(PaymentSuccessActivity.class, PaymentSuccessActivitySubcomponentFactory::new);
    map.put(VehicleSoftwareParentActivity.class, VehicleSoftwareParentActivitySubcomponentFactory::new);
    map.put(VehicleSoftwareFragment.class, VehicleSoftwareFragmentSubcomponentFactory::new);
    map.put(VehicleUpdateAvailableFragment.class, VehicleUpdateAvailableFragmentSubcomponentFactory::new);
    map.put(VehicleUpdateHistoryFragment.class, VehicleUpdateHistoryFragmentSubcomponentFactory::new);
    map.put(SubscriptionV2HostActivity.class, SubscriptionV2HostActivitySubcomponentFactory::new);
    map.put(SubscriptionV2PaymentCY17Activity.class, SubscriptionV2PaymentCY17ActivitySubcomponentFactory::new);
    map.put(SubscriptionActionSuccessActivity.class, SubscriptionActionSuccessActivitySubcomponentFactory::new);
    map.put(UpdatePaidSubscriptionSuccessActivity.class, UpdatePaidSubscriptionSuccessActivitySubcomponentFactory::new);
    map.put(AddressVerificationActivity.class, AddressVerificationActivitySubcomponentFactory::new);
    map.put(AssignRemoteUserActivity.class, AssignRemoteUserActivitySubcomponentFactory::new);
    map.put(BillingAddressActivity.class, BillingAddressActivitySubcomponentFactory::new);
    map.put(CTSActivity.class, CTSActivitySubcomponentFactory::new);
    map.put(CancelSubscriptionActivity.class, CancelSubscriptionActivitySubcomponentFactory::new);
    map.put(CancellationSuccessRefundActivity.class, CancellationSuccessRefundActivitySubcomponentFactory::new);
    map.put(EditSingleSubscriptionActivity.class, EditSingleSubscriptionActivitySubcomponentFactory::new);
    map.put(EmergencyContactActivity.class, EmergencyContactActivitySubcomponentFactory::new);
    map.put(HowToVideosActivity.class, HowToVideosActivitySubcomponentFactory::new);
    map.put(InviteAuthorizedDriverActivity.class, InviteAuthorizedDriverActivitySubcomponentFactory::new);
    map.put(ManagePaidSubscriptionsActivity.class, ManagePaidSubscriptionsActivitySubcomponentFactory::new);
    map.put(ManagePaymentOptionsActivity.class, ManagePaymentOptionsActivitySubcomponentFactory::new);
    map.put(ManageSubscriptionActivity.class, ManageSubscriptionActivitySubcomponentFactory::new);
    map.put(RemoveVehicleActivity.class, RemoveVehicleActivitySubcomponentFactory::new);
    map.put(ReviewOrderActivity.class, ReviewOrderActivitySubcomponentFactory::new);
    map.put(ReviewOrderCY17Activity.class, ReviewOrderCY17ActivitySubcomponentFactory::new);
    map.put(SubscriptionPayment17CYActivity.class, SubscriptionPayment17CYActivitySubcomponentFactory::new);
    map.put(VehicleNicknameEditActivity.class, VehicleNicknameEditActivitySubcomponentFactory::new);
    map.put(VehicleSpecsActivity.class, VehicleSpecsActivitySubcomponentFactory::new);
    map.put(WarningItemFragment.class, WarningItemFragmentSubcomponentFactory::new);
    map.put(WarningLightsActivity.class, WarningLightsActivitySubcomponentFactory::new);
    map.put(WebPaymentActivity.class, WebPaymentActivitySubcomponentFactory::new);
    putServiceInjectors(map);
    putDashboardInjectors(map);
    putDigitalKeyInjectors(map);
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
    map.put(DashboardActivity.class, DashboardActivitySubcomponentFactory::new);
    map.put(DashboardHiddenCardsActivity.class, DashboardHiddenCardsActivitySubcomponentFactory::new);
    map.put(CardActionFragment.class, CardActionFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.newdashboard.fragments.HiddenCardActionFragment.class, HiddenCardActionFragmentSubcomponentFactory::new);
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
    map.put(com.melneren.oneapp.fcm.ToyotaFCMService.class, ToyotaFCMServiceSubcomponentFactory::new);
    map.put(com.melneren.oneapp.wear.WearDataConsumeReceiver.class, WearDataConsumeReceiverSubcomponentFactory::new);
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
    putGarageViewModels(map);
    putDashboardViewModels(map);
    putServiceViewModels(map);
    putDashboardWidgetsViewModels(map);
    putPayViewModels(map);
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
    map.put(com.melneren.oneapp.ui.ConnectedServicesViewModel.class,
        () -> com.melneren.oneapp.ui.ConnectedServicesViewModelFactory.newInstance(networkComponent.subscriptionApiManager(),
            serviceLogoutHelper(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference()));
    map.put(com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel.class, () -> {
      com.melneren.oneapp.sharedpref.OneAppPreferenceModel preferences = new com.melneren.oneapp.sharedpref.OneAppPreferenceModel();
      com.melneren.oneapp.features.chargeassist.application.ChargeAssistLogic logic = chargeAssistLogic(preferences);
      return new com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel(analyticsComponent.getAnalyticsLogger(), logic, preferences,
          new com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistVMHelper(analyticsComponent.getAnalyticsLogger(), logic, preferences));
    });
    map.put(com.melneren.oneapp.features.fuelwidget.presentation.FuelWidgetViewModel.class,
        () -> new com.melneren.oneapp.features.fuelwidget.presentation.FuelWidgetViewModel(
            new com.melneren.oneapp.features.fuelwidget.application.FuelWidgetLogic(commonApiRepository()), new app.res.dispatchers.DispatcherProviderImpl(),
            appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger(), sharedDataSource));
    map.put(com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel.class,
        () -> new com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel(
            new com.melneren.oneapp.features.chargeinfo.application.ChargeInfoLogic(commonApiRepository()), appDependencies.getApplicationData(),
            sharedDataSource, new app.res.dispatchers.DispatcherProviderImpl(), analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.features.chargeschedule.presentation.ChargeScheduleViewModel.class,
        () -> new com.melneren.oneapp.features.chargeschedule.presentation.ChargeScheduleViewModel(
            new com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleLogic(commonApiRepository(), networkComponent.chargeScheduleRepository(),
                new com.melneren.oneapp.network.api.CorrelationIdProvider(com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference()), garageDateFormatter()),
            sharedDataSource, analyticsComponent.getAnalyticsLogger(), appDependencies.getApplicationData(), new app.res.dispatchers.DispatcherProviderImpl(),
            new com.melneren.oneapp.sharedpref.OneAppPreferenceModel()));
    map.put(com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistExtensionViewModel.class,
        () -> new com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistExtensionViewModel(
            chargeAssistLogic(new com.melneren.oneapp.sharedpref.OneAppPreferenceModel())));
    map.put(com.melneren.oneapp.features.cleanassist.presentation.CleanAssistViewModel.class,
        () -> new com.melneren.oneapp.features.cleanassist.presentation.CleanAssistViewModel(appDependencies.getApplicationData(), networkComponent.lcfsManager()));
    map.put(com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel.class, this::publicChargingViewModel);
    map.put(com.melneren.oneapp.features.publiccharging.presentation.components.TariffDetailsViewModel.class,
        () -> new com.melneren.oneapp.features.publiccharging.presentation.components.TariffDetailsViewModel(
            new com.melneren.oneapp.features.publiccharging.application.usecases.GetTariffDetailsUseCase(networkComponent.tariffDetailsRepository())));
    putDigitalKeyViewModels(map);
    return map;
  }

  // --- the digital key (digitalkey, features/dashboard/connectedvehicle/dk) and the vehicle switcher ---
  private com.melneren.oneapp.digitalkey.DigitalKeyLocalData digitalKeyLocalData;
  private com.melneren.oneapp.digitalkey.DigitalMopKeyUtils digitalMopKeyUtils;
  private com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeyDownloadUseCase digitalKeyDownloadLogic;

  private com.melneren.oneapp.digitalkey.DigitalKeyLocalData digitalKeyLocalData() {
    if (digitalKeyLocalData == null) digitalKeyLocalData = new com.melneren.oneapp.digitalkey.DigitalKeyLocalData();
    return digitalKeyLocalData;
  }

  /** One for the app: one key setup runs at a time, whichever screen started it. */
  private com.melneren.oneapp.digitalkey.DigitalMopKeyUtils digitalMopKeyUtils() {
    if (digitalMopKeyUtils == null) digitalMopKeyUtils = new com.melneren.oneapp.digitalkey.DigitalMopKeyUtils(digitalKeyLocalData());
    return digitalMopKeyUtils;
  }

  private com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeyDownloadUseCase digitalKeyDownloadLogic() {
    if (digitalKeyDownloadLogic == null) {
      digitalKeyDownloadLogic = new com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeyDownloadUseCase(
          networkComponent.digitalKeyRepository(), digitalMopKeyUtils(), digitalKeyLocalData(), analyticsComponent.getAnalyticsLogger(),
          networkComponent.dkVehicleDetailRepository());
    }
    return digitalKeyDownloadLogic;
  }

  private void putDigitalKeyViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel(
            appDependencies.getApplicationData(), digitalMopKeyUtils(), digitalKeyLocalData(),
            digitalKeyDownloadLogic(), new com.melneren.oneapp.sharedpref.OneAppPreferenceModel()));
    map.put(com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyShareViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyShareViewModel(
            appDependencies.getApplicationData(), digitalMopKeyUtils(),
            new com.melneren.oneapp.sharedpref.OneAppPreferenceModel()));
    map.put(com.melneren.oneapp.digitalkey.viewmodel.DigitalKeyManageViewModel.class,
        () -> new com.melneren.oneapp.digitalkey.viewmodel.DigitalKeyManageViewModel(
            appDependencies.getApplicationData(), digitalMopKeyUtils(), new com.melneren.oneapp.sharedpref.OneAppPreferenceModel()));
    map.put(com.melneren.oneapp.features.vehicleswitcher.presentation.VehicleSwitcherViewModel.class,
        () -> new com.melneren.oneapp.features.vehicleswitcher.presentation.VehicleSwitcherViewModel(appDependencies.getApplicationData()));
  }

  private ViewModelProvider.Factory viewModelFactory() {
    return new OneAppViewModelFactory(mapOfViewModels());
  }

  private void putDigitalKeyInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.melneren.oneapp.digitalkey.ui.DigitalKeySetupActivity.class,
        () -> (AndroidInjector.Factory<com.melneren.oneapp.digitalkey.ui.DigitalKeySetupActivity>) instance -> activity -> {
          BaseActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
          BaseActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
        });
  }

  // --- the Compose dashboard (features/dashboard) ---
  private com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUseCase advanceRemoteUseCase;

  /** One for the app: the remote-park view model hears the park requests that the advanced remote sends. */
  private com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUseCase advanceRemoteUseCase() {
    if (advanceRemoteUseCase == null) {
      advanceRemoteUseCase = new com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUseCase(
          appDependencies.getContext(), networkComponent.remoteServiceApiManager());
    }
    return advanceRemoteUseCase;
  }

  private void putDashboardInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity.class, OADashboardActivitySubcomponentFactory::new);
  }

  private void putDashboardViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel(
            appDependencies.getApplicationData(), networkComponent.vehicleApiManager(), advanceRemoteUseCase(),
            new com.melneren.oneapp.features.dashboard.dashboard.application.DashboardTelemetryUseCase(
                networkComponent.telemetryManager(), sharedDataSource),
            analyticsComponent.getAnalyticsLogger(), networkComponent.commonApiRepository(),
            new com.melneren.oneapp.sharedpref.OneAppPreferenceModel()));
    map.put(com.melneren.oneapp.features.dashboard.connectedvehicle.remotepark.presentation.RemoteParkViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.connectedvehicle.remotepark.presentation.RemoteParkViewModel(advanceRemoteUseCase()));
    map.put(com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel(
            appDependencies.getApplicationData(), new com.melneren.oneapp.sharedpref.OneAppPreferenceModel(),
            analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.presentation.RemoteStatesViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.presentation.RemoteStatesViewModel(analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel(
            advanceRemoteUseCase(), digitalKeyDownloadLogic(), appDependencies.getApplicationData(),
            analyticsComponent.getAnalyticsLogger(), new com.melneren.oneapp.sharedpref.OneAppPreferenceModel(),
            new apptentive.ApptentiveStandIn()));
    map.put(com.melneren.oneapp.features.vehiclestatus.presentation.VehicleStatusViewModel.class,
        () -> new com.melneren.oneapp.features.vehiclestatus.presentation.VehicleStatusViewModel(
            appDependencies.getApplicationData(), networkComponent.vehicleStatusRepo()));
    map.put(com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.presentation.VehicleHealthViewModel.class,
        () -> new com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.presentation.VehicleHealthViewModel(
            appDependencies.getApplicationData(),
            new com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application.NonRealTimeElectricStatusEvent(
                networkComponent.recallsApiManager(), networkComponent.telemetryManager(), networkComponent.dealerScheduleManager()),
            new com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.mapper.VehicleHealthMapper(),
            analyticsComponent.getAnalyticsLogger(), new app.res.dispatchers.DispatcherProviderImpl()));
    map.put(com.melneren.oneapp.features.dashboard.announcement.presentation.AnnouncementViewModel.class,
        () -> new com.melneren.oneapp.features.dashboard.announcement.presentation.AnnouncementViewModel(
            appDependencies.getApplicationData(), networkComponent.marketingAPIManager(), analyticsComponent.getAnalyticsLogger()));
  }

  private final class OADashboardActivitySubcomponentFactory implements com.melneren.oneapp.ui.OADashboardActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.OADashboardActivitySubcomponent create(com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OADashboardActivitySubcomponentImpl();
    }
  }

  private final class OADashboardActivitySubcomponentImpl implements com.melneren.oneapp.ui.OADashboardActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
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

  // --- garage ---
  private DateFormatter2 garageDateFormatter() {
    return new DateFormatter2(new RegionNumberFormatter(appDependencies.getApplicationData(),
        new LanguageManager(new LanguagePreferenceModel())));
  }

  /** The garage's view models that need nothing of the screen that asks for them. */
  private void putGarageViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(VehicleSoftwareViewModel.class,
        () -> com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModelFactory.newInstance(
            appDependencies.getApplicationData(), garageDateFormatter(),
            networkComponent.softwareUpdate20TMRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(VehicleUpdateAvailableViewModel.class,
        () -> com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModelFactory.newInstance(
            appDependencies.getApplicationData(), networkComponent.softwareUpdate20TMRepository(),
            analyticsComponent.getAnalyticsLogger()));
    map.put(VehicleUpdateHistoryViewModel.class,
        () -> com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryViewModelFactory.newInstance(
            networkComponent.softwareUpdate20TMRepository(), appDependencies.getApplicationData(),
            SharePreferenceHelper.getIDsPreference()));
    map.put(AddressVerificationViewModel.class,
        () -> com.melneren.oneapp.ui.garage.AddressVerificationViewModelFactory.newInstance(networkComponent.accountApiManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger(), SharePreferenceHelper.getIDsPreference()));
    map.put(CancelSubscriptionViewModel.class,
        () -> com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionViewModelFactory.newInstance(
            java.text.NumberFormat.getCurrencyInstance(LocaleHelper.getCurrentLocale()), networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
    map.put(CancellationSuccessRefundViwModel.class,
        () -> com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundViewModelFactory.newInstance(networkComponent.subscriptionApiManager()));
    map.put(EditSingleSubscriptionViewModel.class,
        () -> com.melneren.oneapp.ui.garage.EditSingleSubscriptionViewModelFactory.newInstance(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference(), analyticsComponent.getAnalyticsLogger()));
    map.put(HowToVideosViewModel.class, com.melneren.oneapp.ui.garage.HowToVideosViewModelFactory::newInstance);
    map.put(ManagePaidSubscriptionsViewModel.class,
        () -> com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsViewModelFactory.newInstance(appDependencies.getApplicationData()));
    map.put(ManagePaymentOptionsViewModel.class,
        () -> com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsViewModelFactory.newInstance(appDependencies.getApplicationData(), networkComponent.subscriptionApiManager(), analyticsComponent.getAnalyticsLogger()));
    map.put(ManageSubscriptionViewModel.class,
        () -> com.melneren.oneapp.ui.garage.ManageSubscriptionViewModelFactory.newInstance(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData()));
    map.put(RemoveVehicleViewModel.class,
        () -> com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModelFactory.newInstance(appDependencies.getContext(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference(), networkComponent.subscriptionApiManager()));
    map.put(VehicleSpecsViewModel.class, com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsViewModelFactory::newInstance);
    map.put(WarningItemsListViewModel.class, com.melneren.oneapp.ui.garage.WarningItemsListViewModelFactory::newInstance);
    map.put(WebPaymentViewModel.class,
        () -> com.melneren.oneapp.ui.garage.viewmodel.WebPaymentViewModelFactory.newInstance(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(),
            new LanguageManager(new LanguagePreferenceModel()), CoordinatorFactory.newCoordinator(), analyticsComponent.getAnalyticsLogger()));
  }

  /** A factory that gives one view model built for one screen instance, the app's others beside it. */
  private ViewModelProvider.Factory garageViewModelFactory(Class<? extends ViewModel> type,
      Provider<ViewModel> provider) {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = mapOfViewModels();
    map.put(type, provider);
    return new OneAppViewModelFactory(map);
  }

  private final class MyGarageNewActivitySubcomponentFactory implements MyGarageNewActivitySubcomponent.Builder {
    @Override
    public MyGarageNewActivitySubcomponent create(MyGarageNewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyGarageNewActivitySubcomponentImpl();
    }
  }

  private final class MyGarageNewActivitySubcomponentImpl implements MyGarageNewActivitySubcomponent {
    @Override
    public void inject(MyGarageNewActivity instance) {
      MyGarageNewActivityMembersInjector.injectInjector(instance, dispatchingAndroidInjector());
      MyGarageNewActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      MyGarageNewActivityMembersInjector.injectPresenter(instance, new MyGarageNewPresenter(
          appDependencies.getApplicationData(), networkComponent.vehicleApiManager(),
          analyticsComponent.getAnalyticsLogger()));
      MyGarageNewActivityMembersInjector.injectLanguagePreference(instance, new LanguagePreferenceModel());
    }
  }

  private final class MyGarageContentFragmentSubcomponentFactory implements MyGarageContentFragmentSubcomponent.Builder {
    @Override
    public MyGarageContentFragmentSubcomponent create(MyGarageContentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyGarageContentFragmentSubcomponentImpl();
    }
  }

  private final class MyGarageContentFragmentSubcomponentImpl implements MyGarageContentFragmentSubcomponent {
    @Override
    public void inject(MyGarageContentFragment instance) {
      MyGarageContentFragmentMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      MyGarageContentFragmentMembersInjector.injectPresenter(instance, new MyGarageContentPresenter(
          appDependencies.getContext(), appDependencies.getApplicationData(),
          SharePreferenceHelper.getIDsPreference(), networkComponent.vehicleApiManager(),
          networkComponent.dealerScheduleManager(), networkComponent.telemetryManager(),
          networkComponent.softwareUpdate20TMAPIManager(), analyticsComponent.getAnalyticsLogger()));
      MyGarageContentFragmentMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class OwnerManualActivitySubcomponentFactory implements OwnerManualActivitySubcomponent.Builder {
    @Override
    public OwnerManualActivitySubcomponent create(OwnerManualActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OwnerManualActivitySubcomponentImpl();
    }
  }

  private final class OwnerManualActivitySubcomponentImpl implements OwnerManualActivitySubcomponent {
    @Override
    public void inject(OwnerManualActivity instance) {
      OwnerManualActivityMembersInjector.injectPresenter(instance,
          new OwnersManualPresenter(networkComponent.vehicleApiManager(), new FileUriHelper()));
    }
  }

  private final class PaymentSuccessActivitySubcomponentFactory implements PaymentSuccessActivitySubcomponent.Builder {
    @Override
    public PaymentSuccessActivitySubcomponent create(PaymentSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentSuccessActivitySubcomponentImpl();
    }
  }

  private final class PaymentSuccessActivitySubcomponentImpl implements PaymentSuccessActivitySubcomponent {
    @Override
    public void inject(PaymentSuccessActivity instance) {
      PaymentSuccessActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class VehicleSoftwareParentActivitySubcomponentFactory implements VehicleSoftwareParentActivitySubcomponent.Builder {
    @Override
    public VehicleSoftwareParentActivitySubcomponent create(VehicleSoftwareParentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSoftwareParentActivitySubcomponentImpl();
    }
  }

  private final class VehicleSoftwareParentActivitySubcomponentImpl implements VehicleSoftwareParentActivitySubcomponent {
    @Override
    public void inject(VehicleSoftwareParentActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class VehicleSoftwareFragmentSubcomponentFactory implements VehicleSoftwareFragmentSubcomponent.Builder {
    @Override
    public VehicleSoftwareFragmentSubcomponent create(VehicleSoftwareFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSoftwareFragmentSubcomponentImpl();
    }
  }

  private final class VehicleSoftwareFragmentSubcomponentImpl implements VehicleSoftwareFragmentSubcomponent {
    @Override
    public void inject(VehicleSoftwareFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      VehicleSoftwareFragmentMembersInjector.injectDateUtil(instance, garageDateFormatter());
    }
  }

  private final class VehicleUpdateAvailableFragmentSubcomponentFactory implements VehicleUpdateAvailableFragmentSubcomponent.Builder {
    @Override
    public VehicleUpdateAvailableFragmentSubcomponent create(VehicleUpdateAvailableFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleUpdateAvailableFragmentSubcomponentImpl();
    }
  }

  private final class VehicleUpdateAvailableFragmentSubcomponentImpl implements VehicleUpdateAvailableFragmentSubcomponent {
    @Override
    public void inject(VehicleUpdateAvailableFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class VehicleUpdateHistoryFragmentSubcomponentFactory implements VehicleUpdateHistoryFragmentSubcomponent.Builder {
    @Override
    public VehicleUpdateHistoryFragmentSubcomponent create(VehicleUpdateHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleUpdateHistoryFragmentSubcomponentImpl();
    }
  }

  private final class VehicleUpdateHistoryFragmentSubcomponentImpl implements VehicleUpdateHistoryFragmentSubcomponent {
    @Override
    public void inject(VehicleUpdateHistoryFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      VehicleUpdateHistoryFragmentMembersInjector.injectDateUtil(instance, garageDateFormatter());
      VehicleUpdateHistoryFragmentMembersInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class SubscriptionActionSuccessActivitySubcomponentFactory implements SubscriptionActionSuccessActivitySubcomponent.Builder {
    @Override
    public SubscriptionActionSuccessActivitySubcomponent create(SubscriptionActionSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionActionSuccessActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionActionSuccessActivitySubcomponentImpl implements SubscriptionActionSuccessActivitySubcomponent {
    @Override
    public void inject(SubscriptionActionSuccessActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class UpdatePaidSubscriptionSuccessActivitySubcomponentFactory implements UpdatePaidSubscriptionSuccessActivitySubcomponent.Factory {
    @Override
    public UpdatePaidSubscriptionSuccessActivitySubcomponent create(UpdatePaidSubscriptionSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdatePaidSubscriptionSuccessActivitySubcomponentImpl();
    }
  }

  private final class UpdatePaidSubscriptionSuccessActivitySubcomponentImpl implements UpdatePaidSubscriptionSuccessActivitySubcomponent {
    @Override
    public void inject(UpdatePaidSubscriptionSuccessActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SubscriptionV2PaymentCY17ActivitySubcomponentFactory implements SubscriptionV2PaymentCY17ActivitySubcomponent.Builder {
    @Override
    public SubscriptionV2PaymentCY17ActivitySubcomponent create(SubscriptionV2PaymentCY17Activity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionV2PaymentCY17ActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionV2PaymentCY17ActivitySubcomponentImpl implements SubscriptionV2PaymentCY17ActivitySubcomponent {
    @Override
    public void inject(SubscriptionV2PaymentCY17Activity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          SubscriptionV2PaymentCY17ViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17ViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.args.PaymentCY17ArgsFactory.provideArgs(instance),
              networkComponent.subscriptionApiManager(), networkComponent.sxmManager(),
              SharePreferenceHelper.getIDsPreference(), IDPData.Companion.getInstance(),
              analyticsComponent.getAnalyticsLogger())));
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SubscriptionV2HostActivitySubcomponentFactory implements SubscriptionV2HostActivitySubcomponent.Factory {
    @Override
    public SubscriptionV2HostActivitySubcomponent create(SubscriptionV2HostActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionV2HostActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The subscription screens' host: its fragments are injected through it, each with the vehicle
   * that the host was started for and with a view model built from the fragment's arguments.
   */
  private final class SubscriptionV2HostActivitySubcomponentImpl implements SubscriptionV2HostActivitySubcomponent {
    private final SubscriptionV2HostActivity host;

    SubscriptionV2HostActivitySubcomponentImpl(SubscriptionV2HostActivity host) {
      this.host = host;
    }

    private VehicleInfo vehicle() {
      return com.melneren.oneapp.ui.garage.subscriptionV2.VehicleInfoFactory.provideVehicleInfo(host);
    }

    @Override
    public void inject(SubscriptionV2HostActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = mapOfInjectorFactories();
      map.put(SubscriptionListFragment.class, () -> fragmentInjector(this::injectSubscriptionList));
      map.put(SelectSubscriptionFragment.class, () -> fragmentInjector(this::injectSelectSubscription));
      map.put(AddServiceFragment.class, () -> fragmentInjector(this::injectAddService));
      map.put(PurchaseSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectPurchaseSubscriptionDetail));
      map.put(ConfirmPaymentForCY17Fragment.class, () -> fragmentInjector(this::injectConfirmPaymentForCY17));
      map.put(ConfirmPaymentForCY17PlusFragment.class, () -> fragmentInjector(this::injectConfirmPaymentForCY17Plus));
      map.put(EnableTrialSubscriptionFragment.class, () -> fragmentInjector(this::injectEnableTrialSubscription));
      map.put(CancelTrialSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectCancelTrialSubscriptionDetail));
      map.put(CancelTrialSubscriptionFragment.class, () -> fragmentInjector(this::injectCancelTrialSubscription));
      map.put(PaidSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectPaidSubscriptionDetail));
      map.put(ManagePaidSubscriptionBottomSheetDialogFragment.class, () -> fragmentInjector(this::injectManagePaidSubscription));
      map.put(CancelPaidSubscriptionForCY17Fragment.class, () -> fragmentInjector(this::injectCancelPaidSubscriptionForCY17));
      map.put(CancelPaidSubscriptionForCY17PlusFragment.class, () -> fragmentInjector(this::injectCancelPaidSubscriptionForCY17Plus));
      map.put(ManageWiFiConnectSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectManageWiFiConnectSubscriptionDetail));
      BaseActivityMembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(map,
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
    }

    /** A factory whose injector hands the fragment to the given method. */
    @SuppressWarnings("unchecked")
    private <T> AndroidInjector.Factory<?> fragmentInjector(AndroidInjector<T> injector) {
      return (AndroidInjector.Factory<T>) instance -> {
        Preconditions.checkNotNull(instance);
        return injector;
      };
    }

    private void injectSubscriptionList(SubscriptionListFragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          SubscriptionListViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListViewModelFactory.newInstance(
              vehicle, networkComponent.subscriptionV2Repository(),
              com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.mapper.SubscriptionListUIMapperFactory.newInstance(
                  appDependencies.getContext(), appDependencies.getAppStore()))));
      com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListFragmentMembersInjector.injectVehicleInfo(instance, vehicle);
    }

    private void injectSelectSubscription(SelectSubscriptionFragment instance) {
      VehicleInfo vehicle = vehicle();
      SelectSubscriptionFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.args.SelectSubscriptionArgsFactory.provideArgs(instance);
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          SelectSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionViewModelFactory.newInstance(vehicle, args)));
      com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentMembersInjector.injectArgs(instance, args);
      com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentMembersInjector.injectVehicleInfo(instance, vehicle);
    }

    private void injectAddService(AddServiceFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          AddServiceViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.args.AddServiceFragmentArgsFactory2.provideFragmentArgs(instance))));
    }

    private void injectPurchaseSubscriptionDetail(PurchaseSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail.PurchaseSubscriptionDetailFragmentMembersInjector.injectVehicleInfo(instance, vehicle());
    }

    private void injectConfirmPaymentForCY17(ConfirmPaymentForCY17Fragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          ConfirmPaymentForCY17ViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17ViewModelFactory.newInstance(
              appDependencies.getContext(), vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.args.ConfirmPaymentForCY17FragmentArgsFactory.provideFragmentArgs(instance),
              garageDateFormatter(), SharePreferenceHelper.getIDsPreference(),
              networkComponent.subscriptionApiManager())));
    }

    private void injectConfirmPaymentForCY17Plus(ConfirmPaymentForCY17PlusFragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          ConfirmPaymentForCY17PlusViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusViewModelFactory.newInstance(
              appDependencies.getContext(), vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.args.ConfirmPaymentForCY17PlusFragmentArgsFactory.provideFragmentArgs(instance),
              networkComponent.subscriptionV2Repository(), garageDateFormatter(),
              SharePreferenceHelper.getIDsPreference(), networkComponent.subscriptionApiManager())));
    }

    private void injectEnableTrialSubscription(EnableTrialSubscriptionFragment instance) {
      VehicleInfo vehicle = vehicle();
      EnableTrialSubscriptionFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.args.EnableTrialSubscriptionFragmentArgsFactory.provideFragmentArgs(instance);
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          EnableTrialSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionViewModelFactory.newInstance(
              vehicle, SharePreferenceHelper.getIDsPreference(), args, networkComponent.subscriptionApiManager())));
      com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentMembersInjector.injectArgs(instance, args);
      com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentMembersInjector.injectVehicle(instance, vehicle);
    }

    private void injectCancelTrialSubscriptionDetail(CancelTrialSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail.CancelTrialSubscriptionDetailFragmentMembersInjector.injectVehicleInfo(instance, vehicle());
    }

    private void injectCancelTrialSubscription(CancelTrialSubscriptionFragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          CancelTrialSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelTrialSubscriptionHelperFactory.newInstance(appDependencies.getContext()),
              vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.args.CancelTrialSubscriptionFragmentArgsFactory.provideFragmentArgs(instance),
              networkComponent.subscriptionApiManager())));
    }

    private void injectPaidSubscriptionDetail(PaidSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragmentMembersInjector.injectArgs(instance,
          com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.args.PaidSubscriptionDetailFragmentArgsFactory.provideArgs(instance));
      com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragmentMembersInjector.injectVehicleInfo(instance, vehicle());
    }

    private void injectManagePaidSubscription(ManagePaidSubscriptionBottomSheetDialogFragment instance) {
      VehicleInfo vehicle = vehicle();
      ManagePaidSubscriptionBottomSheetDialogFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.args.ManagePaidSubscriptionBottomSheetDialogFragmentArgsFactory.provideArgs(instance);
      BaseBottomSheetDialogFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          ManagePaidSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModelFactory.newInstance(
              networkComponent.subscriptionApiManager(), vehicle, SharePreferenceHelper.getIDsPreference(), args)));
      instance.vehicleInfo = vehicle;
      instance.args = args;
    }

    private void injectCancelPaidSubscriptionForCY17(CancelPaidSubscriptionForCY17Fragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          CancelPaidSubscriptionForCY17ViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17ViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelTrialSubscriptionHelperFactory.newInstance(appDependencies.getContext()),
              vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.args.CancelPaidSubscriptionForCY17FragmentArgsFactory.provideFragmentArgs(instance),
              networkComponent.subscriptionApiManager())));
    }

    private void injectCancelPaidSubscriptionForCY17Plus(CancelPaidSubscriptionForCY17PlusFragment instance) {
      VehicleInfo vehicle = vehicle();
      CancelPaidSubscriptionForCY17PlusFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.args.CancelPaidSubscriptionForCY17PlusFragmentArgsFactory.provideArgs(instance);
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          CancelPaidSubscriptionForCY17PlusViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusViewModelFactory.newInstance(
              vehicle, args,
              com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.mapper.CancelPaidSubscriptionHelperFactory.newInstance(),
              networkComponent.subscriptionApiManager(), SharePreferenceHelper.getIDsPreference(),
              appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger())));
      com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragmentMembersInjector.injectArgs(instance, args);
    }

    private void injectManageWiFiConnectSubscriptionDetail(ManageWiFiConnectSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription.ManageWiFiConnectSubscriptionDetailFragmentMembersInjector.injectVehicle(instance, vehicle());
    }
  }

  private final class AddressVerificationActivitySubcomponentFactory implements AddressVerificationActivitySubcomponent.Factory {
    @Override
    public AddressVerificationActivitySubcomponent create(AddressVerificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddressVerificationActivitySubcomponentImpl();
    }
  }

  private final class AddressVerificationActivitySubcomponentImpl implements AddressVerificationActivitySubcomponent {
    @Override
    public void inject(AddressVerificationActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      AddressVerificationActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      AddressVerificationActivity_MembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class AssignRemoteUserActivitySubcomponentFactory implements AssignRemoteUserActivitySubcomponent.Factory {
    @Override
    public AssignRemoteUserActivitySubcomponent create(AssignRemoteUserActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AssignRemoteUserActivitySubcomponentImpl();
    }
  }

  private final class AssignRemoteUserActivitySubcomponentImpl implements AssignRemoteUserActivitySubcomponent {
    @Override
    public void inject(AssignRemoteUserActivity instance) {
      AssignRemoteUserActivityMembersInjector.injectPresenter(instance,
          new AssignRemoteUserPresenter(networkComponent.accountApiManager(), networkComponent.subscriptionApiManager(), appDependencies.getApplicationData()));
      AssignRemoteUserActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class BillingAddressActivitySubcomponentFactory implements BillingAddressActivitySubcomponent.Factory {
    @Override
    public BillingAddressActivitySubcomponent create(BillingAddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BillingAddressActivitySubcomponentImpl();
    }
  }

  private final class BillingAddressActivitySubcomponentImpl implements BillingAddressActivitySubcomponent {
    @Override
    public void inject(BillingAddressActivity instance) {
      BillingAddressActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      BillingAddressActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      BillingAddressActivityMembersInjector.injectPresenter(instance,
          com.melneren.oneapp.ui.garage.BillingAddressPresenterFactory.newInstance(networkComponent.accountApiManager(), appDependencies.getApplicationData()));
    }
  }

  private final class CTSActivitySubcomponentFactory implements CTSActivitySubcomponent.Builder {
    @Override
    public CTSActivitySubcomponent create(CTSActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CTSActivitySubcomponentImpl();
    }
  }

  private final class CTSActivitySubcomponentImpl implements CTSActivitySubcomponent {
    @Override
    public void inject(CTSActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      CTSActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class CancelSubscriptionActivitySubcomponentFactory implements CancelSubscriptionActivitySubcomponent.Builder {
    @Override
    public CancelSubscriptionActivitySubcomponent create(CancelSubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CancelSubscriptionActivitySubcomponentImpl();
    }
  }

  private final class CancelSubscriptionActivitySubcomponentImpl implements CancelSubscriptionActivitySubcomponent {
    @Override
    public void inject(CancelSubscriptionActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class CancellationSuccessRefundActivitySubcomponentFactory implements CancellationSuccessRefundActivitySubcomponent.Builder {
    @Override
    public CancellationSuccessRefundActivitySubcomponent create(CancellationSuccessRefundActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CancellationSuccessRefundActivitySubcomponentImpl();
    }
  }

  private final class CancellationSuccessRefundActivitySubcomponentImpl implements CancellationSuccessRefundActivitySubcomponent {
    @Override
    public void inject(CancellationSuccessRefundActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EditSingleSubscriptionActivitySubcomponentFactory implements EditSingleSubscriptionActivitySubcomponent.Builder {
    @Override
    public EditSingleSubscriptionActivitySubcomponent create(EditSingleSubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditSingleSubscriptionActivitySubcomponentImpl();
    }
  }

  private final class EditSingleSubscriptionActivitySubcomponentImpl implements EditSingleSubscriptionActivitySubcomponent {
    @Override
    public void inject(EditSingleSubscriptionActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EmergencyContactActivitySubcomponentFactory implements EmergencyContactActivitySubcomponent.Builder {
    @Override
    public EmergencyContactActivitySubcomponent create(EmergencyContactActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmergencyContactActivitySubcomponentImpl();
    }
  }

  private final class EmergencyContactActivitySubcomponentImpl implements EmergencyContactActivitySubcomponent {
    @Override
    public void inject(EmergencyContactActivity instance) {
      EmergencyContactActivityMembersInjector.injectPresenter(instance, new EmergencyContactPresenter(networkComponent.subscriptionApiManager()));
    }
  }

  private final class HowToVideosActivitySubcomponentFactory implements HowToVideosActivitySubcomponent.Factory {
    @Override
    public HowToVideosActivitySubcomponent create(HowToVideosActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HowToVideosActivitySubcomponentImpl();
    }
  }

  private final class HowToVideosActivitySubcomponentImpl implements HowToVideosActivitySubcomponent {
    @Override
    public void inject(HowToVideosActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      HowToVideosActivityMembersInjector.injectLanguagePreference(instance, new LanguagePreferenceModel());
    }
  }

  private final class InviteAuthorizedDriverActivitySubcomponentFactory implements InviteAuthorizedDriverActivitySubcomponent.Factory {
    @Override
    public InviteAuthorizedDriverActivitySubcomponent create(InviteAuthorizedDriverActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InviteAuthorizedDriverActivitySubcomponentImpl();
    }
  }

  private final class InviteAuthorizedDriverActivitySubcomponentImpl implements InviteAuthorizedDriverActivitySubcomponent {
    @Override
    public void inject(InviteAuthorizedDriverActivity instance) {
      InviteAuthorizedDriverActivityMembersInjector.injectPresenter(instance,
          new InviteAuthorizedDriverPresenter(networkComponent.accountApiManager(), networkComponent.subscriptionApiManager(), appDependencies.getApplicationData()));
      InviteAuthorizedDriverActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class ManagePaidSubscriptionsActivitySubcomponentFactory implements ManagePaidSubscriptionsActivitySubcomponent.Factory {
    @Override
    public ManagePaidSubscriptionsActivitySubcomponent create(ManagePaidSubscriptionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagePaidSubscriptionsActivitySubcomponentImpl();
    }
  }

  private final class ManagePaidSubscriptionsActivitySubcomponentImpl implements ManagePaidSubscriptionsActivitySubcomponent {
    @Override
    public void inject(ManagePaidSubscriptionsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ManagePaymentOptionsActivitySubcomponentFactory implements ManagePaymentOptionsActivitySubcomponent.Factory {
    @Override
    public ManagePaymentOptionsActivitySubcomponent create(ManagePaymentOptionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagePaymentOptionsActivitySubcomponentImpl();
    }
  }

  private final class ManagePaymentOptionsActivitySubcomponentImpl implements ManagePaymentOptionsActivitySubcomponent {
    @Override
    public void inject(ManagePaymentOptionsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ManageSubscriptionActivitySubcomponentFactory implements ManageSubscriptionActivitySubcomponent.Builder {
    @Override
    public ManageSubscriptionActivitySubcomponent create(ManageSubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManageSubscriptionActivitySubcomponentImpl();
    }
  }

  private final class ManageSubscriptionActivitySubcomponentImpl implements ManageSubscriptionActivitySubcomponent {
    @Override
    public void inject(ManageSubscriptionActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      ManageSubscriptionActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class RemoveVehicleActivitySubcomponentFactory implements RemoveVehicleActivitySubcomponent.Builder {
    @Override
    public RemoveVehicleActivitySubcomponent create(RemoveVehicleActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RemoveVehicleActivitySubcomponentImpl();
    }
  }

  private final class RemoveVehicleActivitySubcomponentImpl implements RemoveVehicleActivitySubcomponent {
    @Override
    public void inject(RemoveVehicleActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ReviewOrderActivitySubcomponentFactory implements ReviewOrderActivitySubcomponent.Builder {
    @Override
    public ReviewOrderActivitySubcomponent create(ReviewOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReviewOrderActivitySubcomponentImpl();
    }
  }

  private final class ReviewOrderActivitySubcomponentImpl implements ReviewOrderActivitySubcomponent {
    @Override
    public void inject(ReviewOrderActivity instance) {
      ReviewOrderActivityMembersInjector.injectPresenter(instance, new ReviewOrderPresenter(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference()));
    }
  }

  private final class ReviewOrderCY17ActivitySubcomponentFactory implements ReviewOrderCY17ActivitySubcomponent.Factory {
    @Override
    public ReviewOrderCY17ActivitySubcomponent create(ReviewOrderCY17Activity instance) {
      Preconditions.checkNotNull(instance);
      return new ReviewOrderCY17ActivitySubcomponentImpl();
    }
  }

  private final class ReviewOrderCY17ActivitySubcomponentImpl implements ReviewOrderCY17ActivitySubcomponent {
    @Override
    public void inject(ReviewOrderCY17Activity instance) {
      instance.presenter = new ReviewOrderCY17Presenter(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference());
      instance.analyticsLogger = analyticsComponent.getAnalyticsLogger();
    }
  }

  private final class SubscriptionPayment17CYActivitySubcomponentFactory implements SubscriptionPayment17CYActivitySubcomponent.Builder {
    @Override
    public SubscriptionPayment17CYActivitySubcomponent create(SubscriptionPayment17CYActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionPayment17CYActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionPayment17CYActivitySubcomponentImpl implements SubscriptionPayment17CYActivitySubcomponent {
    @Override
    public void inject(SubscriptionPayment17CYActivity instance) {
      instance.presenter = new SubscriptionPayment17CYPresenter(networkComponent.subscriptionApiManager(), networkComponent.sxmManager(), appDependencies.getApplicationData(),
          new LanguageManager(new LanguagePreferenceModel()), SharePreferenceHelper.getIDsPreference());
      instance.analyticsLogger = analyticsComponent.getAnalyticsLogger();
    }
  }

  private final class VehicleNicknameEditActivitySubcomponentFactory implements VehicleNicknameEditActivitySubcomponent.Builder {
    @Override
    public VehicleNicknameEditActivitySubcomponent create(VehicleNicknameEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleNicknameEditActivitySubcomponentImpl();
    }
  }

  private final class VehicleNicknameEditActivitySubcomponentImpl implements VehicleNicknameEditActivitySubcomponent {
    @Override
    public void inject(VehicleNicknameEditActivity instance) {
      VehicleNicknameEditActivityMembersInjector.injectPresenter(instance,
          com.melneren.oneapp.ui.garage.VehicleNicknameEditPresenterFactory.newInstance(networkComponent.vehicleApiManager()));
    }
  }

  private final class VehicleSpecsActivitySubcomponentFactory implements VehicleSpecsActivitySubcomponent.Builder {
    @Override
    public VehicleSpecsActivitySubcomponent create(VehicleSpecsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSpecsActivitySubcomponentImpl();
    }
  }

  private final class VehicleSpecsActivitySubcomponentImpl implements VehicleSpecsActivitySubcomponent {
    @Override
    public void inject(VehicleSpecsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class WarningItemFragmentSubcomponentFactory implements WarningItemFragmentSubcomponent.Builder {
    @Override
    public WarningItemFragmentSubcomponent create(WarningItemFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarningItemFragmentSubcomponentImpl();
    }
  }

  private final class WarningItemFragmentSubcomponentImpl implements WarningItemFragmentSubcomponent {
    @Override
    public void inject(WarningItemFragment instance) {
      // The sheet holds nothing to inject.
    }
  }

  private final class WarningLightsActivitySubcomponentFactory implements WarningLightsActivitySubcomponent.Builder {
    @Override
    public WarningLightsActivitySubcomponent create(WarningLightsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WarningLightsActivitySubcomponentImpl();
    }
  }

  private final class WarningLightsActivitySubcomponentImpl implements WarningLightsActivitySubcomponent {
    @Override
    public void inject(WarningLightsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class WebPaymentActivitySubcomponentFactory implements WebPaymentActivitySubcomponent.Builder {
    @Override
    public WebPaymentActivitySubcomponent create(WebPaymentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebPaymentActivitySubcomponentImpl();
    }
  }

  private final class WebPaymentActivitySubcomponentImpl implements WebPaymentActivitySubcomponent {
    @Override
    public void inject(WebPaymentActivity instance) {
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

  // --- service (service, finance-consent, EV, account screens) ---
  /** The injectors of the service, finance, consent, EV and account screens. */
  private void putServiceInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingAddressVerificationFragment.class, AccountSettingAddressVerificationFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageActivity.class, AddMileageActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.service.add.AddRecordFragment.class, AddRecordFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqFragment.class, AppFaqFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressFragment.class, BillingAddressFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity.class, CleanAssistHistoryActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity.class, CombinedDataConsentActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.activities.BannerDataConsentActivity.class, CombinedDataConsentActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ConnectedServicesActivity.class, ConnectedServicesActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsFragment.class, ContactUsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.DataConsentLCFSDetailActivity.class, DataConsentLCFSDetailActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.DataConsentLCFSProgramOverviewActivity.class, DataConsentLCFSProgramOverviewActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.solarpower.EcoHistoryActivity.class, EcoHistoryActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentDetailActivity.class, EditCombinedDataConsentDetailActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentsActivity.class, EditCombinedDataConsentsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.activities.EditConsentCancellationSuccessRefundActivity.class, EditConsentCancellationSuccessRefundActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.payment.edit.EditPaymentMethodFragment.class, EditPaymentMethodFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EvClimateActivity.class, EvClimateActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EvClimateScheduleActivity.class, EvClimateScheduleActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EvClimateSettingsActivity.class, EvClimateSettingsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackFragment.class, HelpAndFeedbackFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackHostActivity.class, HelpAndFeedbackHostActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceAdvisorFragment.class, MaintenanceAdvisorFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceMileageFragment.class, MaintenanceMileageFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceServiceListFragment.class, MaintenanceServiceListFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivity.class, MaintenanceTimelineActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineDetailActivity.class, MaintenanceTimelineDetailActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.NewPersonalInfoActivity.class, NewPersonalInfoActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduleMaintenance.NewScheduleMaintenanceActivity.class, NewScheduleMaintenanceActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.NotificationSettingsActivity.class, NotificationSettingsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.payment.view.PaymentMethodFragment.class, PaymentMethodFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.payment.PaymentMethodsActivity.class, PaymentMethodsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.payment.select.PaymentsFragment.class, PaymentsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsFragment.class, PersonalDetailsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoFragment.class, PersonalInfoFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment.class, ProfileCombinedDataConsentsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageActivity.class, ScheduleMaintenanceMileageActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.SecuritySettingsActivity.class, SecuritySettingsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.SecuritySettingsExpActivity.class, SecuritySettingsExpActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity.class, SelectPreferredDealerActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.payment.service.SelectServiceFragment.class, SelectServiceFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.service.add.items.SelectServiceItemsFragment.class, SelectServiceItemsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleFragment.class, SelectVehicleFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualFragment.class, ServiceDetailsManualFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.service.ServiceHistoryActivity.class, ServiceHistoryActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.service.list.ServiceListFragment.class, ServiceListFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ubi.SpecialOfferActivity.class, SpecialOfferActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackFragment.class, SubmitFeedbackFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackSuccessActivity.class, SubmitFeedbackSuccessActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivity.class, SubscriptionServiceAgreementActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthActivity.class, TFSAuthActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayActivity.class, TFSPayOnDayActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledActivity.class, TFSPaymentAccessDisabledActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountActivity.class, TFSPaymentAmountActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountActivity.class, TFSPaymentCustomAmountActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsActivity.class, TFSPaymentsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsActivity.class, TFSScheduledPaymentDetailsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsActivity.class, TFSScheduledPaymentsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsDrawerDialogFragment.class, TFSScheduledPaymentsDrawerDialogFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogFragment.class, FeedbackBottomSheetDialogFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.trip.TripDetailActivity.class, TripDetailActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedActivity.class, VehicleCriticalAlertDetailedActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertActivity.class, VehicleSubscriptionAlertActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragment.class, VehicleSupportFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity.class, AccountSettingsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.AccountSettingsSubscriptionsActivity.class, AccountSettingsSubscriptionsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.AddVINManualEntryActivity.class, AddVINManualEntryActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.AddVehicleInfoActivity.class, AddVehicleInfoActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.AddedVehiclesActivity.class, AddedVehiclesActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsActivity.class, AppointmentDetailsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.BiometricActivity.class, BiometricActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivity.class, ChangeVehicleOwnerShipActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity.class, ChargeManagementActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.chargestation.ChargeStationActivity.class, ChargeStationActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.driverscore.DriverScoreOptOutActivity.class, DriverScoreOptOutActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EcoHistoryListFragment.class, EcoHistoryListFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsActivity.class, ErrorDetailsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EvClimateScheduleCreateFragment.class, EvClimateScheduleCreateFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EvClimateScheduleListFragment.class, EvClimateScheduleListFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EvClimateSettingsFragment.class, EvClimateSettingsFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ev.EvClimateVehicleFragment.class, EvClimateVehicleFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivity.class, LegalSelectVehicleActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.PersonalInfoActivity.class, PersonalInfoActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.recall.RecallDetailActivity.class, RecallDetailActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.RepairServiceActivity.class, RepairServiceActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragment.class, RepairServiceFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.ScheduleCalendarActivity.class, ScheduleCalendarActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity.class, ScheduleMaintenanceActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentConfirmationActivity.class, ScheduledAppointmentConfirmationActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentSummaryActivity.class, ScheduledAppointmentSummaryActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsActivity.class, ScheduledMaintDetailsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity.class, SpecialOfferGetQuoteActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.sxm.SxmActivity.class, SxmActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthOTPFragment.class, TFSAuthOTPFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthSignInFragment.class, TFSAuthSignInFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSBankInfoDialogFragment.class, TFSBankInfoDialogFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSMakeAPaymentFragment.class, TFSMakeAPaymentFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentConfirmationFragment.class, TFSPaymentConfirmationFragmentSubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.timersettings.TimerSettingsActivity.class, TimerSettingsActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.UpdateEmailPhoneActivity.class, UpdateEmailPhoneActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.VehicleCapabilityActivity.class, VehicleCapabilityActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertActivity.class, VehicleCriticalAlertActivitySubcomponentFactory::new);
    map.put(com.melneren.oneapp.ui.accountsettings.VerifyEmailPhoneActivity.class, VerifyEmailPhoneActivitySubcomponentFactory::new);
  }

  /** The view models of those screens that need no more than the components give. */
  private void putServiceViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineViewModel.class,
        () -> com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineViewModelFactory.newInstance(networkComponent.vehicleApiManager(), analyticsComponent.getAnalyticsLogger(), appDependencies.getApplicationData()));
    map.put(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageViewModel.class,
        () -> com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageViewModelFactory.newInstance(appDependencies.getContext()));
    map.put(com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel.class,
        () -> com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModelFactory.newMileageViewModel(appDependencies.getContext(), appDependencies.getApplicationData()));
    map.put(com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel.class,
        () -> new com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), serviceCurrencyFormat(), analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.ui.service.list.ServiceListViewModel.class,
        () -> com.melneren.oneapp.ui.service.list.ServiceListViewModelFactory.newInstance(com.melneren.oneapp.ui.service.VehicleInfoFactory.provideVehicleInfo(appDependencies.getApplicationData()), new com.melneren.oneapp.util.DateFormatter2(serviceRegionNumberFormatter()), networkComponent.vehicleApiManager(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference()));
    map.put(com.melneren.oneapp.viewmodel.ScheduledMaintDetailViewModel.class,
        () -> com.melneren.oneapp.viewmodel.ScheduledMaintDetailViewModel_Factory.newInstance());
    map.put(com.melneren.oneapp.ui.ubi.SpecialOfferViewModel.class,
        () -> com.melneren.oneapp.ui.ubi.SpecialOfferViewModelFactory.newInstance(networkComponent.specialOffersRepository()));
    map.put(com.melneren.oneapp.ui.trip.TripDetailViewModel.class,
        () -> com.melneren.oneapp.ui.trip.TripDetailViewModelFactory.newInstance(networkComponent.tripAndScoreManager(), appDependencies.getApplicationData(), appDependencies.getGeocoder()));
    map.put(com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel.class,
        () -> com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModelFactory.newInstance(com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), serviceLogoutHelper(), networkComponent.combinedDataConsentRepository(), appDependencies.getAppStore(), new com.melneren.oneapp.util.DateFormatter2(serviceRegionNumberFormatter()), appDependencies.getApplicationData(), networkComponent.lcfsManager()));
    map.put(com.melneren.oneapp.ui.dataconsent.viewmodels.EditCombinedDataConsentViewModel.class,
        () -> com.melneren.oneapp.ui.dataconsent.viewmodels.EditCombinedDataConsentViewModelFactory.newInstance(com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), serviceLogoutHelper(), networkComponent.combinedDataConsentRepository(), appDependencies.getAppStore(), new com.melneren.oneapp.util.DateFormatter2(serviceRegionNumberFormatter()), appDependencies.getApplicationData(), networkComponent.lcfsManager()));
    map.put(com.melneren.oneapp.ui.dataconsent.viewmodels.EditDataConsentsViewModel.class,
        () -> com.melneren.oneapp.ui.dataconsent.viewmodels.EditDataConsentsViewModelFactory.newInstance(com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference())));
    map.put(com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertViewModel.class,
        () -> com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertViewModel_Factory.newInstance(appDependencies.getApplicationData(), networkComponent.subscriptionApiManager()));
    map.put(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModelFactory.newInstance(networkComponent.tfsApiManager(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), new com.melneren.oneapp.component.TFSAuthHelper(networkComponent.tfsAuthApiManager(), new com.melneren.oneapp.component.TfsAuthProvider().provideTfsAuthData(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference()), appDependencies.getApplicationData(), new com.melneren.oneapp.analytics.AnalyticsTracker(analyticsComponent.getAnalyticsLogger())));
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsViewModelFactory.newInstance(appDependencies.getApplicationData(), new com.melneren.oneapp.analytics.AnalyticsTracker(analyticsComponent.getAnalyticsLogger()), appDependencies.getContext()));
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayViewModelFactory.newInstance());
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModelFactory.newInstance(appDependencies.getApplicationData(), new com.melneren.oneapp.analytics.AnalyticsTracker(analyticsComponent.getAnalyticsLogger())));
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentViewModelFactory.newInstance(new com.melneren.oneapp.analytics.AnalyticsTracker(analyticsComponent.getAnalyticsLogger())));
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledViewModelFactory.newInstance(appDependencies.getApplicationData()));
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModelFactory.newInstance(networkComponent.tfsApiManager(), appDependencies.getApplicationData(), new com.melneren.oneapp.component.TfsAuthProvider().provideTfsAuthData(), new com.melneren.oneapp.analytics.AnalyticsTracker(analyticsComponent.getAnalyticsLogger())));
    map.put(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModel.class,
        () -> com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModelFactory.newInstance());
    map.put(com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel.class,
        () -> com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModelFactory.newInstance(networkComponent.remoteServiceApiManager(), networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedViewModel.class,
        () -> com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedViewModel_Factory.newInstance(appDependencies.getApplicationData(), networkComponent.vehicleApiManager(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModelFactory.newInstance(appDependencies.getContext(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference()));
    map.put(com.melneren.oneapp.ui.accountsettings.NotificationSettingsViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.NotificationSettingsViewModelFactory.newInstance(networkComponent.accountApiManager(), analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressViewModel_Factory.newInstance(networkComponent.accountApiManager()));
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel_Factory.newInstance(networkComponent.accountApiManager(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), appDependencies.getApplicationData()));
    map.put(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModelFactory.newInstance());
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleViewModelFactory.newInstance(appDependencies.getApplicationData()));
    map.put(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModelFactory.newInstance(appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivityViewModel.class,
        () -> com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivityViewModelFactory.newInstance(networkComponent.vehicleApiManager()));
    map.put(com.melneren.oneapp.ui.payment.select.PaymentsViewModel.class,
        () -> com.melneren.oneapp.ui.payment.select.PaymentsViewModelFactory.newInstance(networkComponent.subscriptionApiManager(), analyticsComponent.getAnalyticsLogger(), appDependencies.getApplicationData(), appDependencies.getCoroutineContext()));
    map.put(com.melneren.oneapp.ui.payment.service.SelectServiceViewModel.class,
        () -> com.melneren.oneapp.ui.payment.service.SelectServiceViewModelFactory.newInstance(appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger(), appDependencies.getCoroutineContext()));
    map.put(com.melneren.oneapp.ui.ev.EvClimateViewModel.class,
        () -> com.melneren.oneapp.ui.ev.EvClimateViewModelFactory.newInstance(com.melneren.oneapp.ui.ev.EvClimateRepositoryFactory.newInstance(networkComponent.eConnectManager(), appDependencies.getApplicationData(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), appDependencies.getContext()), serviceRegionNumberFormatter(), appDependencies.getApplicationData(), appDependencies.getContext()));
    map.put(com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel.class,
        () -> com.melneren.oneapp.ui.ev.EvClimateScheduleViewModelFactory.newInstance(com.melneren.oneapp.ui.ev.EvClimateScheduleRepositoryFactory.newInstance(networkComponent.eConnectManager(), appDependencies.getApplicationData(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), appDependencies.getContext()), appDependencies.getContext(), serviceRegionNumberFormatter()));
    map.put(com.melneren.oneapp.ui.ev.EcoHistoryViewModel.class,
        () -> com.melneren.oneapp.ui.ev.EcoHistoryViewModelFactory.newInstance(com.melneren.oneapp.ui.solarpower.SolarPowerViewModelFactory.newInstance(networkComponent.eConnectManager(), appDependencies.getApplicationData())));
  }

  /** The app's view models plus one that the screen's own arguments build. */
  private ViewModelProvider.Factory serviceViewModelFactory(Class<? extends ViewModel> type,
      Provider<ViewModel> viewModel) {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = mapOfViewModels();
    map.put(type, viewModel);
    return new OneAppViewModelFactory(map);
  }

  private com.melneren.oneapp.injection.RegionNumberFormatter serviceRegionNumberFormatter() {
    return new com.melneren.oneapp.injection.RegionNumberFormatter(appDependencies.getApplicationData(),
        com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()));
  }

  /** The Compose dashboard's widgets: the account sheet, trips, find, guest driver. */
  private void putDashboardWidgetsViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationViewModel.class,
        () -> new com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationViewModel(
            sharedDataSource, appDependencies.getApplicationData(),
            new com.melneren.oneapp.features.accountnotification.application.AccountNotificationUseCase(
                networkComponent.accountApiManager(), networkComponent.vehicleApiManager()),
            com.melneren.oneapp.app.IDPData.getInstance(), analyticsComponent.getAnalyticsLogger(),
            new app.res.dispatchers.DispatcherProviderImpl(), new com.melneren.oneapp.sharedpref.OneAppPreferenceModel(),
            serviceLogoutHelper()));
    map.put(com.melneren.oneapp.features.announcementcenter.announcementlist.presentation.AnnouncementListViewModel.class,
        () -> new com.melneren.oneapp.features.announcementcenter.announcementlist.presentation.AnnouncementListViewModel(appDependencies.getApplicationData()));
    map.put(com.melneren.oneapp.features.trips.presentation.TripsViewModel.class,
        () -> new com.melneren.oneapp.features.trips.presentation.TripsViewModel(
            appDependencies.getApplicationData(), networkComponent.tripAndScoreManager(), networkComponent.telemetryManager()));
    map.put(com.melneren.oneapp.features.find.presentation.FindViewModel.class,
        () -> new com.melneren.oneapp.features.find.presentation.FindViewModel(appDependencies.getContext(),
            appDependencies.getApplicationData(), networkComponent.dealerScheduleManager(), analyticsComponent.getAnalyticsLogger()));
    map.put(com.melneren.oneapp.features.guestdriver.presentation.GuestDriverViewModel.class,
        () -> new com.melneren.oneapp.features.guestdriver.presentation.GuestDriverViewModel(
            appDependencies.getApplicationData(), networkComponent.remoteServiceApiManager()));
    map.put(com.melneren.oneapp.features.entrollment.presentation.EnrollmentViewModel.class,
        () -> new com.melneren.oneapp.features.entrollment.presentation.EnrollmentViewModel(networkComponent.enrollmentRepository(),
            appDependencies.getApplicationData(), new com.melneren.oneapp.sharedpref.OneAppPreferenceModel(),
            new app.res.dispatchers.DispatcherProviderImpl(), new cb.DataConsentTitleStatusHelper()));
    map.put(com.melneren.oneapp.features.dataconsent.presentation.DataConsentStatusViewModel.class, this::dataConsentStatusViewModel);
  }

  /** The EV wallet's logic, one for the app: the cards that the wallet reads, public charging pays with. */
  private com.melneren.oneapp.features.pay.wallet.application.WalletLogic walletLogic;

  private com.melneren.oneapp.features.pay.wallet.application.WalletLogic walletLogic() {
    if (walletLogic == null) {
      walletLogic = new com.melneren.oneapp.features.pay.wallet.application.WalletLogic(networkComponent.enrollmentRepository());
    }
    return walletLogic;
  }

  /** The host's pay and subscription screens: the EV wallet (no payment processor hands the add-card form a token) and the subscription list. */
  private void putPayViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel.class,
        () -> new com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel(walletLogic(),
            appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger(), new com.melneren.oneapp.sharedpref.OneAppPreferenceModel()));
    map.put(com.melneren.oneapp.features.pay.wallet.presentation.AddEVWalletCardViewModel.class,
        () -> new com.melneren.oneapp.features.pay.wallet.presentation.AddEVWalletCardViewModel(walletLogic(), null));
    map.put(com.melneren.oneapp.features.subscription.presentation.SubscriptionListViewModel.class,
        () -> new com.melneren.oneapp.features.subscription.presentation.SubscriptionListViewModel(appDependencies.getApplicationData(),
            analyticsComponent.getAnalyticsLogger(), new com.melneren.oneapp.features.subscription.application.SubscriptionUseCase(networkComponent.subscriptionV2Repository()),
            new app.res.dispatchers.DispatcherProviderImpl(), sharedDataSource, new com.melneren.oneapp.sharedpref.OneAppPreferenceModel()));
  }

  /** The charging networks' consent status, over the app's consent calls (features/dataconsent). */
  private com.melneren.oneapp.features.dataconsent.presentation.DataConsentStatusViewModel dataConsentStatusViewModel() {
    consent.GetEnabledStrategies enabled = new com.melneren.oneapp.features.dataconsent.application.GetEnabledStrategiesLogic();
    ab.GetDataConsentStatus status = new com.melneren.oneapp.features.dataconsent.application.GetDataConsentStatusResultLogic(
        networkComponent.dataConsentRepository(), new com.melneren.oneapp.features.dataconsent.application.DataConsentProviderFactory(), appDependencies.getApplicationData());
    return new com.melneren.oneapp.features.dataconsent.presentation.DataConsentStatusViewModel(
        new com.melneren.oneapp.features.dataconsent.application.GetEnabledStrategiesWithDataConsentLogic(
            new com.melneren.oneapp.features.dataconsent.application.GetLoadedEnabledStrategyLogic(status), enabled),
        new com.melneren.oneapp.features.dataconsent.application.GetLoadingEnabledStrategiesLogic(enabled));
  }

  /** Public charging's view model over the network's public charging calls; it pays with the wallet's default card. */
  private com.melneren.oneapp.features.chargeassist.application.ChargeAssistLogic chargeAssistLogic(com.melneren.oneapp.sharedpref.OneAppPreferenceModel preferences) {
    com.melneren.oneapp.features.chargeassist.dataaccess.repository.ChargeAssistDefaultRepository repository = networkComponent.chargeAssistRepository();
    return new com.melneren.oneapp.features.chargeassist.application.ChargeAssistLogic(
        repository, networkComponent.commonApiRepository(), appDependencies.getApplicationData(), preferences, repository);
  }

  private com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel publicChargingViewModel() {
    com.melneren.oneapp.features.publiccharging.dataaccess.repo.PublicChargingDefaultRepo repository = networkComponent.publicChargingRepository();
    com.melneren.oneapp.features.publiccharging.application.PublicChargingLogic logic = new com.melneren.oneapp.features.publiccharging.application.PublicChargingLogic(
        repository, networkComponent.locationRepository(), networkComponent.userProfileAPIManager());
    return new com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel(new com.melneren.oneapp.sharedpref.OneAppPreferenceModel(), logic,
        new com.melneren.oneapp.features.publiccharging.application.usecases.GetStationsForLocationUseCase(logic),
        new com.melneren.oneapp.features.publiccharging.application.usecases.GetPlacePredictionsUseCase(),
        new com.melneren.oneapp.features.publiccharging.application.usecases.GetPlaceDetailsUseCase(logic),
        new com.melneren.oneapp.features.publiccharging.application.usecases.GetStationsWithFiltersUseCase(logic),
        new com.melneren.oneapp.features.publiccharging.application.usecases.GetStationButtonTitleUseCase(),
        new com.melneren.oneapp.features.publiccharging.application.usecases.StartChargingUseCase(logic),
        new com.melneren.oneapp.features.publiccharging.application.usecases.StopChargingUseCase(logic),
        new com.melneren.oneapp.features.publiccharging.application.usecases.GetChargeSessionUseCase(repository),
        new com.melneren.oneapp.features.publiccharging.application.usecases.FetchElectricStatusUseCase(commonApiRepository()),
        new com.melneren.oneapp.features.publiccharging.application.usecases.FetchDefaultPaymentMethodUseCase(walletLogic()),
        new com.melneren.oneapp.features.publiccharging.application.usecases.GetStationsWithFiltersUseCase(logic),
        new com.melneren.oneapp.features.publiccharging.application.usecases.SetInitialLoadingStateUseCase(),
        new com.melneren.oneapp.features.publiccharging.application.usecases.SetLastPositionUseCase(),
        new com.melneren.oneapp.features.publiccharging.application.usecases.ManageFiltersUseCase(),
        new geolocation.GeoLocationUseCase(appDependencies.getContext()),
        new com.melneren.oneapp.features.publiccharging.application.usecases.VehicleLocationUseCase(),
        new com.melneren.oneapp.features.dataconsent.application.GetEnabledStrategiesLogic(),
        new com.melneren.oneapp.features.publiccharging.application.usecases.RefreshStationDetailsUseCase(logic),
        appDependencies.getApplicationData(), sharedDataSource);
  }

  private com.melneren.oneapp.account.LogoutHelper serviceLogoutHelper() {
    return new com.melneren.oneapp.account.LogoutHelper(networkComponent.accountApiManager(),
        com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference().getIDPData(),
        appDependencies.getApplicationData(), appDependencies.getContext());
  }

  private java.text.NumberFormat serviceCurrencyFormat() {
    return com.melneren.oneapp.injection.NumberFormatFactory.provideNumberFormat(
        new com.melneren.oneapp.injection.CurrencyFormatter());
  }

  private final class AccountSettingAddressVerificationFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingAddressVerificationFragmentSubcomponent.AccountSettingAddressVerificationFragmentSubcomponentFactory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingAddressVerificationFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingAddressVerificationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountSettingAddressVerificationFragmentSubcomponentImpl();
    }
  }

  private final class AccountSettingAddressVerificationFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingAddressVerificationFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingAddressVerificationFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingsFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.accountsettings.personalinfo.AccountSettingsFragmentInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class AddMileageActivitySubcomponentFactory implements com.melneren.oneapp.ui.AddMileageActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AddMileageActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddMileageActivitySubcomponentImpl();
    }
  }

  private final class AddMileageActivitySubcomponentImpl implements com.melneren.oneapp.ui.AddMileageActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class AddRecordFragmentSubcomponentFactory implements com.melneren.oneapp.ui.service.AddRecordFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.service.AddRecordFragmentSubcomponent create(com.melneren.oneapp.ui.service.add.AddRecordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddRecordFragmentSubcomponentImpl();
    }
  }

  private final class AddRecordFragmentSubcomponentImpl implements com.melneren.oneapp.ui.service.AddRecordFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.service.add.AddRecordFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.service.add.AddRecordViewModel.class,
          () -> com.melneren.oneapp.ui.service.add.AddRecordViewModelFactory.newInstance(networkComponent.vehicleApiManager(), com.melneren.oneapp.ui.service.VehicleInfoFactory.provideVehicleInfo(appDependencies.getApplicationData()), new com.melneren.oneapp.util.DateFormatter2(serviceRegionNumberFormatter()), com.melneren.oneapp.ui.service.add.ServiceHistoryItemFactory.provideServiceHistoryItem(com.melneren.oneapp.ui.service.add.AddRecordFragmentArgsFactory.provideAddRecordFragmentArgs(instance)))));
    }
  }

  private final class AppFaqFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.AppFaqFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.helpandfeedback.AppFaqFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppFaqFragmentSubcomponentImpl();
    }
  }

  private final class AppFaqFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.AppFaqFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqViewModel.class,
          () -> com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqViewModelFactory.newInstance(com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqVehicleInfoFactory.provideVehicleInfo(com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqFragmentArgsFactory.provideArgs(instance)), com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()), networkComponent.helpAndFeedbackManager(), new com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.helper.FaqItemMapper())));
      com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqFragmentMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class BillingAddressFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressFragmentSubcomponent.BillingAddressFragmentSubcomponentFactory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BillingAddressFragmentSubcomponentImpl();
    }
  }

  private final class BillingAddressFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class CleanAssistHistoryActivitySubcomponentFactory implements com.melneren.oneapp.ui.CleanAssistHistoryActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.CleanAssistHistoryActivitySubcomponent create(com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CleanAssistHistoryActivitySubcomponentImpl();
    }
  }

  private final class CleanAssistHistoryActivitySubcomponentImpl implements com.melneren.oneapp.ui.CleanAssistHistoryActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class CombinedDataConsentActivitySubcomponentFactory implements com.melneren.oneapp.ui.CombinedDataConsentActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.CombinedDataConsentActivitySubcomponent create(com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CombinedDataConsentActivitySubcomponentImpl();
    }
  }

  private final class CombinedDataConsentActivitySubcomponentImpl implements com.melneren.oneapp.ui.CombinedDataConsentActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivityInjector.injectPreferenceModel(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference());
    }
  }

  private final class ConnectedServicesActivitySubcomponentFactory implements com.melneren.oneapp.ui.ConnectedServicesActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ConnectedServicesActivitySubcomponent create(com.melneren.oneapp.ui.ConnectedServicesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConnectedServicesActivitySubcomponentImpl();
    }
  }

  private final class ConnectedServicesActivitySubcomponentImpl implements com.melneren.oneapp.ui.ConnectedServicesActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ConnectedServicesActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.ConnectedServicesActivityMembersInjector.injectAnalyticsLogger(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.ConnectedServicesActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class ContactUsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.ContactUsFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.helpandfeedback.ContactUsFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContactUsFragmentSubcomponentImpl();
    }
  }

  private final class ContactUsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.ContactUsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModel.class,
          () -> com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModelFactory.newInstance(com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsVehicleInfoFactory.provideVehicleInfo(com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsFragmentArgsFactory.provideArgs(instance)), networkComponent.helpAndFeedbackManager(), com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()))));
    }
  }

  private final class DataConsentLCFSDetailActivitySubcomponentFactory implements com.melneren.oneapp.ui.DataConsentLCFSDetailActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.DataConsentLCFSDetailActivitySubcomponent create(com.melneren.oneapp.ui.dataconsent.DataConsentLCFSDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DataConsentLCFSDetailActivitySubcomponentImpl();
    }
  }

  private final class DataConsentLCFSDetailActivitySubcomponentImpl implements com.melneren.oneapp.ui.DataConsentLCFSDetailActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.DataConsentLCFSDetailActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.dataconsent.DataConsentActivityInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.dataconsent.DataConsentActivityInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class DataConsentLCFSProgramOverviewActivitySubcomponentFactory implements com.melneren.oneapp.ui.DataConsentLCFSProgramOverviewActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.DataConsentLCFSProgramOverviewActivitySubcomponent create(com.melneren.oneapp.ui.dataconsent.DataConsentLCFSProgramOverviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DataConsentLCFSProgramOverviewActivitySubcomponentImpl();
    }
  }

  private final class DataConsentLCFSProgramOverviewActivitySubcomponentImpl implements com.melneren.oneapp.ui.DataConsentLCFSProgramOverviewActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.DataConsentLCFSProgramOverviewActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EcoHistoryActivitySubcomponentFactory implements com.melneren.oneapp.ui.EcoHistoryActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.EcoHistoryActivitySubcomponent create(com.melneren.oneapp.ui.solarpower.EcoHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EcoHistoryActivitySubcomponentImpl();
    }
  }

  private final class EcoHistoryActivitySubcomponentImpl implements com.melneren.oneapp.ui.EcoHistoryActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.solarpower.EcoHistoryActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EditCombinedDataConsentDetailActivitySubcomponentFactory implements com.melneren.oneapp.ui.EditCombinedDataConsentDetailActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.EditCombinedDataConsentDetailActivitySubcomponent create(com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditCombinedDataConsentDetailActivitySubcomponentImpl();
    }
  }

  private final class EditCombinedDataConsentDetailActivitySubcomponentImpl implements com.melneren.oneapp.ui.EditCombinedDataConsentDetailActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentDetailActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivityInjector.injectPreferenceModel(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference());
    }
  }

  private final class EditCombinedDataConsentsActivitySubcomponentFactory implements com.melneren.oneapp.ui.EditCombinedDataConsentsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.EditCombinedDataConsentsActivitySubcomponent create(com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditCombinedDataConsentsActivitySubcomponentImpl();
    }
  }

  private final class EditCombinedDataConsentsActivitySubcomponentImpl implements com.melneren.oneapp.ui.EditCombinedDataConsentsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentsActivityInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class EditConsentCancellationSuccessRefundActivitySubcomponentFactory implements com.melneren.oneapp.ui.EditConsentCancellationSuccessRefundActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.EditConsentCancellationSuccessRefundActivitySubcomponent create(com.melneren.oneapp.ui.dataconsent.activities.EditConsentCancellationSuccessRefundActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditConsentCancellationSuccessRefundActivitySubcomponentImpl();
    }
  }

  private final class EditConsentCancellationSuccessRefundActivitySubcomponentImpl implements com.melneren.oneapp.ui.EditConsentCancellationSuccessRefundActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.activities.EditConsentCancellationSuccessRefundActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EditPaymentMethodFragmentSubcomponentFactory implements com.melneren.oneapp.ui.payment.EditPaymentMethodFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.payment.EditPaymentMethodFragmentSubcomponent create(com.melneren.oneapp.ui.payment.edit.EditPaymentMethodFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditPaymentMethodFragmentSubcomponentImpl();
    }
  }

  private final class EditPaymentMethodFragmentSubcomponentImpl implements com.melneren.oneapp.ui.payment.EditPaymentMethodFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.payment.edit.EditPaymentMethodFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.payment.edit.EditPaymentMethodViewModel.class,
          () -> com.melneren.oneapp.ui.payment.edit.EditPaymentMethodViewModelFactory.newInstance(com.melneren.oneapp.ui.payment.edit.EditPaymentRecordFactory.provideRecord(com.melneren.oneapp.ui.payment.edit.EditPaymentMethodFragmentArgsFactory.provideArgs(instance)), networkComponent.subscriptionApiManager(), analyticsComponent.getAnalyticsLogger())));
    }
  }

  private final class EvClimateActivitySubcomponentFactory implements com.melneren.oneapp.ui.EvClimateActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.EvClimateActivitySubcomponent create(com.melneren.oneapp.ui.ev.EvClimateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EvClimateActivitySubcomponentImpl();
    }
  }

  private final class EvClimateActivitySubcomponentImpl implements com.melneren.oneapp.ui.EvClimateActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EvClimateActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EvClimateScheduleActivitySubcomponentFactory implements com.melneren.oneapp.ui.EvClimateScheduleActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.EvClimateScheduleActivitySubcomponent create(com.melneren.oneapp.ui.ev.EvClimateScheduleActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EvClimateScheduleActivitySubcomponentImpl();
    }
  }

  private final class EvClimateScheduleActivitySubcomponentImpl implements com.melneren.oneapp.ui.EvClimateScheduleActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EvClimateScheduleActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EvClimateSettingsActivitySubcomponentFactory implements com.melneren.oneapp.ui.EvClimateSettingsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.EvClimateSettingsActivitySubcomponent create(com.melneren.oneapp.ui.ev.EvClimateSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EvClimateSettingsActivitySubcomponentImpl();
    }
  }

  private final class EvClimateSettingsActivitySubcomponentImpl implements com.melneren.oneapp.ui.EvClimateSettingsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EvClimateSettingsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.ev.EvClimateSettingsActivity_MembersInjector.injectViewModel(instance, (com.melneren.oneapp.ui.ev.EvClimateViewModel) mapOfViewModels().get(com.melneren.oneapp.ui.ev.EvClimateViewModel.class).get());
    }
  }

  private final class HelpAndFeedbackFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HelpAndFeedbackFragmentSubcomponentImpl();
    }
  }

  private final class HelpAndFeedbackFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class HelpAndFeedbackHostActivitySubcomponentFactory implements com.melneren.oneapp.ui.HelpAndFeedbackHostActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.HelpAndFeedbackHostActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackHostActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HelpAndFeedbackHostActivitySubcomponentImpl();
    }
  }

  private final class HelpAndFeedbackHostActivitySubcomponentImpl implements com.melneren.oneapp.ui.HelpAndFeedbackHostActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackHostActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class MaintenanceAdvisorFragmentSubcomponentFactory implements AndroidInjector.Factory<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceAdvisorFragment> {
    @Override
    public AndroidInjector<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceAdvisorFragment> create(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceAdvisorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MaintenanceAdvisorFragmentSubcomponentImpl();
    }
  }

  private final class MaintenanceAdvisorFragmentSubcomponentImpl implements AndroidInjector<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceAdvisorFragment> {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceAdvisorFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class MaintenanceMileageFragmentSubcomponentFactory implements AndroidInjector.Factory<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceMileageFragment> {
    @Override
    public AndroidInjector<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceMileageFragment> create(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceMileageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MaintenanceMileageFragmentSubcomponentImpl();
    }
  }

  private final class MaintenanceMileageFragmentSubcomponentImpl implements AndroidInjector<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceMileageFragment> {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceMileageFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class MaintenanceServiceListFragmentSubcomponentFactory implements AndroidInjector.Factory<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceServiceListFragment> {
    @Override
    public AndroidInjector<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceServiceListFragment> create(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceServiceListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MaintenanceServiceListFragmentSubcomponentImpl();
    }
  }

  private final class MaintenanceServiceListFragmentSubcomponentImpl implements AndroidInjector<com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceServiceListFragment> {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduleMaintenance.MaintenanceServiceListFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class MaintenanceTimelineActivitySubcomponentFactory implements com.melneren.oneapp.ui.MaintenanceTimelineActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.MaintenanceTimelineActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MaintenanceTimelineActivitySubcomponentImpl();
    }
  }

  private final class MaintenanceTimelineActivitySubcomponentImpl implements com.melneren.oneapp.ui.MaintenanceTimelineActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class MaintenanceTimelineDetailActivitySubcomponentFactory implements com.melneren.oneapp.ui.MaintenanceTimelineDetailActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.MaintenanceTimelineDetailActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MaintenanceTimelineDetailActivitySubcomponentImpl();
    }
  }

  private final class MaintenanceTimelineDetailActivitySubcomponentImpl implements com.melneren.oneapp.ui.MaintenanceTimelineDetailActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineDetailActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class NewPersonalInfoActivitySubcomponentFactory implements com.melneren.oneapp.ui.NewPersonalInfoActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.NewPersonalInfoActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.personalinfo.NewPersonalInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewPersonalInfoActivitySubcomponentImpl();
    }
  }

  private final class NewPersonalInfoActivitySubcomponentImpl implements com.melneren.oneapp.ui.NewPersonalInfoActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.personalinfo.NewPersonalInfoActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class NewScheduleMaintenanceActivitySubcomponentFactory implements com.melneren.oneapp.ui.NewScheduleMaintenanceActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.NewScheduleMaintenanceActivitySubcomponent create(com.melneren.oneapp.ui.scheduleMaintenance.NewScheduleMaintenanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewScheduleMaintenanceActivitySubcomponentImpl();
    }
  }

  private final class NewScheduleMaintenanceActivitySubcomponentImpl implements com.melneren.oneapp.ui.NewScheduleMaintenanceActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduleMaintenance.NewScheduleMaintenanceActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class NotificationSettingsActivitySubcomponentFactory implements com.melneren.oneapp.ui.NotificationSettingsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.NotificationSettingsActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.NotificationSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationSettingsActivitySubcomponentImpl();
    }
  }

  private final class NotificationSettingsActivitySubcomponentImpl implements com.melneren.oneapp.ui.NotificationSettingsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.NotificationSettingsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class PaymentMethodFragmentSubcomponentFactory implements com.melneren.oneapp.ui.payment.PaymentMethodFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.payment.PaymentMethodFragmentSubcomponent create(com.melneren.oneapp.ui.payment.view.PaymentMethodFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentMethodFragmentSubcomponentImpl();
    }
  }

  private final class PaymentMethodFragmentSubcomponentImpl implements com.melneren.oneapp.ui.payment.PaymentMethodFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.payment.view.PaymentMethodFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.payment.view.PaymentMethodViewModel.class,
          () -> com.melneren.oneapp.ui.payment.view.PaymentMethodViewModelFactory.newInstance(com.melneren.oneapp.ui.payment.view.PaymentRecordFactory.provideRecord(com.melneren.oneapp.ui.payment.view.PaymentMethodFragmentArgsFactory.provideArgs(instance)), networkComponent.subscriptionApiManager(), analyticsComponent.getAnalyticsLogger())));
    }
  }

  private final class PaymentMethodsActivitySubcomponentFactory implements com.melneren.oneapp.ui.PaymentMethodsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.PaymentMethodsActivitySubcomponent create(com.melneren.oneapp.ui.payment.PaymentMethodsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentMethodsActivitySubcomponentImpl();
    }
  }

  private final class PaymentMethodsActivitySubcomponentImpl implements com.melneren.oneapp.ui.PaymentMethodsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.payment.PaymentMethodsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class PaymentsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.payment.PaymentsFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.payment.PaymentsFragmentSubcomponent create(com.melneren.oneapp.ui.payment.select.PaymentsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentsFragmentSubcomponentImpl();
    }
  }

  private final class PaymentsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.payment.PaymentsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.payment.select.PaymentsFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class PersonalDetailsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalDetailsFragmentSubcomponentImpl();
    }
  }

  private final class PersonalDetailsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsFragmentInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class PersonalInfoFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalInfoFragmentSubcomponentImpl();
    }
  }

  private final class PersonalInfoFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class ProfileCombinedDataConsentsFragmentSubcomponentFactory implements AndroidInjector.Factory<com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment> {
    @Override
    public AndroidInjector<com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment> create(com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCombinedDataConsentsFragmentSubcomponentImpl();
    }
  }

  private final class ProfileCombinedDataConsentsFragmentSubcomponentImpl implements AndroidInjector<com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment> {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragmentInjector.injectHelper(instance, new com.melneren.oneapp.util.DateFormatter2(serviceRegionNumberFormatter()));
      com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragmentInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class ScheduleMaintenanceMileageActivitySubcomponentFactory implements com.melneren.oneapp.ui.ScheduleMaintenanceMileageActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.ScheduleMaintenanceMileageActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleMaintenanceMileageActivitySubcomponentImpl();
    }
  }

  private final class ScheduleMaintenanceMileageActivitySubcomponentImpl implements com.melneren.oneapp.ui.ScheduleMaintenanceMileageActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SecuritySettingsActivitySubcomponentFactory implements com.melneren.oneapp.ui.SecuritySettingsActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.SecuritySettingsActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.SecuritySettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SecuritySettingsActivitySubcomponentImpl();
    }
  }

  private final class SecuritySettingsActivitySubcomponentImpl implements com.melneren.oneapp.ui.SecuritySettingsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.SecuritySettingsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SecuritySettingsExpActivitySubcomponentFactory implements com.melneren.oneapp.ui.SecuritySettingsExpActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.SecuritySettingsExpActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.SecuritySettingsExpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SecuritySettingsExpActivitySubcomponentImpl();
    }
  }

  private final class SecuritySettingsExpActivitySubcomponentImpl implements com.melneren.oneapp.ui.SecuritySettingsExpActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.SecuritySettingsExpActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SelectPreferredDealerActivitySubcomponentFactory implements com.melneren.oneapp.ui.SelectPreferredDealerActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.SelectPreferredDealerActivitySubcomponent create(com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectPreferredDealerActivitySubcomponentImpl();
    }
  }

  private final class SelectPreferredDealerActivitySubcomponentImpl implements com.melneren.oneapp.ui.SelectPreferredDealerActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SelectServiceFragmentSubcomponentFactory implements com.melneren.oneapp.ui.payment.SelectServiceFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.payment.SelectServiceFragmentSubcomponent create(com.melneren.oneapp.ui.payment.service.SelectServiceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectServiceFragmentSubcomponentImpl();
    }
  }

  private final class SelectServiceFragmentSubcomponentImpl implements com.melneren.oneapp.ui.payment.SelectServiceFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.payment.service.SelectServiceFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class SelectServiceItemsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.service.SelectServiceItemsFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.service.SelectServiceItemsFragmentSubcomponent create(com.melneren.oneapp.ui.service.add.items.SelectServiceItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectServiceItemsFragmentSubcomponentImpl();
    }
  }

  private final class SelectServiceItemsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.service.SelectServiceItemsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.service.add.items.SelectServiceItemsFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.service.add.items.SelectServiceItemsViewModel.class,
          () -> com.melneren.oneapp.ui.service.add.items.SelectServiceItemsViewModelFactory.newInstance(com.melneren.oneapp.ui.service.add.items.ServiceItemCollectionFactory.provideServiceItems(com.melneren.oneapp.ui.service.add.items.SelectServiceItemsFragmentArgsFactory.provideSelectServiceItemsFragmentArgs(com.melneren.oneapp.ui.service.add.items.SelectServiceItemsBundleFactory.provideSelectServiceItemsBundle(instance))))));
    }
  }

  private final class SelectVehicleFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.SelectVehicleFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.helpandfeedback.SelectVehicleFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectVehicleFragmentSubcomponentImpl();
    }
  }

  private final class SelectVehicleFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.SelectVehicleFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class ServiceDetailsManualFragmentSubcomponentFactory implements com.melneren.oneapp.ui.service.ServiceDetailsManualFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.service.ServiceDetailsManualFragmentSubcomponent create(com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceDetailsManualFragmentSubcomponentImpl();
    }
  }

  private final class ServiceDetailsManualFragmentSubcomponentImpl implements com.melneren.oneapp.ui.service.ServiceDetailsManualFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualViewModel.class,
          () -> com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualViewModelFactory.newInstance(com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualServiceHistoryItemFactory.provideServiceHistoryItem(com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualFragmentArgsFactory.provideServiceDetailsManualFragmentArgs(com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualBundleFactory.provideServiceDetailsManualBundle(instance))), networkComponent.vehicleApiManager(), com.melneren.oneapp.ui.service.VehicleInfoFactory.provideVehicleInfo(appDependencies.getApplicationData()), new com.melneren.oneapp.util.DateFormatter2(serviceRegionNumberFormatter()))));
    }
  }

  private final class ServiceHistoryActivitySubcomponentFactory implements com.melneren.oneapp.ui.ServiceHistoryActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ServiceHistoryActivitySubcomponent create(com.melneren.oneapp.ui.service.ServiceHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceHistoryActivitySubcomponentImpl();
    }
  }

  private final class ServiceHistoryActivitySubcomponentImpl implements com.melneren.oneapp.ui.ServiceHistoryActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.service.ServiceHistoryActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ServiceListFragmentSubcomponentFactory implements com.melneren.oneapp.ui.service.ServiceListFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.service.ServiceListFragmentSubcomponent create(com.melneren.oneapp.ui.service.list.ServiceListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceListFragmentSubcomponentImpl();
    }
  }

  private final class ServiceListFragmentSubcomponentImpl implements com.melneren.oneapp.ui.service.ServiceListFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.service.list.ServiceListFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class SpecialOfferActivitySubcomponentFactory implements com.melneren.oneapp.ui.SpecialOfferActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.SpecialOfferActivitySubcomponent create(com.melneren.oneapp.ui.ubi.SpecialOfferActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SpecialOfferActivitySubcomponentImpl();
    }
  }

  private final class SpecialOfferActivitySubcomponentImpl implements com.melneren.oneapp.ui.SpecialOfferActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ubi.SpecialOfferActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.ubi.SpecialOfferActivityMembersInjector.injectAnalyticsTracker(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.ubi.SpecialOfferActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class SubmitFeedbackFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.SubmitFeedbackFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.helpandfeedback.SubmitFeedbackFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubmitFeedbackFragmentSubcomponentImpl();
    }
  }

  private final class SubmitFeedbackFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.SubmitFeedbackFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackViewModel.class,
          () -> com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackViewModelFactory.newInstance(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackVehicleInfoFactory.provideVehicleInfo(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackFragmentArgsFactory.provideArgs(instance)), networkComponent.helpAndFeedbackManager(), com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), new com.melneren.oneapp.app.BuildVersionProvider())));
      com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackFragmentMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class SubmitFeedbackSuccessActivitySubcomponentFactory implements com.melneren.oneapp.ui.SubmitFeedbackSuccessActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.SubmitFeedbackSuccessActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubmitFeedbackSuccessActivitySubcomponentImpl();
    }
  }

  private final class SubmitFeedbackSuccessActivitySubcomponentImpl implements com.melneren.oneapp.ui.SubmitFeedbackSuccessActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackSuccessActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SubscriptionServiceAgreementActivitySubcomponentFactory implements com.melneren.oneapp.ui.SubscriptionServiceAgreementActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.SubscriptionServiceAgreementActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionServiceAgreementActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionServiceAgreementActivitySubcomponentImpl implements com.melneren.oneapp.ui.SubscriptionServiceAgreementActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSAuthActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSAuthActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.TFSAuthActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSAuthActivitySubcomponentImpl();
    }
  }

  private final class TFSAuthActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSAuthActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSPayOnDayActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSPayOnDayActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.TFSPayOnDayActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSPayOnDayActivitySubcomponentImpl();
    }
  }

  private final class TFSPayOnDayActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSPayOnDayActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSPaymentAccessDisabledActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSPaymentAccessDisabledActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.TFSPaymentAccessDisabledActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSPaymentAccessDisabledActivitySubcomponentImpl();
    }
  }

  private final class TFSPaymentAccessDisabledActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSPaymentAccessDisabledActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSPaymentAmountActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSPaymentAmountActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.TFSPaymentAmountActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSPaymentAmountActivitySubcomponentImpl();
    }
  }

  private final class TFSPaymentAmountActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSPaymentAmountActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSPaymentCustomAmountActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSPaymentCustomAmountActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.TFSPaymentCustomAmountActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSPaymentCustomAmountActivitySubcomponentImpl();
    }
  }

  private final class TFSPaymentCustomAmountActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSPaymentCustomAmountActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSPaymentsActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSPaymentsActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.TFSPaymentsActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSPaymentsActivitySubcomponentImpl();
    }
  }

  private final class TFSPaymentsActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSPaymentsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSScheduledPaymentDetailsActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSScheduledPaymentDetailsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.TFSScheduledPaymentDetailsActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSScheduledPaymentDetailsActivitySubcomponentImpl();
    }
  }

  private final class TFSScheduledPaymentDetailsActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSScheduledPaymentDetailsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSScheduledPaymentsActivitySubcomponentFactory implements com.melneren.oneapp.ui.TFSScheduledPaymentsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.TFSScheduledPaymentsActivitySubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TFSScheduledPaymentsActivitySubcomponentImpl();
    }
  }

  private final class TFSScheduledPaymentsActivitySubcomponentImpl implements com.melneren.oneapp.ui.TFSScheduledPaymentsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class TFSScheduledPaymentsDrawerDialogFragmentSubcomponentFactory implements com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsDrawerDialogFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsDrawerDialogFragmentSubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsDrawerDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TFSScheduledPaymentsDrawerDialogFragmentSubcomponentImpl();
    }
  }

  private final class TFSScheduledPaymentsDrawerDialogFragmentSubcomponentImpl implements com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsDrawerDialogFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsDrawerDialogFragment instance) {
      com.melneren.oneapp.ui.BaseBottomSheetDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class FeedbackBottomSheetDialogFragmentSubcomponentFactory implements com.melneren.oneapp.ui.FeedbackBottomSheetDialogFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.FeedbackBottomSheetDialogFragmentSubcomponent create(com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackBottomSheetDialogFragmentSubcomponentImpl();
    }
  }

  private final class FeedbackBottomSheetDialogFragmentSubcomponentImpl implements com.melneren.oneapp.ui.FeedbackBottomSheetDialogFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogFragment instance) {
      com.melneren.oneapp.ui.BaseBottomSheetDialogFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogViewModel.class,
          () -> com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogViewModel_Factory.newFeedbackBottomSheetDialogViewModel(networkComponent.helpAndFeedbackManager())));
      com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogFragment_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class TripDetailActivitySubcomponentFactory implements com.melneren.oneapp.ui.TripDetailActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.TripDetailActivitySubcomponent create(com.melneren.oneapp.ui.trip.TripDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TripDetailActivitySubcomponentImpl();
    }
  }

  private final class TripDetailActivitySubcomponentImpl implements com.melneren.oneapp.ui.TripDetailActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.trip.TripDetailActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      com.melneren.oneapp.ui.trip.TripDetailActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class VehicleCriticalAlertDetailedActivitySubcomponentFactory implements com.melneren.oneapp.ui.VehicleCriticalAlertDetailedActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.VehicleCriticalAlertDetailedActivitySubcomponent create(com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleCriticalAlertDetailedActivitySubcomponentImpl();
    }
  }

  private final class VehicleCriticalAlertDetailedActivitySubcomponentImpl implements com.melneren.oneapp.ui.VehicleCriticalAlertDetailedActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class VehicleSubscriptionAlertActivitySubcomponentFactory implements com.melneren.oneapp.ui.VehicleSubscriptionAlertActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.VehicleSubscriptionAlertActivitySubcomponent create(com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSubscriptionAlertActivitySubcomponentImpl();
    }
  }

  private final class VehicleSubscriptionAlertActivitySubcomponentImpl implements com.melneren.oneapp.ui.VehicleSubscriptionAlertActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertActivity instance) {
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class VehicleSupportFragmentSubcomponentFactory implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.VehicleSupportFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.accountsettings.helpandfeedback.VehicleSupportFragmentSubcomponent create(com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSupportFragmentSubcomponentImpl();
    }
  }

  private final class VehicleSupportFragmentSubcomponentImpl implements com.melneren.oneapp.ui.accountsettings.helpandfeedback.VehicleSupportFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragment instance) {
      com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, serviceViewModelFactory(com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportViewModel.class,
          () -> com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportViewModelFactory.newInstance(com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentModule.Companion.provideVehicle(com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentModule.Companion.provideVehicleSupportFragmentArgs(instance)), networkComponent.vehicleApiManager(), networkComponent.telemetryManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger(), appDependencies.getCoroutineDispatcher())));
      com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentInjector.injectVehicleInfo(instance, com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentModule.Companion.provideVehicle(com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentModule.Companion.provideVehicleSupportFragmentArgs(instance)));
    }
  }

  private final class AccountSettingsActivitySubcomponentFactory implements com.melneren.oneapp.ui.AccountSettingsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AccountSettingsActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AccountSettingsActivitySubcomponentImpl();
    }
  }

  private final class AccountSettingsActivitySubcomponentImpl implements com.melneren.oneapp.ui.AccountSettingsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity instance) {
      com.melneren.oneapp.ui.accountsettings.AccountSettingsActivityInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.accountsettings.AccountSettingsActivityInjector.injectSession(instance, serviceRegionNumberFormatter());
      com.melneren.oneapp.ui.accountsettings.AccountSettingsActivityInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      com.melneren.oneapp.ui.accountsettings.AccountSettingsActivityInjector.injectPresenter(instance, new com.melneren.oneapp.ui.accountsettings.AccountSettingsPresenter(networkComponent.accountApiManager(), appDependencies.getApplicationData(), serviceLogoutHelper(), com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference())));
    }
  }

  private final class AccountSettingsSubscriptionsActivitySubcomponentFactory implements com.melneren.oneapp.ui.AccountSettingsSubscriptionsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.AccountSettingsSubscriptionsActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.AccountSettingsSubscriptionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AccountSettingsSubscriptionsActivitySubcomponentImpl();
    }
  }

  private final class AccountSettingsSubscriptionsActivitySubcomponentImpl implements com.melneren.oneapp.ui.AccountSettingsSubscriptionsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.AccountSettingsSubscriptionsActivity instance) {
      com.melneren.oneapp.ui.accountsettings.AccountSettingsSubscriptionsActivityInjector.injectPresenter(instance, new com.melneren.oneapp.ui.accountsettings.AccountSettingsSubscriptionsPresenter(networkComponent.accountApiManager()));
    }
  }

  private final class AddVINManualEntryActivitySubcomponentFactory implements com.melneren.oneapp.ui.AddVINManualEntryActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AddVINManualEntryActivitySubcomponent create(com.melneren.oneapp.ui.AddVINManualEntryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddVINManualEntryActivitySubcomponentImpl();
    }
  }

  private final class AddVINManualEntryActivitySubcomponentImpl implements com.melneren.oneapp.ui.AddVINManualEntryActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.AddVINManualEntryActivity instance) {
      com.melneren.oneapp.ui.AddVINManualEntryActivityMembersInjector.injectAnalyticsTracker(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.AddVINManualEntryActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      com.melneren.oneapp.ui.AddVINManualEntryActivityMembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.AddVINManualEntryPresenter(appDependencies.getApplicationData(), networkComponent.vehicleApiManager(), serviceLogoutHelper()));
    }
  }

  private final class AddVehicleInfoActivitySubcomponentFactory implements com.melneren.oneapp.ui.AddVehicleInfoActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AddVehicleInfoActivitySubcomponent create(com.melneren.oneapp.ui.AddVehicleInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddVehicleInfoActivitySubcomponentImpl();
    }
  }

  private final class AddVehicleInfoActivitySubcomponentImpl implements com.melneren.oneapp.ui.AddVehicleInfoActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.AddVehicleInfoActivity instance) {
      com.melneren.oneapp.ui.AddVehicleInfoActivityMembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.AddVehicleInfoPresenter(networkComponent.vehicleApiManager(), networkComponent.accountApiManager(), serviceLogoutHelper(), networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()));
      com.melneren.oneapp.ui.AddVehicleInfoActivityMembersInjector.injectAnalyticsTracker(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class AddedVehiclesActivitySubcomponentFactory implements com.melneren.oneapp.ui.AddedVehiclesActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AddedVehiclesActivitySubcomponent create(com.melneren.oneapp.ui.AddedVehiclesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddedVehiclesActivitySubcomponentImpl();
    }
  }

  private final class AddedVehiclesActivitySubcomponentImpl implements com.melneren.oneapp.ui.AddedVehiclesActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.AddedVehiclesActivity instance) {
      com.melneren.oneapp.ui.AddedVehiclesActivityMembersInjector.injectPresenter(instance, com.melneren.oneapp.ui.AddedVehiclesPresenterFactory.newInstance(networkComponent.vehicleApiManager(), serviceLogoutHelper(), appDependencies.getApplicationData()));
      com.melneren.oneapp.ui.AddedVehiclesActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.AddedVehiclesActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      com.melneren.oneapp.ui.AddedVehiclesActivityMembersInjector.injectLanguagePreferences(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference());
    }
  }

  private final class AppointmentDetailsActivitySubcomponentFactory implements com.melneren.oneapp.ui.AppointmentDetailsActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.AppointmentDetailsActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppointmentDetailsActivitySubcomponentImpl();
    }
  }

  private final class AppointmentDetailsActivitySubcomponentImpl implements com.melneren.oneapp.ui.AppointmentDetailsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsInjector.injectPresenter(instance, new com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsPresenter(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
      com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class BiometricActivitySubcomponentFactory implements com.melneren.oneapp.ui.BiometricActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.BiometricActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.BiometricActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BiometricActivitySubcomponentImpl();
    }
  }

  private final class BiometricActivitySubcomponentImpl implements com.melneren.oneapp.ui.BiometricActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.BiometricActivity instance) {
      com.melneren.oneapp.ui.accountsettings.BiometricActivityInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.accountsettings.BiometricActivityInjector.injectPreferenceModel(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference());
      com.melneren.oneapp.ui.accountsettings.BiometricActivityInjector.injectPresenter(instance, com.melneren.oneapp.ui.LoginPresenterFactory.newInstance(com.melneren.oneapp.model.pref.SharePreferenceHelper.getSingletonPreference(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), () -> networkComponent.vehicleApiManager(), () -> networkComponent.accountApiManager(), () -> networkComponent.remoteServiceApiManager(), () -> networkComponent.appDetailsApiManager(), appDependencies.getApplicationData(), new com.melneren.oneapp.util.ContextCallbackRunner(appDependencies.getContext()), analyticsComponent.getAnalyticsLogger(), com.melneren.oneapp.injection.LanguageFactory.provideLanguage(com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()), com.melneren.oneapp.util.CoordinatorFactory.newCoordinator(), crashlyticsComponent.getCrashReporter()));
      com.melneren.oneapp.ui.accountsettings.BiometricActivityInjector.injectHelper(instance, serviceLogoutHelper());
    }
  }

  private final class ChangeVehicleOwnerShipActivitySubcomponentFactory implements com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivitySubcomponent create(com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeVehicleOwnerShipActivitySubcomponentImpl();
    }
  }

  private final class ChangeVehicleOwnerShipActivitySubcomponentImpl implements com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivity instance) {
      com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivityMembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.AddVehicleInfoPresenter(networkComponent.vehicleApiManager(), networkComponent.accountApiManager(), serviceLogoutHelper(), networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference()));
      com.melneren.oneapp.ui.ChangeVehicleOwnerShipActivityMembersInjector.injectAnalyticsLogger(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class ChargeManagementActivitySubcomponentFactory implements com.melneren.oneapp.ui.ChargeManagementActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ChargeManagementActivitySubcomponent create(com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChargeManagementActivitySubcomponentImpl();
    }
  }

  private final class ChargeManagementActivitySubcomponentImpl implements com.melneren.oneapp.ui.ChargeManagementActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity instance) {
      com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity_MembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.chargemanagement.ChargeManagementPresenter(networkComponent.eConnectManager(), appDependencies.getApplicationData(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference(), networkComponent.lcfsManager()));
      com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class ChargeStationActivitySubcomponentFactory implements com.melneren.oneapp.ui.ChargeStationActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ChargeStationActivitySubcomponent create(com.melneren.oneapp.ui.chargestation.ChargeStationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChargeStationActivitySubcomponentImpl();
    }
  }

  private final class ChargeStationActivitySubcomponentImpl implements com.melneren.oneapp.ui.ChargeStationActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.chargestation.ChargeStationActivity instance) {
      com.melneren.oneapp.ui.chargestation.ChargeStationActivityMembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.chargestation.ChargeStationPresenter(networkComponent.eConnectManager(), appDependencies.getApplicationData(), appDependencies.getGeocoder()));
      com.melneren.oneapp.ui.chargestation.ChargeStationActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class DriverScoreOptOutActivitySubcomponentFactory implements com.melneren.oneapp.ui.DriverScoreOptOutActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.DriverScoreOptOutActivitySubcomponent create(com.melneren.oneapp.ui.driverscore.DriverScoreOptOutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DriverScoreOptOutActivitySubcomponentImpl();
    }
  }

  private final class DriverScoreOptOutActivitySubcomponentImpl implements com.melneren.oneapp.ui.DriverScoreOptOutActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.driverscore.DriverScoreOptOutActivity instance) {
      com.melneren.oneapp.ui.driverscore.DriverScoreOptOutActivityInjector.injectPresenter(instance, new com.melneren.oneapp.ui.driverscore.DriverScoreOptOutPresenter(networkComponent.telemetryManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
    }
  }

  private final class EcoHistoryListFragmentSubcomponentFactory implements com.melneren.oneapp.ui.ev.EcoHistoryListFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ev.EcoHistoryListFragmentSubcomponent create(com.melneren.oneapp.ui.ev.EcoHistoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EcoHistoryListFragmentSubcomponentImpl();
    }
  }

  private final class EcoHistoryListFragmentSubcomponentImpl implements com.melneren.oneapp.ui.ev.EcoHistoryListFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EcoHistoryListFragment instance) {
      // Nothing to inject: the class has no injected fields.
    }
  }

  private final class ErrorDetailsActivitySubcomponentFactory implements com.melneren.oneapp.ui.ErrorDetailsActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ErrorDetailsActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorDetailsActivitySubcomponentImpl();
    }
  }

  private final class ErrorDetailsActivitySubcomponentImpl implements com.melneren.oneapp.ui.ErrorDetailsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsInjector.injectPresenter(instance, com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsPresenterFactory.newErrorDetailsPresenter());
      com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class EvClimateScheduleCreateFragmentSubcomponentFactory implements com.melneren.oneapp.ui.ev.EvClimateScheduleCreateFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ev.EvClimateScheduleCreateFragmentSubcomponent create(com.melneren.oneapp.ui.ev.EvClimateScheduleCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EvClimateScheduleCreateFragmentSubcomponentImpl();
    }
  }

  private final class EvClimateScheduleCreateFragmentSubcomponentImpl implements com.melneren.oneapp.ui.ev.EvClimateScheduleCreateFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EvClimateScheduleCreateFragment instance) {
      // Nothing to inject: the class has no injected fields.
    }
  }

  private final class EvClimateScheduleListFragmentSubcomponentFactory implements com.melneren.oneapp.ui.ev.EvClimateScheduleListFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ev.EvClimateScheduleListFragmentSubcomponent create(com.melneren.oneapp.ui.ev.EvClimateScheduleListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EvClimateScheduleListFragmentSubcomponentImpl();
    }
  }

  private final class EvClimateScheduleListFragmentSubcomponentImpl implements com.melneren.oneapp.ui.ev.EvClimateScheduleListFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EvClimateScheduleListFragment instance) {
      // Nothing to inject: the class has no injected fields.
    }
  }

  private final class EvClimateSettingsFragmentSubcomponentFactory implements com.melneren.oneapp.ui.ev.EvClimateSettingsFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ev.EvClimateSettingsFragmentSubcomponent create(com.melneren.oneapp.ui.ev.EvClimateSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EvClimateSettingsFragmentSubcomponentImpl();
    }
  }

  private final class EvClimateSettingsFragmentSubcomponentImpl implements com.melneren.oneapp.ui.ev.EvClimateSettingsFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EvClimateSettingsFragment instance) {
      // Nothing to inject: the class has no injected fields.
    }
  }

  private final class EvClimateVehicleFragmentSubcomponentFactory implements com.melneren.oneapp.ui.ev.EvClimateVehicleFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.ev.EvClimateVehicleFragmentSubcomponent create(com.melneren.oneapp.ui.ev.EvClimateVehicleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EvClimateVehicleFragmentSubcomponentImpl();
    }
  }

  private final class EvClimateVehicleFragmentSubcomponentImpl implements com.melneren.oneapp.ui.ev.EvClimateVehicleFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ev.EvClimateVehicleFragment instance) {
      // Nothing to inject: the class has no injected fields.
    }
  }

  private final class LegalSelectVehicleActivitySubcomponentFactory implements com.melneren.oneapp.ui.LegalSelectVehicleActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.LegalSelectVehicleActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LegalSelectVehicleActivitySubcomponentImpl();
    }
  }

  private final class LegalSelectVehicleActivitySubcomponentImpl implements com.melneren.oneapp.ui.LegalSelectVehicleActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivity instance) {
      com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivityInjector.injectPreferenceModel(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference());
      com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivityInjector.injectPresenter(instance, new com.melneren.oneapp.ui.accountsettings.LegalSelectVehiclePresenter(appDependencies.getApplicationData(), networkComponent.vehicleApiManager(), analyticsComponent.getAnalyticsLogger()));
    }
  }

  private final class PersonalInfoActivitySubcomponentFactory implements com.melneren.oneapp.ui.PersonalInfoActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.PersonalInfoActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.PersonalInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalInfoActivitySubcomponentImpl();
    }
  }

  private final class PersonalInfoActivitySubcomponentImpl implements com.melneren.oneapp.ui.PersonalInfoActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.PersonalInfoActivity instance) {
      com.melneren.oneapp.ui.accountsettings.PersonalInfoActivityInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.accountsettings.PersonalInfoActivityInjector.injectPresenter(instance, new com.melneren.oneapp.ui.accountsettings.PersonalInfoPresenter(networkComponent.accountApiManager()));
    }
  }

  private final class RecallDetailActivitySubcomponentFactory implements com.melneren.oneapp.ui.RecallDetailActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.RecallDetailActivitySubcomponent create(com.melneren.oneapp.ui.recall.RecallDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RecallDetailActivitySubcomponentImpl();
    }
  }

  private final class RecallDetailActivitySubcomponentImpl implements com.melneren.oneapp.ui.RecallDetailActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.recall.RecallDetailActivity instance) {
      com.melneren.oneapp.ui.recall.RecallDetailActivity_MembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.recall.RecallDetailPresenter(networkComponent.recallsApiManager()));
      com.melneren.oneapp.ui.recall.RecallDetailActivity_MembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class RepairServiceActivitySubcomponentFactory implements com.melneren.oneapp.ui.RepairServiceActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.RepairServiceActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.RepairServiceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RepairServiceActivitySubcomponentImpl();
    }
  }

  private final class RepairServiceActivitySubcomponentImpl implements com.melneren.oneapp.ui.RepairServiceActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.RepairServiceActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.RepairServiceActivityInjector.injectDispatchingInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class RepairServiceFragmentSubcomponentFactory implements com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragmentSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragmentSubcomponent create(com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RepairServiceFragmentSubcomponentImpl();
    }
  }

  private final class RepairServiceFragmentSubcomponentImpl implements com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragment instance) {
      com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragmentInjector.injectPresenter(instance, com.melneren.oneapp.ui.scheduledmaint.RepairServicePresenterFactory.newRepairServicePresenter());
      com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragmentInjector.injectNumberFormat(instance, serviceCurrencyFormat());
    }
  }

  private final class ScheduleCalendarActivitySubcomponentFactory implements com.melneren.oneapp.ui.ScheduleCalendarActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.ScheduleCalendarActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.ScheduleCalendarActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleCalendarActivitySubcomponentImpl();
    }
  }

  private final class ScheduleCalendarActivitySubcomponentImpl implements com.melneren.oneapp.ui.ScheduleCalendarActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.ScheduleCalendarActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.ScheduleCalendarInjector.injectPresenter(instance, new com.melneren.oneapp.ui.scheduledmaint.ScheduleCalendarPresenter(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
    }
  }

  private final class ScheduleMaintenanceActivitySubcomponentFactory implements com.melneren.oneapp.ui.ScheduleMaintenanceActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.ScheduleMaintenanceActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleMaintenanceActivitySubcomponentImpl();
    }
  }

  private final class ScheduleMaintenanceActivitySubcomponentImpl implements com.melneren.oneapp.ui.ScheduleMaintenanceActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceInjector.injectPresenter(instance, new com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenancePresenter(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData()));
      com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class ScheduledAppointmentConfirmationActivitySubcomponentFactory implements com.melneren.oneapp.ui.ScheduledAppointmentConfirmationActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.ScheduledAppointmentConfirmationActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentConfirmationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduledAppointmentConfirmationActivitySubcomponentImpl();
    }
  }

  private final class ScheduledAppointmentConfirmationActivitySubcomponentImpl implements com.melneren.oneapp.ui.ScheduledAppointmentConfirmationActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentConfirmationActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentConfirmationInjector.injectPresenter(instance, new com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentConfirmationPresenter(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
      com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentConfirmationInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class ScheduledAppointmentSummaryActivitySubcomponentFactory implements com.melneren.oneapp.ui.ScheduledAppointmentSummaryActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.ScheduledAppointmentSummaryActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentSummaryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduledAppointmentSummaryActivitySubcomponentImpl();
    }
  }

  private final class ScheduledAppointmentSummaryActivitySubcomponentImpl implements com.melneren.oneapp.ui.ScheduledAppointmentSummaryActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentSummaryActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentSummaryInjector.injectPresenter(instance, com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentSummaryPresenterFactory.newSummaryPresenter(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
      com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentSummaryInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class ScheduledMaintDetailsActivitySubcomponentFactory implements com.melneren.oneapp.ui.ScheduledMaintDetailsActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.ScheduledMaintDetailsActivitySubcomponent create(com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduledMaintDetailsActivitySubcomponentImpl();
    }
  }

  private final class ScheduledMaintDetailsActivitySubcomponentImpl implements com.melneren.oneapp.ui.ScheduledMaintDetailsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsActivity instance) {
      com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsInjector.injectNumberFormat(instance, serviceCurrencyFormat());
      com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsInjector.injectPresenter(instance, new com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsPresenter(networkComponent.dealerScheduleManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
    }
  }

  private final class SpecialOfferGetQuoteActivitySubcomponentFactory implements com.melneren.oneapp.ui.SpecialOfferGetQuoteActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.SpecialOfferGetQuoteActivitySubcomponent create(com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SpecialOfferGetQuoteActivitySubcomponentImpl();
    }
  }

  private final class SpecialOfferGetQuoteActivitySubcomponentImpl implements com.melneren.oneapp.ui.SpecialOfferGetQuoteActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity instance) {
      com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivityMembersInjector.injectPresenter(instance, com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivityPresenterFactory.newSpecialOfferGetQuoteActivityPresenter(networkComponent.ubiManager(), analyticsComponent.getAnalyticsLogger()));
      com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivityMembersInjector.injectAnalyticsTracker(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class SxmActivitySubcomponentFactory implements com.melneren.oneapp.ui.SxmActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.SxmActivitySubcomponent create(com.melneren.oneapp.ui.sxm.SxmActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SxmActivitySubcomponentImpl();
    }
  }

  private final class SxmActivitySubcomponentImpl implements com.melneren.oneapp.ui.SxmActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.sxm.SxmActivity instance) {
      com.melneren.oneapp.ui.sxm.SxmActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class TFSAuthOTPFragmentSubcomponentFactory implements com.melneren.oneapp.ui.financialservices.authentication.TFSAuthOTPFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.financialservices.authentication.TFSAuthOTPFragmentSubcomponent create(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthOTPFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TFSAuthOTPFragmentSubcomponentImpl();
    }
  }

  private final class TFSAuthOTPFragmentSubcomponentImpl implements com.melneren.oneapp.ui.financialservices.authentication.TFSAuthOTPFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthOTPFragment instance) {
      com.melneren.oneapp.ui.financialservices.authentication.TFSAuthOTPFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class TFSAuthSignInFragmentSubcomponentFactory implements com.melneren.oneapp.ui.financialservices.authentication.TFSAuthSignInFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.financialservices.authentication.TFSAuthSignInFragmentSubcomponent create(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthSignInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TFSAuthSignInFragmentSubcomponentImpl();
    }
  }

  private final class TFSAuthSignInFragmentSubcomponentImpl implements com.melneren.oneapp.ui.financialservices.authentication.TFSAuthSignInFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.authentication.TFSAuthSignInFragment instance) {
      com.melneren.oneapp.ui.financialservices.authentication.TFSAuthSignInFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class TFSBankInfoDialogFragmentSubcomponentFactory implements com.melneren.oneapp.ui.financialservices.payments.TFSBankInfoDialogFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.financialservices.payments.TFSBankInfoDialogFragmentSubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSBankInfoDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TFSBankInfoDialogFragmentSubcomponentImpl();
    }
  }

  private final class TFSBankInfoDialogFragmentSubcomponentImpl implements com.melneren.oneapp.ui.financialservices.payments.TFSBankInfoDialogFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSBankInfoDialogFragment instance) {
      com.melneren.oneapp.ui.financialservices.payments.TFSBankInfoDialogFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class TFSMakeAPaymentFragmentSubcomponentFactory implements com.melneren.oneapp.ui.financialservices.payments.TFSMakeAPaymentFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.financialservices.payments.TFSMakeAPaymentFragmentSubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSMakeAPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TFSMakeAPaymentFragmentSubcomponentImpl();
    }
  }

  private final class TFSMakeAPaymentFragmentSubcomponentImpl implements com.melneren.oneapp.ui.financialservices.payments.TFSMakeAPaymentFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSMakeAPaymentFragment instance) {
      com.melneren.oneapp.ui.financialservices.payments.TFSMakeAPaymentFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class TFSPaymentConfirmationFragmentSubcomponentFactory implements com.melneren.oneapp.ui.financialservices.payments.TFSPaymentConfirmationFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.financialservices.payments.TFSPaymentConfirmationFragmentSubcomponent create(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TFSPaymentConfirmationFragmentSubcomponentImpl();
    }
  }

  private final class TFSPaymentConfirmationFragmentSubcomponentImpl implements com.melneren.oneapp.ui.financialservices.payments.TFSPaymentConfirmationFragmentSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.financialservices.payments.TFSPaymentConfirmationFragment instance) {
      com.melneren.oneapp.ui.financialservices.payments.TFSPaymentConfirmationFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class TimerSettingsActivitySubcomponentFactory implements com.melneren.oneapp.ui.TimerSettingsActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.TimerSettingsActivitySubcomponent create(com.melneren.oneapp.ui.timersettings.TimerSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimerSettingsActivitySubcomponentImpl();
    }
  }

  private final class TimerSettingsActivitySubcomponentImpl implements com.melneren.oneapp.ui.TimerSettingsActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.timersettings.TimerSettingsActivity instance) {
      com.melneren.oneapp.ui.timersettings.TimerSettingsActivityMembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.timersettings.TimerSettingsPresenter(networkComponent.eConnectManager(), appDependencies.getApplicationData(), com.melneren.oneapp.model.pref.SharePreferenceHelper.getIDsPreference()));
    }
  }

  private final class UpdateEmailPhoneActivitySubcomponentFactory implements com.melneren.oneapp.ui.UpdateEmailPhoneActivitySubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.UpdateEmailPhoneActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.UpdateEmailPhoneActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdateEmailPhoneActivitySubcomponentImpl();
    }
  }

  private final class UpdateEmailPhoneActivitySubcomponentImpl implements com.melneren.oneapp.ui.UpdateEmailPhoneActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.UpdateEmailPhoneActivity instance) {
      com.melneren.oneapp.ui.accountsettings.UpdateEmailPhoneActivityInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.accountsettings.UpdateEmailPhoneActivityInjector.injectPresenter(instance, new com.melneren.oneapp.ui.accountsettings.UpdateEmailPhonePresenter(networkComponent.accountApiManager(), serviceLogoutHelper()));
    }
  }

  private final class VehicleCapabilityActivitySubcomponentFactory implements com.melneren.oneapp.ui.VehicleCapabilityActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.VehicleCapabilityActivitySubcomponent create(com.melneren.oneapp.ui.VehicleCapabilityActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleCapabilityActivitySubcomponentImpl();
    }
  }

  private final class VehicleCapabilityActivitySubcomponentImpl implements com.melneren.oneapp.ui.VehicleCapabilityActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.VehicleCapabilityActivity instance) {
      com.melneren.oneapp.ui.VehicleCapabilityActivityMembersInjector.injectLanguagePreference(instance, com.melneren.oneapp.model.pref.SharePreferenceHelper.getLanguagePreference());
    }
  }

  private final class VehicleCriticalAlertActivitySubcomponentFactory implements com.melneren.oneapp.ui.VehicleCriticalAlertActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.VehicleCriticalAlertActivitySubcomponent create(com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleCriticalAlertActivitySubcomponentImpl();
    }
  }

  private final class VehicleCriticalAlertActivitySubcomponentImpl implements com.melneren.oneapp.ui.VehicleCriticalAlertActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertActivity instance) {
      com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertActivity_MembersInjector.injectPresenter(instance, new com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertPresenter());
    }
  }

  private final class VerifyEmailPhoneActivitySubcomponentFactory implements com.melneren.oneapp.ui.VerifyEmailPhoneActivitySubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.VerifyEmailPhoneActivitySubcomponent create(com.melneren.oneapp.ui.accountsettings.VerifyEmailPhoneActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyEmailPhoneActivitySubcomponentImpl();
    }
  }

  private final class VerifyEmailPhoneActivitySubcomponentImpl implements com.melneren.oneapp.ui.VerifyEmailPhoneActivitySubcomponent {
    @Override
    public void inject(com.melneren.oneapp.ui.accountsettings.VerifyEmailPhoneActivity instance) {
      com.melneren.oneapp.ui.accountsettings.VerifyEmailPhoneActivityInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      com.melneren.oneapp.ui.accountsettings.VerifyEmailPhoneActivityInjector.injectPresenter(instance, new com.melneren.oneapp.ui.accountsettings.UpdateEmailPhonePresenter(networkComponent.accountApiManager(), serviceLogoutHelper()));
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
      instance.singletonPreferenceModel = SingletonPreferenceModel_Factory.newInstance();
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

  private final class HiddenCardActionFragmentSubcomponentFactory implements com.melneren.oneapp.ui.newdashboard.t0.HiddenCardActionFragmentSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.newdashboard.t0.HiddenCardActionFragmentSubcomponent create(com.melneren.oneapp.ui.newdashboard.fragments.HiddenCardActionFragment instance) {
      Preconditions.checkNotNull(instance);
      return fragment -> new CardActionFragmentSubcomponentImpl().inject(fragment);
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

  // --- push-watch ---
  private final class ToyotaFCMServiceSubcomponentFactory implements com.melneren.oneapp.ui.ToyotaFCMServiceSubcomponent.Factory {
    @Override
    public com.melneren.oneapp.ui.ToyotaFCMServiceSubcomponent create(com.melneren.oneapp.fcm.ToyotaFCMService instance) {
      Preconditions.checkNotNull(instance);
      return new ToyotaFCMServiceSubcomponentImpl();
    }
  }

  private final class ToyotaFCMServiceSubcomponentImpl implements com.melneren.oneapp.ui.ToyotaFCMServiceSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.fcm.ToyotaFCMService instance) {
      com.melneren.oneapp.fcm.ToyotaFCMServiceMembersInjector.injectLocalBroadcastManager(instance, appDependencies.getLocalBroadcastManager());
      com.melneren.oneapp.fcm.ToyotaFCMServiceMembersInjector.injectIdsPreferenceModel(instance, SharePreferenceHelper.getIDsPreference());
      com.melneren.oneapp.fcm.ToyotaFCMServiceMembersInjector.injectRemoteServiceAPIManager(instance, networkComponent.remoteServiceApiManager());
    }
  }

  private final class WearDataConsumeReceiverSubcomponentFactory implements com.melneren.oneapp.ui.WearDataConsumeReceiverSubcomponent.Builder {
    @Override
    public com.melneren.oneapp.ui.WearDataConsumeReceiverSubcomponent create(com.melneren.oneapp.wear.WearDataConsumeReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new WearDataConsumeReceiverSubcomponentImpl();
    }
  }

  private final class WearDataConsumeReceiverSubcomponentImpl implements com.melneren.oneapp.ui.WearDataConsumeReceiverSubcomponent {
    @Override
    public void inject(com.melneren.oneapp.wear.WearDataConsumeReceiver instance) {
      com.melneren.oneapp.wear.WearDataConsumeReceiver_MembersInjector.injectHandler(instance,
          new com.melneren.oneapp.wear.WearRequestConsumeWorker(networkComponent.remoteServiceApiManager(),
              networkComponent.telemetryManager(), SharePreferenceHelper.getIDsPreference(), appDependencies.getApplicationData()));
    }
  }
}
