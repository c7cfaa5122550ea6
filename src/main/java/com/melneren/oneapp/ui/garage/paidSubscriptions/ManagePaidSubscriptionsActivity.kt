/*
 * Runs the on-screen part of the paid subscription purchase, which moves through three screens in
 * turn: consent, then billing address, then payment. It binds the service list to the view model.
 * Whenever the view model publishes subscription data, it opens the combined data consent screen.
 * A non-empty consent list leads to the billing address screen, and the returned address goes with
 * the consents to a payment screen picked by vehicle type. An empty list returns to the garage.
 * The `consents` field carries the consent result forward, so payment navigation only works after
 * a successful consent result.
 */
package com.melneren.oneapp.ui.garage.paidSubscriptions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.ServiceSubscriptionAdapter
import com.melneren.oneapp.databinding.ActivityManagePaidSubscriptionsBinding
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.ui.baseClasses.DialogEventObserver
import com.melneren.oneapp.ui.baseClasses.DialogEventObserverDelegate
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsContract
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsResult
import com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity
import com.melneren.oneapp.ui.garage.BillingAddressActivity
import com.melneren.oneapp.ui.garage.MyGarageNewActivity
import com.melneren.oneapp.ui.garage.SubscriptionPayment17CYActivity
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsActivity
import java.io.Serializable

class ManagePaidSubscriptionsActivity : UiBaseActivity() {


    private val viewModel by viewModels<ManagePaidSubscriptionsViewModel> { viewModelFactory }
    private val dialogEventHandler: DialogEventObserver = DialogEventObserverDelegate()
    /**
     * This launcher opens when the view model emits alert arguments. Only a Confirmed result
     * republishes the subscription data, which reopens the consent screen through the observer set
     * up in onCreate.
     */
    private val subscriptionAlertsLauncher =
        registerForActivityResult(VehicleSubscriptionAlertsContract()) { result ->
            if (result is VehicleSubscriptionAlertsResult.Confirmed) viewModel.postPaidSubscriptionData()
        }

    /**
     * This is assigned only in consentLauncher's RESULT_OK branch, and navigateToPaymentOptions
     * reads it later in the flow.
     */
    lateinit var consents : List<ConsentRequestItem>


    /**
     * onActivityResult matches this code to pick out the billing address result from any other
     * result.
     */
    private val billingRequestCode = 1001

    val consentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                consents = result.data?.getSerializableExtra("CONSENTS") as List<ConsentRequestItem>
                if (consents.isNotEmpty()) {
                    val intent = Intent(this, BillingAddressActivity::class.java)
                    startActivityForResult(intent, billingRequestCode)
                }else{
                    // With no consents, the user returns to the garage with a refresh flag.
                    // CLEAR_TOP drops any activities stacked above an existing garage instance.
                    this.startActivity(
                        Intent(
                            this,
                            MyGarageNewActivity::class.java
                        ).putExtra("MyGarageRefresh", true)
                            .setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                            )
                    )
                    this.finish()
                }

            } else {
                this.finish()
            }

        }

    private fun navigateToPaymentOptions(country: String?, state: String?, zipcode: String?, city: String?, streetAddress: String?) {
        // The vehicle comes from the launch intent here, while the view model reads
        // applicationData.selectedVehicle instead.
        val vehicle = PaidSubscriptionData.fromIntent(intent).selectedVehicle

        // A null vehicle gives false against `== true`, so it goes to
        // ManagePaymentOptionsActivity. Only the CY17 route also forwards the access token.
        val destinationIntent = if (vehicle?.isCY17() == true) {
            viewModel.paidSubscriptionData
                .createIntent(this, SubscriptionPayment17CYActivity::class.java)
                .apply {
                    putExtra("accessToken", intent.getStringExtra("accessToken"))
                }
        } else {
            viewModel.paidSubscriptionData
                .createIntent(this, ManagePaymentOptionsActivity::class.java)
        }

        // Both destinations receive the same trail list, address fields and consents. Address
        // values are null wherever the billing result lacked that extra.
        destinationIntent.apply {
            putParcelableArrayListExtra("trail_list", intent.getParcelableArrayListExtra<Parcelable>("trail_list"))
            putExtra("country", country)
            putExtra("city", city)
            putExtra("zipcode", zipcode)
            putExtra("streetAddress", streetAddress)
            putExtra("state", state)
            putExtra("CONSENTS", consents as Serializable)
        }

        startActivity(destinationIntent)
        // Closing this screen keeps it off the back stack once payment starts.
        finish()
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled billing screen or missing data leaves the
        // user here with nothing launched.
        if (requestCode == billingRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val country = data.getStringExtra("country")
            val state = data.getStringExtra("state")
            val zipcode = data.getStringExtra("zipcode")
            val city = data.getStringExtra("city")
            val streetAddress = data.getStringExtra("streetAddress")
            navigateToPaymentOptions(country, state, zipcode, city, streetAddress)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityManagePaidSubscriptionsBinding =
            DataBindingUtil.setContentView<ActivityManagePaidSubscriptionsBinding>(
                this,
                R.layout.activity_manage_paid_subscriptions
            )
                .apply {
                    this.viewModel = this@ManagePaidSubscriptionsActivity.viewModel
                    lifecycleOwner = this@ManagePaidSubscriptionsActivity
                    executePendingBindings()

                    setupToolbar(toolbar)

                    paidServicesRecyclerview.layoutManager = LinearLayoutManager(this@ManagePaidSubscriptionsActivity)
                    // The adapter starts with an empty list. The view model passed in implements
                    // BooleanLiveDataListener, whose onValueChanged keeps the checked-box count
                    // behind hasSelection.
                    paidServicesRecyclerview.adapter = ServiceSubscriptionAdapter(
                        this@ManagePaidSubscriptionsActivity,
                        ArrayList(),
                        true,
                        this@ManagePaidSubscriptionsActivity.viewModel
                    )
                }

        dialogEventHandler.observeDialog(this, viewModel.messageSource)

        // This fires for each published value. It comes either from continueToPayment when there
        // are no alerts, or from postPaidSubscriptionData after the alerts are confirmed.
        viewModel.paidSubscriptionDataLiveData.observe(this) { data ->
            consentLauncher.launch(
                data.createIntent(this, CombinedDataConsentActivity::class.java)
                .putExtra("paidFlow",true)
            )
        }
        viewModel.navigationEvents.observe(this) { args ->
            subscriptionAlertsLauncher.launch(args)
        }
        // This seeds the view model from the launch intent on every onCreate, including after the
        // activity is recreated.
        viewModel.loadData(PaidSubscriptionData.fromIntent(intent))
    }

}
