/*
 * Holds the submit-feedback form state for one vehicle and sends the finished form to the
 * help-and-feedback API. The picker buttons go through loadMetadata, which fetches the category
 * and type lists once and caches them. It then posts a navigation event carrying those lists and
 * the current choice, and the pickers' results come back through selectCategory and selectType. A
 * MediatorLiveData recomputes whether submit is allowed whenever the type, category or message
 * changes. submitFeedback builds the request from those values and posts SubmitSucceeded on
 * success, with loading shown around every network call.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.app.BuildVersionProvider
import com.melneren.oneapp.injection.LanguageManager
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackMetadataPayload
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackMetadataResponse
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType
import com.melneren.oneapp.model.account.helpandfeedback.SubmitFeedbackV2Request
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SubmitFeedbackViewModel(
    private val vehicle: VehicleInfo,
    private val helpAndFeedbackManager: HelpAndFeedbackAPIManager,
    languageManager: LanguageManager,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val buildVersionProvider: BuildVersionProvider
) : BaseViewModel() {

    /**
     * Outcomes the fragment reacts to; each one is posted to navigationEventsMutable.
     */
    sealed class NavigationEvent {
        data class NavigateToSelectFeedbackCategoryScreen(
            val categories: List<FeedbackCategory>,
            val selectedCategory: FeedbackCategory?
        ) : NavigationEvent()

        data class NavigateToSelectFeedbackTypeScreen(
            val types: List<FeedbackType>,
            val selectedType: FeedbackType?
        ) : NavigationEvent()

        object SubmitSucceeded : NavigationEvent()
    }

    private val selectedFeedbackType = MutableLiveData<FeedbackType>()
    private val selectedCategory = MutableLiveData<FeedbackCategory>()

    /**
     * Metadata from the first fetch that returned a payload, reused by both picker buttons so the
     * lists load only once.
     */
    private var metadataPayload: FeedbackMetadataPayload? = null

    private val navigationEventsMutable = SingleLiveEvent<NavigationEvent>()

    val feedbackMessage = MutableLiveData<String>()

    // Re-evaluates whether the form can be submitted whenever any input changes
    private val submitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(selectedFeedbackType) {
            value = canSubmit(it, selectedCategory.value, feedbackMessage.value)
        }
        addSource(selectedCategory) {
            value = canSubmit(selectedFeedbackType.value, it, feedbackMessage.value)
        }
        addSource(feedbackMessage) {
            value = canSubmit(selectedFeedbackType.value, selectedCategory.value, it)
        }
    }

    /**
     * The empty message keeps canSubmit false on the message until the user types, and
     * submitEnabled starts false so submit is disabled before any source emits.
     */
    init {
        feedbackMessage.value = ""
        submitEnabled.value = false
    }

    val selectedCategoryLiveData: LiveData<FeedbackCategory>
        get() = selectedCategory

    val selectedTypeLiveData: LiveData<FeedbackType>
        get() = selectedFeedbackType

    val submitEnabledLiveData: LiveData<Boolean>
        get() = submitEnabled

    val navigationEventsLiveData: LiveData<NavigationEvent>
        get() = navigationEventsMutable

    /**
     * True only when a type and a category are both chosen and the message is non-null and
     * non-empty; with both chosen, "" gives false and "hi" gives true, and whitespace-only text
     * counts as non-empty.
     */
    private fun canSubmit(
        type: FeedbackType?,
        category: FeedbackCategory?,
        message: String?
    ): Boolean =
        type != null && category != null && (message?.isNotEmpty() ?: false)

    /**
     * Calls onLoaded at once with the cached payload; otherwise it fetches, showing loading until
     * onComplete, and calls onLoaded only for a non-null payload. A failed fetch shows the error
     * and never calls onLoaded, so no navigation happens.
     */
    private fun loadMetadata(onLoaded: (FeedbackMetadataPayload) -> Unit) {
        metadataPayload?.also { payload ->
            onLoaded(payload)
        } ?: run {
            showLoading()

            // The first argument is true exactly when the vehicle has a generation value.
            helpAndFeedbackManager.getFeedbackMetadata(vehicle.generation != null,
                vehicle.brand, vehicle.region, object :
                    BaseCallback<FeedbackMetadataResponse>() {
                    override fun onSuccess(response: FeedbackMetadataResponse) {
                        // Assigned before the null check, so a null payload leaves the cache empty
                        // and the next click fetches again.
                        metadataPayload = response.payload
                        metadataPayload.also { payload ->
                            if(payload!=null) {
                                onLoaded(payload)
                            } else {
                                showErrorResource(R.string.generic_error)
                            }}
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onFailError(errorCode: Int, message: String) {
                        showError(message)
                    }
                })
        }
    }

    /**
     * Opens the category picker with every category and the current choice, which may be null.
     */
    fun onSelectCategoryClicked() {
        loadMetadata { metadata ->
            navigationEventsMutable.value =
                NavigationEvent.NavigateToSelectFeedbackCategoryScreen(
                    metadata.categories,
                    selectedCategory.value
                )
        }
    }

    /**
     * Called with the picker's result; changing this LiveData re-runs canSubmit through the
     * mediator.
     */
    fun selectCategory(selectedCategory: FeedbackCategory) {
        this.selectedCategory.value = selectedCategory
    }

    fun onSelectTypeClicked() {
        loadMetadata { metadata ->
            navigationEventsMutable.value =
                NavigationEvent.NavigateToSelectFeedbackTypeScreen(
                    metadata.feedbackTypes,
                    selectedFeedbackType.value
                )
        }
    }

    fun selectType(selectedFeedbackType: FeedbackType) {
        this.selectedFeedbackType.value = selectedFeedbackType
    }

    /**
     * Must only be called while submitEnabled is true: createSubmitRequest reads the type,
     * category and message with !! and throws if any of them is null.
     */
    fun submitFeedback() {
        showLoading()

        helpAndFeedbackManager.submitFeedbackV2(vehicle.brand,
            createSubmitRequest(),
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    // Posted only on success; on failure the error message is shown and the form
                    // keeps its values.
                    navigationEventsMutable.value = NavigationEvent.SubmitSucceeded
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onFailError(errorCode: Int, message: String) {
                    showError(message)
                }
            })
    }

    /**
     * Maps the chosen type and category to their feedbackType and categoryName fields and adds the
     * account guid, the vehicle's VIN and the OS version; app feature, platform, app version and
     * device mode are fixed strings.
     */
    private fun createSubmitRequest(): SubmitFeedbackV2Request = SubmitFeedbackV2Request(
        guid = iDsPreferenceModel.guid,
        vin = vehicle.vin,
        feedbackType = selectedFeedbackType.value!!.feedbackType,
        category = selectedCategory.value!!.categoryName,
        feedbackMessage = feedbackMessage.value!!,
        appFeature = "feedback",
        devicePlatform = "ANDROID",
        osVersion = buildVersionProvider.osVersion(),
        appVersion = "1.1.58",
        deviceMode = "release"
    )
}
