/*
 * Declares the shared application-level objects a component exposes: the context, application
 * data, two coroutine contexts, appStore, error parser, geocoder, broadcast manager, main executor
 * and assets. A nested factory builds the whole set from an Application.
 */
package com.melneren.oneapp.core

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.location.Geocoder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.network.ErrorMessageParser
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

interface AppDependencies {
    val context: Context
    val applicationData: ApplicationData
    val coroutineContext: CoroutineContext
    val coroutineDispatcher: CoroutineDispatcher
    val appStore: DispatcherProvider
    val errorMessageParser: ErrorMessageParser
    val geocoder: Geocoder
    val localBroadcastManager: LocalBroadcastManager
    val mainExecutor: Executor
    val assetManager: AssetManager

    /**
     * The Application is the only input the factory takes when it builds the dependency set.
     */
    interface AppDependenciesFactory {
        fun create(application: Application): AppDependencies
    }
}
