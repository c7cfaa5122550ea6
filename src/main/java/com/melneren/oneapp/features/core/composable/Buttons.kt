/*
 * Buttons and switches of the Compose screens, coloured from AppTheme. OAButton draws the filled
 * rounded button inside a Box. OAPrimaryButton and CommonButton forward to it, and CommonButton
 * can add a content description. ToggleSwitch wraps the Material switch with the theme's accent
 * thumb, and OASwitch forwards to it with its parameters in another order.
 */
package com.melneren.oneapp.features.core.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.melneren.oneapp.features.core.theme.AppTheme

/** The filled, rounded button of the Compose screens. */
@Composable
fun OAButton(
    text: String,
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The box takes boxModifier and the button takes modifier. A caller can therefore place the
    // outer box separately from the button's own size.
    Box(boxModifier) {
        // clip applies the 26 dp corner to everything the modifier draws, matching the shape the
        // button itself is given.
        Button(
            onClick = onClick,
            modifier = modifier.clip(RoundedCornerShape(26.dp)),
            shape = RoundedCornerShape(26.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.colors.buttonBackground,
                contentColor = AppTheme.colors.buttonContent
            )
        ) {
            // The label's colour comes from contentColor in the button colours above.
            Text(text, fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
fun OAPrimaryButton(text: String, modifier: Modifier = Modifier, clicked: () -> Unit = {}) =
    OAButton(text = text, modifier = modifier, onClick = clicked)

/**
 * A non-null contentDesc adds a contentDescription to the button's semantics. With null the
 * modifier passes through unchanged.
 */
@Composable
fun CommonButton(text: String, modifier: Modifier = Modifier, contentDesc: String? = null, onClick: () -> Unit = {}) =
    OAButton(text = text, modifier = contentDesc?.let { modifier.semantics { contentDescription = it } } ?: modifier, onClick = onClick)

@Composable
fun OAIconArrowRight(size: Dp) {
    // The null description keeps the arrow out of accessibility announcements. The icon is size by
    // size.
    Icon(Icons.Filled.KeyboardArrowRight, null, Modifier.size(size), tint = AppTheme.colors.arrowTint)
}

/**
 * The switch holds no state of its own and shows isChecked as passed in. For it to move,
 * onToggle's owner must update that value.
 */
@Composable
fun ToggleSwitch(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isChecked: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // With isEnabled false the switch is drawn disabled and ignores touches. Only the checked
    // thumb colour is themed; the other colours keep the Material defaults.
    Switch(
        checked = isChecked,
        onCheckedChange = onToggle,
        modifier = modifier,
        enabled = isEnabled,
        colors = SwitchDefaults.colors(checkedThumbColor = AppTheme.colors.accent)
    )
}

/**
 * Draws the same switch as ToggleSwitch; only the parameter order differs, with checked before
 * isEnabled.
 */
@Composable
fun OASwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    isEnabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) = ToggleSwitch(modifier, isEnabled, checked, onCheckedChange)
