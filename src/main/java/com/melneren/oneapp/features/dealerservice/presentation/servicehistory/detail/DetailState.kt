package com.melneren.oneapp.features.dealerservice.presentation.servicehistory.detail

import com.melneren.oneapp.model.garage.ServiceHistoryItem

/** The service record opened on its detail screen, or the message shown in its place. */
sealed class DetailState {
    object Loading : DetailState()
    object Error : DetailState()
    data class Success(val item: ServiceHistoryItem) : DetailState()
    data class Message(val text: String) : DetailState()
}
