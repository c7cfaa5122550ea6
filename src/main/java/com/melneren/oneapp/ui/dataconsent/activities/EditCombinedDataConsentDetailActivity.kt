/*
 * Reuses the consent screen to edit the single consent passed in by the caller and return it with
 * its new status. loadConsents shows only that consent, and the confirm button is kept hidden
 * throughout. Accepting finishes at once with the consent marked Accepted. Declining marks it
 * Declined and passes it to the view model. The view model's events then either finish with the
 * result, open a refund-success screen bound to a payment record, or open the dashboard.
 */
package com.melneren.oneapp.ui.dataconsent.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.ui.dataconsent.viewmodels.EditCombinedDataConsentViewModel
import com.melneren.oneapp.ui.garage.SubscriptionEditSuccess
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.widget.AddressView

class EditCombinedDataConsentDetailActivity : CombinedDataConsentActivity() {

    override val viewModel: EditCombinedDataConsentViewModel by viewModels { viewModelFactory }

    private var allConsents: List<CombineDataConsent>? = null
    /**
     * The consent being edited. Its status is changed in place and it is returned under
     * data_consent. If the extra is missing this stays null, the list stays empty, and the result
     * carries null.
     */
    private var selectedConsent: CombineDataConsent? = null

    /**
     * Registered during construction, before the activity is started, as the result API requires.
     * It starts the cancellation-refund screen; an OK result finishes with the current selection.
     */
    private val refundLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finishWithResult()
            }
        }

    /**
     * Replaces the fetch, so the list holds zero or one item.
     */
    override fun loadConsents() {

        selectedConsent = intent.getParcelableExtra("data_consent")
        allConsents = intent.getParcelableArrayListExtra("all_data_consent_items")

        selectedConsent?.let {
            viewModel.publishConsents(listOf(it))
        }
    }

    override fun setupDemoControls() {
        super.setupDemoControls()
        // The override below hides the button whatever value is passed.
        setConfirmVisible(false)

        viewModel.dialogEvent.observe(this) {
            finishWithResult()
        }
        // Null records are ignored. Otherwise the card billing address is shown, then the refund
        // screen opens; its intent is built from SuccessArgs but redirected to
        // EditConsentCancellationSuccessRefundActivity.
        viewModel.paymentRecordEvent.observe(this) {
            it?.let {
                bindAddress(it)
                refundLauncher.launch(CancellationSuccessRefundActivity.SuccessArgs(SubscriptionEditSuccess.CANCELLED_REFUND_PENDING, it)
                    .createIntent(this).setClass(this, EditConsentCancellationSuccessRefundActivity::class.java))
            }
        }
        // CLEAR_TOP removes any activities above an existing dashboard; this handler itself does
        // not finish this activity.
        viewModel.saveSuccessEvent.observe(this) {
            val intent = Intent(this@EditCombinedDataConsentDetailActivity, DashboardActivity::class.java)
            intent.putExtra("DashboardRefresh", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun bindAddress(paymentRecord: PaymentRecord) {
        findViewById<AddressView>(ViewIds.layout_master_consent_address_view).address = CreditCardAddress(paymentRecord)
        findViewById<View>(ViewIds.layout_master_consent_address_view).visibility = View.VISIBLE
    }

    /**
     * Closes only the master-consent decline overlay; otherwise the base class runs, which checks
     * its own decline overlay.
     */
    override fun onBackPressed() {
        if (findViewById<View>(ViewIds.layout_decline_master_consent_view).visibility == View.VISIBLE) {
            findViewById<View>(ViewIds.layout_decline_master_consent_view).visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onConsentAccepted(consent: CombineDataConsent) {
        // Updates the selected consent rather than the argument, which may be a different object.
        selectedConsent?.consentStatus = "Accepted"
        finishWithResult()
    }

    override fun onConsentDeclined(consent: CombineDataConsent) {
        selectedConsent?.consentStatus = "Declined"
        // The status is set before the view model sees the consent, so any finishWithResult
        // triggered afterwards returns Declined.
        selectedConsent?.let { viewModel.onConsentDetailsClicked(it) }
    }

    /**
     * Ignores its argument, so the base class's calls to restore confirm still leave it hidden.
     */
    override fun setConfirmVisible(visible: Boolean) {
        findViewById<View>(ViewIds.data_consent_confirm_button).visibility = View.GONE
    }

    /**
     * Keeps allConsentsEvent from changing a button that is never shown.
     */
    override fun setConfirmEnabled(enabled: Boolean) {
        //no-op
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("data_consent", selectedConsent)
        })
        finish()
    }

    /**
     * Maps the payment record's card billing fields onto the address view; line2 is always null.
     */
    private class CreditCardAddress(private val paymentRecord: PaymentRecord) : AddressView.AddressModel {
        override var street: String? = paymentRecord.creditCardAddress1
        override var line2: String? = null
        override var city: String? = paymentRecord.creditCardCity
        override var state: String? = paymentRecord.creditCardState
        override var country: String? = paymentRecord.creditCardCountry
        override var zipCode: String? = paymentRecord.creditCardPostalCode
    }
}
