package com.melneren.oneapp.features.chargeassist.view.helper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OADescriptionTextView
import com.melneren.oneapp.features.core.composable.OAPrimaryButton
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.theme.AppTheme

/** A card of charge assist's explanations: the [description], and the [note] under it when [showNote]. */
@Composable
fun EnrollmentDescriptionCard(description: String, note: String, showNote: Boolean) =
    Card(Modifier.fillMaxWidth().padding(vertical = 16.dp), RoundedCornerShape(8.dp), AppTheme.colors.cardBackground, elevation = 8.dp) {
        Column(Modifier.padding(16.dp)) {
            OADescriptionTextView(description)
            if (showNote) OADescriptionTextView(note, modifier = Modifier.padding(top = 8.dp))
        }
    }

/** A sheet of charge assist: its [title], [texts] and the button [buttonText] ([buttonTopPadding] above it) that [onClick] answers. */
@Composable
fun InfoBottomSheetContent(title: String, texts: List<String>, buttonText: String, buttonTopPadding: Dp, onClick: () -> Unit) =
    Column(Modifier.padding(16.dp)) {
        OATitleText(title)
        texts.forEach { OADescriptionTextView(it, modifier = Modifier.padding(top = 16.dp)) }
        OAPrimaryButton(buttonText, Modifier.padding(top = buttonTopPadding), onClick)
    }
