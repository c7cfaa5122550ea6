package com.melneren.oneapp.ui.parkopedia.model

/**
 * The currency symbol of the parking location last read (ParkingLocationDetailsPayloadResponse),
 * shown before its hourly prices (LocationHourPrice).
 */
private var localCurrencySymbol = ""

fun getLocalCurrencySymbolValue(): String = localCurrencySymbol

fun setLocalCurrencySymbolValue(symbol: String) {
    localCurrencySymbol = symbol
}
