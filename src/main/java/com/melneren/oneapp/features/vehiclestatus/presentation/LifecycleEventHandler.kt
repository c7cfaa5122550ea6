/*
 * Draws nothing. The only thing it keeps is the remembered callback, and DisposableEffect ties the
 * observer's lifetime to this call's place in the composition.
 */
package com.melneren.oneapp.features.vehiclestatus.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands each lifecycle event of the composition's owner to [onEvent] while it is composed. */
@Composable
fun LifecycleEventHandler(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer always call the latest onEvent without re-registering
    // when the caller passes a new lambda.
    val handler by rememberUpdatedState(onEvent)
    // Keyed on the owner: if the owner changes, the old observer is removed and a new one is
    // registered on the new owner.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> handler(source, event) }
        // On registration the lifecycle replays the events up to its current state, so onEvent may
        // receive, say, ON_CREATE and ON_START at once.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
