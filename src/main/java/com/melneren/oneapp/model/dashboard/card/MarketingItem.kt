/*
 * Card holding a vehicle brand, a vehicle region and a mutable list of marketing cards, keyed by
 * its class name.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.marketing.MarketingCard
import java.util.ArrayList

class MarketingItem(
    val vehicleBrand: String,
    val vehicleRegion: String,
    val marketingCards: ArrayList<MarketingCard>
) : BaseCardDataItem(MarketingItem::class.java.simpleName)
