package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.xcapp.manager.XcappManager

/**
 * The class's simple name is the displayType, so renaming the class changes that value.
 */
class XCAppItem(xcappManager: XcappManager) : DashboardCardItem(
    title = "",
    // The class' simple name serves as the display type
    cardId = XCAppItem::class.java.simpleName,
){
    val xcappManager = xcappManager
}
