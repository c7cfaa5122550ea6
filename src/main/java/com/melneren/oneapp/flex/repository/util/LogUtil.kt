/*
 * Holds two debug-only helpers that walk a long message in pieces of 3 * 1024 = 3072 characters,
 * gated on the private DEBUG_ENABLED flag, which starts false.
 */
package com.melneren.oneapp.flex.repository.util

object LogUtil {
    private var DEBUG_ENABLED = false

    fun logLong(tag: String?, msg: String?) {
        if (DEBUG_ENABLED) {
            val max_str_length = 3 * 1024
            var msgStr: String? = msg
            var offset: String
            // Only messages longer than 3072 characters enter the loop. Each pass takes the
            // leading 3072 characters and removes them with replace, and the loop stops once at
            // most 3072 remain; a 7000-character message drops to 3928 and then to 856 characters
            // before it ends.
            if (tag != null && msgStr != null && msgStr.length > max_str_length) {
                while (true) {
                    offset = msgStr!!.substring(0, max_str_length)
                    msgStr = msgStr.replace(offset, "")
                    if (msgStr.length > max_str_length) {
                    } else {
                        break
                    }
                }
            }

        }
    }

    fun logLongWithThrowable(tag: String?, msg: String?, t: Throwable?) {
        if (DEBUG_ENABLED) {
            val max_str_length = 3 * 1024
            var msgStr: String? = msg
            var offset: String
            // Performs the same walk as logLong, but it also requires a non-null throwable.
            if (tag != null && msgStr != null && t != null && msgStr.length > max_str_length) {
                while (true) {
                    offset = msgStr!!.substring(0, max_str_length)
                    msgStr = msgStr.replace(offset, "")
                    if (msgStr.length > max_str_length) {
                    } else {
                        break
                    }
                }
            }

        }
    }
}
