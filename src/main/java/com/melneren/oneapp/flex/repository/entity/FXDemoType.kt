/*
 * Nine constants, one per kind of Flex data, from dealers to vehicle classes.
 */
package com.melneren.oneapp.flex.repository.entity

enum class FXDemoType {
    FX_OTHERS,
    FX_DEALER_FILTERS,
    FX_ACCOUNT_INFO,
    FX_RESERVATIONS,
    FX_RESERVATION,
    FX_GEOFENCES,
    FX_DEALER_DETAIL,
    FX_DEALER_SEARCH,
    FX_VEHICLE_CLASSES
}
