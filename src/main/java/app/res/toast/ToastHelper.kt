package app.res.toast

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes

/**
 * Shows a message as a toast. A non-zero icon (a check mark or a cross, as the callers pass it)
 * stands at the start of the text; 0 shows the text alone.
 */
object ToastHelper {

    @JvmStatic
    fun show(context: Context, message: String?, @DrawableRes icon: Int) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        if (icon != 0) {
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            toast.view = TextView(context).apply {
                text = message
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.DKGRAY)
                setPadding(padding, padding, padding, padding)
                compoundDrawablePadding = padding
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            }
        }
        toast.show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String?, @DrawableRes icon: Int) = show(context, message, icon)
}

fun Activity.showToast(message: String?, @DrawableRes icon: Int) = ToastHelper.show(this, message, icon)
