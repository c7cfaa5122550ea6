/*
 * Supplies the concrete objects behind AppDependencies, one provider function for each value,
 * built from the Application or Context passed in. The module holds no state of its own. Whether a
 * value is shared across calls depends on the callee: the getInstance calls return process-wide
 * instances, while the constructors build a new object on every call.
 */
package com.melneren.oneapp.core

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.location.Geocoder
import android.os.Build
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.res.dispatchers.DispatcherProvider
import app.res.dispatchers.DispatcherProviderImpl
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.ErrorMessageParserImpl
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDependenciesModule {

    fun provideApplicationData(): ApplicationData {
        return ApplicationData.getInstance()
    }

    fun provideAssetManager(application: Application): AssetManager {
        return application.assets
    }

    /**
     * Dispatchers.Default is sized for CPU-bound work, so coroutineContext runs on a different
     * pool from the IO dispatcher provided below.
     */
    fun provideCoroutineContext(): CoroutineContext {
        return Dispatchers.Default
    }

    /**
     * The IO dispatcher is meant for blocking work such as disk or network calls.
     */
    fun provideCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun provideAppStore(): DispatcherProvider {
        // A new DispatcherProviderImpl is built on every call, and the module keeps no reference
        // to it.
        return DispatcherProviderImpl()
    }

    fun provideErrorMessageParser(context: Context): ErrorMessageParser {
        return ErrorMessageParserImpl(context)
    }

    fun provideGeocoder(context: Context): Geocoder {
        // The locale is read once, when this is called, so a later change of device locale does
        // not reach this Geocoder.
        return Geocoder(context, Locale.getDefault())
    }

    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager {
        // getInstance hands back the same manager for the whole process, whichever context is
        // passed in.
        return LocalBroadcastManager.getInstance(context)
    }

    /**
     * Application.mainExecutor exists only from API 28 (P). Older versions wrap the main Looper in
     * a HandlerExecutor, so submitted tasks run on the main thread on every version.
     */
    fun provideMainExecutor(application: Application): Executor =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            application.mainExecutor
        } else {
            HandlerExecutor(Looper.getMainLooper())
        }

}
