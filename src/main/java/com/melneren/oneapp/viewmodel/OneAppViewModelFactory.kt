/*
 * Builds view models from a map of classes to injected Providers. It tries an exact key first,
 * then any registered subtype of the requested class.
 */
package com.melneren.oneapp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class OneAppViewModelFactory(private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var provider: Provider<ViewModel>? = viewModelsMap[modelClass]

        if (provider == null) {
            // Fall back to the first registered class that is a subtype of the requested one
            for (entry in viewModelsMap) {
                // With several matching subtypes, the map's iteration order decides which provider
                // is used.
                if (modelClass.isAssignableFrom(entry.key)) {
                    provider = entry.value
                    break
                }
            }
        }

        if (provider == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return try {
            @Suppress("UNCHECKED_CAST")
            provider.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }

    }
}
