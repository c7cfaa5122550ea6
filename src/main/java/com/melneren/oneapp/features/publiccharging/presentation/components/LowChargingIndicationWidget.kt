/*
 * Draws a fixed-size status badge, 87 by 34 dp, with the given text on an alert-colored
 * background. CircleShape rounds every corner by half the shorter side, so on this wider-than-tall
 * surface it makes a pill with semicircular ends rather than a circle.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.core.composable.OALabelTextView
import com.melneren.oneapp.features.core.theme.AppTheme

@Composable
fun LowChargingIndicationWidget(status: String) {
    Box(modifier = Modifier.width(87.dp).height(34.dp), contentAlignment = Alignment.TopStart ){
        Surface(modifier = Modifier.fillMaxSize(), shape = CircleShape, color= AppTheme.colors.alertSecondaryBackground, content =  {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center ){
                // The badge keeps its size whatever the status length, and the inner box centers
                // the label both horizontally and vertically.
                OALabelTextView(
                    text = status,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            }
        })
    }
}
