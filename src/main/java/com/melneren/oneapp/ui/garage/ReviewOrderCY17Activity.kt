/*
 * Shows the order summary for a subscription purchase and submits it. onCreate reads the tax
 * result, purchase list and subscription payload from the launch extras. It shows the formatted
 * totals and priced items, and passes the list and payload to the presenter. The complete-purchase
 * button calls presenter.createSubscription with tokens and consents read from the same extras.
 * The presenter answers through onOrderSuccess or onOrderFailure, each logging an analytics event
 * and opening its result screen.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.adapter.ServicePriceAdapter
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.LocaleHelper
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.AndroidInjection
import java.text.NumberFormat
import javax.inject.Inject

class ReviewOrderCY17Activity : MVPBaseActivity<ReviewOrderCY17Presenter>(), ReviewOrderCY17Presenter.ReviewOrderCY17View {
    @Inject
    lateinit var presenter: ReviewOrderCY17Presenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Amounts are formatted as currency in the app's current locale; for example, 12.5 under a US
     * English locale shows as $12.50. The response must be non-null because its nested fields are
     * read directly.
     */
    private fun showTaxTotals(response: CY17CalculateTaxResponse) {
        val formatCurrency = NumberFormat.getCurrencyInstance(LocaleHelper.getCurrentLocale())
        findViewById<TextView>(ViewIds.ro_subtotal).text = formatCurrency.format(response.payload.taxResponse.productTotalAmount.amount)
        findViewById<TextView>(ViewIds.ro_tax).text = formatCurrency.format(response.payload.taxResponse.taxTotalAmount.amount)
        findViewById<TextView>(ViewIds.ro_total).text = formatCurrency.format(response.payload.taxResponse.totalPurchaseAmount.amount)
    }

    override fun createPresenter() = presenter
    /**
     * This activity is not finished here or in onOrderFailure, so Back from either result screen
     * returns to it.
     */
    override fun onOrderSuccess() {
        analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_SUBSCRIPTION_SUCCESS)
        val intent = Intent(this, PaymentSuccessActivity::class.java)
        startActivity(intent)
    }

    override fun onOrderFailure() {
        analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_SUBSCRIPTION_FAILURE)
        val intent = Intent(this, PaymentFailedActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate so the lateinit presenter is set before
        // createPresenter can return it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_order_cy_17)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The tax result must be present, since showTaxTotals dereferences it immediately.
        val calculateTaxResponse = intent.getParcelableExtra<CY17CalculateTaxResponse>("calculateTaxResponse")
        showTaxTotals(calculateTaxResponse)
        // The same "purchaseList" extra feeds both the presenter and the adapter below.
        presenter.setPreviewItems(intent.getParcelableArrayListExtra<SubscriptionPrices>("purchaseList") )
        presenter.setPayload(intent.getParcelableExtra<SubscriptionGetPayload>("subscriptionPayload") )
        val adapter =  ServicePriceAdapter(this, intent.getParcelableArrayListExtra<SubscriptionPrices>("purchaseList"), false)
        val rv= findViewById<RecyclerView>(ViewIds.rv_paid_services)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        val completePurchaseButton = findViewById<MaterialButton>(ViewIds.complete_purchase)

        // Extras are read at click time, not in onCreate. A missing calculateTaxResponse or
        // CONSENTS extra makes the click throw, through the !! and the cast to a non-null
        // MutableList.
        ViewClickBinder.setOnClickListener(completePurchaseButton) {
            presenter.createSubscription(
                accessToken = intent.getStringExtra("accessToken"),
                calculateTaxResponse = intent.getParcelableExtra("calculateTaxResponse")!!,
                paymentToken = intent.getStringExtra("paymentToken"),
                service = intent.getSerializableExtra("CONSENTS") as MutableList<ConsentRequestItem>
            )
        }
    }
    /**
     * Every item is consumed; only Up goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> true
        }
    }
}
