/*
 * Card data holding a list of LCFSContentCard entries, passing its simple class name to the base
 * class.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.marketing.LCFSContentCard

class CleanChargingLCFSItem(val lcfsContentCard: ArrayList<LCFSContentCard>) :
    BaseCardDataItem(CleanChargingLCFSItem::class.java.simpleName)
