/*
 * Mutable data class for a navigation card; `imageurl` is typed Any, so it accepts a value of any
 * type.
 */
package com.melneren.oneapp.model.dashboard.card

data class DynamicNavigationCardItem(
    var title: String,
    var content: String,
    var imageurl: Any,
    var event: String
) :
    BaseCardDataItem(DynamicNavigationCardItem::class.java.simpleName)
