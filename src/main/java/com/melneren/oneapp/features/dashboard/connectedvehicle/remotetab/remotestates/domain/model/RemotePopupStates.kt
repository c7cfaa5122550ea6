package com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The remote states that the remote-states sheet names. */
enum class PopupStates { VEHICLE_STOLEN }

/** One popup of the sheet: its icon, texts (a null text is left out, a secondary text of 0 hides the cancel) and state. */
data class RemotePopupStates(
    @DrawableRes val popupIcon: Int,
    @StringRes val title: Int?,
    @StringRes val subHeading: Int?,
    @StringRes val ctaText: Int?,
    @StringRes val ctaSecondaryText: Int,
    val popupStatus: PopupStates,
)
