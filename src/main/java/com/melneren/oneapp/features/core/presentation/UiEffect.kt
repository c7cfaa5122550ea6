package com.melneren.oneapp.features.core.presentation

/** A message or an error that a view model sends its screen once. */
interface UiEffect : UiEvent2

/** The text of the string resource [messageRes]. */
data class ShowMessage(val messageRes: Int) : UiEffect

/** The server's error text, if it sent one. */
data class ShowError(val message: String?) : UiEffect
