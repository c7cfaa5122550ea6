package elbenex.commonlib.dynamicpkg

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts a screen of a separately delivered package (the rentals module) by its class name, so
 * the caller needs no compile-time reference to it.
 */
object DynamicPackageLauncher {

    @JvmStatic
    @JvmOverloads
    fun launch(context: Context, className: String, bundle: Bundle? = null) {
        val intent = Intent().setClassName(context, className)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }
}

fun startActivityByName(context: Context, className: String) = DynamicPackageLauncher.launch(context, className)
