package com.melneren.oneapp.ui.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the host of the app's Flutter module (appointments, guest driver, EV charge info,
 * rentals, ...): the Flutter engine and the module are not in the sources, so this screen only
 * names the page it was asked for.
 */
class DashboardFlutterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(ROUTE_NAME) })
    }

    companion object {
        const val ROUTE_NAME = "routeName"

        /** The page [routeName] of the Flutter module, with its arguments in [bundle]. */
        @JvmStatic
        fun createIntent(context: Context, bundle: Bundle?, routeName: String): Intent =
            Intent(context, DashboardFlutterActivity::class.java).putExtra(ROUTE_NAME, routeName)
                .apply { bundle?.let { putExtras(it) } }
    }
}
