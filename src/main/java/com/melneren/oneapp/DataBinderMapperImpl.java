/*
 * Turns layout resources into their data binding objects and back, using three static tables that
 * have to agree with each other. A static block maps each R.layout value to a dense internal
 * number from 1 to 233. getDataBinder looks up that number, checks that the root view's tag is the
 * matching "layout/<name>_0" string, and splits the number into blocks of fifty so that one of
 * five switch methods builds the binding. getLayoutId goes the other way, from a tag string to the
 * R.layout value, and convertBrIdToString turns a numeric variable id into its name; both of those
 * tables live in nested classes that are filled only the first time the methods touch them.
 * collectDependencies names four further mappers from other packages.
 */
package com.melneren.oneapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.databinding.AaFragmentApptDetailsBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentApptListBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentApptOverviewBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentCancelApptBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentConfirmAppointmentBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentFindDealerBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentHomescreenBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentMaintenanceTimelineBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentMaintenanceTimelineDetailsBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentScheduleMaintenanceBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentSelectAdvisorBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentSelectDateBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentSelectServicesBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentSelectTimeslotBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentSelectTransportBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentSetCustomMileageBindingImpl;
import com.melneren.oneapp.databinding.AaFragmentSetPhoneNumberBindingImpl;
import com.melneren.oneapp.databinding.AaItemAdvisorBindingImpl;
import com.melneren.oneapp.databinding.AaItemApptBindingImpl;
import com.melneren.oneapp.databinding.AaItemApptDetailBindingImpl;
import com.melneren.oneapp.databinding.AaItemDateBindingImpl;
import com.melneren.oneapp.databinding.AaItemDealerBindingImpl;
import com.melneren.oneapp.databinding.AaItemDealerInfoBindingImpl;
import com.melneren.oneapp.databinding.AaItemHomepageBindingImpl;
import com.melneren.oneapp.databinding.AaItemMaintTimelineDetailBindingImpl;
import com.melneren.oneapp.databinding.AaItemMaintenanceMileageBindingImpl;
import com.melneren.oneapp.databinding.AaItemMaintenanceTimelineBindingImpl;
import com.melneren.oneapp.databinding.AaItemServiceBindingImpl;
import com.melneren.oneapp.databinding.AaItemTimeslotBindingImpl;
import com.melneren.oneapp.databinding.AaItemTransportBindingImpl;
import com.melneren.oneapp.databinding.AaNumericEntryLayoutBindingImpl;
import com.melneren.oneapp.databinding.ActivityAccountSecuritySettingsBindingImpl;
import com.melneren.oneapp.databinding.ActivityAddMileageBindingImpl;
import com.melneren.oneapp.databinding.ActivityAddressVerificationBindingImpl;
import com.melneren.oneapp.databinding.ActivityBiometricSettingBindingImpl;
import com.melneren.oneapp.databinding.ActivityCancelSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.ActivityCancellationSuccessRefundBindingImpl;
import com.melneren.oneapp.databinding.ActivityCdmaAcknowledgeBindingImpl;
import com.melneren.oneapp.databinding.ActivityCleanAssistHistoryBindingImpl;
import com.melneren.oneapp.databinding.ActivityCollisonAssistanceBindingImpl;
import com.melneren.oneapp.databinding.ActivityConnectedServicesBindingImpl;
import com.melneren.oneapp.databinding.ActivityDataConsentLcfsDetailBindingImpl;
import com.melneren.oneapp.databinding.ActivityEcoHistoryBindingImpl;
import com.melneren.oneapp.databinding.ActivityEditCombinedDataConsentsBindingImpl;
import com.melneren.oneapp.databinding.ActivityEditSingleSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.ActivityEvClimateBindingImpl;
import com.melneren.oneapp.databinding.ActivityEvClimateScheduleBindingImpl;
import com.melneren.oneapp.databinding.ActivityHelpAndFeedbackHostActivityBindingImpl;
import com.melneren.oneapp.databinding.ActivityMaintenanceTimelineBindingImpl;
import com.melneren.oneapp.databinding.ActivityManagePaidSubscriptionsBindingImpl;
import com.melneren.oneapp.databinding.ActivityManageSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.ActivityNewPersonalInfoBindingImpl;
import com.melneren.oneapp.databinding.ActivityNotificationHistoryBindingImpl;
import com.melneren.oneapp.databinding.ActivityNotificationSettingsBindingImpl;
import com.melneren.oneapp.databinding.ActivityPaymentMethodsBindingImpl;
import com.melneren.oneapp.databinding.ActivityRemoveVehicleBindingImpl;
import com.melneren.oneapp.databinding.ActivityScheduleMaintenanceBindingImpl;
import com.melneren.oneapp.databinding.ActivityScheduleMaintenanceMileageBindingImpl;
import com.melneren.oneapp.databinding.ActivityServiceHistoryBindingImpl;
import com.melneren.oneapp.databinding.ActivitySplashBindingImpl;
import com.melneren.oneapp.databinding.ActivitySubmitFeedbackSuccessBindingImpl;
import com.melneren.oneapp.databinding.ActivitySubscriptionActionSuccessBindingImpl;
import com.melneren.oneapp.databinding.ActivitySubscriptionPaymentBindingImpl;
import com.melneren.oneapp.databinding.ActivitySubscriptionServiceAgreementBindingImpl;
import com.melneren.oneapp.databinding.ActivitySubscriptionV2HostBindingImpl;
import com.melneren.oneapp.databinding.ActivitySubscriptionV2PaymentCy17BindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsAuthBindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsMakeAPaymentBindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsPayOnDateBindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsPaymentAccessDisabledBindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsPaymentAmountBindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsPaymentCustomAmountBindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsPaymentDetailsBindingImpl;
import com.melneren.oneapp.databinding.ActivityTfsScheduledPaymentsBindingImpl;
import com.melneren.oneapp.databinding.ActivityTripDetailBindingImpl;
import com.melneren.oneapp.databinding.ActivityUpdatePaidSubscriptionSuccessFragmentBindingImpl;
import com.melneren.oneapp.databinding.ActivityVehicleCriticalAlertDetailedBindingImpl;
import com.melneren.oneapp.databinding.ActivityVehicleParkingParentBindingImpl;
import com.melneren.oneapp.databinding.ActivityVehicleSoftwareParentBindingImpl;
import com.melneren.oneapp.databinding.ActivityVehicleSpecBindingImpl;
import com.melneren.oneapp.databinding.ActivityWarningLightsBindingImpl;
import com.melneren.oneapp.databinding.AddVinManualEntryLayoutBindingImpl;
import com.melneren.oneapp.databinding.AddressBindingImpl;
import com.melneren.oneapp.databinding.BillingAddressFragmentBindingImpl;
import com.melneren.oneapp.databinding.BottomSheetAlertBindingImpl;
import com.melneren.oneapp.databinding.BottomSheetDealerBindingImpl;
import com.melneren.oneapp.databinding.BottomSheetLocationlistBindingImpl;
import com.melneren.oneapp.databinding.CollisionDocumentProgressFragmentBindingImpl;
import com.melneren.oneapp.databinding.CollisionDocumentReadyFragmentBindingImpl;
import com.melneren.oneapp.databinding.CollisonStartDocumentFragmentBindingImpl;
import com.melneren.oneapp.databinding.CreditCardBindingImpl;
import com.melneren.oneapp.databinding.FragmentActiveReservationBindingImpl;
import com.melneren.oneapp.databinding.FragmentAddLicensePlateBindingImpl;
import com.melneren.oneapp.databinding.FragmentAddServiceBindingImpl;
import com.melneren.oneapp.databinding.FragmentAppFaqBindingImpl;
import com.melneren.oneapp.databinding.FragmentCancelPaidSubscriptionCy17BindingImpl;
import com.melneren.oneapp.databinding.FragmentCancelPaidSubscriptionForCy17plusBindingImpl;
import com.melneren.oneapp.databinding.FragmentCancelTrialSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.FragmentCancelTrialSubscriptionDetailBindingImpl;
import com.melneren.oneapp.databinding.FragmentCheckoutBindingImpl;
import com.melneren.oneapp.databinding.FragmentConfirmPaymentBindingImpl;
import com.melneren.oneapp.databinding.FragmentContactUsBindingImpl;
import com.melneren.oneapp.databinding.FragmentEcoGraphBindingImpl;
import com.melneren.oneapp.databinding.FragmentEcoListViewBindingImpl;
import com.melneren.oneapp.databinding.FragmentEmptyCardsListBindingImpl;
import com.melneren.oneapp.databinding.FragmentEmptyLicenseListBindingImpl;
import com.melneren.oneapp.databinding.FragmentEnableTrialSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.FragmentEnableTrialSubscriptionDetailBindingImpl;
import com.melneren.oneapp.databinding.FragmentEvClimateSettingsBindingImpl;
import com.melneren.oneapp.databinding.FragmentEvClimateVehicleBindingImpl;
import com.melneren.oneapp.databinding.FragmentEvScheduleCreateBindingImpl;
import com.melneren.oneapp.databinding.FragmentEvScheduleListBindingImpl;
import com.melneren.oneapp.databinding.FragmentFeedbackBottomSheetDialogBindingImpl;
import com.melneren.oneapp.databinding.FragmentFindParkingBindingImpl;
import com.melneren.oneapp.databinding.FragmentFindParkingReservationBindingImpl;
import com.melneren.oneapp.databinding.FragmentGetHelpBindingImpl;
import com.melneren.oneapp.databinding.FragmentHelpAndFeedbackBindingImpl;
import com.melneren.oneapp.databinding.FragmentHelpFinalFormBindingImpl;
import com.melneren.oneapp.databinding.FragmentHelpOnTheWayBindingImpl;
import com.melneren.oneapp.databinding.FragmentHelpReservationListBindingImpl;
import com.melneren.oneapp.databinding.FragmentMaintenanceAdvisorBindingImpl;
import com.melneren.oneapp.databinding.FragmentMaintenanceMileageBindingImpl;
import com.melneren.oneapp.databinding.FragmentMaintenanceServicesBindingImpl;
import com.melneren.oneapp.databinding.FragmentMakeAPaymentBindingImpl;
import com.melneren.oneapp.databinding.FragmentManageLicensePlateBindingImpl;
import com.melneren.oneapp.databinding.FragmentManagePaidSubscriptionBottomSheetDialogBindingImpl;
import com.melneren.oneapp.databinding.FragmentManageWifiConnectSubscriptionDetailBindingImpl;
import com.melneren.oneapp.databinding.FragmentNewVehicleStatusBindingImpl;
import com.melneren.oneapp.databinding.FragmentPaidSubscriptionDetailBindingImpl;
import com.melneren.oneapp.databinding.FragmentParkingFiltersBindingImpl;
import com.melneren.oneapp.databinding.FragmentParkingLocationDetailsBindingImpl;
import com.melneren.oneapp.databinding.FragmentParkingLocationSearchBindingImpl;
import com.melneren.oneapp.databinding.FragmentParkingPaymentBindingImpl;
import com.melneren.oneapp.databinding.FragmentPastReservationDetailsBindingImpl;
import com.melneren.oneapp.databinding.FragmentPaymentConfirmationBindingImpl;
import com.melneren.oneapp.databinding.FragmentPaymentMethodBindingImpl;
import com.melneren.oneapp.databinding.FragmentPaymentMethodEditBindingImpl;
import com.melneren.oneapp.databinding.FragmentPaymentsBindingImpl;
import com.melneren.oneapp.databinding.FragmentPdfViewBindingImpl;
import com.melneren.oneapp.databinding.FragmentPersonalDetailsBindingImpl;
import com.melneren.oneapp.databinding.FragmentProfileCombineDataConsentBindingImpl;
import com.melneren.oneapp.databinding.FragmentPurchaseSubscriptionDetailBindingImpl;
import com.melneren.oneapp.databinding.FragmentReservationListBindingImpl;
import com.melneren.oneapp.databinding.FragmentSearchParkingListBindingImpl;
import com.melneren.oneapp.databinding.FragmentSelectFeedbackCategoryBindingImpl;
import com.melneren.oneapp.databinding.FragmentSelectFeedbackTypeBindingImpl;
import com.melneren.oneapp.databinding.FragmentSelectHelpOptionsBindingImpl;
import com.melneren.oneapp.databinding.FragmentSelectServiceBindingImpl;
import com.melneren.oneapp.databinding.FragmentSelectSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.FragmentSelectVehicleBindingImpl;
import com.melneren.oneapp.databinding.FragmentServiceAddBindingImpl;
import com.melneren.oneapp.databinding.FragmentServiceDetailsManualBindingImpl;
import com.melneren.oneapp.databinding.FragmentServiceItemsBindingImpl;
import com.melneren.oneapp.databinding.FragmentServiceListBindingImpl;
import com.melneren.oneapp.databinding.FragmentSubmitFeedbackBindingImpl;
import com.melneren.oneapp.databinding.FragmentSubscriptionListBindingImpl;
import com.melneren.oneapp.databinding.FragmentTermsAndConditionBindingImpl;
import com.melneren.oneapp.databinding.FragmentTfsAuthOtpBindingImpl;
import com.melneren.oneapp.databinding.FragmentTfsBankInfoBindingImpl;
import com.melneren.oneapp.databinding.FragmentTfsScheduledPaymentsDrawerBindingImpl;
import com.melneren.oneapp.databinding.FragmentTfsSigninBindingImpl;
import com.melneren.oneapp.databinding.FragmentVehicleSoftwareBindingImpl;
import com.melneren.oneapp.databinding.FragmentVehicleSupportBindingImpl;
import com.melneren.oneapp.databinding.FragmentVehicleUpdateAvailableBindingImpl;
import com.melneren.oneapp.databinding.HeaderPdLayoutBindingImpl;
import com.melneren.oneapp.databinding.ItemAddServiceBindingImpl;
import com.melneren.oneapp.databinding.ItemAlertPreferenceBindingImpl;
import com.melneren.oneapp.databinding.ItemBookingHoursofOperationBindingImpl;
import com.melneren.oneapp.databinding.ItemBulletTextBindingImpl;
import com.melneren.oneapp.databinding.ItemConfirmPaymentBindingImpl;
import com.melneren.oneapp.databinding.ItemContactUsBindingImpl;
import com.melneren.oneapp.databinding.ItemCreditCardBindingImpl;
import com.melneren.oneapp.databinding.ItemDashboardParkingButtonLayoutBindingImpl;
import com.melneren.oneapp.databinding.ItemDashboardParkingCurrentReservationBindingImpl;
import com.melneren.oneapp.databinding.ItemDashboardParkingMainLayoutBindingImpl;
import com.melneren.oneapp.databinding.ItemDashboardParkingNoReservationBindingImpl;
import com.melneren.oneapp.databinding.ItemDashboardParkingPastReservationBindingImpl;
import com.melneren.oneapp.databinding.ItemDashboardParkingUpcomingReservationBindingImpl;
import com.melneren.oneapp.databinding.ItemDataConsentProfileBindingImpl;
import com.melneren.oneapp.databinding.ItemDealerBindingImpl;
import com.melneren.oneapp.databinding.ItemEnableTrialSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.ItemFaqHeaderBindingImpl;
import com.melneren.oneapp.databinding.ItemFaqQuestionBindingImpl;
import com.melneren.oneapp.databinding.ItemFeedbackCategoryBindingImpl;
import com.melneren.oneapp.databinding.ItemFeedbackTypeBindingImpl;
import com.melneren.oneapp.databinding.ItemHelpOptionsBindingImpl;
import com.melneren.oneapp.databinding.ItemLicensePlateListBindingImpl;
import com.melneren.oneapp.databinding.ItemLocationDetailsGroupedHoursBindingImpl;
import com.melneren.oneapp.databinding.ItemLocationDetailsPricingBindingImpl;
import com.melneren.oneapp.databinding.ItemLocationDetailsPricingListBindingImpl;
import com.melneren.oneapp.databinding.ItemMaintenanceTimelineBindingImpl;
import com.melneren.oneapp.databinding.ItemMaintenaneTimelineDetailsBindingImpl;
import com.melneren.oneapp.databinding.ItemNotificationPreferenceBindingImpl;
import com.melneren.oneapp.databinding.ItemParkingFilterCategoryBindingImpl;
import com.melneren.oneapp.databinding.ItemParkingFilterOptionBindingImpl;
import com.melneren.oneapp.databinding.ItemPaymentAddBindingImpl;
import com.melneren.oneapp.databinding.ItemPaymentHeaderBindingImpl;
import com.melneren.oneapp.databinding.ItemPaymentOptionBindingImpl;
import com.melneren.oneapp.databinding.ItemPaymentRecordBindingImpl;
import com.melneren.oneapp.databinding.ItemReservationListBindingImpl;
import com.melneren.oneapp.databinding.ItemSelectHelpOptionBindingImpl;
import com.melneren.oneapp.databinding.ItemSelectServiceVehicleBindingImpl;
import com.melneren.oneapp.databinding.ItemSelectSubscriptionBindingImpl;
import com.melneren.oneapp.databinding.ItemSelectVehicleBindingImpl;
import com.melneren.oneapp.databinding.ItemServiceBindingImpl;
import com.melneren.oneapp.databinding.ItemServiceEmptyBindingImpl;
import com.melneren.oneapp.databinding.ItemServiceFutureBindingImpl;
import com.melneren.oneapp.databinding.ItemServiceHeaderBindingImpl;
import com.melneren.oneapp.databinding.ItemServiceHistoryBindingImpl;
import com.melneren.oneapp.databinding.ItemServiceItemBindingImpl;
import com.melneren.oneapp.databinding.ItemSoftwareUpdateHistoryBindingImpl;
import com.melneren.oneapp.databinding.ItemSubscriptionListHeaderBindingImpl;
import com.melneren.oneapp.databinding.ItemSubscriptionListServiceBindingImpl;
import com.melneren.oneapp.databinding.ItemSupportOperatingHoursBindingImpl;
import com.melneren.oneapp.databinding.ItemTfsMakePaymentBindingImpl;
import com.melneren.oneapp.databinding.ItemTfsMessageBindingImpl;
import com.melneren.oneapp.databinding.ItemTfsScheduledPaymentBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleImageBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleParkingHeaderBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleSpecHeaderBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleSpecRowBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleSpecSubtextBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleStatusDescriptionBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleSupportBindingImpl;
import com.melneren.oneapp.databinding.ItemVehicleparkinglocationlistBindingImpl;
import com.melneren.oneapp.databinding.LayoutDeclineMasterConsentBindingImpl;
import com.melneren.oneapp.databinding.LayoutDemoBottomBindingImpl;
import com.melneren.oneapp.databinding.PersonalInfoFragmentBindingImpl;
import com.melneren.oneapp.databinding.SelectPreferredDealerLayoutBindingImpl;
import com.melneren.oneapp.databinding.VehicleSoftwareHeaderBindingImpl;
import com.melneren.oneapp.databinding.VehicleStatusMainListItemBindingImpl;
import com.melneren.oneapp.databinding.VehicleStatusSubListItemBindingImpl;
import com.melneren.oneapp.databinding.VehicleUpdateHistoryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static tables and constants, so every instance shares the same
 * lookups and one can be made with a plain no-argument new. Each public method overrides
 * DataBinderMapper, so callers see only that base type. The private LAYOUT_ numbers below are
 * internal to this class and are never R.layout values; they exist only to pick a switch method
 * and a case. Adding a layout means adding a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case with its tag string in the right group, and a LayoutTags entry, and all four must use the
 * same layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any result not above 0 as a layout this mapper does not know.
   * If a layout were numbered 0, getDataBinder would return null for it. This value sits in the
   * first block: (1 - 1) / 50 = 0, so createBindingGroup1 handles it.
   */
  private static final int LAYOUT_AAFRAGMENTAPPTDETAILS = 1;

  /**
   * The numbers rise by one with no gaps, which the block arithmetic in getDataBinder relies on:
   * value 2 gives (2 - 1) / 50 = 0, so it also goes to the first group. A gap would not break the
   * lookup, but a renumbering that moves a value past a multiple of fifty moves it into a
   * different group method.
   */
  private static final int LAYOUT_AAFRAGMENTAPPTLIST = 2;

  private static final int LAYOUT_AAFRAGMENTAPPTOVERVIEW = 3;

  private static final int LAYOUT_AAFRAGMENTCANCELAPPT = 4;

  private static final int LAYOUT_AAFRAGMENTCONFIRMAPPOINTMENT = 5;

  private static final int LAYOUT_AAFRAGMENTFINDDEALER = 6;

  /**
   * Value 7 reaches createBindingGroup1 because integer division gives (7 - 1) / 50 = 6 / 50 = 0.
   * Every value from 1 to 50 lands on 0 the same way, and those are exactly the cases written in
   * the first group method.
   */
  private static final int LAYOUT_AAFRAGMENTHOMESCREEN = 7;

  private static final int LAYOUT_AAFRAGMENTMAINTENANCETIMELINE = 8;

  private static final int LAYOUT_AAFRAGMENTMAINTENANCETIMELINEDETAILS = 9;

  private static final int LAYOUT_AAFRAGMENTSCHEDULEMAINTENANCE = 10;

  private static final int LAYOUT_AAFRAGMENTSELECTADVISOR = 11;

  private static final int LAYOUT_AAFRAGMENTSELECTDATE = 12;

  private static final int LAYOUT_AAFRAGMENTSELECTSERVICES = 13;

  private static final int LAYOUT_AAFRAGMENTSELECTTIMESLOT = 14;

  private static final int LAYOUT_AAFRAGMENTSELECTTRANSPORT = 15;

  private static final int LAYOUT_AAFRAGMENTSETCUSTOMMILEAGE = 16;

  private static final int LAYOUT_AAFRAGMENTSETPHONENUMBER = 17;

  /**
   * This value opens the run of aa_item layouts at 18. It is still in the first block, (18 - 1) /
   * 50 = 0, so its case sits in createBindingGroup1 next to the aa_fragment cases numbered before
   * it.
   */
  private static final int LAYOUT_AAITEMADVISOR = 18;

  private static final int LAYOUT_AAITEMAPPT = 19;

  private static final int LAYOUT_AAITEMAPPTDETAIL = 20;

  private static final int LAYOUT_AAITEMDATE = 21;

  private static final int LAYOUT_AAITEMDEALER = 22;

  private static final int LAYOUT_AAITEMDEALERINFO = 23;

  private static final int LAYOUT_AAITEMHOMEPAGE = 24;

  private static final int LAYOUT_AAITEMMAINTTIMELINEDETAIL = 25;

  private static final int LAYOUT_AAITEMMAINTENANCEMILEAGE = 26;

  private static final int LAYOUT_AAITEMMAINTENANCETIMELINE = 27;

  private static final int LAYOUT_AAITEMSERVICE = 28;

  private static final int LAYOUT_AAITEMTIMESLOT = 29;

  private static final int LAYOUT_AAITEMTRANSPORT = 30;

  /**
   * Value 31 ends the aa_ layouts. The numbering follows the order of the layout names, so a new
   * layout added between two names would shift every later number by one and could push the last
   * member of a block, now 50, into the next block.
   */
  private static final int LAYOUT_AANUMERICENTRYLAYOUT = 31;

  /**
   * The activity_ layouts begin at 32. (32 - 1) / 50 = 0, so this one and the activity layouts
   * after it up to 50 are still built in createBindingGroup1, while the rest of that family
   * continues in createBindingGroup2.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITYSETTINGS = 32;

  private static final int LAYOUT_ACTIVITYADDMILEAGE = 33;

  private static final int LAYOUT_ACTIVITYADDRESSVERIFICATION = 34;

  private static final int LAYOUT_ACTIVITYBIOMETRICSETTING = 35;

  private static final int LAYOUT_ACTIVITYCANCELSUBSCRIPTION = 36;

  private static final int LAYOUT_ACTIVITYCANCELLATIONSUCCESSREFUND = 37;

  private static final int LAYOUT_ACTIVITYCDMAACKNOWLEDGE = 38;

  private static final int LAYOUT_ACTIVITYCLEANASSISTHISTORY = 39;

  private static final int LAYOUT_ACTIVITYCOLLISONASSISTANCE = 40;

  private static final int LAYOUT_ACTIVITYCONNECTEDSERVICES = 41;

  private static final int LAYOUT_ACTIVITYDATACONSENTLCFSDETAIL = 42;

  private static final int LAYOUT_ACTIVITYECOHISTORY = 43;

  private static final int LAYOUT_ACTIVITYEDITCOMBINEDDATACONSENTS = 44;

  private static final int LAYOUT_ACTIVITYEDITSINGLESUBSCRIPTION = 45;

  private static final int LAYOUT_ACTIVITYEVCLIMATE = 46;

  private static final int LAYOUT_ACTIVITYEVCLIMATESCHEDULE = 47;

  private static final int LAYOUT_ACTIVITYHELPANDFEEDBACKHOSTACTIVITY = 48;

  private static final int LAYOUT_ACTIVITYMAINTENANCETIMELINE = 49;

  /**
   * Value 50 is the last one the first block takes: (50 - 1) / 50 = 49 / 50 = 0. Its case must
   * therefore live in createBindingGroup1; moved elsewhere, getDataBinder would reach the first
   * group, find no case, and return null.
   */
  private static final int LAYOUT_ACTIVITYMANAGEPAIDSUBSCRIPTIONS = 50;

  /**
   * Value 51 is the first of the second block: (51 - 1) / 50 = 1, so getDataBinder hands it to
   * createBindingGroup2. This is the boundary where the activity_ layouts are split across two
   * group methods.
   */
  private static final int LAYOUT_ACTIVITYMANAGESUBSCRIPTION = 51;

  private static final int LAYOUT_ACTIVITYNEWPERSONALINFO = 52;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 53;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 54;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 55;

  private static final int LAYOUT_ACTIVITYREMOVEVEHICLE = 56;

  private static final int LAYOUT_ACTIVITYSCHEDULEMAINTENANCE = 57;

  private static final int LAYOUT_ACTIVITYSCHEDULEMAINTENANCEMILEAGE = 58;

  private static final int LAYOUT_ACTIVITYSERVICEHISTORY = 59;

  private static final int LAYOUT_ACTIVITYSPLASH = 60;

  private static final int LAYOUT_ACTIVITYSUBMITFEEDBACKSUCCESS = 61;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONACTIONSUCCESS = 62;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPAYMENT = 63;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSERVICEAGREEMENT = 64;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONV2HOST = 65;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONV2PAYMENTCY17 = 66;

  /**
   * Value 67 gives (67 - 1) / 50 = 66 / 50 = 1, so it is built in createBindingGroup2 along with
   * the other layouts from 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYTFSAUTH = 67;

  private static final int LAYOUT_ACTIVITYTFSMAKEAPAYMENT = 68;

  private static final int LAYOUT_ACTIVITYTFSPAYONDATE = 69;

  private static final int LAYOUT_ACTIVITYTFSPAYMENTACCESSDISABLED = 70;

  private static final int LAYOUT_ACTIVITYTFSPAYMENTAMOUNT = 71;

  private static final int LAYOUT_ACTIVITYTFSPAYMENTCUSTOMAMOUNT = 72;

  private static final int LAYOUT_ACTIVITYTFSPAYMENTDETAILS = 73;

  private static final int LAYOUT_ACTIVITYTFSSCHEDULEDPAYMENTS = 74;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 75;

  private static final int LAYOUT_ACTIVITYUPDATEPAIDSUBSCRIPTIONSUCCESSFRAGMENT = 76;

  private static final int LAYOUT_ACTIVITYVEHICLECRITICALALERTDETAILED = 77;

  private static final int LAYOUT_ACTIVITYVEHICLEPARKINGPARENT = 78;

  private static final int LAYOUT_ACTIVITYVEHICLESOFTWAREPARENT = 79;

  private static final int LAYOUT_ACTIVITYVEHICLESPEC = 80;

  /**
   * Value 81 is the last activity_ layout. The layouts after it no longer share a prefix, but they
   * keep the same numbering and block rule, so 82 through 100 still go to the second group.
   */
  private static final int LAYOUT_ACTIVITYWARNINGLIGHTS = 81;

  /**
   * Value 82 gives (82 - 1) / 50 = 1, second group. Its layout name holds no prefix that the rest
   * of the table groups by, so its place follows only from the order of the names.
   */
  private static final int LAYOUT_ADDVINMANUALENTRYLAYOUT = 82;

  /**
   * Value 83 belongs to one of the two layouts whose binding constructor takes a View array. It is
   * the value the multi-view getDataBinder checks for, and the single-view path wraps the one view
   * in a one-element array before building it. (83 - 1) / 50 = 1 puts the single-view case in
   * createBindingGroup2.
   */
  private static final int LAYOUT_ADDRESS = 83;

  private static final int LAYOUT_BILLINGADDRESSFRAGMENT = 84;

  private static final int LAYOUT_BOTTOMSHEETALERT = 85;

  private static final int LAYOUT_BOTTOMSHEETDEALER = 86;

  private static final int LAYOUT_BOTTOMSHEETLOCATIONLIST = 87;

  private static final int LAYOUT_COLLISIONDOCUMENTPROGRESSFRAGMENT = 88;

  private static final int LAYOUT_COLLISIONDOCUMENTREADYFRAGMENT = 89;

  private static final int LAYOUT_COLLISONSTARTDOCUMENTFRAGMENT = 90;

  /**
   * Value 91 is the other array-built layout, matched in both getDataBinder overloads. (91 - 1) /
   * 50 = 90 / 50 = 1, so its single-view case is also in createBindingGroup2.
   */
  private static final int LAYOUT_CREDITCARD = 91;

  /**
   * The fragment_ layouts begin at 92 and run to 164, which spans three blocks: 92 to 100 in the
   * second group, 101 to 150 in the third, and 151 to 164 in the fourth.
   */
  private static final int LAYOUT_FRAGMENTACTIVERESERVATION = 92;

  private static final int LAYOUT_FRAGMENTADDLICENSEPLATE = 93;

  private static final int LAYOUT_FRAGMENTADDSERVICE = 94;

  private static final int LAYOUT_FRAGMENTAPPFAQ = 95;

  /**
   * The constant name drops the underscore that the layout name has before 17, so the lookup entry
   * and the tag check use fragment_cancel_paid_subscription_cy_17 while this name is written as
   * CY17. The code matches them by position, not by spelling.
   */
  private static final int LAYOUT_FRAGMENTCANCELPAIDSUBSCRIPTIONCY17 = 96;

  /**
   * Value 97 pairs with the layout named fragment_cancel_paid_subscription_for_cy17plus, whose tag
   * string keeps that exact spelling. It lands in the second group, since (97 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCANCELPAIDSUBSCRIPTIONFORCY17PLUS = 97;

  private static final int LAYOUT_FRAGMENTCANCELTRIALSUBSCRIPTION = 98;

  private static final int LAYOUT_FRAGMENTCANCELTRIALSUBSCRIPTIONDETAIL = 99;

  /**
   * Value 100 is the last of the second block: (100 - 1) / 50 = 99 / 50 = 1. Its case has to be
   * the final one in createBindingGroup2.
   */
  private static final int LAYOUT_FRAGMENTCHECKOUT = 100;

  /**
   * Value 101 opens the third block: (101 - 1) / 50 = 2, so getDataBinder sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENT = 101;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 102;

  private static final int LAYOUT_FRAGMENTECOGRAPH = 103;

  private static final int LAYOUT_FRAGMENTECOLISTVIEW = 104;

  private static final int LAYOUT_FRAGMENTEMPTYCARDSLIST = 105;

  private static final int LAYOUT_FRAGMENTEMPTYLICENSELIST = 106;

  private static final int LAYOUT_FRAGMENTENABLETRIALSUBSCRIPTION = 107;

  private static final int LAYOUT_FRAGMENTENABLETRIALSUBSCRIPTIONDETAIL = 108;

  private static final int LAYOUT_FRAGMENTEVCLIMATESETTINGS = 109;

  private static final int LAYOUT_FRAGMENTEVCLIMATEVEHICLE = 110;

  private static final int LAYOUT_FRAGMENTEVSCHEDULECREATE = 111;

  private static final int LAYOUT_FRAGMENTEVSCHEDULELIST = 112;

  /**
   * Value 113 gives (113 - 1) / 50 = 112 / 50 = 2, third group. The value itself says nothing
   * about the layout; it only fixes which switch method and which case will build the binding.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACKBOTTOMSHEETDIALOG = 113;

  private static final int LAYOUT_FRAGMENTFINDPARKING = 114;

  private static final int LAYOUT_FRAGMENTFINDPARKINGRESERVATION = 115;

  private static final int LAYOUT_FRAGMENTGETHELP = 116;

  private static final int LAYOUT_FRAGMENTHELPANDFEEDBACK = 117;

  private static final int LAYOUT_FRAGMENTHELPFINALFORM = 118;

  private static final int LAYOUT_FRAGMENTHELPONTHEWAY = 119;

  private static final int LAYOUT_FRAGMENTHELPRESERVATIONLIST = 120;

  private static final int LAYOUT_FRAGMENTMAINTENANCEADVISOR = 121;

  private static final int LAYOUT_FRAGMENTMAINTENANCEMILEAGE = 122;

  private static final int LAYOUT_FRAGMENTMAINTENANCESERVICES = 123;

  private static final int LAYOUT_FRAGMENTMAKEAPAYMENT = 124;

  /**
   * Value 125 gives (125 - 1) / 50 = 124 / 50 = 2, so it is handled in createBindingGroup3 like
   * every value from 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTMANAGELICENSEPLATE = 125;

  private static final int LAYOUT_FRAGMENTMANAGEPAIDSUBSCRIPTIONBOTTOMSHEETDIALOG = 126;

  private static final int LAYOUT_FRAGMENTMANAGEWIFICONNECTSUBSCRIPTIONDETAIL = 127;

  private static final int LAYOUT_FRAGMENTNEWVEHICLESTATUS = 128;

  private static final int LAYOUT_FRAGMENTPAIDSUBSCRIPTIONDETAIL = 129;

  private static final int LAYOUT_FRAGMENTPARKINGFILTERS = 130;

  private static final int LAYOUT_FRAGMENTPARKINGLOCATIONDETAILS = 131;

  private static final int LAYOUT_FRAGMENTPARKINGLOCATIONSEARCH = 132;

  private static final int LAYOUT_FRAGMENTPARKINGPAYMENT = 133;

  private static final int LAYOUT_FRAGMENTPASTRESERVATIONDETAILS = 134;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 135;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 136;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODEDIT = 137;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 138;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 139;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 140;

  private static final int LAYOUT_FRAGMENTPROFILECOMBINEDATACONSENT = 141;

  private static final int LAYOUT_FRAGMENTPURCHASESUBSCRIPTIONDETAIL = 142;

  private static final int LAYOUT_FRAGMENTRESERVATIONLIST = 143;

  private static final int LAYOUT_FRAGMENTSEARCHPARKINGLIST = 144;

  private static final int LAYOUT_FRAGMENTSELECTFEEDBACKCATEGORY = 145;

  private static final int LAYOUT_FRAGMENTSELECTFEEDBACKTYPE = 146;

  private static final int LAYOUT_FRAGMENTSELECTHELPOPTIONS = 147;

  private static final int LAYOUT_FRAGMENTSELECTSERVICE = 148;

  private static final int LAYOUT_FRAGMENTSELECTSUBSCRIPTION = 149;

  /**
   * Value 150 is the last the third block takes: (150 - 1) / 50 = 149 / 50 = 2. Its case closes
   * createBindingGroup3.
   */
  private static final int LAYOUT_FRAGMENTSELECTVEHICLE = 150;

  /**
   * Value 151 starts the fourth block: (151 - 1) / 50 = 3, so createBindingGroup4 builds it.
   */
  private static final int LAYOUT_FRAGMENTSERVICEADD = 151;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILSMANUAL = 152;

  private static final int LAYOUT_FRAGMENTSERVICEITEMS = 153;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 154;

  private static final int LAYOUT_FRAGMENTSUBMITFEEDBACK = 155;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONLIST = 156;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITION = 157;

  private static final int LAYOUT_FRAGMENTTFSAUTHOTP = 158;

  private static final int LAYOUT_FRAGMENTTFSBANKINFO = 159;

  private static final int LAYOUT_FRAGMENTTFSSCHEDULEDPAYMENTSDRAWER = 160;

  private static final int LAYOUT_FRAGMENTTFSSIGNIN = 161;

  private static final int LAYOUT_FRAGMENTVEHICLESOFTWARE = 162;

  private static final int LAYOUT_FRAGMENTVEHICLESUPPORT = 163;

  private static final int LAYOUT_FRAGMENTVEHICLEUPDATEAVAILABLE = 164;

  /**
   * Value 165 sits between the fragment_ run and the item_ run. It is still in the fourth block,
   * (165 - 1) / 50 = 3.
   */
  private static final int LAYOUT_HEADERPDLAYOUT = 165;

  /**
   * The item_ layouts start at 166 and run to 225, crossing from the fourth block into the fifth
   * at 201.
   */
  private static final int LAYOUT_ITEMADDSERVICE = 166;

  private static final int LAYOUT_ITEMALERTPREFERENCE = 167;

  /**
   * The layout name here is written item_booking_hoursof_operation and the constant copies it
   * without underscores. The tag check in createBindingGroup4 and the LayoutTags key both use that
   * same spelling, so renaming the layout file means changing all of them together.
   */
  private static final int LAYOUT_ITEMBOOKINGHOURSOFOPERATION = 168;

  private static final int LAYOUT_ITEMBULLETTEXT = 169;

  private static final int LAYOUT_ITEMCONFIRMPAYMENT = 170;

  private static final int LAYOUT_ITEMCONTACTUS = 171;

  private static final int LAYOUT_ITEMCREDITCARD = 172;

  private static final int LAYOUT_ITEMDASHBOARDPARKINGBUTTONLAYOUT = 173;

  private static final int LAYOUT_ITEMDASHBOARDPARKINGCURRENTRESERVATION = 174;

  private static final int LAYOUT_ITEMDASHBOARDPARKINGMAINLAYOUT = 175;

  private static final int LAYOUT_ITEMDASHBOARDPARKINGNORESERVATION = 176;

  private static final int LAYOUT_ITEMDASHBOARDPARKINGPASTRESERVATION = 177;

  private static final int LAYOUT_ITEMDASHBOARDPARKINGUPCOMINGRESERVATION = 178;

  private static final int LAYOUT_ITEMDATACONSENTPROFILE = 179;

  private static final int LAYOUT_ITEMDEALER = 180;

  private static final int LAYOUT_ITEMENABLETRIALSUBSCRIPTION = 181;

  private static final int LAYOUT_ITEMFAQHEADER = 182;

  private static final int LAYOUT_ITEMFAQQUESTION = 183;

  private static final int LAYOUT_ITEMFEEDBACKCATEGORY = 184;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 185;

  private static final int LAYOUT_ITEMHELPOPTIONS = 186;

  private static final int LAYOUT_ITEMLICENSEPLATELIST = 187;

  private static final int LAYOUT_ITEMLOCATIONDETAILSGROUPEDHOURS = 188;

  private static final int LAYOUT_ITEMLOCATIONDETAILSPRICING = 189;

  private static final int LAYOUT_ITEMLOCATIONDETAILSPRICINGLIST = 190;

  private static final int LAYOUT_ITEMMAINTENANCETIMELINE = 191;

  /**
   * The constant follows the layout name item_maintenane_timeline_details exactly as written. The
   * tag string and the LayoutTags key use that same spelling, so the names must stay aligned if
   * any of them changes.
   */
  private static final int LAYOUT_ITEMMAINTENANETIMELINEDETAILS = 192;

  private static final int LAYOUT_ITEMNOTIFICATIONPREFERENCE = 193;

  private static final int LAYOUT_ITEMPARKINGFILTERCATEGORY = 194;

  private static final int LAYOUT_ITEMPARKINGFILTEROPTION = 195;

  private static final int LAYOUT_ITEMPAYMENTADD = 196;

  private static final int LAYOUT_ITEMPAYMENTHEADER = 197;

  private static final int LAYOUT_ITEMPAYMENTOPTION = 198;

  private static final int LAYOUT_ITEMPAYMENTRECORD = 199;

  /**
   * Value 200 is the last of the fourth block: (200 - 1) / 50 = 199 / 50 = 3. Its case closes
   * createBindingGroup4.
   */
  private static final int LAYOUT_ITEMRESERVATIONLIST = 200;

  /**
   * Value 201 opens the fifth block: (201 - 1) / 50 = 4, so createBindingGroup5 builds it.
   */
  private static final int LAYOUT_ITEMSELECTHELPOPTION = 201;

  private static final int LAYOUT_ITEMSELECTSERVICEVEHICLE = 202;

  private static final int LAYOUT_ITEMSELECTSUBSCRIPTION = 203;

  private static final int LAYOUT_ITEMSELECTVEHICLE = 204;

  private static final int LAYOUT_ITEMSERVICE = 205;

  private static final int LAYOUT_ITEMSERVICEEMPTY = 206;

  private static final int LAYOUT_ITEMSERVICEFUTURE = 207;

  private static final int LAYOUT_ITEMSERVICEHEADER = 208;

  private static final int LAYOUT_ITEMSERVICEHISTORY = 209;

  private static final int LAYOUT_ITEMSERVICEITEM = 210;

  private static final int LAYOUT_ITEMSOFTWAREUPDATEHISTORY = 211;

  private static final int LAYOUT_ITEMSUBSCRIPTIONLISTHEADER = 212;

  private static final int LAYOUT_ITEMSUBSCRIPTIONLISTSERVICE = 213;

  private static final int LAYOUT_ITEMSUPPORTOPERATINGHOURS = 214;

  private static final int LAYOUT_ITEMTFSMAKEPAYMENT = 215;

  private static final int LAYOUT_ITEMTFSMESSAGE = 216;

  private static final int LAYOUT_ITEMTFSSCHEDULEDPAYMENT = 217;

  private static final int LAYOUT_ITEMVEHICLEIMAGE = 218;

  private static final int LAYOUT_ITEMVEHICLEPARKINGHEADER = 219;

  private static final int LAYOUT_ITEMVEHICLESPECHEADER = 220;

  private static final int LAYOUT_ITEMVEHICLESPECROW = 221;

  private static final int LAYOUT_ITEMVEHICLESPECSUBTEXT = 222;

  private static final int LAYOUT_ITEMVEHICLESTATUSDESCRIPTION = 223;

  private static final int LAYOUT_ITEMVEHICLESUPPORT = 224;

  /**
   * The constant name has more underscores than the layout name item_vehicleparkinglocationlist,
   * which has none between its words. Only the layout name appears in the tag string and the
   * lookup keys.
   */
  private static final int LAYOUT_ITEMVEHICLEPARKINGLOCATIONLIST = 225;

  /**
   * Value 226 gives (226 - 1) / 50 = 225 / 50 = 4, fifth group. The remaining layouts have
   * assorted prefixes but follow the same block rule.
   */
  private static final int LAYOUT_LAYOUTDECLINEMASTERCONSENT = 226;

  private static final int LAYOUT_LAYOUTDEMOBOTTOM = 227;

  private static final int LAYOUT_PERSONALINFOFRAGMENT = 228;

  private static final int LAYOUT_SELECTPREFERREDDEALERLAYOUT = 229;

  private static final int LAYOUT_VEHICLESOFTWAREHEADER = 230;

  private static final int LAYOUT_VEHICLESTATUSMAINLISTITEM = 231;

  private static final int LAYOUT_VEHICLESTATUSSUBLISTITEM = 232;

  /**
   * Value 233 is the highest number and the last case of createBindingGroup5: (233 - 1) / 50 = 232
   * / 50 = 4. The fifth group can take new values up to 250, which still give 4. A value of 251
   * would give 5, which has no case in getDataBinder and would come back as null.
   */
  private static final int LAYOUT_VEHICLEUPDATEHISTORYFRAGMENT = 233;

  /**
   * Maps an R.layout value to its internal number. The initial capacity of 233 equals the number
   * of puts in the static block, so it starts full without growing; more puts would still work
   * because the array grows. A key that was never put reads back as 0, which is why the internal
   * numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(233);

  static {
    // This block uses INTERNAL_LAYOUT_ID_LOOKUP, so it has to stay after that field's declaration;
    // Java runs static initializers from top to bottom when the class is first used. After it
    // runs, getDataBinder can look up R.layout.aa_fragment_appt_details and get 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_appt_details, LAYOUT_AAFRAGMENTAPPTDETAILS);
    // Each put is keyed on a distinct R.layout value. If two layouts shared a key, the later put
    // would overwrite the earlier one, and the first layout would reach the second one's case and
    // fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_appt_list, LAYOUT_AAFRAGMENTAPPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_appt_overview, LAYOUT_AAFRAGMENTAPPTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_cancel_appt, LAYOUT_AAFRAGMENTCANCELAPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_confirm_appointment, LAYOUT_AAFRAGMENTCONFIRMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_find_dealer, LAYOUT_AAFRAGMENTFINDDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_homescreen, LAYOUT_AAFRAGMENTHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_maintenance_timeline, LAYOUT_AAFRAGMENTMAINTENANCETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_maintenance_timeline_details, LAYOUT_AAFRAGMENTMAINTENANCETIMELINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_schedule_maintenance, LAYOUT_AAFRAGMENTSCHEDULEMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_select_advisor, LAYOUT_AAFRAGMENTSELECTADVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_select_date, LAYOUT_AAFRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_select_services, LAYOUT_AAFRAGMENTSELECTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_select_timeslot, LAYOUT_AAFRAGMENTSELECTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_select_transport, LAYOUT_AAFRAGMENTSELECTTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_set_custom_mileage, LAYOUT_AAFRAGMENTSETCUSTOMMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_fragment_set_phone_number, LAYOUT_AAFRAGMENTSETPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_advisor, LAYOUT_AAITEMADVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_appt, LAYOUT_AAITEMAPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_appt_detail, LAYOUT_AAITEMAPPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_date, LAYOUT_AAITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_dealer, LAYOUT_AAITEMDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_dealer_info, LAYOUT_AAITEMDEALERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_homepage, LAYOUT_AAITEMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_maint_timeline_detail, LAYOUT_AAITEMMAINTTIMELINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_maintenance_mileage, LAYOUT_AAITEMMAINTENANCEMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_maintenance_timeline, LAYOUT_AAITEMMAINTENANCETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_service, LAYOUT_AAITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_timeslot, LAYOUT_AAITEMTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_item_transport, LAYOUT_AAITEMTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_numeric_entry_layout, LAYOUT_AANUMERICENTRYLAYOUT);
    // The activity_ entries begin here with internal value 32. The order of the puts does not
    // affect the results, since SparseIntArray keeps its keys sorted itself, but the list is kept
    // in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security_settings, LAYOUT_ACTIVITYACCOUNTSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mileage, LAYOUT_ACTIVITYADDMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_verification, LAYOUT_ACTIVITYADDRESSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_setting, LAYOUT_ACTIVITYBIOMETRICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_subscription, LAYOUT_ACTIVITYCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_success_refund, LAYOUT_ACTIVITYCANCELLATIONSUCCESSREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdma_acknowledge, LAYOUT_ACTIVITYCDMAACKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_assist_history, LAYOUT_ACTIVITYCLEANASSISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collison_assistance, LAYOUT_ACTIVITYCOLLISONASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connected_services, LAYOUT_ACTIVITYCONNECTEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_consent_lcfs_detail, LAYOUT_ACTIVITYDATACONSENTLCFSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eco_history, LAYOUT_ACTIVITYECOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_combined_data_consents, LAYOUT_ACTIVITYEDITCOMBINEDDATACONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_single_subscription, LAYOUT_ACTIVITYEDITSINGLESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ev_climate, LAYOUT_ACTIVITYEVCLIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ev_climate_schedule, LAYOUT_ACTIVITYEVCLIMATESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_feedback_host_activity, LAYOUT_ACTIVITYHELPANDFEEDBACKHOSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_timeline, LAYOUT_ACTIVITYMAINTENANCETIMELINE);
    // Lookup of R.layout.activity_manage_paid_subscriptions yields 50, the highest value the first
    // group method takes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_paid_subscriptions, LAYOUT_ACTIVITYMANAGEPAIDSUBSCRIPTIONS);
    // Lookup of R.layout.activity_manage_subscription yields 51, so a binding for this layout is
    // built in createBindingGroup2 rather than the first group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_subscription, LAYOUT_ACTIVITYMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_personal_info, LAYOUT_ACTIVITYNEWPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_history, LAYOUT_ACTIVITYNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_vehicle, LAYOUT_ACTIVITYREMOVEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_maintenance, LAYOUT_ACTIVITYSCHEDULEMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_maintenance_mileage, LAYOUT_ACTIVITYSCHEDULEMAINTENANCEMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_history, LAYOUT_ACTIVITYSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_feedback_success, LAYOUT_ACTIVITYSUBMITFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_action_success, LAYOUT_ACTIVITYSUBSCRIPTIONACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_payment, LAYOUT_ACTIVITYSUBSCRIPTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_service_agreement, LAYOUT_ACTIVITYSUBSCRIPTIONSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_v2_host, LAYOUT_ACTIVITYSUBSCRIPTIONV2HOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_v2_payment_cy17, LAYOUT_ACTIVITYSUBSCRIPTIONV2PAYMENTCY17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_auth, LAYOUT_ACTIVITYTFSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_make_a_payment, LAYOUT_ACTIVITYTFSMAKEAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_pay_on_date, LAYOUT_ACTIVITYTFSPAYONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_payment_access_disabled, LAYOUT_ACTIVITYTFSPAYMENTACCESSDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_payment_amount, LAYOUT_ACTIVITYTFSPAYMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_payment_custom_amount, LAYOUT_ACTIVITYTFSPAYMENTCUSTOMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_payment_details, LAYOUT_ACTIVITYTFSPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfs_scheduled_payments, LAYOUT_ACTIVITYTFSSCHEDULEDPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_paid_subscription_success_fragment, LAYOUT_ACTIVITYUPDATEPAIDSUBSCRIPTIONSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_critical_alert_detailed, LAYOUT_ACTIVITYVEHICLECRITICALALERTDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_parking_parent, LAYOUT_ACTIVITYVEHICLEPARKINGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_software_parent, LAYOUT_ACTIVITYVEHICLESOFTWAREPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_spec, LAYOUT_ACTIVITYVEHICLESPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_lights, LAYOUT_ACTIVITYWARNINGLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_vin_manual_entry_layout, LAYOUT_ADDVINMANUALENTRYLAYOUT);
    // R.layout.address maps to 83. Both getDataBinder overloads know this value: the single-view
    // one wraps the view in an array, and the multi-view one passes the whole array through.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address, LAYOUT_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_address_fragment, LAYOUT_BILLINGADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dealer, LAYOUT_BOTTOMSHEETDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_locationlist, LAYOUT_BOTTOMSHEETLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collision_document_progress_fragment, LAYOUT_COLLISIONDOCUMENTPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collision_document_ready_fragment, LAYOUT_COLLISIONDOCUMENTREADYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collison_start_document_fragment, LAYOUT_COLLISONSTARTDOCUMENTFRAGMENT);
    // R.layout.credit_card maps to 91, the second layout that both getDataBinder overloads accept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card, LAYOUT_CREDITCARD);
    // The fragment_ entries begin here at 92. The lookup stores only the number; which group gets
    // it is worked out later in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_reservation, LAYOUT_FRAGMENTACTIVERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_license_plate, LAYOUT_FRAGMENTADDLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_service, LAYOUT_FRAGMENTADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_faq, LAYOUT_FRAGMENTAPPFAQ);
    // The key uses the layout name with its underscore before 17, while the value is the constant
    // whose name lacks it. The pairing, not the spelling, is what getDataBinder relies on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_paid_subscription_cy_17, LAYOUT_FRAGMENTCANCELPAIDSUBSCRIPTIONCY17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_paid_subscription_for_cy17plus, LAYOUT_FRAGMENTCANCELPAIDSUBSCRIPTIONFORCY17PLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_trial_subscription, LAYOUT_FRAGMENTCANCELTRIALSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_trial_subscription_detail, LAYOUT_FRAGMENTCANCELTRIALSUBSCRIPTIONDETAIL);
    // R.layout.fragment_checkout maps to 100, the last value createBindingGroup2 takes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    // R.layout.fragment_confirm_payment maps to 101, the first value of the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_payment, LAYOUT_FRAGMENTCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eco_graph, LAYOUT_FRAGMENTECOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eco_list_view, LAYOUT_FRAGMENTECOLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_cards_list, LAYOUT_FRAGMENTEMPTYCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_license_list, LAYOUT_FRAGMENTEMPTYLICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_trial_subscription, LAYOUT_FRAGMENTENABLETRIALSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_trial_subscription_detail, LAYOUT_FRAGMENTENABLETRIALSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ev_climate_settings, LAYOUT_FRAGMENTEVCLIMATESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ev_climate_vehicle, LAYOUT_FRAGMENTEVCLIMATEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ev_schedule_create, LAYOUT_FRAGMENTEVSCHEDULECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ev_schedule_list, LAYOUT_FRAGMENTEVSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_bottom_sheet_dialog, LAYOUT_FRAGMENTFEEDBACKBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_parking, LAYOUT_FRAGMENTFINDPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_parking_reservation, LAYOUT_FRAGMENTFINDPARKINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_help, LAYOUT_FRAGMENTGETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_feedback, LAYOUT_FRAGMENTHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_final_form, LAYOUT_FRAGMENTHELPFINALFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_on_the_way, LAYOUT_FRAGMENTHELPONTHEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_reservation_list, LAYOUT_FRAGMENTHELPRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_advisor, LAYOUT_FRAGMENTMAINTENANCEADVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_mileage, LAYOUT_FRAGMENTMAINTENANCEMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_services, LAYOUT_FRAGMENTMAINTENANCESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_a_payment, LAYOUT_FRAGMENTMAKEAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_license_plate, LAYOUT_FRAGMENTMANAGELICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_paid_subscription_bottom_sheet_dialog, LAYOUT_FRAGMENTMANAGEPAIDSUBSCRIPTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_wifi_connect_subscription_detail, LAYOUT_FRAGMENTMANAGEWIFICONNECTSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vehicle_status, LAYOUT_FRAGMENTNEWVEHICLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid_subscription_detail, LAYOUT_FRAGMENTPAIDSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_filters, LAYOUT_FRAGMENTPARKINGFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_location_details, LAYOUT_FRAGMENTPARKINGLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_location_search, LAYOUT_FRAGMENTPARKINGLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_payment, LAYOUT_FRAGMENTPARKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_reservation_details, LAYOUT_FRAGMENTPASTRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method_edit, LAYOUT_FRAGMENTPAYMENTMETHODEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_combine_data_consent, LAYOUT_FRAGMENTPROFILECOMBINEDATACONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_subscription_detail, LAYOUT_FRAGMENTPURCHASESUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_list, LAYOUT_FRAGMENTRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_parking_list, LAYOUT_FRAGMENTSEARCHPARKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_feedback_category, LAYOUT_FRAGMENTSELECTFEEDBACKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_feedback_type, LAYOUT_FRAGMENTSELECTFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_help_options, LAYOUT_FRAGMENTSELECTHELPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_service, LAYOUT_FRAGMENTSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_subscription, LAYOUT_FRAGMENTSELECTSUBSCRIPTION);
    // R.layout.fragment_select_vehicle maps to 150, the last value of the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_vehicle, LAYOUT_FRAGMENTSELECTVEHICLE);
    // R.layout.fragment_service_add maps to 151, the first value createBindingGroup4 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_add, LAYOUT_FRAGMENTSERVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_details_manual, LAYOUT_FRAGMENTSERVICEDETAILSMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_items, LAYOUT_FRAGMENTSERVICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_feedback, LAYOUT_FRAGMENTSUBMITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_list, LAYOUT_FRAGMENTSUBSCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfs_auth_otp, LAYOUT_FRAGMENTTFSAUTHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfs_bank_info, LAYOUT_FRAGMENTTFSBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfs_scheduled_payments_drawer, LAYOUT_FRAGMENTTFSSCHEDULEDPAYMENTSDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfs_signin, LAYOUT_FRAGMENTTFSSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_software, LAYOUT_FRAGMENTVEHICLESOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_support, LAYOUT_FRAGMENTVEHICLESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_update_available, LAYOUT_FRAGMENTVEHICLEUPDATEAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pd_layout, LAYOUT_HEADERPDLAYOUT);
    // The item_ entries start here at 166. Their values run to 225, so their cases are split
    // between createBindingGroup4 and createBindingGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_service, LAYOUT_ITEMADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_preference, LAYOUT_ITEMALERTPREFERENCE);
    // Keyed on the layout spelled item_booking_hoursof_operation; the value 168 gives (168 - 1) /
    // 50 = 3, so createBindingGroup4 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_hoursof_operation, LAYOUT_ITEMBOOKINGHOURSOFOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bullet_text, LAYOUT_ITEMBULLETTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_payment, LAYOUT_ITEMCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_us, LAYOUT_ITEMCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_parking_button_layout, LAYOUT_ITEMDASHBOARDPARKINGBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_parking_current_reservation, LAYOUT_ITEMDASHBOARDPARKINGCURRENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_parking_main_layout, LAYOUT_ITEMDASHBOARDPARKINGMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_parking_no_reservation, LAYOUT_ITEMDASHBOARDPARKINGNORESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_parking_past_reservation, LAYOUT_ITEMDASHBOARDPARKINGPASTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_parking_upcoming_reservation, LAYOUT_ITEMDASHBOARDPARKINGUPCOMINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_consent_profile, LAYOUT_ITEMDATACONSENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer, LAYOUT_ITEMDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enable_trial_subscription, LAYOUT_ITEMENABLETRIALSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_header, LAYOUT_ITEMFAQHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_question, LAYOUT_ITEMFAQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_category, LAYOUT_ITEMFEEDBACKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_options, LAYOUT_ITEMHELPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_plate_list, LAYOUT_ITEMLICENSEPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_details_grouped_hours, LAYOUT_ITEMLOCATIONDETAILSGROUPEDHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_details_pricing, LAYOUT_ITEMLOCATIONDETAILSPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_details_pricing_list, LAYOUT_ITEMLOCATIONDETAILSPRICINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenance_timeline, LAYOUT_ITEMMAINTENANCETIMELINE);
    // Keyed on the layout spelled item_maintenane_timeline_details, which maps to 192 in the
    // fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenane_timeline_details, LAYOUT_ITEMMAINTENANETIMELINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_preference, LAYOUT_ITEMNOTIFICATIONPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parking_filter_category, LAYOUT_ITEMPARKINGFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parking_filter_option, LAYOUT_ITEMPARKINGFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_add, LAYOUT_ITEMPAYMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_header, LAYOUT_ITEMPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_option, LAYOUT_ITEMPAYMENTOPTION);
    // R.layout.item_payment_record maps to 199, one below the fourth block's upper end.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_record, LAYOUT_ITEMPAYMENTRECORD);
    // R.layout.item_reservation_list maps to 200, the last value createBindingGroup4 takes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_list, LAYOUT_ITEMRESERVATIONLIST);
    // R.layout.item_select_help_option maps to 201, the first value createBindingGroup5 takes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_help_option, LAYOUT_ITEMSELECTHELPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_service_vehicle, LAYOUT_ITEMSELECTSERVICEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_subscription, LAYOUT_ITEMSELECTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_vehicle, LAYOUT_ITEMSELECTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_empty, LAYOUT_ITEMSERVICEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_future, LAYOUT_ITEMSERVICEFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_header, LAYOUT_ITEMSERVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_history, LAYOUT_ITEMSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_item, LAYOUT_ITEMSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_software_update_history, LAYOUT_ITEMSOFTWAREUPDATEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_list_header, LAYOUT_ITEMSUBSCRIPTIONLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_list_service, LAYOUT_ITEMSUBSCRIPTIONLISTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_operating_hours, LAYOUT_ITEMSUPPORTOPERATINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tfs_make_payment, LAYOUT_ITEMTFSMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tfs_message, LAYOUT_ITEMTFSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tfs_scheduled_payment, LAYOUT_ITEMTFSSCHEDULEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_image, LAYOUT_ITEMVEHICLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_parking_header, LAYOUT_ITEMVEHICLEPARKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_spec_header, LAYOUT_ITEMVEHICLESPECHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_spec_row, LAYOUT_ITEMVEHICLESPECROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_spec_subtext, LAYOUT_ITEMVEHICLESPECSUBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_status_description, LAYOUT_ITEMVEHICLESTATUSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_support, LAYOUT_ITEMVEHICLESUPPORT);
    // Keyed on R.layout.item_vehicleparkinglocationlist, which maps to 225 in the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicleparkinglocationlist, LAYOUT_ITEMVEHICLEPARKINGLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_decline_master_consent, LAYOUT_LAYOUTDECLINEMASTERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_demo_bottom, LAYOUT_LAYOUTDEMOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_info_fragment, LAYOUT_PERSONALINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_preferred_dealer_layout, LAYOUT_SELECTPREFERREDDEALERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_software_header, LAYOUT_VEHICLESOFTWAREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_status_main_list_item, LAYOUT_VEHICLESTATUSMAINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_status_sub_list_item, LAYOUT_VEHICLESTATUSSUBLISTITEM);
    // The final put stores 233. Any R.layout value not listed above reads back as 0, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_update_history_fragment, LAYOUT_VEHICLEUPDATEHISTORYFRAGMENT);
  }

  /**
   * Builds bindings for internal values 1 to 50. getDataBinder calls it only after it has checked
   * that the tag is not null. Each case compares the tag with the exact string "layout/<name>_0"
   * and either returns a new binding for this component and view or throws.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal number, not on the R.layout value, so the cases can use the
    // private constants directly.
    switch(internalId) {
      // Internal value 1 arrives here because (1 - 1) / 50 = 0 in getDataBinder.
      case  LAYOUT_AAFRAGMENTAPPTDETAILS: {
        // The string literal is on the left of equals, so a tag that is not a String compares
        // false instead of failing. For example, a view tagged with an Integer ends up in the
        // throw below, not in a ClassCastException.
        if ("layout/aa_fragment_appt_details_0".equals(tag)) {
          // A binding is built only when the layout number and the tag agree. That keeps a view
          // inflated from a different layout from being bound with this layout's class.
          return new AaFragmentApptDetailsBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag, which string
        // concatenation turns into text with toString, so a wrong tag is visible in the exception.
        throw new IllegalArgumentException("The tag for aa_fragment_appt_details is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTAPPTLIST: {
        if ("layout/aa_fragment_appt_list_0".equals(tag)) {
          return new AaFragmentApptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_appt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTAPPTOVERVIEW: {
        if ("layout/aa_fragment_appt_overview_0".equals(tag)) {
          return new AaFragmentApptOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_appt_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTCANCELAPPT: {
        if ("layout/aa_fragment_cancel_appt_0".equals(tag)) {
          return new AaFragmentCancelApptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_cancel_appt is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTCONFIRMAPPOINTMENT: {
        if ("layout/aa_fragment_confirm_appointment_0".equals(tag)) {
          return new AaFragmentConfirmAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_confirm_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTFINDDEALER: {
        if ("layout/aa_fragment_find_dealer_0".equals(tag)) {
          return new AaFragmentFindDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_find_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTHOMESCREEN: {
        if ("layout/aa_fragment_homescreen_0".equals(tag)) {
          return new AaFragmentHomescreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_homescreen is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTMAINTENANCETIMELINE: {
        if ("layout/aa_fragment_maintenance_timeline_0".equals(tag)) {
          return new AaFragmentMaintenanceTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_maintenance_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTMAINTENANCETIMELINEDETAILS: {
        if ("layout/aa_fragment_maintenance_timeline_details_0".equals(tag)) {
          return new AaFragmentMaintenanceTimelineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_maintenance_timeline_details is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSCHEDULEMAINTENANCE: {
        if ("layout/aa_fragment_schedule_maintenance_0".equals(tag)) {
          return new AaFragmentScheduleMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_schedule_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSELECTADVISOR: {
        if ("layout/aa_fragment_select_advisor_0".equals(tag)) {
          return new AaFragmentSelectAdvisorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_select_advisor is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSELECTDATE: {
        if ("layout/aa_fragment_select_date_0".equals(tag)) {
          return new AaFragmentSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSELECTSERVICES: {
        if ("layout/aa_fragment_select_services_0".equals(tag)) {
          return new AaFragmentSelectServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_select_services is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSELECTTIMESLOT: {
        if ("layout/aa_fragment_select_timeslot_0".equals(tag)) {
          return new AaFragmentSelectTimeslotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_select_timeslot is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSELECTTRANSPORT: {
        if ("layout/aa_fragment_select_transport_0".equals(tag)) {
          return new AaFragmentSelectTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_select_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSETCUSTOMMILEAGE: {
        if ("layout/aa_fragment_set_custom_mileage_0".equals(tag)) {
          return new AaFragmentSetCustomMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_set_custom_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_AAFRAGMENTSETPHONENUMBER: {
        if ("layout/aa_fragment_set_phone_number_0".equals(tag)) {
          return new AaFragmentSetPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_fragment_set_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMADVISOR: {
        if ("layout/aa_item_advisor_0".equals(tag)) {
          return new AaItemAdvisorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_advisor is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMAPPT: {
        if ("layout/aa_item_appt_0".equals(tag)) {
          return new AaItemApptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_appt is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMAPPTDETAIL: {
        if ("layout/aa_item_appt_detail_0".equals(tag)) {
          return new AaItemApptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_appt_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMDATE: {
        if ("layout/aa_item_date_0".equals(tag)) {
          return new AaItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMDEALER: {
        if ("layout/aa_item_dealer_0".equals(tag)) {
          return new AaItemDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMDEALERINFO: {
        if ("layout/aa_item_dealer_info_0".equals(tag)) {
          return new AaItemDealerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_dealer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMHOMEPAGE: {
        if ("layout/aa_item_homepage_0".equals(tag)) {
          return new AaItemHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMMAINTTIMELINEDETAIL: {
        if ("layout/aa_item_maint_timeline_detail_0".equals(tag)) {
          return new AaItemMaintTimelineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_maint_timeline_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMMAINTENANCEMILEAGE: {
        if ("layout/aa_item_maintenance_mileage_0".equals(tag)) {
          return new AaItemMaintenanceMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_maintenance_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMMAINTENANCETIMELINE: {
        if ("layout/aa_item_maintenance_timeline_0".equals(tag)) {
          return new AaItemMaintenanceTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_maintenance_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMSERVICE: {
        if ("layout/aa_item_service_0".equals(tag)) {
          return new AaItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMTIMESLOT: {
        if ("layout/aa_item_timeslot_0".equals(tag)) {
          return new AaItemTimeslotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_timeslot is invalid. Received: " + tag);
      }
      case  LAYOUT_AAITEMTRANSPORT: {
        if ("layout/aa_item_transport_0".equals(tag)) {
          return new AaItemTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_item_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_AANUMERICENTRYLAYOUT: {
        if ("layout/aa_numeric_entry_layout_0".equals(tag)) {
          return new AaNumericEntryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aa_numeric_entry_layout is invalid. Received: " + tag);
      }
      // Value 32, the first activity_ layout, is still handled here because (32 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYACCOUNTSECURITYSETTINGS: {
        if ("layout/activity_account_security_settings_0".equals(tag)) {
          return new ActivityAccountSecuritySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMILEAGE: {
        if ("layout/activity_add_mileage_0".equals(tag)) {
          return new ActivityAddMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSVERIFICATION: {
        if ("layout/activity_address_verification_0".equals(tag)) {
          return new ActivityAddressVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIOMETRICSETTING: {
        if ("layout/activity_biometric_setting_0".equals(tag)) {
          return new ActivityBiometricSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometric_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELSUBSCRIPTION: {
        if ("layout/activity_cancel_subscription_0".equals(tag)) {
          return new ActivityCancelSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONSUCCESSREFUND: {
        if ("layout/activity_cancellation_success_refund_0".equals(tag)) {
          return new ActivityCancellationSuccessRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_success_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCDMAACKNOWLEDGE: {
        if ("layout/activity_cdma_acknowledge_0".equals(tag)) {
          return new ActivityCdmaAcknowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdma_acknowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANASSISTHISTORY: {
        if ("layout/activity_clean_assist_history_0".equals(tag)) {
          return new ActivityCleanAssistHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_assist_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLISONASSISTANCE: {
        if ("layout/activity_collison_assistance_0".equals(tag)) {
          return new ActivityCollisonAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collison_assistance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTEDSERVICES: {
        if ("layout/activity_connected_services_0".equals(tag)) {
          return new ActivityConnectedServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connected_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATACONSENTLCFSDETAIL: {
        if ("layout/activity_data_consent_lcfs_detail_0".equals(tag)) {
          return new ActivityDataConsentLcfsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_consent_lcfs_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOHISTORY: {
        if ("layout/activity_eco_history_0".equals(tag)) {
          return new ActivityEcoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eco_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMBINEDDATACONSENTS: {
        if ("layout/activity_edit_combined_data_consents_0".equals(tag)) {
          return new ActivityEditCombinedDataConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_combined_data_consents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSINGLESUBSCRIPTION: {
        if ("layout/activity_edit_single_subscription_0".equals(tag)) {
          return new ActivityEditSingleSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_single_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVCLIMATE: {
        if ("layout/activity_ev_climate_0".equals(tag)) {
          return new ActivityEvClimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ev_climate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVCLIMATESCHEDULE: {
        if ("layout/activity_ev_climate_schedule_0".equals(tag)) {
          return new ActivityEvClimateScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ev_climate_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPANDFEEDBACKHOSTACTIVITY: {
        if ("layout/activity_help_and_feedback_host_activity_0".equals(tag)) {
          return new ActivityHelpAndFeedbackHostActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_and_feedback_host_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCETIMELINE: {
        if ("layout/activity_maintenance_timeline_0".equals(tag)) {
          return new ActivityMaintenanceTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_timeline is invalid. Received: " + tag);
      }
      // Value 50 is the last case this method has; value 51 is handled by createBindingGroup2.
      case  LAYOUT_ACTIVITYMANAGEPAIDSUBSCRIPTIONS: {
        if ("layout/activity_manage_paid_subscriptions_0".equals(tag)) {
          return new ActivityManagePaidSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_paid_subscriptions is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal number matches no case above. Since getDataBinder sends only
    // values 1 to 50 here, every one of which has a case, this line returns null only if the
    // method is called with some other number.
    return null;
  }

  /**
   * Builds bindings for internal values 51 to 100, with the same tag check as the first group. Two
   * of its layouts, address and credit_card, are built through constructors that take a View
   * array.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder reaches this switch for values where (value - 1) / 50 = 1, which is 51 through
    // 100.
    switch(internalId) {
      // Value 51: (51 - 1) / 50 = 1, so this is the first case in the second group.
      case  LAYOUT_ACTIVITYMANAGESUBSCRIPTION: {
        if ("layout/activity_manage_subscription_0".equals(tag)) {
          return new ActivityManageSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPERSONALINFO: {
        if ("layout/activity_new_personal_info_0".equals(tag)) {
          return new ActivityNewPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
        if ("layout/activity_notification_history_0".equals(tag)) {
          return new ActivityNotificationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
        if ("layout/activity_payment_methods_0".equals(tag)) {
          return new ActivityPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVEVEHICLE: {
        if ("layout/activity_remove_vehicle_0".equals(tag)) {
          return new ActivityRemoveVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEMAINTENANCE: {
        if ("layout/activity_schedule_maintenance_0".equals(tag)) {
          return new ActivityScheduleMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEMAINTENANCEMILEAGE: {
        if ("layout/activity_schedule_maintenance_mileage_0".equals(tag)) {
          return new ActivityScheduleMaintenanceMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_maintenance_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEHISTORY: {
        if ("layout/activity_service_history_0".equals(tag)) {
          return new ActivityServiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITFEEDBACKSUCCESS: {
        if ("layout/activity_submit_feedback_success_0".equals(tag)) {
          return new ActivitySubmitFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_feedback_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONACTIONSUCCESS: {
        if ("layout/activity_subscription_action_success_0".equals(tag)) {
          return new ActivitySubscriptionActionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_action_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPAYMENT: {
        if ("layout/activity_subscription_payment_0".equals(tag)) {
          return new ActivitySubscriptionPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONSERVICEAGREEMENT: {
        if ("layout/activity_subscription_service_agreement_0".equals(tag)) {
          return new ActivitySubscriptionServiceAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_service_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONV2HOST: {
        if ("layout/activity_subscription_v2_host_0".equals(tag)) {
          return new ActivitySubscriptionV2HostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_v2_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONV2PAYMENTCY17: {
        if ("layout/activity_subscription_v2_payment_cy17_0".equals(tag)) {
          return new ActivitySubscriptionV2PaymentCy17BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_v2_payment_cy17 is invalid. Received: " + tag);
      }
      // Value 67 gives (67 - 1) / 50 = 1, which is how it ends up in this method.
      case  LAYOUT_ACTIVITYTFSAUTH: {
        if ("layout/activity_tfs_auth_0".equals(tag)) {
          return new ActivityTfsAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTFSMAKEAPAYMENT: {
        if ("layout/activity_tfs_make_a_payment_0".equals(tag)) {
          return new ActivityTfsMakeAPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_make_a_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTFSPAYONDATE: {
        if ("layout/activity_tfs_pay_on_date_0".equals(tag)) {
          return new ActivityTfsPayOnDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_pay_on_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTFSPAYMENTACCESSDISABLED: {
        if ("layout/activity_tfs_payment_access_disabled_0".equals(tag)) {
          return new ActivityTfsPaymentAccessDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_payment_access_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTFSPAYMENTAMOUNT: {
        if ("layout/activity_tfs_payment_amount_0".equals(tag)) {
          return new ActivityTfsPaymentAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_payment_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTFSPAYMENTCUSTOMAMOUNT: {
        if ("layout/activity_tfs_payment_custom_amount_0".equals(tag)) {
          return new ActivityTfsPaymentCustomAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_payment_custom_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTFSPAYMENTDETAILS: {
        if ("layout/activity_tfs_payment_details_0".equals(tag)) {
          return new ActivityTfsPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTFSSCHEDULEDPAYMENTS: {
        if ("layout/activity_tfs_scheduled_payments_0".equals(tag)) {
          return new ActivityTfsScheduledPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tfs_scheduled_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPDETAIL: {
        if ("layout/activity_trip_detail_0".equals(tag)) {
          return new ActivityTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPAIDSUBSCRIPTIONSUCCESSFRAGMENT: {
        if ("layout/activity_update_paid_subscription_success_fragment_0".equals(tag)) {
          return new ActivityUpdatePaidSubscriptionSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_paid_subscription_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLECRITICALALERTDETAILED: {
        if ("layout/activity_vehicle_critical_alert_detailed_0".equals(tag)) {
          return new ActivityVehicleCriticalAlertDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_critical_alert_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEPARKINGPARENT: {
        if ("layout/activity_vehicle_parking_parent_0".equals(tag)) {
          return new ActivityVehicleParkingParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_parking_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLESOFTWAREPARENT: {
        if ("layout/activity_vehicle_software_parent_0".equals(tag)) {
          return new ActivityVehicleSoftwareParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_software_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLESPEC: {
        if ("layout/activity_vehicle_spec_0".equals(tag)) {
          return new ActivityVehicleSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGLIGHTS: {
        if ("layout/activity_warning_lights_0".equals(tag)) {
          return new ActivityWarningLightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_lights is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDVINMANUALENTRYLAYOUT: {
        if ("layout/add_vin_manual_entry_layout_0".equals(tag)) {
          return new AddVinManualEntryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_vin_manual_entry_layout is invalid. Received: " + tag);
      }
      // Value 83. The multi-view getDataBinder has its own case for the same layout.
      case  LAYOUT_ADDRESS: {
        if ("layout/address_0".equals(tag)) {
          // The constructor for this layout takes a View array, so the single view is wrapped in a
          // one-element array. The multi-view path passes the caller's whole array instead.
          return new AddressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for address is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGADDRESSFRAGMENT: {
        if ("layout/billing_address_fragment_0".equals(tag)) {
          return new BillingAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_address_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETALERT: {
        if ("layout/bottom_sheet_alert_0".equals(tag)) {
          return new BottomSheetAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDEALER: {
        if ("layout/bottom_sheet_dealer_0".equals(tag)) {
          return new BottomSheetDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLOCATIONLIST: {
        if ("layout/bottom_sheet_locationlist_0".equals(tag)) {
          return new BottomSheetLocationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_locationlist is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLISIONDOCUMENTPROGRESSFRAGMENT: {
        if ("layout/collision_document_progress_fragment_0".equals(tag)) {
          return new CollisionDocumentProgressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collision_document_progress_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLISIONDOCUMENTREADYFRAGMENT: {
        if ("layout/collision_document_ready_fragment_0".equals(tag)) {
          return new CollisionDocumentReadyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collision_document_ready_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLISONSTARTDOCUMENTFRAGMENT: {
        if ("layout/collison_start_document_fragment_0".equals(tag)) {
          return new CollisonStartDocumentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collison_start_document_fragment is invalid. Received: " + tag);
      }
      // Value 91. Like address, this layout has a case in both getDataBinder overloads.
      case  LAYOUT_CREDITCARD: {
        if ("layout/credit_card_0".equals(tag)) {
          // Wrapped in a one-element array for the same reason as the address case: this binding's
          // constructor takes a View array.
          return new CreditCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for credit_card is invalid. Received: " + tag);
      }
      // Value 92 begins the fragment_ cases. They continue through createBindingGroup3 and end in
      // createBindingGroup4.
      case  LAYOUT_FRAGMENTACTIVERESERVATION: {
        if ("layout/fragment_active_reservation_0".equals(tag)) {
          return new FragmentActiveReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLICENSEPLATE: {
        if ("layout/fragment_add_license_plate_0".equals(tag)) {
          return new FragmentAddLicensePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_license_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSERVICE: {
        if ("layout/fragment_add_service_0".equals(tag)) {
          return new FragmentAddServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPFAQ: {
        if ("layout/fragment_app_faq_0".equals(tag)) {
          return new FragmentAppFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_faq is invalid. Received: " + tag);
      }
      // Value 96. The tag string keeps the layout's own spelling, cy_17, even though the constant
      // is written CY17.
      case  LAYOUT_FRAGMENTCANCELPAIDSUBSCRIPTIONCY17: {
        // The expected tag is "layout/fragment_cancel_paid_subscription_cy_17_0"; the same string
        // is a key in LayoutTags, and the two must match.
        if ("layout/fragment_cancel_paid_subscription_cy_17_0".equals(tag)) {
          return new FragmentCancelPaidSubscriptionCy17BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_paid_subscription_cy_17 is invalid. Received: " + tag);
      }
      // Value 97. Its tag string spells cy17plus with no underscore, matching the layout name.
      case  LAYOUT_FRAGMENTCANCELPAIDSUBSCRIPTIONFORCY17PLUS: {
        if ("layout/fragment_cancel_paid_subscription_for_cy17plus_0".equals(tag)) {
          return new FragmentCancelPaidSubscriptionForCy17plusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_paid_subscription_for_cy17plus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELTRIALSUBSCRIPTION: {
        if ("layout/fragment_cancel_trial_subscription_0".equals(tag)) {
          return new FragmentCancelTrialSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_trial_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELTRIALSUBSCRIPTIONDETAIL: {
        if ("layout/fragment_cancel_trial_subscription_detail_0".equals(tag)) {
          return new FragmentCancelTrialSubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_trial_subscription_detail is invalid. Received: " + tag);
      }
      // Value 100, the last case of the second group: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
    }
    // Returns null only if called with a number that has no case here. getDataBinder sends only 51
    // to 100, all of which have cases.
    return null;
  }

  /**
   * Builds bindings for internal values 101 to 150, with the same tag check and throw on mismatch
   * as the other groups.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder reaches this switch when (value - 1) / 50 = 2, which is 101 through 150.
    switch(internalId) {
      // Value 101: (101 - 1) / 50 = 2, so this first case opens the third group.
      case  LAYOUT_FRAGMENTCONFIRMPAYMENT: {
        if ("layout/fragment_confirm_payment_0".equals(tag)) {
          return new FragmentConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECOGRAPH: {
        if ("layout/fragment_eco_graph_0".equals(tag)) {
          return new FragmentEcoGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eco_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECOLISTVIEW: {
        if ("layout/fragment_eco_list_view_0".equals(tag)) {
          return new FragmentEcoListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eco_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYCARDSLIST: {
        if ("layout/fragment_empty_cards_list_0".equals(tag)) {
          return new FragmentEmptyCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYLICENSELIST: {
        if ("layout/fragment_empty_license_list_0".equals(tag)) {
          return new FragmentEmptyLicenseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_license_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENABLETRIALSUBSCRIPTION: {
        if ("layout/fragment_enable_trial_subscription_0".equals(tag)) {
          return new FragmentEnableTrialSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enable_trial_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENABLETRIALSUBSCRIPTIONDETAIL: {
        if ("layout/fragment_enable_trial_subscription_detail_0".equals(tag)) {
          return new FragmentEnableTrialSubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enable_trial_subscription_detail is invalid. Received: " + tag);
      }
      // Value 109 gives (109 - 1) / 50 = 108 / 50 = 2, so it is in this method.
      case  LAYOUT_FRAGMENTEVCLIMATESETTINGS: {
        if ("layout/fragment_ev_climate_settings_0".equals(tag)) {
          return new FragmentEvClimateSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ev_climate_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVCLIMATEVEHICLE: {
        if ("layout/fragment_ev_climate_vehicle_0".equals(tag)) {
          return new FragmentEvClimateVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ev_climate_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVSCHEDULECREATE: {
        if ("layout/fragment_ev_schedule_create_0".equals(tag)) {
          return new FragmentEvScheduleCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ev_schedule_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVSCHEDULELIST: {
        if ("layout/fragment_ev_schedule_list_0".equals(tag)) {
          return new FragmentEvScheduleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ev_schedule_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKBOTTOMSHEETDIALOG: {
        if ("layout/fragment_feedback_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFeedbackBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPARKING: {
        if ("layout/fragment_find_parking_0".equals(tag)) {
          return new FragmentFindParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPARKINGRESERVATION: {
        if ("layout/fragment_find_parking_reservation_0".equals(tag)) {
          return new FragmentFindParkingReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_parking_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETHELP: {
        if ("layout/fragment_get_help_0".equals(tag)) {
          return new FragmentGetHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPANDFEEDBACK: {
        if ("layout/fragment_help_and_feedback_0".equals(tag)) {
          return new FragmentHelpAndFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_and_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPFINALFORM: {
        if ("layout/fragment_help_final_form_0".equals(tag)) {
          return new FragmentHelpFinalFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_final_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPONTHEWAY: {
        if ("layout/fragment_help_on_the_way_0".equals(tag)) {
          return new FragmentHelpOnTheWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_on_the_way is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPRESERVATIONLIST: {
        if ("layout/fragment_help_reservation_list_0".equals(tag)) {
          return new FragmentHelpReservationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_reservation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEADVISOR: {
        if ("layout/fragment_maintenance_advisor_0".equals(tag)) {
          return new FragmentMaintenanceAdvisorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_advisor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEMILEAGE: {
        if ("layout/fragment_maintenance_mileage_0".equals(tag)) {
          return new FragmentMaintenanceMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_mileage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCESERVICES: {
        if ("layout/fragment_maintenance_services_0".equals(tag)) {
          return new FragmentMaintenanceServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKEAPAYMENT: {
        if ("layout/fragment_make_a_payment_0".equals(tag)) {
          return new FragmentMakeAPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_a_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGELICENSEPLATE: {
        if ("layout/fragment_manage_license_plate_0".equals(tag)) {
          return new FragmentManageLicensePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_license_plate is invalid. Received: " + tag);
      }
      // Value 126. Long layout names are checked in full; a tag missing any part of
      // "layout/fragment_manage_paid_subscription_bottom_sheet_dialog_0" fails equals and throws.
      case  LAYOUT_FRAGMENTMANAGEPAIDSUBSCRIPTIONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_manage_paid_subscription_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentManagePaidSubscriptionBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_paid_subscription_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEWIFICONNECTSUBSCRIPTIONDETAIL: {
        if ("layout/fragment_manage_wifi_connect_subscription_detail_0".equals(tag)) {
          return new FragmentManageWifiConnectSubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_wifi_connect_subscription_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWVEHICLESTATUS: {
        if ("layout/fragment_new_vehicle_status_0".equals(tag)) {
          return new FragmentNewVehicleStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_vehicle_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAIDSUBSCRIPTIONDETAIL: {
        if ("layout/fragment_paid_subscription_detail_0".equals(tag)) {
          return new FragmentPaidSubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paid_subscription_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGFILTERS: {
        if ("layout/fragment_parking_filters_0".equals(tag)) {
          return new FragmentParkingFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGLOCATIONDETAILS: {
        if ("layout/fragment_parking_location_details_0".equals(tag)) {
          return new FragmentParkingLocationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_location_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGLOCATIONSEARCH: {
        if ("layout/fragment_parking_location_search_0".equals(tag)) {
          return new FragmentParkingLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGPAYMENT: {
        if ("layout/fragment_parking_payment_0".equals(tag)) {
          return new FragmentParkingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTRESERVATIONDETAILS: {
        if ("layout/fragment_past_reservation_details_0".equals(tag)) {
          return new FragmentPastReservationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_reservation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
        if ("layout/fragment_payment_confirmation_0".equals(tag)) {
          return new FragmentPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODEDIT: {
        if ("layout/fragment_payment_method_edit_0".equals(tag)) {
          return new FragmentPaymentMethodEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTS: {
        if ("layout/fragment_payments_0".equals(tag)) {
          return new FragmentPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFVIEW: {
        if ("layout/fragment_pdf_view_0".equals(tag)) {
          return new FragmentPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDETAILS: {
        if ("layout/fragment_personal_details_0".equals(tag)) {
          return new FragmentPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOMBINEDATACONSENT: {
        if ("layout/fragment_profile_combine_data_consent_0".equals(tag)) {
          return new FragmentProfileCombineDataConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_combine_data_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASESUBSCRIPTIONDETAIL: {
        if ("layout/fragment_purchase_subscription_detail_0".equals(tag)) {
          return new FragmentPurchaseSubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_subscription_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONLIST: {
        if ("layout/fragment_reservation_list_0".equals(tag)) {
          return new FragmentReservationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPARKINGLIST: {
        if ("layout/fragment_search_parking_list_0".equals(tag)) {
          return new FragmentSearchParkingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_parking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFEEDBACKCATEGORY: {
        if ("layout/fragment_select_feedback_category_0".equals(tag)) {
          return new FragmentSelectFeedbackCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_feedback_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFEEDBACKTYPE: {
        if ("layout/fragment_select_feedback_type_0".equals(tag)) {
          return new FragmentSelectFeedbackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_feedback_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTHELPOPTIONS: {
        if ("layout/fragment_select_help_options_0".equals(tag)) {
          return new FragmentSelectHelpOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_help_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSERVICE: {
        if ("layout/fragment_select_service_0".equals(tag)) {
          return new FragmentSelectServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSUBSCRIPTION: {
        if ("layout/fragment_select_subscription_0".equals(tag)) {
          return new FragmentSelectSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_subscription is invalid. Received: " + tag);
      }
      // Value 150, the last case here: (150 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSELECTVEHICLE: {
        if ("layout/fragment_select_vehicle_0".equals(tag)) {
          return new FragmentSelectVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_vehicle is invalid. Received: " + tag);
      }
    }
    // Returns null only for a number with no case here. getDataBinder sends only 101 to 150, and
    // each of those has one.
    return null;
  }

  /**
   * Builds bindings for internal values 151 to 200: the last fragment_ layouts, header_pd_layout,
   * and the first item_ layouts up to item_reservation_list.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder reaches this switch when (value - 1) / 50 = 3, which is 151 through 200.
    switch(internalId) {
      // Value 151: (151 - 1) / 50 = 3, so this is the first case in the fourth group.
      case  LAYOUT_FRAGMENTSERVICEADD: {
        if ("layout/fragment_service_add_0".equals(tag)) {
          return new FragmentServiceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEDETAILSMANUAL: {
        if ("layout/fragment_service_details_manual_0".equals(tag)) {
          return new FragmentServiceDetailsManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_details_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEITEMS: {
        if ("layout/fragment_service_items_0".equals(tag)) {
          return new FragmentServiceItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELIST: {
        if ("layout/fragment_service_list_0".equals(tag)) {
          return new FragmentServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITFEEDBACK: {
        if ("layout/fragment_submit_feedback_0".equals(tag)) {
          return new FragmentSubmitFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONLIST: {
        if ("layout/fragment_subscription_list_0".equals(tag)) {
          return new FragmentSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITION: {
        if ("layout/fragment_terms_and_condition_0".equals(tag)) {
          return new FragmentTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFSAUTHOTP: {
        if ("layout/fragment_tfs_auth_otp_0".equals(tag)) {
          return new FragmentTfsAuthOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tfs_auth_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFSBANKINFO: {
        if ("layout/fragment_tfs_bank_info_0".equals(tag)) {
          return new FragmentTfsBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tfs_bank_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFSSCHEDULEDPAYMENTSDRAWER: {
        if ("layout/fragment_tfs_scheduled_payments_drawer_0".equals(tag)) {
          return new FragmentTfsScheduledPaymentsDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tfs_scheduled_payments_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFSSIGNIN: {
        if ("layout/fragment_tfs_signin_0".equals(tag)) {
          return new FragmentTfsSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tfs_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLESOFTWARE: {
        if ("layout/fragment_vehicle_software_0".equals(tag)) {
          return new FragmentVehicleSoftwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_software is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLESUPPORT: {
        if ("layout/fragment_vehicle_support_0".equals(tag)) {
          return new FragmentVehicleSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEUPDATEAVAILABLE: {
        if ("layout/fragment_vehicle_update_available_0".equals(tag)) {
          return new FragmentVehicleUpdateAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_update_available is invalid. Received: " + tag);
      }
      // Value 165. The layout name header_pd_layout is used as written, both here and in
      // LayoutTags.
      case  LAYOUT_HEADERPDLAYOUT: {
        if ("layout/header_pd_layout_0".equals(tag)) {
          return new HeaderPdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pd_layout is invalid. Received: " + tag);
      }
      // Value 166 begins the item_ cases, which run on into createBindingGroup5.
      case  LAYOUT_ITEMADDSERVICE: {
        if ("layout/item_add_service_0".equals(tag)) {
          return new ItemAddServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTPREFERENCE: {
        if ("layout/item_alert_preference_0".equals(tag)) {
          return new ItemAlertPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_preference is invalid. Received: " + tag);
      }
      // Value 168. The tag string is built on the layout name item_booking_hoursof_operation
      // exactly as spelled.
      case  LAYOUT_ITEMBOOKINGHOURSOFOPERATION: {
        // Must match the LayoutTags key "layout/item_booking_hoursof_operation_0", or getLayoutId
        // and this check would disagree about the layout.
        if ("layout/item_booking_hoursof_operation_0".equals(tag)) {
          return new ItemBookingHoursofOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_hoursof_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBULLETTEXT: {
        if ("layout/item_bullet_text_0".equals(tag)) {
          return new ItemBulletTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bullet_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMPAYMENT: {
        if ("layout/item_confirm_payment_0".equals(tag)) {
          return new ItemConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTUS: {
        if ("layout/item_contact_us_0".equals(tag)) {
          return new ItemContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARD: {
        if ("layout/item_credit_card_0".equals(tag)) {
          return new ItemCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDPARKINGBUTTONLAYOUT: {
        if ("layout/item_dashboard_parking_button_layout_0".equals(tag)) {
          return new ItemDashboardParkingButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_parking_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDPARKINGCURRENTRESERVATION: {
        if ("layout/item_dashboard_parking_current_reservation_0".equals(tag)) {
          return new ItemDashboardParkingCurrentReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_parking_current_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDPARKINGMAINLAYOUT: {
        if ("layout/item_dashboard_parking_main_layout_0".equals(tag)) {
          return new ItemDashboardParkingMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_parking_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDPARKINGNORESERVATION: {
        if ("layout/item_dashboard_parking_no_reservation_0".equals(tag)) {
          return new ItemDashboardParkingNoReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_parking_no_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDPARKINGPASTRESERVATION: {
        if ("layout/item_dashboard_parking_past_reservation_0".equals(tag)) {
          return new ItemDashboardParkingPastReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_parking_past_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDPARKINGUPCOMINGRESERVATION: {
        if ("layout/item_dashboard_parking_upcoming_reservation_0".equals(tag)) {
          return new ItemDashboardParkingUpcomingReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_parking_upcoming_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATACONSENTPROFILE: {
        if ("layout/item_data_consent_profile_0".equals(tag)) {
          return new ItemDataConsentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_consent_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALER: {
        if ("layout/item_dealer_0".equals(tag)) {
          return new ItemDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENABLETRIALSUBSCRIPTION: {
        if ("layout/item_enable_trial_subscription_0".equals(tag)) {
          return new ItemEnableTrialSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enable_trial_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQHEADER: {
        if ("layout/item_faq_header_0".equals(tag)) {
          return new ItemFaqHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQQUESTION: {
        if ("layout/item_faq_question_0".equals(tag)) {
          return new ItemFaqQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKCATEGORY: {
        if ("layout/item_feedback_category_0".equals(tag)) {
          return new ItemFeedbackCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKTYPE: {
        if ("layout/item_feedback_type_0".equals(tag)) {
          return new ItemFeedbackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPOPTIONS: {
        if ("layout/item_help_options_0".equals(tag)) {
          return new ItemHelpOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLICENSEPLATELIST: {
        if ("layout/item_license_plate_list_0".equals(tag)) {
          return new ItemLicensePlateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license_plate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONDETAILSGROUPEDHOURS: {
        if ("layout/item_location_details_grouped_hours_0".equals(tag)) {
          return new ItemLocationDetailsGroupedHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_details_grouped_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONDETAILSPRICING: {
        if ("layout/item_location_details_pricing_0".equals(tag)) {
          return new ItemLocationDetailsPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_details_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONDETAILSPRICINGLIST: {
        if ("layout/item_location_details_pricing_list_0".equals(tag)) {
          return new ItemLocationDetailsPricingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_details_pricing_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTENANCETIMELINE: {
        if ("layout/item_maintenance_timeline_0".equals(tag)) {
          return new ItemMaintenanceTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_timeline is invalid. Received: " + tag);
      }
      // Value 192. The case, the tag string and the binding class all keep the spelling maintenane
      // from the layout name.
      case  LAYOUT_ITEMMAINTENANETIMELINEDETAILS: {
        // Must match the LayoutTags key "layout/item_maintenane_timeline_details_0".
        if ("layout/item_maintenane_timeline_details_0".equals(tag)) {
          return new ItemMaintenaneTimelineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenane_timeline_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONPREFERENCE: {
        if ("layout/item_notification_preference_0".equals(tag)) {
          return new ItemNotificationPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGFILTERCATEGORY: {
        if ("layout/item_parking_filter_category_0".equals(tag)) {
          return new ItemParkingFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_filter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGFILTEROPTION: {
        if ("layout/item_parking_filter_option_0".equals(tag)) {
          return new ItemParkingFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTADD: {
        if ("layout/item_payment_add_0".equals(tag)) {
          return new ItemPaymentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTHEADER: {
        if ("layout/item_payment_header_0".equals(tag)) {
          return new ItemPaymentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTOPTION: {
        if ("layout/item_payment_option_0".equals(tag)) {
          return new ItemPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTRECORD: {
        if ("layout/item_payment_record_0".equals(tag)) {
          return new ItemPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_record is invalid. Received: " + tag);
      }
      // Value 200, the last case of the fourth group: (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMRESERVATIONLIST: {
        if ("layout/item_reservation_list_0".equals(tag)) {
          return new ItemReservationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_list is invalid. Received: " + tag);
      }
    }
    // Returns null only if called with a number that has no case here. getDataBinder sends only
    // 151 to 200, and each has one.
    return null;
  }

  /**
   * Builds bindings for internal values 201 to 233, the remaining item_ layouts and the few after
   * them. This group has room for values up to 250 before getDataBinder would need a sixth group.
   */
  private final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder reaches this switch when (value - 1) / 50 = 4, which covers 201 through 250;
    // only 201 to 233 have cases.
    switch(internalId) {
      // Value 201: (201 - 1) / 50 = 4, the first case in the fifth group.
      case  LAYOUT_ITEMSELECTHELPOPTION: {
        if ("layout/item_select_help_option_0".equals(tag)) {
          return new ItemSelectHelpOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_help_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSERVICEVEHICLE: {
        if ("layout/item_select_service_vehicle_0".equals(tag)) {
          return new ItemSelectServiceVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_service_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSUBSCRIPTION: {
        if ("layout/item_select_subscription_0".equals(tag)) {
          return new ItemSelectSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTVEHICLE: {
        if ("layout/item_select_vehicle_0".equals(tag)) {
          return new ItemSelectVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEEMPTY: {
        if ("layout/item_service_empty_0".equals(tag)) {
          return new ItemServiceEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEFUTURE: {
        if ("layout/item_service_future_0".equals(tag)) {
          return new ItemServiceFutureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_future is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEHEADER: {
        if ("layout/item_service_header_0".equals(tag)) {
          return new ItemServiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEHISTORY: {
        if ("layout/item_service_history_0".equals(tag)) {
          return new ItemServiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEITEM: {
        if ("layout/item_service_item_0".equals(tag)) {
          return new ItemServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOFTWAREUPDATEHISTORY: {
        if ("layout/item_software_update_history_0".equals(tag)) {
          return new ItemSoftwareUpdateHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_software_update_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONLISTHEADER: {
        if ("layout/item_subscription_list_header_0".equals(tag)) {
          return new ItemSubscriptionListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONLISTSERVICE: {
        if ("layout/item_subscription_list_service_0".equals(tag)) {
          return new ItemSubscriptionListServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_list_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTOPERATINGHOURS: {
        if ("layout/item_support_operating_hours_0".equals(tag)) {
          return new ItemSupportOperatingHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_operating_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTFSMAKEPAYMENT: {
        if ("layout/item_tfs_make_payment_0".equals(tag)) {
          return new ItemTfsMakePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tfs_make_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTFSMESSAGE: {
        if ("layout/item_tfs_message_0".equals(tag)) {
          return new ItemTfsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tfs_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTFSSCHEDULEDPAYMENT: {
        if ("layout/item_tfs_scheduled_payment_0".equals(tag)) {
          return new ItemTfsScheduledPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tfs_scheduled_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEIMAGE: {
        if ("layout/item_vehicle_image_0".equals(tag)) {
          return new ItemVehicleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEPARKINGHEADER: {
        if ("layout/item_vehicle_parking_header_0".equals(tag)) {
          return new ItemVehicleParkingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_parking_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLESPECHEADER: {
        if ("layout/item_vehicle_spec_header_0".equals(tag)) {
          return new ItemVehicleSpecHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_spec_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLESPECROW: {
        if ("layout/item_vehicle_spec_row_0".equals(tag)) {
          return new ItemVehicleSpecRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_spec_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLESPECSUBTEXT: {
        if ("layout/item_vehicle_spec_subtext_0".equals(tag)) {
          return new ItemVehicleSpecSubtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_spec_subtext is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLESTATUSDESCRIPTION: {
        if ("layout/item_vehicle_status_description_0".equals(tag)) {
          return new ItemVehicleStatusDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_status_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLESUPPORT: {
        if ("layout/item_vehicle_support_0".equals(tag)) {
          return new ItemVehicleSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_support is invalid. Received: " + tag);
      }
      // Value 225. The layout name has no underscores between its words, and the tag string
      // follows it.
      case  LAYOUT_ITEMVEHICLEPARKINGLOCATIONLIST: {
        // Must match the LayoutTags key "layout/item_vehicleparkinglocationlist_0".
        if ("layout/item_vehicleparkinglocationlist_0".equals(tag)) {
          return new ItemVehicleparkinglocationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicleparkinglocationlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDECLINEMASTERCONSENT: {
        if ("layout/layout_decline_master_consent_0".equals(tag)) {
          return new LayoutDeclineMasterConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_decline_master_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEMOBOTTOM: {
        if ("layout/layout_demo_bottom_0".equals(tag)) {
          return new LayoutDemoBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_demo_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALINFOFRAGMENT: {
        if ("layout/personal_info_fragment_0".equals(tag)) {
          return new PersonalInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPREFERREDDEALERLAYOUT: {
        if ("layout/select_preferred_dealer_layout_0".equals(tag)) {
          return new SelectPreferredDealerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_preferred_dealer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLESOFTWAREHEADER: {
        if ("layout/vehicle_software_header_0".equals(tag)) {
          return new VehicleSoftwareHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_software_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLESTATUSMAINLISTITEM: {
        if ("layout/vehicle_status_main_list_item_0".equals(tag)) {
          return new VehicleStatusMainListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_status_main_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLESTATUSSUBLISTITEM: {
        if ("layout/vehicle_status_sub_list_item_0".equals(tag)) {
          return new VehicleStatusSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_status_sub_list_item is invalid. Received: " + tag);
      }
      // Value 233, the highest number in use and the last case of any group.
      case  LAYOUT_VEHICLEUPDATEHISTORYFRAGMENT: {
        if ("layout/vehicle_update_history_fragment_0".equals(tag)) {
          return new VehicleUpdateHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_update_history_fragment is invalid. Received: " + tag);
      }
    }
    // Returns null for any number from 234 to 250 that getDataBinder might send here. None is in
    // use now, since the lookup stores nothing above 233.
    return null;
  }

  /**
   * Each call builds a new list with four new mapper instances in the order of the adds. The other
   * classes share this class's simple name, so they are written with full package names; a bare
   * DataBinderMapperImpl here would mean this class itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the base adapters mapper from the androidx data binding library; the next
    // three come from packages outside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melneren.one_ui.DataBinderMapperImpl());
    result.add(new com.melneren.oneapp.flex.DataBinderMapperImpl());
    result.add(new org.braledex.android.auth.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It turns the R.layout value into the internal
   * number, requires a tag on the view, picks one of five group methods by the number's block of
   * fifty, and lets that method check the tag and call the constructor. Example: R.layout.address
   * gives 83, then (83 - 1) / 50 = 1 picks createBindingGroup2, and with the tag
   * "layout/address_0" that returns an AddressBindingImpl built from a one-element View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reads 0 for any R.layout value this mapper never registered, so unknown layouts fall through
    // to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is for greater than 0 because 0 is the not-found value from the lookup and no
    // internal number is 0 or less.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this mapper's, so an unknown layout
      // on an untagged view returns null instead of throwing.
      final Object tag = view.getTag();
      // A missing tag throws here, before any group method runs, so the group methods never see a
      // null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps each multiple of fifty with the values below it: 50
      // gives 49 / 50 = 0, and 51 gives 50 / 50 = 1. Without the subtraction, 50 would give 1 and
      // land in createBindingGroup2, which has no case for it, so that layout would return null.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 is internal values 1 to 50.
        case 0: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Block 1 is internal values 51 to 100; for example 91 gives 90 / 50 = 1.
        case 1: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // Block 2 is internal values 101 to 150; for example 125 gives 124 / 50 = 2.
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        // Block 3 is internal values 151 to 200; for example 168 gives 167 / 50 = 3.
        case 3: {
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
        // Block 4 is internal values 201 to 250; for example 233 gives 232 / 50 = 4.
        case 4: {
          return createBindingGroup5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown here, when the block number has no case, or never after a
    // group method returns or throws. A null result is the only sign that this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Reverses the tag check: given a tag string such as "layout/credit_card_0", it returns
   * R.layout.credit_card. That value can be fed back into getDataBinder, where it becomes 91 and
   * goes to createBindingGroup2.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value an unknown tag gets, so the
    // caller cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first call loads LayoutTags, whose static block fills the map; until then the map is
    // never built. HashMap.get returns null for a tag that is not a key.
    Integer tmpVal = LayoutTags.layoutTagIds.get(tag);
    // The Integer from the map is unboxed to int; the null check comes first because unboxing null
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name using the BrIdNames table. The first call
   * loads that nested class and fills its array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 111, such as 112 or
    // -1, comes back as null.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    // The result is returned as is, including null; there is no fallback name.
    return tmpVal;
  }

  /**
   * Handles layouts whose bindings are built from several root views. Only address and credit_card
   * have a case; any other known layout returns null here even though the single-view overload can
   * build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, which also keeps views[0] below
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 for an unregistered R.layout value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values above 0 are this mapper's; everything else goes to the null return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      // As in the single-view path, a missing tag on the first view throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block arithmetic here: with two cases, the switch goes straight on the internal number,
      // 83 or 91.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESS: {
          // The expected tag is the same string the single-view path checks for this layout.
          if ("layout/address_0".equals(tag)) {
            // The whole caller array is passed to the constructor, unlike the single-view path,
            // which wraps one view.
            return new AddressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for address is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITCARD: {
          // Same check and constructor pattern as the address case, for internal value 91.
          if ("layout/credit_card_0".equals(tag)) {
            return new CreditCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for credit_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout or for any known layout other than the two array-built ones.
    return null;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class it is loaded only
   * when its field is first read, so the table costs nothing until that method is called.
   */
  private static class BrIdNames {
    /**
     * Capacity 112 matches the entries 0 through 111 below.
     */
    static final SparseArray<String> brIdStrings = new SparseArray<String>(112);
    static {
      // Id 0 maps to "_all". Each id is used once, so every put adds a new entry instead of
      // overwriting one.
      brIdStrings.put(0, "_all");
      // Ids are consecutive from 0, so the highest id, 111, is one less than the entry count of
      // 112.
      brIdStrings.put(1, "CombinedDataConsentViewModel");
      // The names are plain strings; convertBrIdToString returns them exactly as stored here, with
      // their case and spelling.
      brIdStrings.put(2, "adapter");
      brIdStrings.put(3, "address");
      brIdStrings.put(4, "availableList");
      brIdStrings.put(5, "billingAddressViewModel");
      brIdStrings.put(6, "brand");
      brIdStrings.put(7, "buttonText");
      brIdStrings.put(8, "cardResponse");
      brIdStrings.put(9, "category");
      brIdStrings.put(10, "categoryAdapter");
      brIdStrings.put(11, "collisonviewModel");
      brIdStrings.put(12, "creditCard");
      brIdStrings.put(13, "dataConsentItem");
      brIdStrings.put(14, "dateUtil");
      brIdStrings.put(15, "dayHour");
      brIdStrings.put(16, "distanceValue");
      brIdStrings.put(17, "editing");
      brIdStrings.put(18, "emailAddress");
      brIdStrings.put(19, "endDate");
      brIdStrings.put(20, "endTime");
      brIdStrings.put(21, "endTimeHours");
      brIdStrings.put(22, "endTimeMinutes");
      brIdStrings.put(23, "faq");
      brIdStrings.put(24, "filter");
      brIdStrings.put(25, "filterCategory");
      brIdStrings.put(26, "filterViewModel");
      brIdStrings.put(27, "getHelpResponse");
      brIdStrings.put(28, "groupedAdapter");
      brIdStrings.put(29, "groupedHours");
      brIdStrings.put(30, "helpAdapter");
      brIdStrings.put(31, "helpOption");
      brIdStrings.put(32, "hourMins");
      brIdStrings.put(33, "hourPrice");
      brIdStrings.put(34, "hoursOfOperationAdapter");
      brIdStrings.put(35, "image");
      brIdStrings.put(36, "isAvailable");
      // Id 37 maps to "isButtonEnabled". The number only has meaning through this table, so
      // changing an id here changes what convertBrIdToString reports for it.
      brIdStrings.put(37, "isButtonEnabled");
      brIdStrings.put(38, "isEdit");
      brIdStrings.put(39, "isUnAvailable");
      brIdStrings.put(40, "item");
      brIdStrings.put(41, "layoutManager");
      brIdStrings.put(42, "licensePlateDetails");
      brIdStrings.put(43, "licensePlateListAdapter");
      brIdStrings.put(44, "maintenancetimeline");
      brIdStrings.put(45, "maintenancetimelinedetails");
      brIdStrings.put(46, "operatingHoursAdapter");
      brIdStrings.put(47, "option");
      brIdStrings.put(48, "parkingLocationDetailsData");
      brIdStrings.put(49, "parkingLocationQuoteData");
      brIdStrings.put(50, "parkingLocationQuoteDetails");
      brIdStrings.put(51, "pastReservationDetails");
      brIdStrings.put(52, "payload");
      brIdStrings.put(53, "paymentMethodDetails");
      brIdStrings.put(54, "personalDetailViewModel");
      brIdStrings.put(55, "personalInfoViewModel");
      brIdStrings.put(56, "plateResponse");
      brIdStrings.put(57, "pricingAdapter");
      brIdStrings.put(58, "pricingHeader");
      brIdStrings.put(59, "primaryButton");
      brIdStrings.put(60, "primaryButtonText");
      brIdStrings.put(61, "quoteSuccess");
      brIdStrings.put(62, "record");
      brIdStrings.put(63, "reservationAdapter");
      brIdStrings.put(64, "reservationList");
      brIdStrings.put(65, "reservationListPayloadResponse");
      // Id 66 maps to "reservationTime"; neighbouring ids carry related names, but nothing in the
      // code groups them.
      brIdStrings.put(66, "reservationTime");
      brIdStrings.put(67, "reservationdetails");
      brIdStrings.put(68, "reservationlistAdapter");
      brIdStrings.put(69, "screenDetails");
      brIdStrings.put(70, "secondaryButton");
      brIdStrings.put(71, "secondaryButtonText");
      brIdStrings.put(72, "selectHelpOption");
      brIdStrings.put(73, "selectHelpOptionAdapter");
      brIdStrings.put(74, "selectedCategory");
      brIdStrings.put(75, "selectedType");
      brIdStrings.put(76, "softwareUpdate");
      brIdStrings.put(77, "softwareversionstate");
      brIdStrings.put(78, "startDate");
      brIdStrings.put(79, "startDay");
      brIdStrings.put(80, "startTime");
      brIdStrings.put(81, "subscription");
      brIdStrings.put(82, "subscriptionV2");
      brIdStrings.put(83, "supportCenterAdapter");
      brIdStrings.put(84, "supportHours");
      brIdStrings.put(85, "supportText");
      brIdStrings.put(86, "termsAndConditionText");
      brIdStrings.put(87, "text");
      brIdStrings.put(88, "time");
      brIdStrings.put(89, "title");
      brIdStrings.put(90, "topic");
      brIdStrings.put(91, "totalPrice");
      brIdStrings.put(92, "type");
      brIdStrings.put(93, "ui");
      brIdStrings.put(94, "uiModel");
      brIdStrings.put(95, "unAvailableList");
      // Names such as "vehicalStatusAdapter" are kept with their spelling as written, since
      // convertBrIdToString returns them as they are.
      brIdStrings.put(96, "vehicalStatusAdapter");
      brIdStrings.put(97, "vehicalStatusDescriptionAdapter");
      brIdStrings.put(98, "vehicalStatusMain");
      brIdStrings.put(99, "vehicalStatusMainAdapter");
      brIdStrings.put(100, "vehicalStatusSubSection");
      brIdStrings.put(101, "vehicalStatusSubValues");
      brIdStrings.put(102, "vehicalStatusUpdateAdapter");
      brIdStrings.put(103, "vehicalStatusmodel");
      brIdStrings.put(104, "vehicle");
      brIdStrings.put(105, "vehicleHistoryStatus");
      brIdStrings.put(106, "vehicleParkingCardItemListener");
      brIdStrings.put(107, "vehicleStatusViewModel");
      brIdStrings.put(108, "vehicleparking");
      // Ids 109 and 110 hold "viewModel" and "viewmodel", which differ only in case, so a lookup
      // by id keeps them apart.
      brIdStrings.put(109, "viewModel");
      brIdStrings.put(110, "viewmodel");
      // Id 111, "vm", is the last entry; convertBrIdToString(111) returns it, and 112 returns
      // null.
      brIdStrings.put(111, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. It is loaded only when getLayoutId first reads
   * the field, so the map is built on that first call.
   */
  private static class LayoutTags {
    /**
     * Capacity 233 matches the number of layouts, one key per tag string checked in the group
     * methods.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(233);
    static {
      // Each key is the tag string that the matching case in the group methods compares against,
      // so the two must stay identical. A mismatch would let getLayoutId name a layout whose
      // binding then fails its own tag check.
      layoutTagIds.put("layout/aa_fragment_appt_details_0", R.layout.aa_fragment_appt_details);
      // The values are R.layout values, not the private internal numbers, so getLayoutId's result
      // can be passed straight to getDataBinder.
      layoutTagIds.put("layout/aa_fragment_appt_list_0", R.layout.aa_fragment_appt_list);
      layoutTagIds.put("layout/aa_fragment_appt_overview_0", R.layout.aa_fragment_appt_overview);
      layoutTagIds.put("layout/aa_fragment_cancel_appt_0", R.layout.aa_fragment_cancel_appt);
      layoutTagIds.put("layout/aa_fragment_confirm_appointment_0", R.layout.aa_fragment_confirm_appointment);
      layoutTagIds.put("layout/aa_fragment_find_dealer_0", R.layout.aa_fragment_find_dealer);
      layoutTagIds.put("layout/aa_fragment_homescreen_0", R.layout.aa_fragment_homescreen);
      layoutTagIds.put("layout/aa_fragment_maintenance_timeline_0", R.layout.aa_fragment_maintenance_timeline);
      layoutTagIds.put("layout/aa_fragment_maintenance_timeline_details_0", R.layout.aa_fragment_maintenance_timeline_details);
      layoutTagIds.put("layout/aa_fragment_schedule_maintenance_0", R.layout.aa_fragment_schedule_maintenance);
      layoutTagIds.put("layout/aa_fragment_select_advisor_0", R.layout.aa_fragment_select_advisor);
      layoutTagIds.put("layout/aa_fragment_select_date_0", R.layout.aa_fragment_select_date);
      layoutTagIds.put("layout/aa_fragment_select_services_0", R.layout.aa_fragment_select_services);
      layoutTagIds.put("layout/aa_fragment_select_timeslot_0", R.layout.aa_fragment_select_timeslot);
      layoutTagIds.put("layout/aa_fragment_select_transport_0", R.layout.aa_fragment_select_transport);
      layoutTagIds.put("layout/aa_fragment_set_custom_mileage_0", R.layout.aa_fragment_set_custom_mileage);
      layoutTagIds.put("layout/aa_fragment_set_phone_number_0", R.layout.aa_fragment_set_phone_number);
      layoutTagIds.put("layout/aa_item_advisor_0", R.layout.aa_item_advisor);
      layoutTagIds.put("layout/aa_item_appt_0", R.layout.aa_item_appt);
      layoutTagIds.put("layout/aa_item_appt_detail_0", R.layout.aa_item_appt_detail);
      layoutTagIds.put("layout/aa_item_date_0", R.layout.aa_item_date);
      layoutTagIds.put("layout/aa_item_dealer_0", R.layout.aa_item_dealer);
      layoutTagIds.put("layout/aa_item_dealer_info_0", R.layout.aa_item_dealer_info);
      layoutTagIds.put("layout/aa_item_homepage_0", R.layout.aa_item_homepage);
      layoutTagIds.put("layout/aa_item_maint_timeline_detail_0", R.layout.aa_item_maint_timeline_detail);
      layoutTagIds.put("layout/aa_item_maintenance_mileage_0", R.layout.aa_item_maintenance_mileage);
      layoutTagIds.put("layout/aa_item_maintenance_timeline_0", R.layout.aa_item_maintenance_timeline);
      layoutTagIds.put("layout/aa_item_service_0", R.layout.aa_item_service);
      layoutTagIds.put("layout/aa_item_timeslot_0", R.layout.aa_item_timeslot);
      layoutTagIds.put("layout/aa_item_transport_0", R.layout.aa_item_transport);
      layoutTagIds.put("layout/aa_numeric_entry_layout_0", R.layout.aa_numeric_entry_layout);
      layoutTagIds.put("layout/activity_account_security_settings_0", R.layout.activity_account_security_settings);
      layoutTagIds.put("layout/activity_add_mileage_0", R.layout.activity_add_mileage);
      layoutTagIds.put("layout/activity_address_verification_0", R.layout.activity_address_verification);
      layoutTagIds.put("layout/activity_biometric_setting_0", R.layout.activity_biometric_setting);
      layoutTagIds.put("layout/activity_cancel_subscription_0", R.layout.activity_cancel_subscription);
      layoutTagIds.put("layout/activity_cancellation_success_refund_0", R.layout.activity_cancellation_success_refund);
      layoutTagIds.put("layout/activity_cdma_acknowledge_0", R.layout.activity_cdma_acknowledge);
      layoutTagIds.put("layout/activity_clean_assist_history_0", R.layout.activity_clean_assist_history);
      layoutTagIds.put("layout/activity_collison_assistance_0", R.layout.activity_collison_assistance);
      layoutTagIds.put("layout/activity_connected_services_0", R.layout.activity_connected_services);
      layoutTagIds.put("layout/activity_data_consent_lcfs_detail_0", R.layout.activity_data_consent_lcfs_detail);
      layoutTagIds.put("layout/activity_eco_history_0", R.layout.activity_eco_history);
      layoutTagIds.put("layout/activity_edit_combined_data_consents_0", R.layout.activity_edit_combined_data_consents);
      layoutTagIds.put("layout/activity_edit_single_subscription_0", R.layout.activity_edit_single_subscription);
      layoutTagIds.put("layout/activity_ev_climate_0", R.layout.activity_ev_climate);
      layoutTagIds.put("layout/activity_ev_climate_schedule_0", R.layout.activity_ev_climate_schedule);
      layoutTagIds.put("layout/activity_help_and_feedback_host_activity_0", R.layout.activity_help_and_feedback_host_activity);
      layoutTagIds.put("layout/activity_maintenance_timeline_0", R.layout.activity_maintenance_timeline);
      layoutTagIds.put("layout/activity_manage_paid_subscriptions_0", R.layout.activity_manage_paid_subscriptions);
      layoutTagIds.put("layout/activity_manage_subscription_0", R.layout.activity_manage_subscription);
      layoutTagIds.put("layout/activity_new_personal_info_0", R.layout.activity_new_personal_info);
      layoutTagIds.put("layout/activity_notification_history_0", R.layout.activity_notification_history);
      layoutTagIds.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      layoutTagIds.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      layoutTagIds.put("layout/activity_remove_vehicle_0", R.layout.activity_remove_vehicle);
      layoutTagIds.put("layout/activity_schedule_maintenance_0", R.layout.activity_schedule_maintenance);
      layoutTagIds.put("layout/activity_schedule_maintenance_mileage_0", R.layout.activity_schedule_maintenance_mileage);
      layoutTagIds.put("layout/activity_service_history_0", R.layout.activity_service_history);
      layoutTagIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagIds.put("layout/activity_submit_feedback_success_0", R.layout.activity_submit_feedback_success);
      layoutTagIds.put("layout/activity_subscription_action_success_0", R.layout.activity_subscription_action_success);
      layoutTagIds.put("layout/activity_subscription_payment_0", R.layout.activity_subscription_payment);
      layoutTagIds.put("layout/activity_subscription_service_agreement_0", R.layout.activity_subscription_service_agreement);
      layoutTagIds.put("layout/activity_subscription_v2_host_0", R.layout.activity_subscription_v2_host);
      layoutTagIds.put("layout/activity_subscription_v2_payment_cy17_0", R.layout.activity_subscription_v2_payment_cy17);
      layoutTagIds.put("layout/activity_tfs_auth_0", R.layout.activity_tfs_auth);
      layoutTagIds.put("layout/activity_tfs_make_a_payment_0", R.layout.activity_tfs_make_a_payment);
      layoutTagIds.put("layout/activity_tfs_pay_on_date_0", R.layout.activity_tfs_pay_on_date);
      layoutTagIds.put("layout/activity_tfs_payment_access_disabled_0", R.layout.activity_tfs_payment_access_disabled);
      layoutTagIds.put("layout/activity_tfs_payment_amount_0", R.layout.activity_tfs_payment_amount);
      layoutTagIds.put("layout/activity_tfs_payment_custom_amount_0", R.layout.activity_tfs_payment_custom_amount);
      layoutTagIds.put("layout/activity_tfs_payment_details_0", R.layout.activity_tfs_payment_details);
      layoutTagIds.put("layout/activity_tfs_scheduled_payments_0", R.layout.activity_tfs_scheduled_payments);
      layoutTagIds.put("layout/activity_trip_detail_0", R.layout.activity_trip_detail);
      layoutTagIds.put("layout/activity_update_paid_subscription_success_fragment_0", R.layout.activity_update_paid_subscription_success_fragment);
      layoutTagIds.put("layout/activity_vehicle_critical_alert_detailed_0", R.layout.activity_vehicle_critical_alert_detailed);
      layoutTagIds.put("layout/activity_vehicle_parking_parent_0", R.layout.activity_vehicle_parking_parent);
      layoutTagIds.put("layout/activity_vehicle_software_parent_0", R.layout.activity_vehicle_software_parent);
      layoutTagIds.put("layout/activity_vehicle_spec_0", R.layout.activity_vehicle_spec);
      layoutTagIds.put("layout/activity_warning_lights_0", R.layout.activity_warning_lights);
      layoutTagIds.put("layout/add_vin_manual_entry_layout_0", R.layout.add_vin_manual_entry_layout);
      // The tag for address maps to R.layout.address, which getDataBinder turns into 83.
      layoutTagIds.put("layout/address_0", R.layout.address);
      layoutTagIds.put("layout/billing_address_fragment_0", R.layout.billing_address_fragment);
      layoutTagIds.put("layout/bottom_sheet_alert_0", R.layout.bottom_sheet_alert);
      layoutTagIds.put("layout/bottom_sheet_dealer_0", R.layout.bottom_sheet_dealer);
      layoutTagIds.put("layout/bottom_sheet_locationlist_0", R.layout.bottom_sheet_locationlist);
      layoutTagIds.put("layout/collision_document_progress_fragment_0", R.layout.collision_document_progress_fragment);
      layoutTagIds.put("layout/collision_document_ready_fragment_0", R.layout.collision_document_ready_fragment);
      layoutTagIds.put("layout/collison_start_document_fragment_0", R.layout.collison_start_document_fragment);
      // The tag for credit_card maps to R.layout.credit_card, which getDataBinder turns into 91.
      layoutTagIds.put("layout/credit_card_0", R.layout.credit_card);
      layoutTagIds.put("layout/fragment_active_reservation_0", R.layout.fragment_active_reservation);
      layoutTagIds.put("layout/fragment_add_license_plate_0", R.layout.fragment_add_license_plate);
      layoutTagIds.put("layout/fragment_add_service_0", R.layout.fragment_add_service);
      layoutTagIds.put("layout/fragment_app_faq_0", R.layout.fragment_app_faq);
      // The key keeps the cy_17 spelling of the layout name, the same string as the tag check in
      // createBindingGroup2.
      layoutTagIds.put("layout/fragment_cancel_paid_subscription_cy_17_0", R.layout.fragment_cancel_paid_subscription_cy_17);
      layoutTagIds.put("layout/fragment_cancel_paid_subscription_for_cy17plus_0", R.layout.fragment_cancel_paid_subscription_for_cy17plus);
      layoutTagIds.put("layout/fragment_cancel_trial_subscription_0", R.layout.fragment_cancel_trial_subscription);
      layoutTagIds.put("layout/fragment_cancel_trial_subscription_detail_0", R.layout.fragment_cancel_trial_subscription_detail);
      layoutTagIds.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      layoutTagIds.put("layout/fragment_confirm_payment_0", R.layout.fragment_confirm_payment);
      layoutTagIds.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      layoutTagIds.put("layout/fragment_eco_graph_0", R.layout.fragment_eco_graph);
      layoutTagIds.put("layout/fragment_eco_list_view_0", R.layout.fragment_eco_list_view);
      layoutTagIds.put("layout/fragment_empty_cards_list_0", R.layout.fragment_empty_cards_list);
      layoutTagIds.put("layout/fragment_empty_license_list_0", R.layout.fragment_empty_license_list);
      layoutTagIds.put("layout/fragment_enable_trial_subscription_0", R.layout.fragment_enable_trial_subscription);
      layoutTagIds.put("layout/fragment_enable_trial_subscription_detail_0", R.layout.fragment_enable_trial_subscription_detail);
      layoutTagIds.put("layout/fragment_ev_climate_settings_0", R.layout.fragment_ev_climate_settings);
      layoutTagIds.put("layout/fragment_ev_climate_vehicle_0", R.layout.fragment_ev_climate_vehicle);
      layoutTagIds.put("layout/fragment_ev_schedule_create_0", R.layout.fragment_ev_schedule_create);
      layoutTagIds.put("layout/fragment_ev_schedule_list_0", R.layout.fragment_ev_schedule_list);
      layoutTagIds.put("layout/fragment_feedback_bottom_sheet_dialog_0", R.layout.fragment_feedback_bottom_sheet_dialog);
      layoutTagIds.put("layout/fragment_find_parking_0", R.layout.fragment_find_parking);
      layoutTagIds.put("layout/fragment_find_parking_reservation_0", R.layout.fragment_find_parking_reservation);
      layoutTagIds.put("layout/fragment_get_help_0", R.layout.fragment_get_help);
      layoutTagIds.put("layout/fragment_help_and_feedback_0", R.layout.fragment_help_and_feedback);
      layoutTagIds.put("layout/fragment_help_final_form_0", R.layout.fragment_help_final_form);
      layoutTagIds.put("layout/fragment_help_on_the_way_0", R.layout.fragment_help_on_the_way);
      layoutTagIds.put("layout/fragment_help_reservation_list_0", R.layout.fragment_help_reservation_list);
      layoutTagIds.put("layout/fragment_maintenance_advisor_0", R.layout.fragment_maintenance_advisor);
      layoutTagIds.put("layout/fragment_maintenance_mileage_0", R.layout.fragment_maintenance_mileage);
      layoutTagIds.put("layout/fragment_maintenance_services_0", R.layout.fragment_maintenance_services);
      layoutTagIds.put("layout/fragment_make_a_payment_0", R.layout.fragment_make_a_payment);
      layoutTagIds.put("layout/fragment_manage_license_plate_0", R.layout.fragment_manage_license_plate);
      layoutTagIds.put("layout/fragment_manage_paid_subscription_bottom_sheet_dialog_0", R.layout.fragment_manage_paid_subscription_bottom_sheet_dialog);
      layoutTagIds.put("layout/fragment_manage_wifi_connect_subscription_detail_0", R.layout.fragment_manage_wifi_connect_subscription_detail);
      layoutTagIds.put("layout/fragment_new_vehicle_status_0", R.layout.fragment_new_vehicle_status);
      layoutTagIds.put("layout/fragment_paid_subscription_detail_0", R.layout.fragment_paid_subscription_detail);
      layoutTagIds.put("layout/fragment_parking_filters_0", R.layout.fragment_parking_filters);
      layoutTagIds.put("layout/fragment_parking_location_details_0", R.layout.fragment_parking_location_details);
      layoutTagIds.put("layout/fragment_parking_location_search_0", R.layout.fragment_parking_location_search);
      layoutTagIds.put("layout/fragment_parking_payment_0", R.layout.fragment_parking_payment);
      layoutTagIds.put("layout/fragment_past_reservation_details_0", R.layout.fragment_past_reservation_details);
      layoutTagIds.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      layoutTagIds.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      layoutTagIds.put("layout/fragment_payment_method_edit_0", R.layout.fragment_payment_method_edit);
      layoutTagIds.put("layout/fragment_payments_0", R.layout.fragment_payments);
      layoutTagIds.put("layout/fragment_pdf_view_0", R.layout.fragment_pdf_view);
      layoutTagIds.put("layout/fragment_personal_details_0", R.layout.fragment_personal_details);
      layoutTagIds.put("layout/fragment_profile_combine_data_consent_0", R.layout.fragment_profile_combine_data_consent);
      layoutTagIds.put("layout/fragment_purchase_subscription_detail_0", R.layout.fragment_purchase_subscription_detail);
      layoutTagIds.put("layout/fragment_reservation_list_0", R.layout.fragment_reservation_list);
      layoutTagIds.put("layout/fragment_search_parking_list_0", R.layout.fragment_search_parking_list);
      layoutTagIds.put("layout/fragment_select_feedback_category_0", R.layout.fragment_select_feedback_category);
      layoutTagIds.put("layout/fragment_select_feedback_type_0", R.layout.fragment_select_feedback_type);
      layoutTagIds.put("layout/fragment_select_help_options_0", R.layout.fragment_select_help_options);
      layoutTagIds.put("layout/fragment_select_service_0", R.layout.fragment_select_service);
      layoutTagIds.put("layout/fragment_select_subscription_0", R.layout.fragment_select_subscription);
      layoutTagIds.put("layout/fragment_select_vehicle_0", R.layout.fragment_select_vehicle);
      layoutTagIds.put("layout/fragment_service_add_0", R.layout.fragment_service_add);
      layoutTagIds.put("layout/fragment_service_details_manual_0", R.layout.fragment_service_details_manual);
      layoutTagIds.put("layout/fragment_service_items_0", R.layout.fragment_service_items);
      layoutTagIds.put("layout/fragment_service_list_0", R.layout.fragment_service_list);
      layoutTagIds.put("layout/fragment_submit_feedback_0", R.layout.fragment_submit_feedback);
      layoutTagIds.put("layout/fragment_subscription_list_0", R.layout.fragment_subscription_list);
      layoutTagIds.put("layout/fragment_terms_and_condition_0", R.layout.fragment_terms_and_condition);
      layoutTagIds.put("layout/fragment_tfs_auth_otp_0", R.layout.fragment_tfs_auth_otp);
      layoutTagIds.put("layout/fragment_tfs_bank_info_0", R.layout.fragment_tfs_bank_info);
      layoutTagIds.put("layout/fragment_tfs_scheduled_payments_drawer_0", R.layout.fragment_tfs_scheduled_payments_drawer);
      layoutTagIds.put("layout/fragment_tfs_signin_0", R.layout.fragment_tfs_signin);
      layoutTagIds.put("layout/fragment_vehicle_software_0", R.layout.fragment_vehicle_software);
      layoutTagIds.put("layout/fragment_vehicle_support_0", R.layout.fragment_vehicle_support);
      layoutTagIds.put("layout/fragment_vehicle_update_available_0", R.layout.fragment_vehicle_update_available);
      layoutTagIds.put("layout/header_pd_layout_0", R.layout.header_pd_layout);
      layoutTagIds.put("layout/item_add_service_0", R.layout.item_add_service);
      layoutTagIds.put("layout/item_alert_preference_0", R.layout.item_alert_preference);
      // The key keeps the hoursof spelling, matching the tag check in createBindingGroup4.
      layoutTagIds.put("layout/item_booking_hoursof_operation_0", R.layout.item_booking_hoursof_operation);
      layoutTagIds.put("layout/item_bullet_text_0", R.layout.item_bullet_text);
      layoutTagIds.put("layout/item_confirm_payment_0", R.layout.item_confirm_payment);
      layoutTagIds.put("layout/item_contact_us_0", R.layout.item_contact_us);
      layoutTagIds.put("layout/item_credit_card_0", R.layout.item_credit_card);
      layoutTagIds.put("layout/item_dashboard_parking_button_layout_0", R.layout.item_dashboard_parking_button_layout);
      layoutTagIds.put("layout/item_dashboard_parking_current_reservation_0", R.layout.item_dashboard_parking_current_reservation);
      layoutTagIds.put("layout/item_dashboard_parking_main_layout_0", R.layout.item_dashboard_parking_main_layout);
      layoutTagIds.put("layout/item_dashboard_parking_no_reservation_0", R.layout.item_dashboard_parking_no_reservation);
      layoutTagIds.put("layout/item_dashboard_parking_past_reservation_0", R.layout.item_dashboard_parking_past_reservation);
      layoutTagIds.put("layout/item_dashboard_parking_upcoming_reservation_0", R.layout.item_dashboard_parking_upcoming_reservation);
      layoutTagIds.put("layout/item_data_consent_profile_0", R.layout.item_data_consent_profile);
      layoutTagIds.put("layout/item_dealer_0", R.layout.item_dealer);
      layoutTagIds.put("layout/item_enable_trial_subscription_0", R.layout.item_enable_trial_subscription);
      layoutTagIds.put("layout/item_faq_header_0", R.layout.item_faq_header);
      layoutTagIds.put("layout/item_faq_question_0", R.layout.item_faq_question);
      layoutTagIds.put("layout/item_feedback_category_0", R.layout.item_feedback_category);
      layoutTagIds.put("layout/item_feedback_type_0", R.layout.item_feedback_type);
      layoutTagIds.put("layout/item_help_options_0", R.layout.item_help_options);
      layoutTagIds.put("layout/item_license_plate_list_0", R.layout.item_license_plate_list);
      layoutTagIds.put("layout/item_location_details_grouped_hours_0", R.layout.item_location_details_grouped_hours);
      layoutTagIds.put("layout/item_location_details_pricing_0", R.layout.item_location_details_pricing);
      layoutTagIds.put("layout/item_location_details_pricing_list_0", R.layout.item_location_details_pricing_list);
      layoutTagIds.put("layout/item_maintenance_timeline_0", R.layout.item_maintenance_timeline);
      // The key keeps the maintenane spelling, matching the tag check in createBindingGroup4.
      layoutTagIds.put("layout/item_maintenane_timeline_details_0", R.layout.item_maintenane_timeline_details);
      layoutTagIds.put("layout/item_notification_preference_0", R.layout.item_notification_preference);
      layoutTagIds.put("layout/item_parking_filter_category_0", R.layout.item_parking_filter_category);
      layoutTagIds.put("layout/item_parking_filter_option_0", R.layout.item_parking_filter_option);
      layoutTagIds.put("layout/item_payment_add_0", R.layout.item_payment_add);
      layoutTagIds.put("layout/item_payment_header_0", R.layout.item_payment_header);
      layoutTagIds.put("layout/item_payment_option_0", R.layout.item_payment_option);
      layoutTagIds.put("layout/item_payment_record_0", R.layout.item_payment_record);
      layoutTagIds.put("layout/item_reservation_list_0", R.layout.item_reservation_list);
      layoutTagIds.put("layout/item_select_help_option_0", R.layout.item_select_help_option);
      layoutTagIds.put("layout/item_select_service_vehicle_0", R.layout.item_select_service_vehicle);
      layoutTagIds.put("layout/item_select_subscription_0", R.layout.item_select_subscription);
      layoutTagIds.put("layout/item_select_vehicle_0", R.layout.item_select_vehicle);
      layoutTagIds.put("layout/item_service_0", R.layout.item_service);
      layoutTagIds.put("layout/item_service_empty_0", R.layout.item_service_empty);
      layoutTagIds.put("layout/item_service_future_0", R.layout.item_service_future);
      layoutTagIds.put("layout/item_service_header_0", R.layout.item_service_header);
      layoutTagIds.put("layout/item_service_history_0", R.layout.item_service_history);
      layoutTagIds.put("layout/item_service_item_0", R.layout.item_service_item);
      layoutTagIds.put("layout/item_software_update_history_0", R.layout.item_software_update_history);
      layoutTagIds.put("layout/item_subscription_list_header_0", R.layout.item_subscription_list_header);
      layoutTagIds.put("layout/item_subscription_list_service_0", R.layout.item_subscription_list_service);
      layoutTagIds.put("layout/item_support_operating_hours_0", R.layout.item_support_operating_hours);
      layoutTagIds.put("layout/item_tfs_make_payment_0", R.layout.item_tfs_make_payment);
      layoutTagIds.put("layout/item_tfs_message_0", R.layout.item_tfs_message);
      layoutTagIds.put("layout/item_tfs_scheduled_payment_0", R.layout.item_tfs_scheduled_payment);
      layoutTagIds.put("layout/item_vehicle_image_0", R.layout.item_vehicle_image);
      layoutTagIds.put("layout/item_vehicle_parking_header_0", R.layout.item_vehicle_parking_header);
      layoutTagIds.put("layout/item_vehicle_spec_header_0", R.layout.item_vehicle_spec_header);
      layoutTagIds.put("layout/item_vehicle_spec_row_0", R.layout.item_vehicle_spec_row);
      layoutTagIds.put("layout/item_vehicle_spec_subtext_0", R.layout.item_vehicle_spec_subtext);
      layoutTagIds.put("layout/item_vehicle_status_description_0", R.layout.item_vehicle_status_description);
      layoutTagIds.put("layout/item_vehicle_support_0", R.layout.item_vehicle_support);
      // The key has no underscores inside the layout name, matching the tag check in
      // createBindingGroup5.
      layoutTagIds.put("layout/item_vehicleparkinglocationlist_0", R.layout.item_vehicleparkinglocationlist);
      layoutTagIds.put("layout/layout_decline_master_consent_0", R.layout.layout_decline_master_consent);
      layoutTagIds.put("layout/layout_demo_bottom_0", R.layout.layout_demo_bottom);
      layoutTagIds.put("layout/personal_info_fragment_0", R.layout.personal_info_fragment);
      layoutTagIds.put("layout/select_preferred_dealer_layout_0", R.layout.select_preferred_dealer_layout);
      layoutTagIds.put("layout/vehicle_software_header_0", R.layout.vehicle_software_header);
      layoutTagIds.put("layout/vehicle_status_main_list_item_0", R.layout.vehicle_status_main_list_item);
      layoutTagIds.put("layout/vehicle_status_sub_list_item_0", R.layout.vehicle_status_sub_list_item);
      // The last of the 233 entries. A tag not listed here makes getLayoutId return 0.
      layoutTagIds.put("layout/vehicle_update_history_fragment_0", R.layout.vehicle_update_history_fragment);
    }
  }
}
