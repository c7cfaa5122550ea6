package com.melneren.oneapp.features.core.commonapicalls.domain.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * What a Compose dialog sheet shows: an icon in a colour, a title, a description and up to two
 * buttons with their actions.
 */
data class DialogData(
    @DrawableRes val dialogIconDrawableId: Int,
    val dialogIconColor: Color,
    val dialogTitle: String,
    val dialogDescription: String,
    val dialogPositiveButtonText: String? = null,
    val dialogNegativeButtonText: String? = null,
    val dialogPositiveButtonAction: () -> Unit = {},
    val dialogNegativeButtonAction: () -> Unit = {},
)
