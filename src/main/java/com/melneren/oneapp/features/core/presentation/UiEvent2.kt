package com.melneren.oneapp.features.core.presentation

/**
 * A one-off event that a [BaseViewModel] sends to its screen: navigate, go back, or hand on a
 * result or a screen-specific [UiEvent].
 */
interface UiEvent2 {
    data class Navigate(val route: String) : UiEvent2
    data class NavigateTo(val route: String) : UiEvent2
    data class NavigateToRoute(val key: String) : UiEvent2
    object NavigateBack : UiEvent2
    object PopBackStack : UiEvent2
    object ShowDialog : UiEvent2
    object ShowSnackBar : UiEvent2
    object ShowToast : UiEvent2
    object ShowBottomSheet : UiEvent2
    object IgnoredEvent : UiEvent2
    data class ResultEvent(val key: Any?) : UiEvent2
    data class ShowNoData(val data: Any?) : UiEvent2
    data class NoOpEvent(val event: UiEvent) : UiEvent2
}

/** What a screen's own events say to its host: a toast, the progress bar, the sheet. */
interface UiEvent {
    data class ToastMessage(val message: String) : UiEvent
    object ShowProgressBar : UiEvent
    object HideProgressBar : UiEvent
    object DismissBottomSheet : UiEvent
    object PopBackStack : UiEvent
    object NavigateToHomeScreenEvent : UiEvent
}

/** How a screen opened for a result was left. */
enum class NavigateEvent { DismissedNavigation, CancelledNavigation }

/** What a screen's own flow ended with. */
enum class UiAction { Completed }
