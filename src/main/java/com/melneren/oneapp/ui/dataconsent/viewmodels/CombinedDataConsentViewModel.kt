/*
 * Loads the eligible consents for the current vehicleInfo, tracks the user's toggles, and then
 * either publishes request items built from the consents or creates or waives a 17CY+ subscription
 * through the repository. fetchCombinedDataConsents must run first: it fills consents through
 * applyConsentPayload and remembers the single LCFS_CONSENT item that sendLcfsDataConsent later
 * sends. onConsentToggled mutates the shared consent objects in place and re-emits them through
 * consentsEvent, while consentStatusMap records which consents have been answered. Outcomes reach
 * the UI only through the SingleLiveEvent and LiveData fields, and each network call is wrapped in
 * showLoading and hideLoading.
 */
package com.melneren.oneapp.ui.dataconsent.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.DataConsent
import com.melneren.oneapp.model.RemoteUser
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.combineddataconsent.DataConsentStatus
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionPreviewDetail
import com.melneren.oneapp.model.subscription.TaxAmount
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.manager.LCFSAPIManager
import com.melneren.oneapp.network.api.repository.CombinedDataConsentRepository
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentResponse
import com.melneren.oneapp.util.DateFormatter2
import com.melneren.oneapp.util.ToyUtil
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * ViewModel responsible for managing Combined Data Consent flows.
 */
