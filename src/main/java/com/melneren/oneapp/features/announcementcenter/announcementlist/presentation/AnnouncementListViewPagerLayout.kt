/*
 * Lists one tab's messages in a column. Each row is clickable across its full width and passes its
 * own message to onItemClick, so the caller decides what a tap opens.
 */
package com.melneren.oneapp.features.announcementcenter.announcementlist.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementMessageResponse
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import widgets.TabWidget

/** A vehicle's announcements, one row each; a tap on a row hands its announcement on. */
@Composable
fun AnnouncementListViewPagerLayout(tab: TabWidget, onItemClick: (AnnouncementMessageResponse) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        tab.messages.forEach { message ->
            Column(Modifier.fillMaxWidth().clickable { onItemClick(message) }.padding(16.dp)) {
                // The heading uses the card title, then the plain title, then an empty string; the
                // card message is shown only when present.
                OATitleTextView(message.cardTitle ?: message.title.orEmpty())
                message.cardMessage?.let { OATextView(it) }
            }
        }
    }
}
