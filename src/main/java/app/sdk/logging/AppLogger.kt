/*
 * Sets up one shared logger for the app and sends leveled log calls through it. init must run
 * first: it builds a compound logger that writes to an encrypted, unbuffered file logger whose
 * prefix includes the process name, and in debug builds also to logcat. Each helper method goes
 * through write, which drops lines below WARN while isLoggingEnabled is off.
 */
package app.sdk.logging

import android.content.Context
import android.util.Log
import com.dalvavan.systemlogger.CompoundLogger
import com.dalvavan.systemlogger.FileLogger
import com.dalvavan.systemlogger.LogcatLogger
import com.dalvavan.systemlogger.Logger

/**
 * AppLogger.kt  Setup Logger
 *
 */
object AppLogger {
    const val loggerName = "AppLogger"

    val name: String get() = loggerName

    @JvmField
    var logger: Logger? = null

    @JvmField
    var process: String? = null

    /** Debug, info and verbose lines are written only while this is on (debug builds). */
    @JvmField
    var isLoggingEnabled: Boolean = BuildConfig.BUILD_TYPE == "debug"

    @Suppress("KotlinConstantConditions")
    fun init(applicationContext: Context, process: String) {
        this.process = process
        val isDebugBuild: Boolean = BuildConfig.BUILD_TYPE == "debug"

        // The prefix joins the process name and build type with no separator, so process "main" in
        // a debug build gives "CAppSdkLogmainDebug".
        val fileLoggerBuilder = FileLogger.Builder()
            .prefix(
                ("CAppSdkLog"+ process +
                        if (isDebugBuild) "Debug" else "Release")
            )
            .maxAge(10)
            .encrypt(true)
            .buffering(false)
            .build(applicationContext)

        // Logcat output is added only in debug builds; release builds log to the file alone.
        val compoundLoggerBuilder = if (isDebugBuild)
            CompoundLogger.Builder().add(LogcatLogger.Builder().build())
        else
            CompoundLogger.Builder()
        logger = compoundLoggerBuilder
            .add(fileLoggerBuilder)
            .build()
    }

    private fun write(priority: Int, tag: String?, msg: String?, tr: Throwable? = null) {
        // WARN and ERROR always pass; with logging off, INFO (4) is below WARN (5) and is dropped.
        if (priority < Log.WARN && !isLoggingEnabled) return
        val t = tag ?: loggerName
        // Before init sets logger, output goes to android.util.Log instead, with a null message
        // turned into an empty string and any stack trace added on its own line.
        logger?.println(priority, t, msg, tr)
            ?: Log.println(priority, t, (msg ?: "") + (tr?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    @JvmStatic fun v(tag: String?, msg: String?) = write(Log.VERBOSE, tag, msg)

    @JvmStatic @JvmOverloads fun d(tag: String?, msg: String?, tr: Throwable? = null) = write(Log.DEBUG, tag, msg, tr)

    @JvmStatic @JvmOverloads fun i(tag: String?, msg: String?, tr: Throwable? = null) = write(Log.INFO, tag, msg, tr)

    @JvmStatic @JvmOverloads fun w(tag: String?, msg: String?, tr: Throwable? = null) = write(Log.WARN, tag, msg, tr)

    @JvmStatic @JvmOverloads fun e(tag: String?, msg: String?, tr: Throwable? = null) = write(Log.ERROR, tag, msg, tr)

    @JvmStatic @JvmOverloads fun debug(tag: String?, msg: String?, tr: Throwable? = null) = d(tag, msg, tr)

    @JvmStatic @JvmOverloads fun info(tag: String?, msg: String?, tr: Throwable? = null) = i(tag, msg, tr)

    @JvmStatic @JvmOverloads fun warn(tag: String?, msg: String?, tr: Throwable? = null) = w(tag, msg, tr)

    @JvmStatic @JvmOverloads fun error(tag: String?, msg: String?, tr: Throwable? = null) = e(tag, msg, tr)

    @JvmStatic fun log(tag: String?, msg: String?) = d(tag, msg)
}
