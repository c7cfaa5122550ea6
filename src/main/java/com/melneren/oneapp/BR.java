package com.melneren.oneapp;

/**
 * Bindable property ids. Each name a layout variable or bindable getter uses gets one unique int.
 * Binding classes notify and look up properties by these ints, so two names must never share a
 * value.
 */
public class BR {
  /**
   * Id 0 means every property of an observable changed at once, not one named property, so no real
   * property may take it.
   */
  public static final int _all = 0;
  /**
   * Ids run in sorted name order with upper-case initials first, so this name gets 1 ahead of all
   * the lower-case ones.
   */
  public static final int CombinedDataConsentViewModel = 1;
  public static final int adapter = 2;
  public static final int address = 3;
  public static final int availableList = 4;
  public static final int billingAddressViewModel = 5;
  public static final int brand = 6;
  public static final int buttonText = 7;
  public static final int cardResponse = 8;
  public static final int category = 9;
  public static final int categoryAdapter = 10;
  /**
   * Names are matched exactly as spelled, including this one and the vehical entries, so renaming
   * a constant breaks any layout variable that uses the old spelling.
   */
  public static final int collisonviewModel = 11;
  public static final int creditCard = 12;
  public static final int dataConsentItem = 13;
  public static final int dateUtil = 14;
  public static final int dayHour = 15;
  public static final int distanceValue = 16;
  public static final int editing = 17;
  public static final int emailAddress = 18;
  public static final int endDate = 19;
  public static final int endTime = 20;
  public static final int endTimeHours = 21;
  public static final int endTimeMinutes = 22;
  public static final int faq = 23;
  public static final int filter = 24;
  public static final int filterCategory = 25;
  public static final int filterViewModel = 26;
  public static final int getHelpResponse = 27;
  public static final int groupedAdapter = 28;
  public static final int groupedHours = 29;
  public static final int helpAdapter = 30;
  public static final int helpOption = 31;
  public static final int hourMins = 32;
  public static final int hourPrice = 33;
  public static final int hoursOfOperationAdapter = 34;
  public static final int image = 35;
  public static final int isAvailable = 36;
  public static final int isButtonEnabled = 37;
  public static final int isEdit = 38;
  public static final int isUnAvailable = 39;
  public static final int item = 40;
  public static final int layoutManager = 41;
  public static final int licensePlateDetails = 42;
  public static final int licensePlateListAdapter = 43;
  public static final int maintenancetimeline = 44;
  public static final int maintenancetimelinedetails = 45;
  public static final int operatingHoursAdapter = 46;
  public static final int option = 47;
  public static final int parkingLocationDetailsData = 48;
  public static final int parkingLocationQuoteData = 49;
  public static final int parkingLocationQuoteDetails = 50;
  public static final int pastReservationDetails = 51;
  public static final int payload = 52;
  public static final int paymentMethodDetails = 53;
  public static final int personalDetailViewModel = 54;
  public static final int personalInfoViewModel = 55;
  public static final int plateResponse = 56;
  public static final int pricingAdapter = 57;
  public static final int pricingHeader = 58;
  public static final int primaryButton = 59;
  public static final int primaryButtonText = 60;
  public static final int quoteSuccess = 61;
  public static final int record = 62;
  public static final int reservationAdapter = 63;
  public static final int reservationList = 64;
  public static final int reservationListPayloadResponse = 65;
  public static final int reservationTime = 66;
  public static final int reservationdetails = 67;
  public static final int reservationlistAdapter = 68;
  public static final int screenDetails = 69;
  public static final int secondaryButton = 70;
  public static final int secondaryButtonText = 71;
  public static final int selectHelpOption = 72;
  public static final int selectHelpOptionAdapter = 73;
  public static final int selectedCategory = 74;
  public static final int selectedType = 75;
  public static final int softwareUpdate = 76;
  public static final int softwareversionstate = 77;
  public static final int startDate = 78;
  public static final int startDay = 79;
  public static final int startTime = 80;
  public static final int subscription = 81;
  public static final int subscriptionV2 = 82;
  public static final int supportCenterAdapter = 83;
  public static final int supportHours = 84;
  public static final int supportText = 85;
  public static final int termsAndConditionText = 86;
  public static final int text = 87;
  public static final int time = 88;
  public static final int title = 89;
  public static final int topic = 90;
  public static final int totalPrice = 91;
  public static final int type = 92;
  public static final int ui = 93;
  public static final int uiModel = 94;
  public static final int unAvailableList = 95;
  public static final int vehicalStatusAdapter = 96;
  public static final int vehicalStatusDescriptionAdapter = 97;
  public static final int vehicalStatusMain = 98;
  public static final int vehicalStatusMainAdapter = 99;
  public static final int vehicalStatusSubSection = 100;
  public static final int vehicalStatusSubValues = 101;
  public static final int vehicalStatusUpdateAdapter = 102;
  public static final int vehicalStatusmodel = 103;
  public static final int vehicle = 104;
  public static final int vehicleHistoryStatus = 105;
  public static final int vehicleParkingCardItemListener = 106;
  public static final int vehicleStatusViewModel = 107;
  public static final int vehicleparking = 108;
  /**
   * viewModel, viewmodel and vm are three separate properties with ids 109, 110 and 111. Names are
   * case-sensitive, so setting one never updates a variable declared under another.
   */
  public static final int viewModel = 109;
  public static final int viewmodel = 110;
  public static final int vm = 111;

  public static final int updates = 112;
}
