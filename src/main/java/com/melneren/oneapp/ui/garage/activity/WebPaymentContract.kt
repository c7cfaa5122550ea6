/*
 * Lets callers start WebPaymentActivity through the Activity Result API and get a typed outcome
 * back. createIntent turns WebPaymentArguments into the launch extras, and parseResult turns the
 * activity's result code and data into a WebPaymentResult.
 */
package com.melneren.oneapp.ui.garage.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class WebPaymentContract : ActivityResultContract<WebPaymentArguments, WebPaymentResult>() {
    override fun createIntent(context: Context, input: WebPaymentArguments): Intent {
        return Intent(context, WebPaymentActivity::class.java).apply {
            // The same key later carries the returned default flag in the result intent.
            putExtra("paymentMethodsAvailable", input.hasPaymentMethods)
            putExtra("payment_type", input.type)
            putExtra("account_id", input.accountId)
        }
    }

    /**
     * Any code other than RESULT_OK, a back press included, maps to Canceled, and so does an OK
     * result without data. Otherwise the token extra is required and !! throws if it is absent,
     * while a missing flag defaults to false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): WebPaymentResult = when {
        resultCode != Activity.RESULT_OK -> WebPaymentResult.Canceled

        intent == null -> WebPaymentResult.Canceled

        else -> WebPaymentResult.Success(
            intent.getStringExtra("paymentToken")!!,
            intent.getBooleanExtra("paymentMethodsAvailable", false)
        )
    }
}
