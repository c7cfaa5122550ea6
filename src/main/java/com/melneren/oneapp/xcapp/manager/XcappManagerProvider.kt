/*
 * Holds one lazily built XcappManager per process. The first getXcappManager call obtains the CApp
 * instance, runs CAppSetupHelper.setup, and wraps the instance with a TelemetryRecorder.
 */
package com.melneren.oneapp.xcapp.manager

import android.content.Context
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppFactory
import telemetry.TelemetryRecorder

object XcappManagerProvider {
    private val xcappManagerLazy = lazy<XcappManager> {
        AppLogger.info("XcappManagerProvider", "lazy init cApp and xcappManager.")

        val cApp = CAppFactory.getInstance()
        val xcappSetup = CAppSetupHelper()
        xcappSetup.setup(appContext, cApp) //get cApp ready using a number of set-up tasks

        val telemetryDelegate = TelemetryRecorder(cApp)
        DefaultXcappManager(cApp, "PROD", telemetryDelegate, appContext)
    }

    fun getXcappManager():XcappManager {
        return xcappManagerLazy.value
    }

    /**
     * Must be set by initialize before the first getXcappManager call, or the lazy block throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

}
