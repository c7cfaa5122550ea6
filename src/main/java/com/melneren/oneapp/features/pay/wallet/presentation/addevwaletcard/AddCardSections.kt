/*
 * Renders two parts of the add-card form: a heading row with an icon and a title, and a terms
 * checkbox with a save button. The acceptance lives only in remembered local state inside
 * TermsAndSaveButton. The button appears only while the caller's formComplete flag and that state
 * are both true.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.addevwaletcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme

/** A section's heading: its icon and title. */
@Composable
fun SectionTitle(icon: @Composable () -> Unit, title: String) {
    // Icon and title sit 8.dp apart and are centred vertically; the icon slot takes any composable
    // the caller passes.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        icon()
        Text(title, color = AppTheme.colors.titleText, style = AppTheme.typography.titleStyle)
    }
}

/**
 * The brand's terms to accept and the save button: saving is offered once the form is complete
 * and the terms accepted, and hands on the acceptance.
 */
@Composable
fun TermsAndSaveButton(brand: String, formComplete: Boolean, onSave: (Boolean?) -> Unit) {
    // The state is kept per composition and is not hoisted, so the caller learns of the acceptance
    // only through onSave, which is called with true, never with false or null.
    var accepted by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = accepted, onCheckedChange = { accepted = it })
            // The terms string is formatted with the brand, so each brand's name appears in the
            // same sentence.
            OATextView(stringResource(R.string.add_ev_wallet_terms, brand), AppTheme.colors.secondaryText)
        }
        // Both conditions must hold: with formComplete true and the box unticked, no button is
        // drawn at all, not even a disabled one.
        if (formComplete && accepted) {
            OAButton(stringResource(R.string.Common_save), Modifier.fillMaxWidth().padding(top = 8.dp)) { onSave(true) }
        }
    }
}
