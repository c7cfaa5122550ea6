/*
 * Mutable card holding an image resource, a nullable title and content, and an owners manual
 * payload.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.vehicle.OwnersManualPayload

class QRGItem(
    var imageRes: Int,
    var title: String?,
    var content: String?,
    var ownersManualPayload: OwnersManualPayload
) :
    BaseCardDataItem(QRGItem::class.java.simpleName)
