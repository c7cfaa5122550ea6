package com.melneren.oneapp.features.accountnotification.application

import com.melneren.oneapp.model.dashboard.NotificationHistoryPayload

/** The account sheet's notification history: being fetched again, or the pushes received. */
sealed class NotificationHistoryEvent {
    object Refresh : NotificationHistoryEvent()
    data class Loaded(val notifications: List<NotificationHistoryPayload>) : NotificationHistoryEvent()
}
