/*
 * Dashboard card that forwards a non-null title, image, image caption and button label by name;
 * `caption` and the three visibility flags keep their defaults.
 */
package com.melneren.oneapp.model.dashboard.card

import androidx.annotation.DrawableRes

class VehicleHealthReportItem(
    title: String, @DrawableRes image: Int,
    imageCaption: String, primaryButtonLabel: String
) :
    DashboardCardItem(
        title = title,
        primaryButtonLabel = primaryButtonLabel,
        image = image,
        imageCaption = imageCaption,
        cardId = VehicleHealthReportItem::class.java.simpleName
    )
