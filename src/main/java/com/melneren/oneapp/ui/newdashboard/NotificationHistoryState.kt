/*
 * Event the history view model emits to hand a filtered list to the screen.
 */
package com.melneren.oneapp.ui.newdashboard

import com.melneren.oneapp.model.dashboard.NotificationHistoryPayload

sealed class NotificationHistoryState {
    data class RefreshNotifications(val list: List<NotificationHistoryPayload>) : NotificationHistoryState()
}