open class CombinedDataConsentViewModel(
    protected val idsPreferenceModel: IDsPreferenceModel,
    private val accountManager: LogoutHelper,
    protected val repository: CombinedDataConsentRepository,
    dispatcherProvider: DispatcherProvider,
    protected val dateUtil: DateFormatter2,
    private val applicationData: ApplicationData,
    private var lcfsApiManager: LCFSAPIManager

) : BaseViewModel() {

    /**
     * Indicates whether this is the demo test account.
     */
    val isDemoAccount get() = idsPreferenceModel.isDemo()

    /**
     * When true, publishConsentRequests and emitEmptyConsents also check saved vehicles, and they
     * publish a null or empty request list instead of completing.
     */
    var savedVehicleRequired: Boolean = false
    /**
     * Every network method returns without doing anything while this is null.
     */
    var vehicleInfo: VehicleInfo? = null
    /**
     * Supplies the product codes sent when fetching and most of the fields in the subscription
     * detail; while it is null those fields stay unset.
     */
    var subscriptionPayload: SubscriptionGetPayload? = null
    /**
     * When true, publishConsentRequests publishes request items whether or not the master consent
     * was accepted.
     */
    var waived = false

    /**
     * Set only by publishConsents; the toggle handlers change its items in place.
     */
    protected open var consents: List<CombineDataConsent>? = null
    /**
     * Set only when a fetch finds exactly one LCFS_CONSENT item; sendLcfsDataConsent does nothing
     * until then.
     */
    private var consentRequestItem: ConsentRequestItem? = null

    // UI state
    var consentAccepted = false

    // consentId -> consent accepted?
    private val consentStatusMap = HashMap<String, Boolean>()

    // Events
    protected open val consentsEvent = SingleLiveEvent<List<CombineDataConsent>>()
    /**
     * Carries mapped request items, an empty list from emitEmptyConsents, or null when a saved
     * vehicle is required for a CY17 selection but none is saved.
     */
    protected open val requestItemsEvent = SingleLiveEvent<List<ConsentRequestItem>>()

    /**
     * Fires when every consent has an entry in consentStatusMap, and also after the master consent
     * is unchecked.
     */
    val allConsentsEvent = SingleLiveEvent<Boolean>()
    val completionEvent = SingleLiveEvent<Boolean>()

    /**
     * Holds the LCFS consent from the last successful fetch, or null after a failed fetch.
     */
    val selectedConsentLiveData = MutableLiveData<CombineDataConsent?>()

    /**
     * Both getters return the same event instances that the view model writes to.
     */
    val consentsObservable get() = consentsEvent
    val requestItemsObservable get() = requestItemsEvent

    /**
     * Logs out the current user.
     */
    fun logOut() {
        accountManager.logout()
    }

    /**
     * Publishes consent request items when waived or accepted;
     * otherwise creates or waives the 17CY+ subscription.
     */
    fun publishConsentRequests() {

        val requiresVehicle = savedVehicleRequired

        // Example: waived false, savedVehicleRequired true and consentAccepted true publishes
        // items; with savedVehicleRequired false it always goes to the subscription call unless
        // waived.
        if (waived || (requiresVehicle && consentAccepted)) {

            // Copies version into versionId and consentStatus into status on the shared objects
            // before mapping them, so observers holding those objects see the change.
            consents?.forEach { consent ->
                consent.versionId = consent.version
                consent.status = consent.consentStatus
                consent.category = consent.category
            }

            requestItemsEvent.value = toRequestItems(consents)

        } else {
            // Stops before any subscription call when a CY17 vehicle is selected, a saved vehicle
            // is required and none is saved.
            if (requiresVehicle &&
                applicationData.selectedVehicle.isCY17 &&
                applicationData.savedVehicles.isNullOrEmpty()
            ) {
                requestItemsEvent.value = null
                return
            }
            createOrWaive17CYPlusSubscription()
        }
    }

    /**
     * Signals completion, or publishes an empty request list when a saved
     * vehicle is required but none exist.
     */
    protected open fun emitEmptyConsents() {

        // Example: savedVehicleRequired true and two saved vehicles gives true and completes;
        // savedVehicleRequired true and no saved vehicles gives false and publishes an empty list.
        val isValid =
            !savedVehicleRequired ||
                    !applicationData.savedVehicles.isNullOrEmpty()

        if (isValid) {
            completionEvent.value = true
        } else {
            requestItemsEvent.value = ArrayList()
        }
    }

    /**
     * Sends the LCFS consent as accepted for the selected vehicle.
     */
    fun sendLcfsDataConsent() {
        // consentRequestItem is checked inside the coroutine, so when it is missing the loading
        // indicator is never shown.
        vehicleInfo?.let { vehicleInfo ->
            viewModelScope.launch {
                consentRequestItem?.let { consentRequest ->
                    showLoading()
                    // Sends the fixed status "Accepted" together with the user's guid and the
                    // stored request item.
                    lcfsApiManager.sendLCFSCustomerConsent(
                        vehicleInfo.vin, idsPreferenceModel.guid, "Accepted",
                        consentRequest,
                        object : BaseCallback<LCFSCustomerConsentResponse>() {
                            override fun onSuccess(data: LCFSCustomerConsentResponse) {
                                super.onSuccess(data)
                                hideLoading()
                                // postValue is used so the update is valid from whatever thread
                                // runs the callback.
                                responseLiveData.postValue(data)
                            }

                            override fun onFailError(code: Int, message: String?) {
                                super.onFailError(code, message)
                                hideLoading()
                                responseLiveData.postValue(message)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Typed Any because it receives the response object on success and the message string,
     * possibly null, on failure, so observers must check the type.
     */
    val responseLiveData = MutableLiveData<Any>()

    /**
     * Handles toggling of consents.
     */
    fun onConsentToggled(
        consent: CombineDataConsent,
        isChecked: Boolean
    ) {

        // Only the master consent changes consentAccepted; the other consents only record their
        // answer in the map.
        if (consent.masterConsent) {

            consentAccepted = isChecked

            if (isChecked) {

                enableAllConsents()

                consentStatusMap[consent.consentId] = true

                // Counts answered consents, not accepted ones. Example: with 3 consents, after two
                // others were toggled either way, checking the master makes the size 3 and fires
                // the event.
                if (consentStatusMap.size == consents?.size) {
                    allConsentsEvent.value = true
                }

            } else {
                // Marks every consent declined and answered, which also fires allConsentsEvent.
                disableAllConsents()
            }

        } else {

            // Unchecking still adds the key with false, so it counts toward completion.
            consentStatusMap[consent.consentId] = isChecked

            if (consentStatusMap.size == consents?.size) {
                allConsentsEvent.value = true
            }
        }
    }

    /**
     * Publishes consent list.
     */
    fun publishConsents(list: List<CombineDataConsent>?) {
        consents = list
        consentsEvent.value = consents
    }

    /**
     * Applies consent payload to UI event.
     */
    protected open fun applyConsentPayload(payload: CombinedDataConsentPayload) {

        // Only the master consent starts editable; the others become editable once it is checked.
        payload.eligibleConsents?.forEach { item ->
            item.editable = if (item.masterConsent) "True" else "False"
            item.showButtons = true
        }
        publishConsents(payload.eligibleConsents)
    }

    /**
     * Converts consents into request items.
     */
    fun toRequestItems(list: List<CombineDataConsent>?) =
        list?.map {
            // Maps from version and consentStatus, not from the versionId and status copies.
            ConsentRequestItem(
                it.consentId,
                it.consentStatus,
                it.version,
                it.category
            )
        }

    /**
     * Creates or waives the 17CY+ subscription.
     */
    protected open fun createOrWaive17CYPlusSubscription() {
        vehicleInfo?.let {
            viewModelScope.launch {
                showLoading()
                // Asks for a waiver exactly when the master consent was not accepted, stamped with
                // the current epoch millis.
                val res = repository.createOrWaive17CYPlusSubscription(
                    it.vin,
                    it.brand,
                    System.currentTimeMillis(),
                    detail = buildSubscriptionPreviewDetail(!consentAccepted)
                )
                hideLoading()
                // Success hands off to emitEmptyConsents; states other than Success and Failure
                // are ignored.
                when (res) {
                    is Resource.Success -> {
                        emitEmptyConsents()
                    }

                    is Resource.Failure -> showError(res.message)
                    else -> {}
                }
            }
        }
    }

    /**
     * value is sent to the repository as the flag string; NONE sends an empty string.
     */
    enum class DataConsentFlag(val value: String) {
        NONE(""),
        LCFS_ELIGIBLE_CONSENT("lcfs"),
        MARKETING("marketing")
    }

    /**
     * Fetches combined data consents.
     */
    fun fetchCombinedDataConsents(
        dataConsentFlag: DataConsentFlag =
            DataConsentFlag.NONE
    ) {

        vehicleInfo?.let {
            viewModelScope.launch {

                showLoading()

                val getResponse =
                    repository.getCombinedDataConsent(
                        it.vin,
                        it.brand,
                        it.generation,
                        it.region,
                        subscriptionPayload?.externalSubscriptions?.map { it.productCode },
                        dataConsentFlag.value
                    )

                hideLoading()

                when (getResponse) {

                    is Resource.Success -> {

                        // A success with no payload publishes nothing, and the loading indicator
                        // is already hidden.
                        getResponse.data?.payload?.let {

                            applyConsentPayload(it)

                            // singleOrNull yields null when there are zero or several LCFS_CONSENT
                            // items, so consentRequestItem keeps its earlier value and no
                            // selection is posted.
                            it.eligibleConsents?.singleOrNull { item ->
                                item.category == "LCFS_CONSENT"
                            }?.let { consent ->

                                consentRequestItem = ConsentRequestItem(
                                    consent.consentId,
                                    consent.consentStatus,
                                    consent.version,
                                    consent.category
                                )

                                selectedConsentLiveData.postValue(consent)
                            }
                        }
                    }

                    is Resource.Failure -> {
                        // Posting null lets observers tell a failed fetch apart from one that
                        // simply had no LCFS consent.
                        selectedConsentLiveData.postValue(null)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds subscription preview detail.
     */
    protected open fun buildSubscriptionPreviewDetail(
        waive: Boolean
    ): SubscriptionPreviewDetail {

        // The detail's waiver flag is set from waive and its terms acceptance flag is always set
        // to true.
        return SubscriptionPreviewDetail().apply {

            isWaiver = waive
            setIsTCAccepted(true)

            createDate =
                ToyUtil.formatNow(dateUtil.createIsoFormatter())

            termsAcceptanceDate =
                ToyUtil.formatNow(dateUtil.createIsoFormatter())

            createSource = "ONEAPP"

            subscriptionPayload?.let {

                paymentToken = it.accessToken
                accessToken = it.accessToken

                region = it.region
                generation = it.generation

                subscriberGuid = idsPreferenceModel.guid

                vin = it.vin

                // A remote user is attached only when the vehicle has remote capability and no
                // waiver is requested.
                if (ToyUtil.hasRemoteCapability(vehicleInfo?.capabilityItems) && !waive) {
                    remoteUser = RemoteUser().apply {
                        remoteUserGuid = idsPreferenceModel.guid
                    }
                }

                // Keeps only subscriptions whose type is "Trial", ignoring case, so "trial" stays
                // and any other type is dropped.
                subscriptions = ArrayList(
                    it.subscriptions.filter { item -> item.type.equals("Trial", ignoreCase = true) }
                )

                externalSubscriptions = it.externalSubscriptions
                capabilities = vehicleInfo?.capabilityItems
                existingSubscriptions = vehicleInfo?.subscriptions
            }

            // All three amounts are zero in USD.
            productsTotalAmount =
                ProductsTotalAmount("USD", 0.0)

            productsAmount =
                ProductsAmount("USD", 0.0)

            taxAmount =
                TaxAmount("USD", 0.0)

            // The qualified this reaches the view model's list, because inside apply an
            // unqualified consents refers to the detail's own property, which the next statement
            // assigns.
            this@CombinedDataConsentViewModel.consents?.forEach { consent ->
                consent.versionId = consent.version
                consent.status = consent.consentStatus
                consent.category = consent.category
            }
            consents = toRequestItems(this@CombinedDataConsentViewModel.consents)

            // All four flags in the data consent are sent as the string "False".
            dataConsent = DataConsent().apply {

                can300 = "False"
                serviceConnect = "False"
                ubi = "False"
                dealerContact = "False"
            }
        }
    }

    /**
     * Enables all consents.
     */
    private fun enableAllConsents() {
        // Every item becomes editable, the master included, and the list is re-emitted so the UI
        // can redraw.
        consents?.forEach { item ->
            item.editable = "True"
        }
        consentsEvent.value = consents!!
    }

    /**
     * Disables all consents.
     */
    private fun disableAllConsents() {

        // The master stays editable so it can be checked again, but like every other consent it is
        // set to DECLINED.
        consents?.forEach { item ->

            if (!item.masterConsent) {
                item.editable = "False"
            }

            item.consentStatus =
                DataConsentStatus.DECLINED.value

            // Writing false for every consent makes the map size equal the list size.
            consentStatusMap[item.consentId] = false
        }

        consentsEvent.value = consents!!
        allConsentsEvent.value = true
    }
}
