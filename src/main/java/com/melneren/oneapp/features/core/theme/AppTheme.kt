package com.melneren.oneapp.features.core.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The theme of the Compose screens: dark or light (the account sheet's switch sets it), and the
 * colours and text styles for the current one.
 */
object AppTheme {
    val isDarkTheme = MutableStateFlow(false)

    private val light = ThemeColors(false)
    private val dark = ThemeColors(true)

    val colors: ThemeColors
        get() = if (isDarkTheme.value) dark else light

    val typography = ThemeTypography
}

object ThemeTypography {
    val body = TextStyle(fontSize = 14.sp)
    val bodyTextStyle = body
    val bodyStyle = body
    val bodyMedium = body
    val bodySmall = TextStyle(fontSize = 12.sp)
    val titleStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun OAThemeContainer(isDarkMode: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colors = if (isDarkMode) darkColors() else lightColors(), content = content)
}
