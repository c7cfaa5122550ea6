package com.melneren.oneapp.features.guestdriver.domain.model

import androidx.annotation.DrawableRes

/** One avatar of the guest-driver widget. */
data class GuestAvatarItem(
    val label: String,
    @DrawableRes val iconRes: Int,
    val isSelected: Boolean,
    val contentDescription: String,
)
