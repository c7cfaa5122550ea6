/*
 * Hosts the help and feedback navigation graph and connects its toolbar to the nav controller, so
 * Up returns to the previous screen or closes the activity.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityHelpAndFeedbackHostActivityBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class HelpAndFeedbackHostActivity : UiBaseActivity() {

    private lateinit var binding: ActivityHelpAndFeedbackHostActivityBinding

    /**
     * Needs binding to be set first, because it reads binding.toolbar.
     */
    private fun setupToolbar() {
        setupToolbar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment)

        // With no top-level destinations, the toolbar shows Up even on the first screen. When the
        // controller cannot go up from there, the fallback finishes the activity and returns true
        // to mark Up as handled.
        val appBarConfiguration = AppBarConfiguration
            .Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                true
            }
            .build( )

        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_help_and_feedback_host_activity)
        setupToolbar()
    }
}
