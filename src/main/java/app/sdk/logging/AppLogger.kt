package app.sdk.logging

import android.content.Context
import com.dalvavan.systemlogger.CompoundLogger
import com.dalvavan.systemlogger.FileLogger
import com.dalvavan.systemlogger.LogcatLogger
import com.dalvavan.systemlogger.Logger

/**
 * AppLogger.kt  Setup Logger
 *
 */
object AppLogger {
    var logger: Logger? = null

    var process: String? = null

    @Suppress("KotlinConstantConditions")
    fun init(applicationContext: Context, process: String) {
        this.process = process
        // Compares BUILD_TYPE to "debug"; this picks the file prefix suffix and whether logcat
        // output is added.
        val isDebugBuild: Boolean = BuildConfig.BUILD_TYPE == "debug"

        val fileLoggerBuilder = FileLogger.Builder()
            .prefix(
                ("CAppSdkLog"+ process +
                        if (isDebugBuild) "Debug" else "Release")
            )
            .maxAge(10)
            .encrypt(true)
            .buffering(false)
            .build(applicationContext)

        // Only debug builds also log to logcat; release builds write only through the encrypted
        // file logger.
        val compoundLoggerBuilder = if (isDebugBuild)
            CompoundLogger.Builder().add(LogcatLogger.Builder().build())
        else
            CompoundLogger.Builder()
        logger = compoundLoggerBuilder
            .add(fileLoggerBuilder)
            .build()
    }
}
