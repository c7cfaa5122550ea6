/*
 * Shows a success screen whose title and optional subtitle come from intent extras, and whose only
 * way out leads to the dashboard. onCreate inflates the layout, parses the arguments, fills the
 * views and then wires the button. Parsing must come before binding because bindViews reads the
 * lateinit args. Both the action button and the back key open the dashboard with a refresh flag
 * and finish this activity.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.common.actionsuccess

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivitySubscriptionActionSuccessBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity

class SubscriptionActionSuccessActivity : UiBaseActivity() {

    private lateinit var binding: ActivitySubscriptionActionSuccessBinding

    private lateinit var args: SubscriptionActionSuccessActivityArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_action_success)

        parseArgs()
        bindViews()
        setupListeners()
    }

    private fun setupListeners() {
        ViewClickBinder.setOnClickListener(binding.actionButton) {
            navigateToDashboard()
        }
    }

    private fun parseArgs() {
        // intent.extras!! throws if the activity was started with no extras at all, and fromBundle
        // then throws if "title" or "subTitle" is absent.
        args = SubscriptionActionSuccessActivityArgs.fromBundle(intent.extras!!)
    }

    private fun navigateToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // The "DashboardRefresh" extra is always true here, and finish() removes this screen so
        // the user cannot come back to it from the dashboard.
        intent.putExtra("DashboardRefresh", true)
        startActivity(intent)
        finish()
    }

    private fun bindViews() {
        binding.titleView.text = args.title
        val subTitle = args.subTitle
        // A null or "" subtitle sets the view to GONE so it takes no layout space. Otherwise the
        // view is made VISIBLE before its text is set.
        if (subTitle.isNullOrEmpty()) {
            binding.subTitleView.visibility = View.GONE
        } else {
            binding.subTitleView.visibility = View.VISIBLE
            binding.subTitleView.text = subTitle
        }
    }

    /**
     * Back never just pops this activity; it takes the same dashboard path as the button.
     */
    override fun onBackPressed() {
        navigateToDashboard()
    }
}
