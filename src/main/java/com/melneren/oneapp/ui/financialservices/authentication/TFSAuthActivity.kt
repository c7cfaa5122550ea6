/*
 * Hosts the financial services sign-in flow and swaps a sign-in fragment and an OTP fragment in
 * one container as the view model's distinctFragment changes. onCreate binds the layout to the
 * view model, passes in the intent's linking flag, wires the toolbar, shows sign-in first and then
 * starts the observers. The view model's lock, no-match and error events each open a confirm
 * dialog. Most of those dialog buttons record the analytics opt-in as true and close the activity.
 * Leaving from sign-in by back or the toolbar records false instead. The companion builds two
 * intents that differ only in that flag.
 */
package com.melneren.oneapp.ui.financialservices.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.databinding.ActivityTfsAuthBinding
import com.melneren.oneapp.ui.BaseActivity
import com.melneren.oneapp.util.ToyUtil

class TFSAuthActivity : BaseActivity() {

    /**
     * The OTP fragment gets this view model through activityViewModels, so both screens work on
     * one shared instance.
     */
    private val viewModel: TFSAuthViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Runs after onCreate has placed the first fragment, so the sign-in branch below usually finds
     * and reuses that fragment by its tag.
     */
    private fun observeAuthFlow() {
        viewModel.distinctFragment.observe(this@TFSAuthActivity) { frag ->
            when (frag) {
                TFSAuthViewModel.TfsAuthFragment.SIGN_IN -> {
                    // Each fragment is looked up by the same tag it is committed under, which
                    // reuses an existing instance rather than building a second one.
                    val fragment: Fragment = supportFragmentManager.findFragmentByTag("TFS_SIGN_IN_FRAGMENT")
                        ?: TFSAuthSignInFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment, "TFS_SIGN_IN_FRAGMENT")
                        .commit()
                }
                TFSAuthViewModel.TfsAuthFragment.OTP -> {
                    val fragment: Fragment = supportFragmentManager.findFragmentByTag("AUTH_OTP_FRAGMENT")
                        ?: TFSAuthOTPFragment()
                    // Only the OTP screen logs an analytics event when it is shown.
                    viewModel.logEvent(AnalyticsEvent.TFS_AUTH_OTP_SCREEN)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment, "AUTH_OTP_FRAGMENT")
                        .commit()
                }
                // A null value leaves the current fragment in place.
                null -> {}
            }
        }
        // The flag tells the two lock kinds apart. If it is true, the hard-lock text is shown and
        // confirming dials customer support. If it is false, the soft-lock text is shown and
        // confirming opens the unlock page.
        viewModel.accountLocked.observe(this) {
            DialogHelper.showConfirmDialog(
                this,
                this.getString(R.string.FinancialServices_account_locked_error_title),
                this.getString(if (it) R.string.FinancialServices_account_hard_locked_error_message else R.string.FinancialServices_account_locked_error_message),
                this.getString(if (it) R.string.FinancialServices_account_hard_locked_error_ok else R.string.FinancialServices_account_locked_error_ok),
                this.getString(R.string.FinancialServices_return_to_dashboard_button),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        // After the support call the activity stays open, so the user returns to
                        // this screen. The soft-lock branch finishes instead.
                        if (it) {
                            ToyUtil.dialPhone(
                                this@TFSAuthActivity,
                                ToyUtil.getFinancialPhoneNumber(
                                    viewModel.isToyotaBrand,
                                    ToyUtil.PhoneNumberType.CUSTOMER_SUPPORT
                                )
                            )
                            viewModel.logEvent(AnalyticsEvent.TFS_AUTH_CONTACT_CUSTOMER_SERVICE_CLICKED)
                        } else {
                            ToyUtil.openUrl(
                                this@TFSAuthActivity, ToyUtil.getFinancialUrl(
                                    viewModel.isToyotaBrand,
                                    ToyUtil.UrlType.SOFT_LOCK
                                )
                            )
                            viewModel.logEvent(AnalyticsEvent.TFS_AUTH_UNLOCK_ACCOUNT_CLICKED)
                            this@TFSAuthActivity.finish()
                        }
                        // Both confirm paths record the opt-in as true. Cancel records true as
                        // well and closes the activity.
                        viewModel.setAnalyticsOptIn(true)
                    }

                    override fun onCancelClick() {
                        viewModel.setAnalyticsOptIn(true)
                        finish()
                    }
                },
                false
            )
        }
        // No cancel label is passed, and onCancelClick does nothing, so confirming is the only way
        // this dialog leaves the flow.
        viewModel.noMatchingVehiclesEvent.observe(this) {
            DialogHelper.showConfirmDialog(
                this,
                this.getString(R.string.FinancialServices_no_match_error_title),
                this.getString(R.string.FinancialServices_no_match_error_message),
                this.getString(R.string.FinancialServices_return_to_dashboard_button),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        viewModel.setAnalyticsOptIn(true)
                        finish()
                    }

                    override fun onCancelClick() {}
                },
                true
            )
        }
        // The message is a string resource id from the view model. The dialog has no title and a
        // single button that closes the activity.
        viewModel.errorRes.observe(this) { resId ->
            DialogHelper.showConfirmDialog(
                this,
                null,
                this.getString(resId),
                this.getString(R.string.FinancialServices_return_to_dashboard_button),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        viewModel.setAnalyticsOptIn(true)
                        finish()
                    }

                    override fun onCancelClick() {}
                },
                false
            )
        }
    }

    override fun onBackPressed() {
        // Opt-in is set to false before the default back handling, which may finish the activity.
        viewModel.setAnalyticsOptIn(false)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets this activity as lifecycle owner so that LiveData bound in the layout
        // updates while the activity is active.
        val binding: ActivityTfsAuthBinding = DataBindingUtil.setContentView(this, R.layout.activity_tfs_auth)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // used for setting activity mode
        viewModel.updateLinkMode(intent.getBooleanExtra(TFS_INITIAL, true))

        // From OTP, the toolbar moves the flow back to sign-in without closing. From sign-in, or
        // when no screen is recorded, it closes and records false.
        findViewById<Toolbar>(ViewIds.toolbar)!!.setNavigationOnClickListener {
            if (viewModel.shownFragment.value == null) {
                finish()
                viewModel.setAnalyticsOptIn(false)
            } else {
                when (viewModel.shownFragment.value) {
                    TFSAuthViewModel.TfsAuthFragment.SIGN_IN -> {
                        finish()
                        viewModel.setAnalyticsOptIn(false)
                    }
                    TFSAuthViewModel.TfsAuthFragment.OTP -> {
                        viewModel.shownFragment.value = TFSAuthViewModel.TfsAuthFragment.SIGN_IN
                    }
                    null -> {}
                }
            }
        }

        // This runs on every create, including recreation, and replaces whatever the container
        // held with a new sign-in fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TFSAuthSignInFragment(), "TFS_SIGN_IN_FRAGMENT")
            .commit()
        observeViewModel(viewModel)
        observeAuthFlow()
    }

    companion object {
        /**
         * If the extra is missing, onCreate reads it as true, which is the same value
         * createLoginIntent sets.
         */
        const val TFS_INITIAL = "isInitialLinking"

        fun createLoginIntent(context: Context): Intent {
            val intent = Intent(context, TFSAuthActivity::class.java)
            intent.putExtra(TFS_INITIAL, true)
            return intent
        }

        /**
         * Sets the flag to false, which updateLinkMode receives as the activity mode.
         */
        fun createValidationIntent(context: Context): Intent {
            val intent = Intent(context, TFSAuthActivity::class.java)
            intent.putExtra(TFS_INITIAL, false)
            return intent
        }
    }
}
