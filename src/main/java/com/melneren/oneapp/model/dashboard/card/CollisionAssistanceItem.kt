/*
 * Card data holding collision entries, plus a mutable itemHeight that starts at -1.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.collisionassistance.CollisionData

class CollisionAssistanceItem(val cardItems: List<CollisionData>)
    : BaseCardDataItem(CollisionAssistanceItem::class.java.simpleName) {

    var itemHeight = -1
}
