/*
 * Lays out a full-width column: a top row with the title at the start and a close text at the end,
 * then the caller's list. Close only invokes the caller's callback, so hiding the sheet is the
 * caller's job.
 */
package com.melneren.oneapp.features.announcementcenter.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATitleTextView

/** The announcement sheet's frame: its title and close action above the list. */
@Composable
fun CommonAnnouncementsComposable(title: String, onCloseClickCallback: () -> Unit, annListView: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            OATitleTextView(title)
            OAClickableTextView(stringResource(R.string.close), onClick = onCloseClickCallback)
        }
        // Drawn after the row, the list sits below the header at the column's full width.
        annListView()
    }
}
