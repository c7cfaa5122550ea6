package com.melneren.oneapp.util.dataBinding

/**
 * A value posted through LiveData that is to be acted on once: after the first observer has
 * taken it, observers that see it again (a new subscriber, a configuration change) skip it.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    /** Hands each event's content to [onEventUnhandledContent] the first time it is seen. */
    class Observer<T>(private val onEventUnhandledContent: (T) -> Unit) :
        androidx.lifecycle.Observer<Event<T>> {
        override fun onChanged(value: Event<T>) {
            value.getContentIfNotHandled()?.let(onEventUnhandledContent)
        }
    }
}
