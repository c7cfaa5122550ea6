/*
 * Card data that groups other card items into a single list of services.
 */
package com.melneren.oneapp.model.dashboard.card

class CombineServicesItem(val serviceItems: List<BaseCardDataItem>) : BaseCardDataItem(
    CombineServicesItem::class.java.simpleName)
