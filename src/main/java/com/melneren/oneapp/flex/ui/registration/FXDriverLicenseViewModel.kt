/*
 * Backs a driver-license form. In onCreate it attaches change callbacks to the DriverLicenseUI
 * observable fields: name and city text is cleaned as it is typed, dates are range-checked, and
 * after each change the submit button's enabled state is worked out again. The form can be
 * pre-filled from a request passed in the arguments. checkAgeAndSave either posts an age warning
 * to dialogData or builds a DriverLicenseInfoRequest from the fields and the selected state and
 * country indices. It then creates or updates the account through the flex repository and
 * publishes the request on requestData. The state arrays read by savePersonalInfo stay empty until
 * loadStateNames has run.
 */
package com.melneren.oneapp.flex.ui.registration

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.flex.ArrayRes
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.app.FXFileProvider
import app.sdk.logging.AppLogger
import com.melneren.oneapp.flex.binding.printLogTrace
import com.melneren.oneapp.flex.factory.RepoFactory
import com.melneren.oneapp.flex.model.entity.DialogModel
import com.melneren.oneapp.flex.model.entity.registration.CountryMap
import com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.LicenseAddress
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.util.DealerCallHelper
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The type Flx driver license vm.
 */
class FXDriverLicenseViewModel : FXBaseViewModel() {
    /**
     * Built by savePersonalInfo and sent by the create and update calls. It is null until a save
     * is started.
     */
    private var licenseRequest: DriverLicenseInfoRequest? = null
    private var uiModel: DriverLicenseUI = DriverLicenseUI()
    /**
     * One instance is shared by firstName, lastName and city. Each call checks all three fields.
     * The cached cleaned values stop recursion: setting a cleaned value fires this callback again,
     * but the text then equals the cache, so only revalidate runs.
     */
    private val nameFormatCallback = object : Observable.OnPropertyChangedCallback() {
        private var firstNameValue: String? = null
        private var lastNameValue: String? = null
        private var cityValue: String? = null
        // Each entry is removed with String.replace, which matches plain text, so these entries
        // act as literal characters. The list covers digits, ASCII punctuation and the full-width
        // "！" and "？". Letters, spaces and hyphens pass through.
        private val regexSpecialChars = arrayOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "\"",
            "\'",
            ":",
            "~",
            "`",
            "!",
            "！",
            "@",
            "#",
            "$",
            "%",
            "^",
            "&",
            "*",
            "(",
            ")",
            "{",
            "}",
            "[",
            "]",
            "<",
            ">",
            "=",
            "?",
            "？",
            ";",
            "\\",
            "|",
            "/",
            ".",
            ","
        )

        // Each non-overlapping double space becomes one space, so three spaces become two. At most
        // one leading space is dropped, and then the listed characters are removed.
        private fun cleanFirstName(value: String): String {
            var filteredValue = value.replace("  ", " ")
            if (filteredValue.startsWith(" ")) {
                filteredValue = filteredValue.substring(1)
            }

            for (regexChar in regexSpecialChars) {
                filteredValue = filteredValue.replace(regexChar, "")
            }

            // Typing "Ann Mary L" (10 characters) splits into three parts, so the result is cut to
            // the input length minus one, giving "Ann Mary ". In practice this blocks a third
            // word.
            val names=filteredValue.split(" ")
            if(names.size>2 && filteredValue.contains(" ")){
                filteredValue=filteredValue.substring(0,value.length-1)
            }

            // The cached value lets onPropertyChanged tell its own write apart from user input.
            firstNameValue = filteredValue
            return firstNameValue!!
        }

        // Used for both last name and city. Unlike the first name, spaces are left alone. The flag
        // picks which cache gets updated.
        private fun cleanName(value: String, last: Boolean): String {
            var firstFiltered = value
            for (regexChar in regexSpecialChars) {
                firstFiltered = firstFiltered.replace(regexChar, "")
            }

            if (last) {
                lastNameValue = firstFiltered
            } else {
                cityValue = firstFiltered
            }
            return firstFiltered
        }

