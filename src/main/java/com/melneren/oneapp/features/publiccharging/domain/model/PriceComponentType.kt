/*
 * Lists the kinds of price component; PriceComponent defaults to ENERGY.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

enum class PriceComponentType {
    ENERGY,
    TIME,
    FLAT,
    PARKING,
    SESSION,
    UNKNOWN,
    ;
}
