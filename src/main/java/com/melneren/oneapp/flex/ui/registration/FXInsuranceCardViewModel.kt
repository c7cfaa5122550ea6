/*
 * ViewModel behind the insurance card form. The form state lives in the observable fields of
 * InsuranceCardUI, and callbacks registered in onCreate clean the company name, check the expiry
 * date and recompute whether submit is enabled whenever a field changes. On submit,
 * validateInsuranceInput either creates or updates the account profile through the repository,
 * based on the "IsCreated" argument. A successful save is published through insuranceRequestData.
 * The "ForbidModify", "IsCreated", "DriverLicenseUI" and "InsuranceCardUI" arguments all steer
 * this flow.
 */
package com.melneren.oneapp.flex.ui.registration

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sdk.logging.AppLogger
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.binding.printLogTrace
import com.melneren.oneapp.flex.factory.RepoFactory
import com.melneren.oneapp.flex.model.entity.registration.InsuranceCardUI
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Flex insurance card viewModel.
 *
 */
class FXInsuranceCardViewModel : FXBaseViewModel() {
    /**
     * Receives the submitted request after a save with no error, or directly when creation has no
     * driver licence data.
     */
    private val requestLiveData = MutableLiveData<InsuranceRequest>()
    val insuranceRequestData: LiveData<InsuranceRequest> get() = requestLiveData

    /**
     * Form state shared with the layout; every write to its watched fields fires the callbacks
     * added in onCreate.
     */
    val insuranceCardUI = InsuranceCardUI()

