/*
 * Shows the current snackbar of a SnackbarHostState at the bottom of a full-size box, with an
 * optional icon before its text. The host draws only while its state holds a snackbar, so messages
 * appear through that state. The text comes from message or textId, never from the snackbar data
 * the host hands over. CustomSnackbar forwards here without an icon.
 */
package com.melneren.oneapp.features.core.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme

/**
 * The snackbar of a host state: the text is [message], or the string [textId] when the message is
 * empty; with [iconRes] an icon stands before it.
 */
@Composable
fun SnackBarWithIcon(
    snackbarHostState: SnackbarHostState,
    message: String,
    @StringRes textId: Int,
    @DrawableRes iconRes: Int? = null,
) {
    // fillMaxSize with BottomCenter pins the snackbar to the bottom of the area the caller gives.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The host's lambda receives the current snackbar's data but ignores it.
        SnackbarHost(snackbarHostState) {
            Snackbar(Modifier.padding(16.dp), backgroundColor = AppTheme.colors.buttonBackground) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    iconRes?.let {
                        // Color.Unspecified keeps the drawable's own colours. The padding sits
                        // inside the 20 dp size, so 8 dp of the width is end space and the image
                        // gets 12 dp.
                        Icon(painterResource(it), null, Modifier.size(20.dp).padding(end = 8.dp), tint = Color.Unspecified)
                    }
                    // An empty message falls back to textId, and a textId of 0, which names no
                    // resource, gives empty text. For example, message "" with a valid id shows
                    // that id's string.
                    OATextView(
                        message.ifEmpty { if (textId != 0) stringResource(textId) else "" },
                        AppTheme.colors.buttonContent
                    )
                }
            }
        }
    }
}

/**
 * No icon, because iconRes keeps its null default.
 */
@Composable
fun CustomSnackbar(snackbarHostState: SnackbarHostState, message: String, @StringRes textId: Int) =
    SnackBarWithIcon(snackbarHostState, message, textId)
