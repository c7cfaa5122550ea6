/*
 * Lays out a DialogData's content in a centred column on the sheet background. Each button appears
 * only when its text is set. The positive one is a filled button and the negative one a clickable
 * text below it, and each calls its action from DialogData. AlertDialogContent and
 * CommonComposable forward to the same layout.
 */
package com.melneren.oneapp.features.core.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.theme.AppTheme

/** The dialog that a bottom sheet shows: icon, title, description, then its buttons. */
@Composable
fun CommonDialog(dialogData: DialogData) {
    // spacedBy puts 12 dp only between the children present, so a missing button leaves no extra
    // gap.
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.sheetBackground)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // With no description, screen readers skip the icon and read the title and text instead.
        Icon(
            painterResource(dialogData.dialogIconDrawableId),
            null,
            Modifier.size(48.dp),
            tint = dialogData.dialogIconColor
        )
        OATitleTextView(dialogData.dialogTitle, textAlign = TextAlign.Center)
        OABodyTextView(dialogData.dialogDescription, AppTheme.colors.secondaryText, textAlign = TextAlign.Center)
        // A null positive text hides the button, and the positive action is then never called.
        dialogData.dialogPositiveButtonText?.let {
            OAButton(text = it, onClick = dialogData.dialogPositiveButtonAction)
        }
        // The negative action works the same way, drawn as a link under the filled button.
        dialogData.dialogNegativeButtonText?.let {
            OAClickableTextView(it, onClick = dialogData.dialogNegativeButtonAction)
        }
    }
}

/**
 * Draws exactly what CommonDialog draws for the same data.
 */
@Composable
fun AlertDialogContent(dialogData: DialogData) = CommonDialog(dialogData)

@Composable
fun CommonComposable(dialogData: DialogData) = CommonDialog(dialogData)
