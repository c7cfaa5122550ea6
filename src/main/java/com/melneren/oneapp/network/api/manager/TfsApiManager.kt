package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.app.TFSAuthData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.financialservices.TFSAccountSummaryRequest
import com.melneren.oneapp.model.financialservices.TFSAccountSummaryResponse
import com.melneren.oneapp.model.financialservices.TFSAccountViewResponse
import com.melneren.oneapp.model.financialservices.TFSBankAccount
import com.melneren.oneapp.model.financialservices.TFSConsentRequest
import com.melneren.oneapp.model.financialservices.TFSConsentResponse
import com.melneren.oneapp.model.financialservices.TFSEligibilityResponse
import com.melneren.oneapp.model.financialservices.TFSPaymentRequest
import com.melneren.oneapp.model.financialservices.TFSPaymentResponse
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsRequest
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsResponse
import com.melneren.oneapp.model.financialservices.TFSSetNotifPrefsSectionRequest
import com.melneren.oneapp.model.financialservices.TFSVinListRequest
import com.melneren.oneapp.model.financialservices.TFSVinListResponse
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.api.tfs.TFSServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

import java.util.Date

/**
 * TFS API Cloud Service Manager Class
 **/
class TfsApiManager(private val tfsClient: TFSServiceAPI,
                    private val tmnaClient: CY17PlusServiceAPI,
                    private val tfsAuthData: TFSAuthData,
                    private val callbackProvider: CallbackProvider) : ServiceAPIManager() {

    /**
     * Every call in this class that does not pass its own attempts value uses this default of 1.
     */
    override fun getDefaultRetryAttempts(): Long = 1L

    /**
     * Checks the TFS eligibility of a vehicle.
     *
     * @param vin Vehicle Identification Number
     */
    fun checkEligibility(vin: String, firstName: String?, lastName: String?, callback: BaseCallback<TFSEligibilityResponse>) {
        // The eligibility check goes to the tmnaClient, not tfsClient, and needs no TFS account
        // GUID, so it can run before any TFS account is linked.
        executeSubscriber(tmnaClient.getTfsEligibility(vin, firstName, lastName), callbackProvider.create(callback))
    }

    /**
     * Returns a brief version of account information.
     *
     * @param vin Vehicle Identification Number
     */
    fun getAccountSummary(vin: String, callback: BaseCallback<TFSAccountSummaryResponse>) {
        // The GUID comes from the TFS account stored for this VIN. If no account is stored for the
        // VIN, guid is null and the request is still sent with a null GUID.
        val guid = tfsAuthData.getTfsAccountByVin(vin)?.guid
        val tfsAccountSummaryReq = TFSAccountSummaryRequest(vin)
        executeSubscriber(tfsClient.getTfsAccountSummary(guid, tfsAccountSummaryReq), callbackProvider.create(callback))
    }

    /**
     * Returns the account details
     *
     * @param vin Vehicle Identification Number
     */
    fun getAccountView(vin: String, callback: BaseCallback<TFSAccountViewResponse>) {
        val guid = tfsAuthData.getTfsAccountByVin(vin)?.guid
        // The account view reuses the summary request type, so both endpoints get the same
        // VIN-only body.
        val tfsAccountViewReq = TFSAccountSummaryRequest(vin)
        executeSubscriber(tfsClient.getTfsAccountView(guid, tfsAccountViewReq), callbackProvider.create(callback))
    }

    /**
     * Fetches the list of VINs linked to the user.
     *
     * @param guid GUID of the user
     */
    fun getVinList(guid: String, callback: BaseCallback<TFSVinListResponse>) {
        executeSubscriber(tfsClient.getVinList(guid, TFSVinListRequest()), callbackProvider.create(callback))
    }

    /**
     * Sets the payment notifications to subscribed or unsubscribed for a finance account
     *
     * @param enable whether to subscribe to or remove payment notifications
     * @param guid   GUID of the user
     */
    fun registerAccountNotifications(enable: Boolean, guid: String, callback: BaseCallback<TFSRegisterAccountNotificationsResponse>) {
        // The enable flag maps to the "L" code and disabling maps to "U". This differs from
        // setPaymentsPrefsSection, which uses "D" for disabling.
        val prefs = TFSRegisterAccountNotificationsRequest(if (enable) "L" else "U")
        executeSubscriber(tfsClient.registerAccountNotifications(guid, prefs), callbackProvider.create(callback))
    }

    /**
     * Sets the user's TFS consent
     *
     * @param hasConsent true when the user gives consent, false when it is removed
     */
    fun giveTfsConsent(hasConsent: Boolean, callback: BaseCallback<TFSConsentResponse>) {
        // The consent flag goes to the server as "Y" or "N", not as a boolean.
        val consentRequest = TFSConsentRequest(if (hasConsent) "Y" else "N")
        executeSubscriber(tmnaClient.setTfsConsent(consentRequest), callbackProvider.create(callback))
    }

    /**
     * Makes a payment to a finance account
     *
     * @param vin            Vehicle Identification Number
     * @param accountNumber  account number associated with this vehicle
     * @param amount         amount to be deducted
     * @param paymentDueDate date the payment is intended for
     * @param bankAccount    bank account the payment is made from
     */
    fun makePayment(vin: String, accountNumber: String, amount: Double, paymentDueDate: Date,
                    bankAccount: TFSBankAccount, callback: BaseCallback<TFSPaymentResponse>) {
        // As with the other VIN lookups, guid is null when no TFS account is stored for the VIN.
        val guid = tfsAuthData.getTfsAccountByVin(vin)?.guid
        val tfsPaymentRequest = TFSPaymentRequest(accountNumber, amount, paymentDueDate, bankAccount)
        // Attempts is 0 here instead of defaultRetryAttempts, so a failed payment request is not
        // given the extra attempt that other calls get.
        executeSubscriber(tfsClient.makeTfsPayment(guid, tfsPaymentRequest), callbackProvider.create(callback),
            attempts = 0L)
    }

    /**
     * Updates TFS user's notification preferences for their payments section
     *
     * @param enable whether to enable (true) or disable (false)
     * @param guid the user's TFS GUID
     */
    fun setPaymentsPrefsSection(enable: Boolean, guid: String, callback: BaseCallback<BaseResponse>) {
        // Disabling sends "D" here, while registerAccountNotifications sends "U". The GUID goes in
        // the request body, not as a separate argument.
        val setPrefsRequest = TFSSetNotifPrefsSectionRequest(if (enable) "L" else "D", guid)
        executeSubscriber(tmnaClient.setPaymentsPrefsSection(setPrefsRequest), callbackProvider.create(callback))
    }
}
