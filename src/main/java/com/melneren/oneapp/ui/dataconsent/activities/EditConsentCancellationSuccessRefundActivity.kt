/*
 * Reuses the refund cancellation-success screen inside the consent flow and shows its own title
 * and disclaimer. Returning to the dashboard here just finishes with RESULT_OK for the caller.
 */
package com.melneren.oneapp.ui.dataconsent.activities

import android.os.Bundle
import android.widget.Button
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundActivity
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundViwModel

class EditConsentCancellationSuccessRefundActivity :  CancellationSuccessRefundActivity(){
    override fun returnToDashboard() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onValidityChanged(isValid: Boolean) {
        // Confirm is always enabled when there is no payment record; with a record, it follows the
        // validity flag.
        findViewById<Button>(ViewIds.cancellation_success_confirm).isEnabled = viewModel.paymentRecord == null || isValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted after super.onCreate, once the inherited view model is usable; postValue delivers
        // the state on the main thread later.
        viewModel.stateData.postValue(
            CancellationSuccessRefundViwModel.ScreenState(
                titleResId = R.string.ManagePaidSubscription_cancellation_succeeded,
                descriptionResId = R.string.Cancellation_Success_Refund_disclaimer
            )
        )
    }



}
