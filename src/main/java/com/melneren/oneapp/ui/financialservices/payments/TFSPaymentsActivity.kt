/*
 * Runs the payment screen. It binds the layout to a TFSPaymentsViewModel, shows the make-a-payment
 * fragment first, and then reacts to LiveData streams from that view model. The current-fragment
 * stream either swaps the fragment in the main container or opens a drawer dialog over it. The
 * error stream maps each ErrorScenario to a biometric prompt, a revalidation prompt or an
 * informational dialog. The close and brand streams open an external app. Revalidation starts
 * TFSAuthActivity for a result, and onActivityResult then either fetches the account summary again
 * or closes the screen. Every finish() call here is preceded by logging TFS_PAYMENT_EXIT.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.databinding.ActivityTfsMakeAPaymentBinding
import com.melneren.oneapp.ui.BaseActivity
import com.melneren.oneapp.ui.financialservices.authentication.TFSAuthActivity
import com.melneren.oneapp.util.AppLauncher
import com.melneren.oneapp.util.BiometryUtil
import com.melneren.oneapp.util.ToyUtil
import java.security.Signature

class TFSPaymentsActivity: BaseActivity() {

    /**
     * Request code for the TFSAuthActivity revalidation started in showRevalidatePrompt.
     * onActivityResult compares against it, so results for any other request code are ignored
     * there.
     */
    private val revalidateRequestCode = 1

    /**
     * Created lazily on first access through the viewModelFactory inherited from BaseActivity. It
     * is held by the activity's ViewModelStore, so the same instance survives configuration
     * changes.
     */
    private val viewModel: TFSPaymentsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Reference to the scheduled payments drawer, kept so that it can be dismissed later
     * from this activity.
     */
    private lateinit var scheduledPaymentsDrawer: TFSScheduledPaymentsDrawerDialogFragment

    /**
     * The layout is bound before any observer is registered, because the observers below expect
     * the binding and the fragment container to already exist.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityTfsMakeAPaymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_tfs_make_a_payment)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The toolbar's navigation icon logs the exit event and closes the screen directly,
        // without going through onBackPressed.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_EXIT)
            finish()
        }

        //Attach makeAPaymentFragment when first created. This is the default fragment.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, TFSMakeAPaymentFragment(), "MAKE_A_PAYMENT_FRAGMENT")
                .commit()
        // Observers are registered after the default fragment transaction is queued. commit() is
        // asynchronous, so the fragment may attach after these observers are set.
        observeViewModel(viewModel)
        observePaymentEvents()
    }

    /**
     * Registers this activity's observers for fragment selection, error scenarios, the close event
     * and brand launches. All of them are bound to this activity's lifecycle.
     */
    private fun observePaymentEvents() {
        // observe selection of different payment fragments
        viewModel.getCurrentFragment().observe(this, Observer {
            // MAKE_A_PAYMENT and CONFIRMATION replace the container's content. Each reuses a
            // fragment already registered under its tag, or creates a new one. The two drawer
            // targets are shown as dialogs on top and do not replace the container.
            when(it) {
                TFSPaymentsViewModel.TfsFragment.MAKE_A_PAYMENT -> {
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, supportFragmentManager.findFragmentByTag("MAKE_A_PAYMENT_FRAGMENT") ?: TFSMakeAPaymentFragment(), "MAKE_A_PAYMENT_FRAGMENT")
                            .commit()
                }
                TFSPaymentsViewModel.TfsFragment.BANK_INFO_DRAWER -> {
                    TFSBankInfoDialogFragment().show(supportFragmentManager, "PAYMENT_BANK_MESSAGE_FRAGMENT")
                }
                TFSPaymentsViewModel.TfsFragment.SCHEDULED_PAYMENTS_DRAWER -> {
                    // A new drawer instance is created on every SCHEDULED_PAYMENTS_DRAWER emission
                    // and overwrites this field. The fragmentTarget observer below dismisses the
                    // dialog held by this field.
                    scheduledPaymentsDrawer = TFSScheduledPaymentsDrawerDialogFragment()
                    scheduledPaymentsDrawer.show(supportFragmentManager, "SCHEDULED_PAYMENTS_DRAWER_FRAGMENT")
                }
                TFSPaymentsViewModel.TfsFragment.CONFIRMATION -> {
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, supportFragmentManager.findFragmentByTag("PAYMENT_CONFIRMATION_FRAGMENT") ?: TFSPaymentConfirmationFragment(), "PAYMENT_CONFIRMATION_FRAGMENT")
                            .commit()
                }
            }
            // dismiss scheduledPaymentsDrawer when the fragment target changes
            viewModel.fragmentTarget.observe(this, Observer { _ ->
                scheduledPaymentsDrawer.dialog?.dismiss()
            })
        })

        // Null emissions are ignored by ?.apply. Every non-null scenario, except the two that lead
        // to a retry or exit, ends in a dialog.
        viewModel.errorScenario.observe(this, Observer {
            it?.apply {
                when (this) {
                    // Token renewal tries biometrics first when the device supports them.
                    // Otherwise it falls straight back to the revalidation prompt.
                    TFSPaymentsViewModel.ErrorScenario.RENEW_TOKEN -> {
                        if (BiometryUtil.isAvailable(this@TFSPaymentsActivity)) {
                            viewModel.logEvent(AnalyticsEvent.TFS_BIOMETRICS_PROMPT_SHOWN)
                            BiometryUtil.authenticate(
                                context = this@TFSPaymentsActivity,
                                title = getString(R.string.Biometry_dialog_title),
                                description = getString(R.string.FinancialServices_unable_to_get_token_message_biometric),
                                cancelBtn = getString(R.string.Common_cancel),
                                callback = object : BiometryUtil.AuthCallback {
                                    override fun onSucceeded(signature: Signature?) {
                                        // A successful biometric check fetches the account summary
                                        // again with true. The revalidation path in
                                        // onActivityResult calls the same method without an
                                        // argument.
                                        viewModel.fetchAccountSummary(true)
                                        viewModel.logEvent(AnalyticsEvent.TFS_BIOMETRICS_PROMPT_SUCCESS)
                                    }
                                    override fun onFailed() {}
                                    // Cancelling the prompt and a biometric error are handled the
                                    // same way: both log a failure and fall back to the
                                    // revalidation prompt.
                                    override fun onCancel() {
                                        showRevalidatePrompt()
                                        viewModel.logEvent(AnalyticsEvent.TFS_BIOMETRICS_PROMPT_FAILURE)
                                    }
                                    override fun onLockout() {}
                                    override fun onError(errorCode: Int) {
                                        showRevalidatePrompt()
                                        viewModel.logEvent(AnalyticsEvent.TFS_BIOMETRICS_PROMPT_FAILURE)
                                    }
                                }
                            )
                        } else {
                            showRevalidatePrompt()
                        }
                    }
                    // Bad credentials skip the biometric attempt and go directly to the
                    // revalidation prompt.
                    TFSPaymentsViewModel.ErrorScenario.INVALID_CREDENTIALS -> {
                        showRevalidatePrompt()
                    }
                    TFSPaymentsViewModel.ErrorScenario.GENERIC_FETCH -> {
                        // The second button is passed as null, so the confirm button is the only
                        // choice. Confirming logs the fetch failure and the exit, then closes the
                        // screen.
                        DialogHelper.showConfirmDialog(
                            this@TFSPaymentsActivity,
                            getString(R.string.Common_error),
                            getString(R.string.FinancialServices_payment_fetch_generic_error),
                            getString(R.string.FinancialServices_return_to_dashboard_button),
                            null,
                            object : DialogCallback {
                                override fun onConfirmClick() {
                                    viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_INFO_FETCH_FAILURE)
                                    viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_EXIT)
                                    finish()
                                }

                                override fun onCancelClick() {}
                            },
                            false
                        )
                    }
                    TFSPaymentsViewModel.ErrorScenario.GENERIC_PAYMENT -> {
                        viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_ERROR_GENERIC)

                        // A brand-specific site name is chosen here and inserted into the error
                        // message through String.format.
                        val fsString =
                            if (viewModel.isToyotaBrand) getString(R.string.FinancialServices_toyota_financial_site)
                            else getString(R.string.FinancialServices_lexus_financial_site)

                        // The roles of the buttons are swapped here. "Okay" is the confirm button
                        // and does nothing, while "view site" is passed as the cancel button, so
                        // onCancelClick opens the brand's website.
                        DialogHelper.showConfirmDialog(
                            this@TFSPaymentsActivity,
                            getString(R.string.FinancialServices_payment_generic_error_title),
                            String.format(getString(R.string.FinancialServices_payment_generic_error_message), fsString),
                            getString(R.string.Common_okay),
                            getString(R.string.Common_view_site),
                            object : DialogCallback {
                                override fun onCancelClick() {
                                    if (viewModel.isToyotaBrand)
                                        // The website URL is chosen by the same brand flag as the
                                        // site name in the message.
                                        ToyUtil.openWebsite(this@TFSPaymentsActivity, getString(R.string.FinancialServices_toyota_financial_site_url))
                                    else
                                        ToyUtil.openWebsite(this@TFSPaymentsActivity, getString(R.string.FinancialServices_lexus_financial_site_url))

                                }
                                override fun onConfirmClick() {}
                            },
                            false
                        )
                    }
                    // DUPLICATE_PAYMENT and the three cases after it follow one pattern. Each logs
                    // its own analytics event, then shows a dialog with only an "okay" button and
                    // empty callbacks. The user stays on the current screen.
                    TFSPaymentsViewModel.ErrorScenario.DUPLICATE_PAYMENT -> {
                        viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_ERROR_DUPLICATE)
                        DialogHelper.showConfirmDialog(
                                this@TFSPaymentsActivity,
                                getString(R.string.FinancialServices_payment_duplicate_error_title),
                                getString(R.string.FinancialServices_payment_duplicate_error),
                                getString(R.string.Common_okay),
                                null,
                                object : DialogCallback {
                                    override fun onConfirmClick() {}
                                    override fun onCancelClick() {}
                                },
                                false
                        )
                    }
                    TFSPaymentsViewModel.ErrorScenario.BEYOND_MAX_POST_DATE_PAYMENT -> {
                        viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_ERROR_FUTURE_DATE)
                        DialogHelper.showConfirmDialog(
                                this@TFSPaymentsActivity,
                                getString(R.string.FinancialServices_payment_error_invalid_payment_date_title),
                                getString(R.string.FinancialServices_payment_beyond_max_post_date_payment_error),
                                getString(R.string.Common_okay),
                                null,
                                object : DialogCallback {
                                    override fun onConfirmClick() {}
                                    override fun onCancelClick() {}
                                },
                                false
                        )
                    }
                    TFSPaymentsViewModel.ErrorScenario.INVALID_PAYMENT_AMOUNT -> {
                        viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_ERROR_INVALID_AMOUNT)
                        DialogHelper.showConfirmDialog(
                                this@TFSPaymentsActivity,
                                getString(R.string.FinancialServices_payment_error_invalid_payment_title),
                                getString(R.string.FinancialServices_payment_error_invalid_payment_amount_error),
                                getString(R.string.Common_okay),
                                null,
                                object : DialogCallback {
                                    override fun onConfirmClick() {}
                                    override fun onCancelClick() {}
                                },
                                false
                        )
                    }
                    // A past payment date and an invalid amount share the same dialog title but
                    // show different messages.
                    TFSPaymentsViewModel.ErrorScenario.PAYMENT_DATE_IN_PAST -> {
                        viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_ERROR_PAST_DATE)
                        DialogHelper.showConfirmDialog(
                                this@TFSPaymentsActivity,
                                getString(R.string.FinancialServices_payment_error_invalid_payment_title),
                                getString(R.string.FinancialServices_payment_error_invalid_payment_date_error),
                                getString(R.string.Common_okay),
                                null,
                                object : DialogCallback {
                                    override fun onConfirmClick() {}
                                    override fun onCancelClick() {}
                                },
                                false
                        )
                    }
                }
            }
        })

        // The close event opens a dialog offering to launch the brand's app. Unlike the error
        // dialogs, it passes true as the last argument.
        viewModel.closeEvent.observe(this, Observer {
            DialogHelper.showConfirmDialog(
                this,
                getString(R.string.FinancialServices_manage_bank_info_title),
                getString(
                    if (viewModel.isToyotaBrand) R.string.FinancialServices_manage_bank_info_message_toyota
                    else R.string.FinancialServices_manage_bank_info_message_lexus
                ),
                getString(
                    if (viewModel.isToyotaBrand) R.string.FinancialServices_launch_tfs_app_button
                else R.string.FinancialServices_launch_lfs_app_button
                ),
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    // The target package string is chosen by the brand flag: the mytfs package
                    // when true, the mylfs package otherwise.
                    override fun onConfirmClick() {
                        if (viewModel.isToyotaBrand)
                            AppLauncher.launchApp(this@TFSPaymentsActivity,"com.tmcc.click2pay.mytfs")
                        else
                            AppLauncher.launchApp(this@TFSPaymentsActivity,"com.tmcc.click2pay.mylfs")
                    }
                    override fun onCancelClick() {}
                },
                true
            )
        })

        // Unlike closeEvent, this launches the app immediately with no dialog. true selects the
        // mytfs package string and false selects the mylfs one.
        viewModel.getShowBrand().observe(this,  Observer {
            if (it) {
                AppLauncher.launchApp(this@TFSPaymentsActivity,"com.tmcc.click2pay.mytfs")
            } else {
                AppLauncher.launchApp(this@TFSPaymentsActivity,"com.tmcc.click2pay.mylfs")
            }
        })
    }

    /**
     * Called from the RENEW_TOKEN fallback paths and from INVALID_CREDENTIALS. Continuing starts
     * revalidation, which is handled later in onActivityResult. Returning to the dashboard logs
     * the exit and closes this screen.
     */
    fun showRevalidatePrompt() {
        viewModel.logEvent(AnalyticsEvent.TFS_REVALIDATE_PROMPT_SHOWN)
        DialogHelper.showConfirmDialog(
                this,
                getString(R.string.FinancialServices_unable_to_get_token_title),
                getString(R.string.FinancialServices_unable_to_get_token_message),
                getString(R.string.FinancialServices_unable_to_get_token_title),
                getString(R.string.FinancialServices_return_to_dashboard_button),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        // The result comes back to onActivityResult under revalidateRequestCode.
                        startActivityForResult(TFSAuthActivity.createValidationIntent(this@TFSPaymentsActivity), revalidateRequestCode)
                        viewModel.logEvent(AnalyticsEvent.TFS_REVALIDATE_PROMPT_CONTINUE)
                    }
                    // The cancel button carries the "return to dashboard" label, so this branch
                    // ends the payment flow.
                    override fun onCancelClick() {
                        viewModel.logEvent(AnalyticsEvent.TFS_REVALIDATE_PROMPT_EXIT)
                        viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_EXIT)
                        finish()
                    }
                },
                false
        )
    }


    /**
     * Only the revalidation request is handled here. RESULT_OK fetches the account summary again.
     * Any other result code, including a cancelled authentication, logs the failure and the exit,
     * then finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == revalidateRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.logEvent(AnalyticsEvent.TFS_REVALIDATE_PROMPT_SUCCESS)
                viewModel.fetchAccountSummary()
            } else {
                viewModel.logEvent(AnalyticsEvent.TFS_REVALIDATE_PROMPT_FAILURE)
                viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_EXIT)
                finish()
            }
        }
    }

    /**
     * The exit event is logged on every back press that reaches the activity, before default back
     * handling runs.
     */
    override fun onBackPressed() {
        viewModel.logEvent(AnalyticsEvent.TFS_PAYMENT_EXIT)
        super.onBackPressed()
    }
}
