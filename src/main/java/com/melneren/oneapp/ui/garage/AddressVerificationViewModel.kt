/*
 * Holds the state of the address verification screen and saves an address to the account through
 * the account API manager. continueToPayment logs an analytics event and sets paymentReady to
 * true, which the activity observes to start submission. saveAddress builds a payload from the
 * cached subscriber, with the new address in the first slot, and sends it together with a brand
 * and a generation. Success sets saveSucceeded; failure shows the error. matchesCustomerAddress
 * lets the caller skip the request when the address is unchanged.
 */
package com.melneren.oneapp.ui.garage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.AccountInfoPayload
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.model.vehicle.VehicleDetail
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.ToyUtil
import javax.inject.Inject
import elbenex.commonlib.lifecycle.SingleLiveEvent

class AddressVerificationViewModel @Inject constructor(
    private val accountAPIManager: AccountAPIManager,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger,
    private val iDsPreferenceModel: IDsPreferenceModel,
) : BaseViewModel() {

    /**
     * Only set to true, and only from a successful save response.
     */
    val saveSucceeded = MutableLiveData<Boolean>()
    val paymentReady = MutableLiveData<Boolean>(false)
    private val finishEventSource = SingleLiveEvent<Any>()
    /**
     * The activity finishes on each emission of this event.
     */
    val finishEvent: LiveData<Any>
        get() = finishEventSource


    /**
     * A null customerAddress never matches. Each field is compared ignoring case, and two nulls
     * count as equal: "Main St" matches "MAIN ST", and a null city matches a stored null city, but
     * null against "Austin" fails.
     */
    fun matchesCustomerAddress(streetAddress:String?,city:String?,country:String?,zipCode:String?,state:String?, customerAddress: CustomerAddress?):Boolean{
        return customerAddress != null &&
                streetAddress.equals(customerAddress.address, ignoreCase = true) &&
                city.equals(customerAddress.city, ignoreCase = true) &&
                country.equals(customerAddress.country, ignoreCase = true) &&
                zipCode.equals(customerAddress.zipCode, ignoreCase = true) &&
                state.equals(customerAddress.state, ignoreCase = true)
    }
    fun finishFlow(){
        finishEventSource.clear()
    }


    fun continueToPayment() {
        analyticsLogger.logEvent(AnalyticsEvent.CONTINUE_TO_PAYMENT_PAGE)
        paymentReady.value = true
    }

    fun saveAddress(
        address1: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        country: String?
    ): Unit {
        // Falls back to an empty subscriber, whose null address list leads to the new "HOME"
        // address below.
        val account: AccountInfoSubscriber = applicationData.subscriber ?: AccountInfoSubscriber()
        // A non-empty stored array is edited in place: its first element takes the new values and
        // the other elements are kept. Because the array belongs to the cached subscriber, the
        // cache changes before the server replies. address1 and country must be non-null, since
        // both are forced with !!.
        val addresses: Array<CustomerAddress> =
            account.customerAddresses?.takeIf { it.isNotEmpty() }?.apply {
                this[0]?.apply {
                    address = address1!!
                    this.city = city
                    this.state = state
                    this.zipCode = zipCode
                    this.country = country!!
                }
            } ?: arrayOf(
                CustomerAddress(
                    "HOME",
                    address1!!,
                    city,
                    state,
                    zipCode,
                    country!!
                )
            )
        // Identity, names and contact lists are copied from the cached account, but guid comes
        // from the ID preferences.
        val payload = AccountInfoPayload().apply {
            primarySubscriber = AccountInfoSubscriber().also { primarySubscriber ->
                primarySubscriber.preferredLanguage = account.preferredLanguage
                primarySubscriber.guid = iDsPreferenceModel.getGuid()
                primarySubscriber.uiLanguage = account.uiLanguage
                primarySubscriber.objectId = account.objectId
                primarySubscriber.customerAddresses = addresses
                primarySubscriber.firstName = account.firstName
                primarySubscriber.lastName = account.lastName
                primarySubscriber.customerEmails = account.customerEmails
                primarySubscriber.customerPhoneNumbers = account.customerPhoneNumbers
            }
        }
        val subscriberBrand: String
        val subscriberGeneration: String

        // brand and generation come from the first saved vehicle, else from ToyUtil
        if (applicationData.savedVehicles.isNullOrEmpty()) {
            subscriberGeneration = ToyUtil.getVehicleMarker()
            subscriberBrand = ToyUtil.getToyotaBrandSummary()
        } else {
            subscriberBrand =
                if ((applicationData.savedVehicles[0] as VehicleDetail).isToyotaBrand) "T" else "L"
            subscriberGeneration =
                (applicationData.savedVehicles[0] as VehicleDetail).generation ?: "17CYPLUS"
        }

        // Pairs with hideLoading in onComplete.
        showLoading()
        // The first argument requires a selected vehicle, since it is forced with !!.
        accountAPIManager.sendSetAccountInfoRequest(
            applicationData.selectedVehicle!!.brand,
            subscriberGeneration,
            subscriberBrand,
            payload,
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    saveSucceeded.value = true
                }

                // saveSucceeded is left unchanged, so the screen stays open for another try.
                override fun onFailError(code: Int, reason: String?) {
                    showError(reason)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }
}
