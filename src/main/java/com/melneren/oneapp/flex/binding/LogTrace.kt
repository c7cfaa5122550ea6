package com.melneren.oneapp.flex.binding

import app.sdk.logging.AppLogger

/** Logs a caught exception with its stack trace; target names where the caller logs and is not used. */
fun printLogTrace(e: Throwable, target: Any?) = AppLogger.e(AppLogger.loggerName, e.message, e)

@JvmName("printOwnLogTrace")
fun Throwable.printLogTrace(target: Any?) = printLogTrace(this, target)