        // Calling toString on a null value yields the text "null", so the null check is also
        // needed before a field is cleaned. Each set below fires this callback again, and that
        // nested call falls through to revalidate.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (uiModel.firstName.get().toString() != firstNameValue && uiModel.firstName.get() != null) {
                uiModel.firstName.set(cleanFirstName(uiModel.firstName.get().toString()))
            }

            if (uiModel.lastName.get().toString() != lastNameValue && uiModel.lastName.get() != null) {
                uiModel.lastName.set(cleanName(uiModel.lastName.get().toString(), true))
            }

            if (uiModel.city.get().toString() != cityValue && uiModel.city.get() != null) {
                uiModel.city.set(cleanName(uiModel.city.get().toString(), false))
            }

            revalidate()
        }
    }
    /**
     * Returns a new instance on each call. It is used for fields that need only the button state
     * recomputed.
     */
    private fun createRevalidateCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                revalidate()
            }
        }
    }
    /**
     * Parses MM/dd/yyyy in the US locale. It returns null for null input, or logs and returns null
     * when parsing fails. SimpleDateFormat is lenient by default, so "13/01/2000" rolls over into
     * January 2001 instead of failing.
     */
    private fun parseBirthDate(birthDate: String?): Long? {
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        return try {
            birthDate?.let { format.parse(it)?.time }
        } catch (e: Exception) {
            printLogTrace(e, AppLogger)
            null
        }
    }
    /**
     * Must line up index for index with _countryNames, because _countryMap zips the two arrays and
     * callers use one selection index for both.
     */
    private val _countryCodes: Array<String> by lazy { context.resources.getStringArray(ArrayRes.flex_country_codes) }
    /**
     * The Spanish list takes priority over the Canadian list. Otherwise the default names are
     * used.
     */
    private val _countryNames: Array<String> by lazy {
        if(DealerCallHelper.isSpanish){
            context.resources.getStringArray(ArrayRes.flex_country_name_spanish)
        }else{
            if(DealerCallHelper.isCanada){
                context.resources.getStringArray(ArrayRes.flex_country_name_ca)
            }else{
                context.resources.getStringArray(ArrayRes.flex_country_names)
            }
        }
    }
    /**
     * These three parallel arrays start empty and are replaced by loadStateNames.
     */
    private var stateFullSimpleNames: Array<String> = arrayOf()
    private var stateNames: Array<String> = arrayOf()
    private var stateCodes: Array<String> = arrayOf()
    /**
     * zip stops at the shorter array, so any extra names or codes are dropped.
     */
    private val _countryMap: Map<String, String> by lazy { _countryNames.zip(_countryCodes).toMap() }
    private var stateCodeMap: Map<String, String> = mapOf()
    /**
     * The callbacks call this only after construction, so declaring it below nameFormatCallback is
     * harmless. Zip rule by country index: index 1 needs exactly 5 characters, and index 2 needs 7
     * characters plus a Canadian postal check, for example "M5V 2T6". Any other index fails.
     */
    private val revalidate = {
        val zipCodeValid = when (uiModel.countrySelectIndex.get()) {
            1 -> uiModel.zipCode.get()?.length == 5
            2 -> uiModel.zipCode.get()?.length == 7 && DealerCallHelper.isValidPostalCode(uiModel.zipCode.get(),"CA")
            else -> false
        }

        val enableButton = !arguments.getString("ForbidModify").equals("Past")
        if (enableButton) {
            // Every text field must be non-empty with an empty error field. Index 0 is not
            // accepted for either country or state.
            uiModel.btEnable.set(
                !TextUtils.isEmpty(uiModel.licenseNO.get()) &&
                        uiModel.licenseNOError.get().isNullOrEmpty() &&
                        !TextUtils.isEmpty(uiModel.firstName.get()) &&
                        uiModel.firstNameError.get().isNullOrEmpty() &&
                        !TextUtils.isEmpty(uiModel.lastName.get()) &&
                        uiModel.lastNameError.get().isNullOrEmpty() &&
                        !TextUtils.isEmpty(uiModel.birthDate.get()) &&
                        uiModel.birthDateError.get().isNullOrEmpty() &&
                        !TextUtils.isEmpty(uiModel.expirationDate.get()) &&
                        uiModel.expirationDateError.get().isNullOrEmpty() &&
                        !TextUtils.isEmpty(uiModel.city.get()) &&
                        uiModel.cityError.get().isNullOrEmpty() &&
                        !TextUtils.isEmpty(uiModel.address.get()) &&
                        uiModel.addressError.get().isNullOrEmpty() &&
                        uiModel.countrySelectIndex.get() != 0 &&
                        uiModel.countryError.get().isNullOrEmpty() &&
                        !TextUtils.isEmpty(uiModel.zipCode.get()) &&
                        zipCodeValid &&
                        uiModel.stateSelectIndex.get() != 0 &&
                        uiModel.stateError.get().isNullOrEmpty()

            )
        } else {
            // In this branch ForbidModify is "Past", so this expression is always false and the
            // button is disabled.
            uiModel.btEnable.set(
                !arguments.getString("ForbidModify").equals("Past")
            )
        }

    }

    /**
     * Eighteen years is taken as 18 × 365 days (567,648,000,000 ms) with leap days ignored, so the
     * check passes about four to five days before the 18th birthday. An unparseable date counts as
     * not under age.
     */
    private fun isUnderAge(birthDate: String?): Boolean {
        val birthDateMillis = parseBirthDate(birthDate)
        val currentDateMillis = System.currentTimeMillis()
        val eighteenYearsInMillis = 18L * 365 * 24 * 60 * 60 * 1000

        return birthDateMillis != null && (currentDateMillis - birthDateMillis < eighteenYearsInMillis)
    }
    /**
     * The function is used to create a flex account.
     */
    private fun createFlexAccount() {
        // Without an insurance argument no network call is made, and the request is published
        // straight away.
        val insuranceInfo = arguments.getParcelable<InsuranceRequest>("InsuranceCardUI")

        if (insuranceInfo != null) {
            viewModelScope.launch {
                showProgressDialogWithDefaults()

                val request = AccountInfoRequest(
                    licenseRequest,
                    insuranceInfo
                )
                // A repository is created on each call from the global account id and the token,
                // with a null token replaced by empty text.
                val result = RepoFactory.createFlexRepository(
                    FXFileProvider.globalData.accountId,
                    FXFileProvider.token.orEmpty()
                ).createAccountProfile(request)

                dismissProgress()

                // The success branch runs whenever no error object is present, and that includes a
                // null result.
                if (result?.error != null) {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CREATE_ACCOUNT_FAILURE)
                    showDialogWithDefaults(
                        message = result.error?.errorMessage
                    )
                } else {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CREATE_ACCOUNT_SUCCESS)
                    // Publishing the request tells observers of getRequestData that the save
                    // finished.
                    requestData.value = licenseRequest
                }
            }

        } else {
            requestData.value = licenseRequest
        }

    }
    /**
     * Save account.
     * this function is checking for which we have to create or update the user account
     */
    private fun saveAccount() {
        // Bundle.getBoolean returns false when the key is missing, so a missing flag leads to
        // account creation.
        if (arguments.getBoolean("IsCreated")) {
            updateFlexAccount()
        } else {
            createFlexAccount()
        }
    }
    /**
     * The function is used to update a flex account.
     */
    private fun updateFlexAccount() {
        // Unlike createFlexAccount, this sends the request even when the insurance argument is
        // null.
        val insuranceInfo = arguments.getParcelable<InsuranceRequest>("InsuranceCardUI")

        viewModelScope.launch {
            showProgressDialogWithDefaults()

            val request = AccountInfoRequest(
                licenseRequest,
                insuranceInfo
            )
            val result = RepoFactory.createFlexRepository(
                FXFileProvider.globalData.accountId,
                FXFileProvider.token.orEmpty()
            ).updateAccountInfo(request)

            dismissProgress()

            if (result?.error != null) {
                FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_UPDATE_ACCOUNT_FAILURE)
                showDialogWithDefaults(
                    message = result.error?.errorMessage
                )
            } else {
                FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_UPDATE_ACCOUNT_SUCCESS)
                requestData.value = licenseRequest
            }
        }
    }
    /**
     * Check age and save.
     * this function is checking for user age must above 18 or 21.
     */
    fun checkAgeAndSave() {
        // When the user is under age, this method shows a Proceed and Cancel dialog and saves
        // nothing itself.
        if (isUnderAge(uiModel.birthDate.get())) {
            dialogData.value = DialogModel(
                null,
                context.getString(FlexStringResources.driving_license_must_be_18or21),
                context.getString(FlexStringResources.Common_proceed),
                context.getString(FlexStringResources.Common_cancel)

            )
        } else {
            savePersonalInfo()
        }
    }
    /**
     * Validate date.
     *
     * @param isBirthDate     the is birth date
     * @param birthDate       the birth date
     */
    fun validateDate(isBirthDate: Boolean, birthDate: String?): Boolean {
        // A null or unparseable date falls back to 0, the epoch. Such a date passes the birth-date
        // check and fails the expiry check. Returns true when an error was set.
        val birthDateMillis = parseBirthDate(birthDate) ?: 0L
        val currentDateMillis = System.currentTimeMillis()
        val sixteenYearsInMillis = 16L * 365 * 24 * 60 * 60 * 1000

        // Birth dates less than 16 × 365 days ago are flagged. Expiry dates more than 86,400,000
        // ms (one day) in the past are flagged, while future dates pass.
        return if (isBirthDate) {
            (currentDateMillis - birthDateMillis < sixteenYearsInMillis).also { isUnderAge ->
                uiModel.birthDateError.set(
                    if (isUnderAge) context.getString(FlexStringResources.driving_license_birth_cant_be_above) else null
                )
            }

        } else {
            (currentDateMillis - birthDateMillis > 86400000).also { isUnderAge ->
                uiModel.expirationDateError.set(
                    if (isUnderAge) context.getString(FlexStringResources.driving_license_expiration_cant_be_above) else null
                )
            }

        }
    }
    private val requestData = MutableLiveData<DriverLicenseInfoRequest>()
    private val dialogData = MutableLiveData<DialogModel>()
    /**
     * Gets request data.
     *
     * @return the request data
     */
    fun getRequestData(): LiveData<DriverLicenseInfoRequest> {
        return requestData
    }
    /**
     * Receives the country code at the selected index, not the display name.
     */
    private val countryNameData = MutableLiveData<String>()
    fun getCountryNameData(): LiveData<String> {
        return countryNameData
    }

    private val countryMapData = MutableLiveData<CountryMap>()

    /**
     * Gets country map data.
     *
     * @return the country map data
     */
    fun getCountryMapData(): LiveData<CountryMap> = countryMapData
    /**
     * Gets ui model.
     *
     * @return the ui model
     */
    fun getUiModel(): DriverLicenseUI = uiModel
    /**
     * Gets dialog data.
     *
     * @return the dialog data
     */
    fun getDialogData(): LiveData<DialogModel> {
        return dialogData
    }
    /**
     * Fill from request.
     * this fucntion is used to fill the request
     * @param request the request
     */
    fun fillFromRequest(request: DriverLicenseInfoRequest?) {
        // A null request leaves the form untouched. The country is matched by name first, then by
        // code, and the last match wins. A real match at index 0 still leads to the code search.
        request?.let {
            var countryIndex = 0
            getCountryNames().forEachIndexed { index, s ->
                if (s == request.address?.country) countryIndex = index
            }
            if (countryIndex == 0) {
                getCountryCodes().forEachIndexed { index, s ->
                    if (s == request.address?.country) countryIndex = index
                }
            }

            // The Canadian lists load only when the country text is exactly "Canada". Otherwise
            // the default lists replace whatever onCreate loaded.
            loadStateNames(request.address?.country == "Canada")
            var stateIndex = 0
            stateFullSimpleNames.forEachIndexed { index, s ->
                if (s == request.address?.state) stateIndex = index
            }

            // The fallback adds one, so a match at stateNames[4] gives index 5. Index 0 remains
            // when nothing matches.
            if (stateIndex == 0) {
                stateNames.forEachIndexed { index, s ->
                    if (s == request.address?.state) stateIndex = index + 1
                }
            }

            // The callbacks from onCreate are already attached, so each set below triggers
            // cleaning and revalidation.
            uiModel.birthDate.set(request.dob)
            uiModel.expirationDate.set(request.expiry)
            uiModel.licenseNO.set(request.licenseNumber)
            uiModel.firstName.set(request.firstName)
            uiModel.lastName.set(request.lastName)
            uiModel.city.set(request.address?.city)
            uiModel.state.set(request.address?.state)
            uiModel.country.set(request.address?.country)
            uiModel.address.set(request.address?.streetAddress)
            // Changing countrySelectIndex clears zipCode, so zipCode has to be set after it, as it
            // is here.
            uiModel.countrySelectIndex.set(countryIndex)
            uiModel.stateSelectIndex.set(stateIndex)
            uiModel.zipCode.set(request.address?.zipCode)
        }
    }
    /**
     * Save personal info.
     * this function is used to save the personal information
     */
    fun savePersonalInfo() {
        // The state is taken from stateFullSimpleNames and the country from the localized name
        // list, both at the selected indices. Both indices must be within the bounds of those
        // arrays.
        licenseRequest = DriverLicenseInfoRequest(
            licenseNumber = uiModel.licenseNO.get(),
            dob = uiModel.birthDate.get(),
            expiry = uiModel.expirationDate.get(),
            firstName = uiModel.firstName.get(),
            lastName = uiModel.lastName.get(),
            address = LicenseAddress(
                streetAddress = uiModel.address.get(),
                city = uiModel.city.get(),
                state = stateFullSimpleNames[uiModel.stateSelectIndex.get()],
                country = getCountryNames()[uiModel.countrySelectIndex.get()],
                zipCode = uiModel.zipCode.get()
            )
        )
        // saveAccount starts its own coroutine, so this outer launch only schedules that call.
        viewModelScope.launch {
            saveAccount()

        }
    }
    /**
     * Load state names.
     *
     * @param isCanada the is canada
     */
    fun loadStateNames(isCanada: Boolean) {
        // All three arrays come from the same region choice, so one index points to the same state
        // in each.
        stateNames = context.resources.getStringArray(
            if (isCanada) ArrayRes.flex_canada_state_names else ArrayRes.flex_state_names
        )
        stateFullSimpleNames = context.resources.getStringArray(
            if (isCanada) ArrayRes.flex_canada_state_full_simple_names else ArrayRes.flex_state_full_simple_names
        )
        stateCodes = context.resources.getStringArray(
            if (isCanada) ArrayRes.flex_canada_state_codes else ArrayRes.flex_state_codes
        )
        stateCodeMap = stateFullSimpleNames.zip(stateCodes).toMap()
        // Publishes the state names, the country name-to-code map and the state name-to-code map
        // for observers.
        val countryMap = CountryMap(stateFullSimpleNames, getCountryMap(), stateCodeMap)
        countryMapData.value = countryMap
    }

    override fun onCreate() {
        super.onCreate()

        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_DRIVER_LICENSE_PAGE)

        // Editing is turned off only when ForbidModify is "Past". A missing key leaves editing on.
        uiModel.enableEdit.set(!arguments.getString("ForbidModify").equals("Past"))

        loadStateNames(DealerCallHelper.isCanada)

        // The brand code "T" selects one brand string, and any other value selects the second.
        val brand = when(FXFileProvider.globalData.brand){
            "T"->  getString(FlexStringResources.Common_toyota)
            else-> getString(FlexStringResources.Common_lexus)
        }

        // The zip code is cleared on country change because the zip rules in revalidate depend on
        // the country index.
        uiModel.countrySelectIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                countryNameData.value = getCountryCodes()[uiModel.countrySelectIndex.get()]
                uiModel.zipCode.set(null)
            }
        })

        uiModel.firstName.addOnPropertyChangedCallback(nameFormatCallback)
        uiModel.lastName.addOnPropertyChangedCallback(nameFormatCallback)
        uiModel.city.addOnPropertyChangedCallback(nameFormatCallback)
        uiModel.zipCode.addOnPropertyChangedCallback(createRevalidateCallback())
        uiModel.licenseNO.addOnPropertyChangedCallback(createRevalidateCallback())
        // validateDate sets birthDateError, whose own callback also calls revalidate, so
        // revalidate runs twice for each edit.
        uiModel.birthDate.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validateDate(true, uiModel.birthDate.get())
                revalidate()
            }
        })
        uiModel.expirationDate.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validateDate(false, uiModel.expirationDate.get())
                revalidate()
            }
        })

        uiModel.address.addOnPropertyChangedCallback(createRevalidateCallback())
        uiModel.countrySelectIndex.addOnPropertyChangedCallback(createRevalidateCallback())
        uiModel.stateSelectIndex.addOnPropertyChangedCallback(createRevalidateCallback())
        // Watching the error fields keeps the button state in step when an error is set from
        // elsewhere.
        uiModel.birthDateError.addOnPropertyChangedCallback(createRevalidateCallback())
        uiModel.expirationDateError.addOnPropertyChangedCallback(createRevalidateCallback())

        // Runs after every callback is attached, so the pre-filled values are cleaned and
        // validated.
        fillFromRequest(arguments.getParcelable("DriverLicenseUI"))

        // The brand string fills both placeholders of the hint.
        uiModel.licenseHint.set(String.format(getString(FlexStringResources.license_Hint),brand,brand))


    }

    /**
     * Gets country map.
     *
     * @return the country map
     */
    private fun getCountryMap(): Map<String, String> = _countryMap

    /**
     * Get country codes array.
     *
     * @return the array
     */
    fun getCountryCodes(): Array<String> = _countryCodes
    /**
     * Get country names array.
     *
     * @return the array
     */
    fun getCountryNames(): Array<String> = _countryNames

}
