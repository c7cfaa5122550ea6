/*
 * Lists the analytics events the flex feature reports, and maps each one to the snake_case string
 * that FlexAnalytics.trackEvent logs as the event name.
 */
package com.melneren.oneapp.flex.analytics

/**
 * Only eventName reaches Firebase, so renaming a constant alone leaves the logged name unchanged,
 * while editing its string changes it. Firebase caps event names at 40 characters; the longest
 * here, "flex_get_vehicle_classes_failure", has 32.
 */
enum class FlexAnalyticsEvent(val eventName: String) {
    /**
     * Request outcomes come in SUCCESS/FAILURE pairs, one pair per account, reservation, dealer or
     * vehicle-class operation.
     */
    FLEX_GET_ACCOUNT_SUCCESS("flex_get_account_success"),
    FLEX_GET_ACCOUNT_FAILURE("flex_get_account_failure"),
    FLEX_CREATE_ACCOUNT_SUCCESS("flex_create_account_success"),
    FLEX_CREATE_ACCOUNT_FAILURE("flex_create_account_failure"),
    FLEX_UPDATE_ACCOUNT_SUCCESS("flex_update_account_success"),
    FLEX_UPDATE_ACCOUNT_FAILURE("flex_update_account_failure"),
    FLEX_GET_RESERVATIONS_SUCCESS("flex_get_reservations_success"),
    FLEX_GET_RESERVATIONS_FAILURE("flex_get_reservations_failure"),
    FLEX_GET_RESERVATION_SUCCESS("flex_get_reservation_success"),
    FLEX_GET_RESERVATION_FAILURE("flex_get_reservation_failure"),
    FLEX_GET_DEALER_DETAIL_SUCCESS("flex_get_dealer_detail_success"),
    FLEX_GET_DEALER_DETAIL_FAILURE("flex_get_dealer_detail_failure"),
    FLEX_GET_VEHICLE_CLASSES_SUCCESS("flex_get_vehicle_classes_success"),
    FLEX_GET_VEHICLE_CLASSES_FAILURE("flex_get_vehicle_classes_failure"),
    FLEX_CREATE_RESERVATION_SUCCESS("flex_create_reservation_success"),
    FLEX_CREATE_RESERVATION_FAILURE("flex_create_reservation_failure"),
    FLEX_UPDATE_RESERVATION_SUCCESS("flex_update_reservation_success"),
    FLEX_UPDATE_RESERVATION_FAILURE("flex_update_reservation_failure"),
    FLEX_CANCEL_RESERVATION_SUCCESS("flex_cancel_reservation_success"),
    FLEX_CANCEL_RESERVATION_FAILURE("flex_cancel_reservation_failure"),
    /**
     * The remaining constants name screens rather than request outcomes and have no success or
     * failure variant.
     */
    FLEX_SUMMARY_PAGE("flex_summary_page"),
    FLEX_SEARCH_DEALER_PAGE("flex_search_dealer_page"),
    FLEX_DRIVER_LICENSE_PAGE("flex_driver_license_page"),
    FLEX_INSURANCE_PAGE("flex_insurance_page"),
    FLEX_SELECT_DATES_PAGE("flex_select_dates_page"),
    FLEX_SELECT_VEHICLE_PAGE("flex_select_vehicle_page"),
    FLEX_FILTER_VEHICLE_PAGE("flex_filter_vehicle_page"),
    FLEX_VEHICLE_TYPE_PAGE("flex_vehicle_type_page"),
    FLEX_LANDING_PAGE("flex_landing_page"),
    FLEX_SPECIAL_REQUESTS_PAGE("flex_special_requests_page"),
    FLEX_SCAN_DRIVER_PAGE("flex_scan_driver_page"),
    FLEX_SCAN_INSURANCE_PAGE("flex_scan_insurance_page"),
    FLEX_FAQ_PAGE("flex_faq_page");
}
