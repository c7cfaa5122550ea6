package com.melneren.oneapp.features.core.util

import android.content.Context
import android.widget.Toast

/** A short toast from the Compose screens. */
object ToastUtil {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
