/*
 * Hosts the payment-method screens in a single activity whose toolbar is driven by the navigation
 * graph inside the nav host. After the binding is inflated, the toolbar is registered with the
 * base activity and then tied to the nav controller, so titles and the up arrow follow the current
 * destination. Pressing up where the graph has nothing to pop closes the activity instead.
 */
package com.melneren.oneapp.ui.payment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityPaymentMethodsBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class PaymentMethodsActivity : UiBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityPaymentMethodsBinding>(this, R.layout.activity_payment_methods).apply {
            val toolbar = toolbar
            setupToolbar(toolbar)

            val navHost = navHost
            // The cast throws if the view with the nav host's id is not a NavHostFragment, so the
            // layout must host one there.
            val navHostFragment = supportFragmentManager.findFragmentById(navHost.id) as NavHostFragment
            val navController = navHostFragment.navController

            // No top-level destinations are given, so only the graph's start destination shows no
            // up arrow, and up there reaches the fallback below.
            val appBarConfiguration = AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener(object : AppBarConfiguration.OnNavigateUpListener {

                    override fun onNavigateUp(): Boolean {
                        // Returning true reports up as handled after finishing, so nothing else
                        // reacts to it.
                        finish()
                        return true
                    }
                })
                .build()
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
        }
    }
}