    private fun createCompanyNameCallback(): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            // Holds the value this callback last wrote back. Because set() fires the callback
            // again, the comparison above turns that echo into a no-op instead of endless
            // recursion.
            private var lastCompanyName: String? = null
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                // Skip the change caused by writing back the cleaned name
                if (insuranceCardUI.companyName.get() != lastCompanyName) {
                    var inputName =
                        insuranceCardUI.companyName.get().toString().replace("  ", " ")
                    // Removes just one leading space, so two leading spaces leave one behind.
                    if (inputName.startsWith(" ")) inputName = inputName.substring(1)
                    val forbidCharacters = arrayOf(
                        "\"", "'", ":", "~", "`", "!", "！", "@", "#", "$", "%", "^", "&", "*",
                        "(", ")", "{", "}", "[", "]", "<", ">", "=", "?", "？", ";", "\\", "|",
                        "/", "."
                        , ","
                    )
                    for (char in forbidCharacters) {
                        inputName = inputName.replace(char, "")
                    }
                    // With more than two space-separated parts, the text is cut to one less than
                    // the raw field length. For example, "Ab Cd E" (7 chars, no forbidden
                    // characters) becomes "Ab Cd ".
                    if (inputName.split(" ").size > 2 && inputName.contains(" ")) {
                        inputName =
                            inputName.substring(
                                0,
                                insuranceCardUI.companyName.get().toString().length - 1
                            )
                    }
                    lastCompanyName = inputName
                    insuranceCardUI.companyName.set(inputName)
                }
                // Runs on every change, including the skipped echo, so the button state always
                // follows the current name.
                updateSubmitEnabled()
            }
        }

    private fun createRefreshCallback() = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            updateSubmitEnabled()
        }
    }

    /**
     * Reads month/day/year with US formatting. Null input yields null, and a parse failure is
     * logged and also yields null.
     */
    private fun parseExpiryToMillis(expiry: String?):Long? {
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        return try {
            expiry?.let {
                format.parse(it)?.time
            }
        } catch (e: Exception) {
            printLogTrace(e, AppLogger)
            null
        }
    }

    /**
     * Prefills the three fields from a passed-in request, and a null request leaves them as they
     * are. Each set fires its field's callback, so a prefilled expiry is checked at once.
     */
    private fun applyInsuranceRequest(insuranceUI: InsuranceRequest?) {
        insuranceUI?.let {
            insuranceCardUI.companyName.set(it.provider)
            insuranceCardUI.policyNumber.set(it.policyNumber)
            insuranceCardUI.expiry.set(it.expiry)
        }
    }

    /**
     * When "ForbidModify" is "Past", the button stays disabled. Otherwise it is enabled only when
     * name, number and expiry are all non-empty and all three error fields are empty.
     */
    private fun updateSubmitEnabled() {
        val forbidEdit = arguments.getString("ForbidModify") == "Past"
        val enableEdit = !forbidEdit
        if (enableEdit)
            insuranceCardUI.btEnable.set(
                !(
                        TextUtils.isEmpty(insuranceCardUI.companyName.get()) ||
                                (!TextUtils.isEmpty(insuranceCardUI.companyNameError.get())) ||
                                TextUtils.isEmpty(insuranceCardUI.policyNumber.get()) ||
                                (!TextUtils.isEmpty(insuranceCardUI.policyNumberError.get())) ||
                                TextUtils.isEmpty(insuranceCardUI.expiry.get()) ||
                                (!TextUtils.isEmpty(insuranceCardUI.policyExpiryError.get()))
                        )
            )
        else insuranceCardUI.btEnable.set(enableEdit)
    }

    /**
     * Creation path. It calls the repository only when the driver licence parcelable is present,
     * and otherwise publishes the request with no network call.
     */
    private fun createFlexAccount(request: InsuranceRequest) {
        val driverLicenseData =
            arguments.getParcelable<DriverLicenseInfoRequest>("DriverLicenseUI")
        driverLicenseData?.let {
            viewModelScope.launch {
                showProgressDialogWithDefaults()
                val result = RepoFactory.createFlexRepository(
                    FXFileProvider.globalData.accountId,
                    FXFileProvider.token.orEmpty()
                )
                    .createAccountProfile(
                        AccountInfoRequest(
                            it,
                            request
                        )
                    )
                // Dismissed before the result is inspected, so the progress dialog closes on both
                // success and error.
                dismissProgress()
                // A null result has no error, so it counts as success here and below and publishes
                // the request.
                if (result?.error == null) FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CREATE_ACCOUNT_SUCCESS)
                else FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CREATE_ACCOUNT_FAILURE)
                // On error, the message is shown and the LiveData is left unchanged, so observers
                // see nothing.
                result?.error?.apply {
                    showDialogWithDefaults(message = errorMessage)
                } ?: kotlin.run {
                    requestLiveData.value = request
                }
            }
        } ?: kotlin.run {
            requestLiveData.value = request
        }
    }

    /**
     * The "IsCreated" argument picks between updating an existing profile and creating a new one.
     */
    private fun saveInsurance(request: InsuranceRequest) {
        if (arguments.getBoolean("IsCreated")) {
            updateFlexAccount(request)
        } else {
            createFlexAccount(request)
        }
    }

    /**
     * Unlike creation, this sends the request even when the driver licence data is null.
     */
    private fun updateFlexAccount(request: InsuranceRequest) {
        val driverLicenseData =
            arguments.getParcelable<DriverLicenseInfoRequest>("DriverLicenseUI")
        viewModelScope.launch {
            showProgressDialogWithDefaults()
            val result = RepoFactory.createFlexRepository(
                FXFileProvider.globalData.accountId,
                FXFileProvider.token.orEmpty()
            ).updateAccountInfo(
                AccountInfoRequest(
                    driverLicenseData,
                    request
                )
            )
            dismissProgress()
            if (result?.error == null) {
                FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_UPDATE_ACCOUNT_SUCCESS)
            } else FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_UPDATE_ACCOUNT_FAILURE)
            result?.error?.apply {
                showDialogWithDefaults(message = errorMessage)
            } ?: kotlin.run {
                requestLiveData.value = request
            }
        }
    }

    /**
     * Clears the name and number errors, then checks in order and stops at the first failure, so
     * at most one of them is shown. The expiry error is only read here, because checkExpiryDate
     * sets it, and an empty expiry is not checked.
     */
    fun validateInsuranceInput() {
        insuranceCardUI.companyNameError.set("")
        insuranceCardUI.policyNumberError.set("")

        if (TextUtils.isEmpty(insuranceCardUI.companyName.get())) {
            insuranceCardUI.companyNameError.set(getString(FlexStringResources.insurance_company_name_cant_be_blank))
            return
        }

        if (TextUtils.isEmpty(insuranceCardUI.policyNumber.get())) {
            insuranceCardUI.policyNumberError.set(getString(FlexStringResources.insurance_policy_number_cant_be_blank))
            return
        }

        if (!TextUtils.isEmpty(insuranceCardUI.policyExpiryError.get())) {
            return
        }

        saveInsurance(
            InsuranceRequest(
                insuranceCardUI.companyName.get(),
                insuranceCardUI.policyNumber.get(),
                insuranceCardUI.expiry.get()
            )
        )
    }

    /**
     * Returns true and sets the error when the current time is more than 24 hours after the parsed
     * date. For example, 01/01/2020 gives true, while today or a future date clears the error. A
     * null or unparseable date counts as time zero, so it is always treated as past.
     */
    fun checkExpiryDate(expiryDate: String?) : Boolean{
        val expiryMillisTime = parseExpiryToMillis(expiryDate)
        val expiryDiff = System.currentTimeMillis() - (expiryMillisTime ?: 0)
        var isPast = false
        if (expiryDiff > 24 * 60 * 60 * 1000) {
            isPast = true
            insuranceCardUI.policyExpiryError.set(context.getString(FlexStringResources.driving_license_expiration_cant_be_above))
        } else insuranceCardUI.policyExpiryError.set(null)
        return isPast
    }

    /**
     * Sets edit permission, then registers the callbacks, then prefills the form. This order makes
     * the prefilled values pass through name cleaning, the expiry check and the button update.
     */
    override fun onCreate() {
        super.onCreate()
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_INSURANCE_PAGE)
        val forbidEdit = arguments.getString("ForbidModify") == "Past"
        val enableEdit = !forbidEdit
        insuranceCardUI.enableEdit.set(enableEdit)

        insuranceCardUI.companyName.addOnPropertyChangedCallback(createCompanyNameCallback())
        insuranceCardUI.policyNumber.addOnPropertyChangedCallback(createRefreshCallback())
        insuranceCardUI.expiry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkExpiryDate(insuranceCardUI.expiry.get())
                updateSubmitEnabled()
            }
        })
        // checkExpiryDate writes this error field, so the submit state is refreshed again whenever
        // it changes.
        insuranceCardUI.policyExpiryError.addOnPropertyChangedCallback(createRefreshCallback())
        applyInsuranceRequest(arguments.getParcelable<InsuranceRequest>("InsuranceCardUI"))

        // A brand value of "T" selects one common string resource, and any other value selects the
        // other one.
        val toyota = getString(FXFileProvider.globalData.brand.run {
            if (this == "T") FlexStringResources.Common_toyota else FlexStringResources.Common_lexus
        })
        // The same brand name fills both placeholders of the hint format.
        insuranceCardUI.insuranceHint.set(String.format(getString(FlexStringResources.insurance_hint),toyota,toyota))
    }
}
