/*
 * Names the two actions a charge-info bottom button can take.
 */
package com.melneren.oneapp.features.chargeinfo.domain.model

enum class BottomButtonType { FIND_NEARBY_STATIONS, START_CHARGING }
