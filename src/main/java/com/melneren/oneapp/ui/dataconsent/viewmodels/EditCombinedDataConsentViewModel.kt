/*
 * Manages one vehicle's combined data consents while the user edits them, building on
 * CombinedDataConsentViewModel's consents list, vehicleInfo, repository and consentsEvent. A
 * loaded payload arrives through applyConsentPayload, which stores the list and marks every item
 * editable. startEditing and onConsentStatusChange change the stored items in place and then
 * recompute which non-master consents may be edited. cancelEditing sends the list to the server,
 * either as a subscription waiver when the master consent is not accepted or as a plain consent
 * update. Results reach the screen through the single-shot events declared below.
 */
package com.melneren.oneapp.ui.dataconsent.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.DataConsent
import com.melneren.oneapp.model.account.UpdateDataConsentRequest
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscription.SubscriptionPreviewDetail
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.manager.LCFSAPIManager
import com.melneren.oneapp.network.api.repository.CombinedDataConsentRepository
import com.melneren.oneapp.util.DateFormatter2
import com.melneren.oneapp.util.ToyUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class EditCombinedDataConsentViewModel constructor(
    idsPreferenceModel: IDsPreferenceModel,
    accountManager: LogoutHelper,
    repository: CombinedDataConsentRepository,
    dispatcherProvider: DispatcherProvider,
    dateUtil: DateFormatter2,
    applicationData: ApplicationData,
    lcfsApiManager: LCFSAPIManager
) : CombinedDataConsentViewModel(
    idsPreferenceModel,
    accountManager,
    repository,
    dispatcherProvider,
    dateUtil,
    applicationData,
    lcfsApiManager
) {

    /**
     * Set only in applyConsentPayload; later status changes and makeConsentsEditable do not
     * refresh it, since makeConsentsEditable uses a local of the same name.
     */
    var masterAccepted = false
        private set
    /**
     * Set true by startEditing and false by cancelEditing; nothing in this class reads it.
     */
    var editing = false
        private set
    private val dispatcherProvider: DispatcherProvider

    private val editable = ObservableBoolean()

    val saveSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * This class only ever calls clear on it, in onConsentDetailsClicked when no refund preview
     * applies.
     */
    val dialogEvent = SingleLiveEvent<Boolean>()
    val paymentRecordEvent = SingleLiveEvent<PaymentRecord>()
    val vehicleInfoEvent = SingleLiveEvent<VehicleInfo?>()

    init {
        this.dispatcherProvider = dispatcherProvider
    }

    /**
     * Uses the first consent flagged masterConsent; returns false when the list is null or holds
     * no master consent.
     */
    private fun computeMasterConsentAccepted(): Boolean {
        return consents?.find { it.masterConsent }?.isAccepted ?: false
    }

    /**
     * Builds the waiver request body. The vehicle fields are filled only when vehicleInfo is
     * loaded, and the four legacy DataConsent flags are always "False" because the real choices
     * travel in consents.
     */
    private fun createSubscriptionPreviewDetail(
        wavierStatue: Boolean,
        consentList: List<CombineDataConsent>?
    ): SubscriptionPreviewDetail {
        val subscriptionPreviewDetail = SubscriptionPreviewDetail()
        // createDate and termsAcceptanceDate come from two separate formatNow calls, so they can
        // differ by the time between the calls.
        subscriptionPreviewDetail.createDate = ToyUtil.formatNow(dateUtil.createIsoFormatter())
        subscriptionPreviewDetail.setIsTCAccepted(true)
        subscriptionPreviewDetail.termsAcceptanceDate =
            ToyUtil.formatNow(dateUtil.createIsoFormatter())
        subscriptionPreviewDetail.createSource = "ONEAPP"
        subscriptionPreviewDetail.subscriberGuid = idsPreferenceModel.guid
        subscriptionPreviewDetail.accessToken = ""
        subscriptionPreviewDetail.paymentMethodId = null

        vehicleInfo?.let {
            subscriptionPreviewDetail.vin = it.vin
            subscriptionPreviewDetail.region = it.region
            subscriptionPreviewDetail.generation = it.generation
            subscriptionPreviewDetail.subscriberGuid = idsPreferenceModel.guid
        }

        val dataConsent = DataConsent()
        dataConsent.can300 = "False"
        dataConsent.serviceConnect = "False"
        dataConsent.ubi = "False"
        dataConsent.dealerContact = "False"
        subscriptionPreviewDetail.dataConsent = dataConsent
        subscriptionPreviewDetail.consents = toRequestItems(consentList)
        subscriptionPreviewDetail.isWaiver = wavierStatue
        return subscriptionPreviewDetail
    }

    /**
     * Same legacy "False" flags as the waiver body; a null result from toRequestItems is sent as
     * an empty list.
     */
    private fun createUpdateDataConsentRequest(
        vehicleInfo: VehicleInfo,
        consentList: List<CombineDataConsent>?
    ): UpdateDataConsentRequest {
        val dataConsent = DataConsent("False", "False", "False", "False")
        val consentRequestList: List<ConsentRequestItem> = toRequestItems(consentList).orEmpty()
        val updateDataConsentRequest = UpdateDataConsentRequest(
            vehicleInfo.vin,
            idsPreferenceModel.guid,
            dataConsent,
            consentRequestList
        )
        return updateDataConsentRequest
    }

    /**
     * Reposts the list as it stands from the io dispatcher, hence postValue; no editable flag is
     * changed here.
     */
    private fun makeConsentDisable() {
        viewModelScope.launch(dispatcherProvider.io) {
            consentsEvent.postValue(consents)
        }
    }

    /**
     * Example: with the master accepted, every item gets editable "True". With it declined, the
     * master stays "True" and every other item gets "False" and is forced to "Declined".
     */
    private fun makeConsentsEditable() {
        viewModelScope.launch {
            val masterAccepted = computeMasterConsentAccepted()
            val editableStatus = if (masterAccepted) "True" else "False"

            consents?.forEach { consent ->
                if (consent.masterConsent) {
                    consent.editable = "True"
                } else {
                    consent.editable = editableStatus
                    if (editableStatus == "False") {
                        // Reset consent status for non-master consents when they're disabled
                        consent.consentStatus = "Declined"
                    }
                }
            }
            consentsEvent.postValue(consents)
        }
    }

    /**
     * Does nothing, and shows no loading, when vehicleInfo is null. The single Deferred is awaited
     * through awaitAll, so response is a one-element list and index 0 is that call's Resource.
     */
    private fun updateConsentAndWaiveSubscriptions(
        consentList: List<CombineDataConsent>?,
        waiverStatus: Boolean
    ) {
        vehicleInfo?.let {
            viewModelScope.launch {
                showLoading()

                val response =
                    if (waiverStatus) {
                        async {
                            repository.createOrWaive17CYPlusSubscription(
                                it.vin,
                                it.brand,
                                System.currentTimeMillis(),
                                createSubscriptionPreviewDetail(waiverStatus, consentList)
                            )
                        }
                    } else {
                        async {
                            repository.updateDataConsents(
                                it.vin,
                                it.brand,
                                it.generation,
                                System.currentTimeMillis(),
                                createUpdateDataConsentRequest(it, consentList)
                            )
                        }
                    }.let { deferred ->
                        awaitAll(deferred)
                    }
                hideLoading()
                // The same flag that picked the call also picks the result handler, so a waiver
                // result is never sent to triggerSaveResult.
                if (waiverStatus) {
                    triggerVehicleInfoResult(response[0])
                } else {
                    triggerSaveResult(response[0])
                }
            }
        }
    }

    /**
     * On success, emits the current vehicleInfo rather than anything from the response; states
     * other than Success and Failure are ignored.
     */
    private fun triggerVehicleInfoResult(resource: Resource<out BaseResponse>) {
        when (resource) {
            is Resource.Success -> {
                vehicleInfoEvent.setValue(vehicleInfo)
            }

            is Resource.Failure -> {
                showError(resource.message)
            }

            else -> {}
        }
    }

    /**
     * On success, signals the save, reposts the current list, then reloads it through
     * fetchCombinedDataConsents.
     */
    private fun triggerSaveResult(resource: Resource<out BaseResponse>) {
        when (resource) {
            is Resource.Success -> {
                saveSuccessEvent.setValue(true)
                makeConsentDisable()
                fetchCombinedDataConsents()
            }

            is Resource.Failure -> {
                showError(resource.message)
            }

            else -> {}
        }
    }

    /**
     * An empty result reposts whatever list is already held instead of clearing it.
     */
    override fun emitEmptyConsents() {
        makeConsentDisable()
    }

    /**
     * Replaces the list and records masterAccepted before changing flags. Every item becomes
     * editable, and only the master item gets the two consent-edit flags.
     */
    override fun applyConsentPayload(payload: CombinedDataConsentPayload) {
        consents = payload.acknowledgedConsents
        masterAccepted = computeMasterConsentAccepted()
        consents?.forEach { item ->
            item.editable = "True"
            if (item.masterConsent) {
                item.consentEditable = true
                // Master consent is uneditable when the vehicle lacks the edit-master-consent feature
                item.masterConsentUnEditable =
                    vehicleInfo?.let { !it.isFeatureEnabled(Feature.EDIT_MASTER_CONSENT) } ?: false
            }
        }
        consentsEvent.setValue(consents)
    }

    /**
     * A new list that holds the same item objects, so changing an item through the copy also
     * changes it in consents; a null list gives an empty copy.
     */
    fun copyConsentList(): ArrayList<CombineDataConsent> {
        return ArrayList<CombineDataConsent>(consents ?: emptyList())
    }

    /**
     * The flag is written inside the coroutine and read after the loop. When several items share
     * the consentId, the last match decides it. A null consent leaves it false, so nothing is
     * recomputed.
     */
    fun onConsentStatusChange(consent: CombineDataConsent?) {
        var consentStatusChanged = false
        viewModelScope.launch {
            if (consent != null) {
                consents?.forEach { item ->

                    if (item.consentId == consent.consentId) {
                        consentStatusChanged = item.consentStatus != consent.consentStatus
                        item.consentStatus = consent.consentStatus
                    }
                }
            }

            // Only re-evaluate the editable state when a status actually changed.
            if (consentStatusChanged) {
                makeConsentsEditable()
            }
        }

    }

    /**
     * A declined master consent of a vehicle with paid services first asks for the refund that
     * cancelling them gives: with a card to refund, paymentRecordEvent carries it.
     */
    fun onConsentDetailsClicked(dataConsent: CombineDataConsent) {
        val vehicle = vehicleInfo
        // IDs of subscriptions whose type matches "PAID" in any letter case; a missing vehicle or
        // subscription list gives an empty list.
        val paid = vehicle?.subscriptions.orEmpty().filter { it.type.equals("PAID", true) }.map { it.subscriptionID }
        if (!dataConsent.masterConsent || vehicle == null || paid.isEmpty()) {
            return dialogEvent.clear()
        }
        viewModelScope.launch {
            showLoading()
            // Any null along the chain, such as no data or no payload, ends in dialogEvent being
            // cleared instead of a record being emitted.
            val record = repository.getPreviewRefund(vehicle.vin, vehicle.brand, paid).data?.payload?.records
            hideLoading()
            if (record == null) dialogEvent.clear() else paymentRecordEvent.value = record
        }
    }

    fun startEditing() {
        editing = true
        // Recomputes the editable flags from the current master status and posts the list.
        makeConsentsEditable()
    }

    fun cancelEditing() {
        editing = false
        // The waiver flag is the inverse of the master status. A declined or missing master sends
        // the waiver request, and an accepted one sends the consent update.
        updateConsentAndWaiveSubscriptions(consents, !computeMasterConsentAccepted())
    }
}
