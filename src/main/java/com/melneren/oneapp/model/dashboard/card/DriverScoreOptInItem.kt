/*
 * Card with no fields of its own, keyed by its class's simple name.
 */
package com.melneren.oneapp.model.dashboard.card

class DriverScoreOptInItem :
    BaseCardDataItem(DriverScoreOptInItem::class.java.simpleName)
