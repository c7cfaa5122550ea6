/*
 * Fixes every colour once, at construction, from the isDark flag. A few private base values feed
 * many public role names, so roles that share a base always match and changing a base changes
 * every role built on it. AppTheme builds one light and one dark instance and switches between
 * them, so no value here changes after construction.
 */
package com.melneren.oneapp.features.core.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of the Compose screens, by role, for the light or the dark theme.
 */
class ThemeColors(isDark: Boolean) {
    /**
     * Base for primaryText, textColor, titleText, onSurface, iconTint, indicatorSelected and the
     * other main text roles.
     */
    private val text = if (isDark) Color(0xFFF2F2F2) else Color(0xFF1A1A1A)
    private val subtext = if (isDark) Color(0xFFB3B3B3) else Color(0xFF5C5C5C)
    /**
     * Base for every page background role; card below does the same for surfaces, cards, tiles and
     * sheets.
     */
    private val page = if (isDark) Color(0xFF121212) else Color(0xFFF7F7F7)
    private val card = if (isDark) Color(0xFF242424) else Color.White

    val primaryText = text
    val textColor = text
    val textPrimary = text
    val titleText = text
    val titleColor = text
    val onSurface = text
    val secondaryText = subtext
    val textSecondary = subtext
    val descriptionText = subtext
    val bodyText = subtext
    val hintText = if (isDark) Color(0xFF8C8C8C) else Color(0xFF8A8A8A)
    val emailText = text
    val background = page
    val backgroundColor = page
    val screenBackground = page
    val appBackground = page
    val primaryBackground = page
    val surface = card
    val cardBackground = card
    val tileBackground = card
    val sheetBackground = card
    /**
     * primary, accent, highlight and circleTint hold one value, the same in both themes.
     */
    val primary = Color(0xFF0B5CAD)
    val accent = Color(0xFF0B5CAD)
    val highlight = Color(0xFF0B5CAD)
    val secondary = subtext
    val iconTint = text
    val tint = text
    val arrowTint = subtext
    val logoTint = text
    val circleTint = Color(0xFF0B5CAD)
    /**
     * batteryTint and success share one value in both themes.
     */
    val batteryTint = Color(0xFF2E9E4F)
    val success = Color(0xFF2E9E4F)
    val warning = Color(0xFFE0A100)
    val neutral = subtext
    /**
     * errorColor and the alert tints copy error, so error must stay declared above them: property
     * initialisers run in declaration order.
     */
    val error = Color(0xFFD32F2F)
    val errorColor = error
    val errorTint = error
    val alertTint = error
    val alertIconTint = error
    val alertPrimaryBackground = if (isDark) Color(0xFF3A1D1D) else Color(0xFFFDECEC)
    val alertSecondaryBackground = if (isDark) Color(0xFF2E2A1A) else Color(0xFFFFF6DD)
    val iconBackground = if (isDark) Color(0xFF333333) else Color(0xFFEDEDED)
    val circleBackground = iconBackground
    /**
     * buttonBackground and buttonContent swap values between the themes; Tab draws buttonContent
     * text on buttonBackground, and buttonBorder follows the background.
     */
    val buttonBackground = if (isDark) Color.White else Color(0xFF1A1A1A)
    val buttonContent = if (isDark) Color(0xFF1A1A1A) else Color.White
    val buttonBorder = buttonBackground
    /**
     * Feeds outlinedBorder and divider; CollapsibleItem draws its line in divider.
     */
    val borderColor = if (isDark) Color(0xFF444444) else Color(0xFFDDDDDD)
    val outlinedBorder = borderColor
    val divider = borderColor
    val dragIndicatorColor = if (isDark) Color(0xFF666666) else Color(0xFFC4C4C4)
    val indicatorSelected = text
    val indicatorUnselected = if (isDark) Color(0xFF555555) else Color(0xFFCCCCCC)
}
