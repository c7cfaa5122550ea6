/*
 * Mutable card data combining service history and scheduled service: both display flags default to
 * false, imageResId starts at 0, and title and content start null.
 */
package com.melneren.oneapp.model.dashboard.card

class CombineServiceHistoryAndScheduleItem : BaseCardDataItem(CombineServiceHistoryAndScheduleItem::class.java.simpleName) {

    var isShowServiceHistory: Boolean = false
    var isShowScheduleService: Boolean = false

    var imageResId: Int = 0
    var title: String? = null
    var content: String? = null
}
