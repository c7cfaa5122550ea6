/*
 * Open base model for a dashboard card that holds its text, an optional drawable resource and
 * three visibility flags; each subclass passes a fixed card id to BaseCardDataItem.
 */
package com.melneren.oneapp.model.dashboard.card

import androidx.annotation.DrawableRes

open class DashboardCardItem(
    val title: String,
    val caption: String? = null,
    @DrawableRes val image: Int = 0,
    val imageCaption: String? = null,
    val primaryButtonLabel: String? = null,
    val isMoreVisible: Boolean = true,
    val isPrimaryButtonVisible: Boolean = true,
    val isDividerVisible: Boolean = true,
    cardId: String
) : BaseCardDataItem(cardId)
