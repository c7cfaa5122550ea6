package com.melneren.oneapp.util

import android.net.Uri
import java.io.File

/**
 * Gives the URI of a file the app has stored.
 */
class FileUriHelper {
    fun toUri(file: File): Uri = Uri.fromFile(file)
}
