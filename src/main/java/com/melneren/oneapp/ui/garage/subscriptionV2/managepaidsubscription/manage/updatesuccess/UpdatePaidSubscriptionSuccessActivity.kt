/*
 * Shows a success screen from a data-binding layout whose one wired action, the
 * back-to-subscription button, closes the activity, as does the system back press.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.updatesuccess

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityUpdatePaidSubscriptionSuccessFragmentBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class UpdatePaidSubscriptionSuccessActivity: UiBaseActivity() {

    private lateinit var binding: ActivityUpdatePaidSubscriptionSuccessFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_paid_subscription_success_fragment)

        // These calls must follow setContentView because setupCloseButton reads the lateinit
        // binding, which would throw if it were read before assignment.
        setupViews()
        setupCloseButton()
    }

    fun setupViews() {

    }

    fun setupCloseButton() {
        ViewClickBinder.bind(binding.btnBackToSubscription) { finish() }
    }

    /**
     * Back simply finishes this activity rather than running the base class's back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
