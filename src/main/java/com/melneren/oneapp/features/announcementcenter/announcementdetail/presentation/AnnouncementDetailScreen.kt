/*
 * Shows one announcement in full on its own sheet, with a close link that hides that sheet. The
 * vehicle line uses the nickname, or the model name when there is none. The heading uses the
 * header, then the title, then an empty string, and the body is shown only when present.
 */
package com.melneren.oneapp.features.announcementcenter.announcementdetail.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementMessageResponse
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.launch

/** One announcement in full, on its own sheet; nothing until an announcement is chosen. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnnouncementDetailScreen(annSheetState: ModalBottomSheetState, annItemInfo: VehicleInfo?, annItem: AnnouncementMessageResponse?) {
    // Created before the early return, so the remember call runs in the same order whether or not
    // an announcement is set.
    val coroutineScope = rememberCoroutineScope()
    // With no announcement the sheet draws nothing at all, not even the close link.
    if (annItem == null) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // hide suspends, so it runs in the scope remembered above.
        OAClickableTextView(stringResource(R.string.close)) { coroutineScope.launch { annSheetState.hide() } }
        // A null vehicle leaves this line out; with a null nickName and a modelName of "X", the
        // line shows "X".
        annItemInfo?.let { OATextView(it.nickName ?: it.modelName.orEmpty()) }
        OATitleTextView(annItem.header ?: annItem.title.orEmpty())
        annItem.body?.let { OATextView(it) }
    }
}
