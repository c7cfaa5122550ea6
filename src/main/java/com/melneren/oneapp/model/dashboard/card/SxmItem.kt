/*
 * Card wrapping one SxmAccount, keyed by its class's simple name.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.sxm.SxmAccount

class SxmItem(val sxmAccount: SxmAccount) :
    BaseCardDataItem(SxmItem::class.java.simpleName)
