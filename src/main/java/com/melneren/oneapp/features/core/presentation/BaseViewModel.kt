package com.melneren.oneapp.features.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<State, ScreenEvent> : ViewModel() {

    /**
     * Runs in the base constructor before subclass fields are set, so createInitialState must not
     * read them.
     */
    val mutableState: MutableStateFlow<State> = MutableStateFlow(createInitialState())
    val state: StateFlow<State> = mutableState.asStateFlow()

    // Rendezvous channel; events that cannot be delivered are dropped.
    private val uiEventChannel = Channel<UiEvent2>(onUndeliveredElement = { })
    val uiEvents: Flow<UiEvent2> = uiEventChannel.receiveAsFlow()

    protected fun sendEvent(event: UiEvent2) {
        // Send suspends until a collector receives, so each event waits in its own coroutine,
        // which is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { uiEventChannel.send(event) }
    }

    protected abstract fun createInitialState(): State

    /** Takes an event of the screen; a view model whose screen sends none keeps this. */
    open fun onEvent(event: ScreenEvent) {}
}
