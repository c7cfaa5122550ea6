package com.melneren.oneapp.features.accountnotification.application

/** The account sheet's profile picture: not fetched yet, or the picture (Base64, null for none). */
sealed class NotificationHistoryState {
    object Idle : NotificationHistoryState()
    data class Loaded(val profilePicture: String?) : NotificationHistoryState()
}
