/*
 * Builds an address form whose country choice drives the rest of the form. Picking a country swaps
 * the state or province list, the postal-code hint and input type, and the postal-code validator.
 * The country and state dropdowns write their codes into the current AddressModel, and the model
 * is handed to the data binding. The validators set holds all checks: onValidationChanged runs
 * them without showing errors and reports the result to the ValidityListener, while isValid runs
 * them and shows errors. applyCountry has to run before any state lookup, because it is what fills
 * stateCodes.
 */
package com.melneren.oneapp.ui.widget

import android.content.Context
import android.content.res.Resources
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.IndicatorStyleables
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.AddressBinding
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.ui.widget.validation.CanadaZipValidator
import com.melneren.oneapp.ui.widget.validation.FieldValidator
import com.melneren.oneapp.ui.widget.validation.TextFieldValidator
import com.melneren.oneapp.ui.widget.validation.UsZipValidator
import com.melneren.oneapp.util.LocaleHelper

/**
 * Compound view that inflates the address layout into itself and listens to its own field
 * validators, so every validator built here reports back through onValidationChanged.
 */
class AddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.addressFormStyle
) : ConstraintLayout(context, attrs, defStyleAttr), FieldValidator.ValidationListener {
    /**
     * mutableSetOf keeps insertion order, and that order decides which validators run before all{}
     * stops at the first failing one.
     */
    private val validators: MutableSet<FieldValidator> = mutableSetOf()
    /**
     * Codes for the state list currently in the adapter, matched by index with the displayed
     * names. It is filled by updateStateFields.
     */
    private lateinit var stateCodes: Array<String>
    private val countryCodes: Array<String>
    private lateinit var binding: AddressBinding
    private var onValidListener: ValidityListener? = null
    /**
     * The three postal-code validators are built once and kept, so updateZipFields can detach the
     * old one and attach the new one by identity.
     */
    private val usZipValidator: UsZipValidator
    private val caZipValidator: CanadaZipValidator
    private val otherZipValidator: TextFieldValidator

    /**
     * Assigning a model moves the dropdowns to its country and state, binds it, and recomputes
     * validity for the listener.
     */
    var address: AddressModel = MutableAddress()
        set(value) {
            // The dropdowns are updated while the previous model is still in field, so the country
            // and state writes made inside these helpers land on the old model. The new model
            // keeps its own values.
            value.country?.let { setSelectedCountry(it) }
            setSelectedState(value.state)
            field = value
            binding.addressModel = value
            binding.executePendingBindings()
            onValidationChanged()
        }

    init {
        // binding is only initialised outside edit mode. In edit mode the layout is inflated
        // without data binding.
        if (isInEditMode) {
            inflate(context, R.layout.address, this)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.address,
                this,
                true
            )
        }

        // Reads this view's attributes, falling back to the addressFormStyle theme attribute.
        // Index 2 is a boolean for the second line's visibility, and indexes 0 and 1 are hint
        // texts.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            IndicatorStyleables.AddressView,
            defStyleAttr,
            0
        )

        // The second address line is hidden unless the attribute turns it on.
        findViewById<TextInputLayout>(ViewIds.line_2_layout).visibility =
            if (ta.getBoolean(2, false)) VISIBLE else GONE

        ta.getString(0)?.let {
            findViewById<TextInputLayout>(ViewIds.line_1_layout).hint = it
        }

        ta.getString(1)?.let {
            findViewById<TextInputLayout>(ViewIds.line_2_layout).hint = it
        }

        // All three postal-code validators share the same layout and edit text. Only the one
        // chosen in updateZipFields is attached at a time.
        usZipValidator = UsZipValidator(
            findViewById(ViewIds.zip_code_layout),
            findViewById(ViewIds.zip_code),
            this
        )
        caZipValidator = CanadaZipValidator(
            findViewById(ViewIds.zip_code_layout),
            findViewById(ViewIds.zip_code),
            this
        )
        otherZipValidator = TextFieldValidator(
            findViewById(ViewIds.zip_code_layout),
            findViewById(ViewIds.zip_code),
            R.string.AccountSettings_not_valid_zip,
            this
        )

        // countryCodes and the displayed country names are separate resource arrays paired by
        // index. Position i in the dropdown is assumed to be countryCodes[i].
        countryCodes = resources.getStringArray(R.array.country_codes)
        if (!isInEditMode) {
            findViewById<AutoCompleteTextView>(ViewIds.country).setAdapter(
                ArrayAdapter<CharSequence>(
                    context,
                    R.layout.item_state,
                    resources.getTextArray(
                        if (LocaleHelper.isSpanish()) {
                            R.array.country_name_spanish
                        } else {
                            if (LocaleHelper.isFrench()) R.array.country_name_ca else R.array.country_names
                        }
                    )
                )
            )
        }
        // Starts the form in the first listed country, so the state list, postal-code field and a
        // zip validator exist before any user input.
        applyCountry(countryCodes.first())
        findViewById<AutoCompleteTextView>(ViewIds.country).onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                val countryCode: String = countryCodes[i]
                // Reselecting the current country does nothing. This keeps the state choice and
                // the typed postal code from being cleared.
                if (address.country != countryCode) {
                    address.country = countryCode
                    findViewById<TextInputLayout>(ViewIds.country_layout).error = null
                    applyCountry(countryCode)
                    onValidationChanged()
                }
            }

        // A state pick stores the code at the same position in stateCodes, not the displayed name.
        findViewById<AutoCompleteTextView>(ViewIds.state).onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                val stateCode: String = stateCodes[i]
                address.state = stateCode
                findViewById<TextInputLayout>(ViewIds.state_layout).error = null
                onValidationChanged()
            }

        val line1Validator = TextFieldValidator(
            findViewById(ViewIds.line_1_layout),
            findViewById(ViewIds.line_1),
            R.string.AccountSettings_street_address_cant_be_blank,
            this
        )
        // Each text validator is wired twice: as a text watcher for live checks and through
        // ViewClickBinder.
        findViewById<TextInputEditText>(ViewIds.line_1).addTextChangedListener(line1Validator)
        ViewClickBinder.bindValidator(findViewById<TextInputEditText>(ViewIds.line_1), line1Validator)
        validators += line1Validator

        val cityValidator = TextFieldValidator(
            findViewById(ViewIds.city_layout),
            findViewById(ViewIds.city),
            R.string.AccountSettings_city_cant_be_blank,
            this
        )
        findViewById<TextInputEditText>(ViewIds.city).addTextChangedListener(cityValidator)
        ViewClickBinder.bindValidator(findViewById<TextInputEditText>(ViewIds.city), cityValidator)
        validators += cityValidator

        // Country and state have no text watcher. These checks only test whether a code was
        // picked, and they set the error text when asked to show errors.
        validators += object : FieldValidator {
            override fun validate(showErrors: Boolean): Boolean {
                val valid = address.country != null
                if (showErrors && !valid) {
                    findViewById<TextInputLayout>(ViewIds.country_layout).error =
                        findViewById<TextInputLayout>(ViewIds.country_layout).context.getText(R.string.AccountSettings_country_cant_be_blank)
                }
                return valid
            }
        }

        validators += object : FieldValidator {
            override fun validate(showErrors: Boolean): Boolean {
                val valid = address.state != null
                if (showErrors && !valid) {
                    findViewById<TextInputLayout>(ViewIds.state_layout).error =
                        findViewById<TextInputLayout>(ViewIds.state_layout).context.getText(R.string.AccountSettings_state_cant_be_blank)
                }
                return valid
            }
        }

        // The attributes must be recycled only after every read above.
        ta.recycle()
    }

    override fun onValidationChanged() {
        // validate(false) checks without painting errors, so validity can be reported on every
        // change without flagging fields the user has not reached.
        onValidListener?.onValidityChanged(validators.all { it.validate(false) })
    }

    fun isValid(): Boolean {
        // all{} stops at the first false. For example, with an empty street, the city, country and
        // state validators after it do not run, so their errors stay hidden.
        return validators.all { it.validate(true) }
    }

    fun setOnValidListener(listener: ValidityListener?) {
        onValidListener = listener
        // Reports the current validity at once, so a new listener does not wait for the next edit.
        onValidationChanged()
    }

    fun setAddress(customerAddress: CustomerAddress) {
        // Goes through the address setter, so the dropdowns and bindings follow the customer's
        // values.
        address = CustomerAddressModel(customerAddress)
    }

    /**
     * Maps the flag onto the CA or US code and reuses the private code-based overload.
     */
    fun setSelectedCountry(isCanadian: Boolean) {
        setSelectedCountry(
            when {
                isCanadian -> Country.CA
                else -> Country.US
            }.countryCode
        )
    }

    private fun applyCountry(countryCode: String) {
        // A code that matches no Country entry falls back to OTHER.
        val country = Country.values().find { it.countryCode == countryCode } ?: Country.OTHER
        updateStateFields(country)
        updateZipFields(country)
    }

    private fun updateStateFields(usingCountry: Country) {
        findViewById<TextInputLayout>(ViewIds.state_layout).hint =
            resources.getText(usingCountry.stateCodeHintRes)

        // Replacing the state list invalidates any earlier pick, so both the shown text and the
        // model's state are cleared below.
        stateCodes = usingCountry.stateCodes(resources)
        if (!isInEditMode) {
            findViewById<AutoCompleteTextView>(ViewIds.state)
                .setAdapter(
                    usingCountry.stateValues(resources)?.let {
                        ArrayAdapter<CharSequence>(context, R.layout.item_state, it)
                    }
                )
        }
        findViewById<AutoCompleteTextView>(ViewIds.state).setText(null, false)
        address.state = null
    }

    private fun updateZipFields(usingCountry: Country) {
        findViewById<TextInputLayout>(ViewIds.zip_code_layout).hint =
            resources.getText(usingCountry.zipCodeHintRes)

        findViewById<TextInputEditText>(ViewIds.zip_code).apply {
            inputType = usingCountry.zipCodeInputType
            setText(null)
        }

        // Removes all three watchers and validators, whichever was attached, before adding the one
        // for the new country. Without this, several postal-code rules would run at once.
        findViewById<TextInputEditText>(ViewIds.zip_code).removeTextChangedListener(usZipValidator)
        findViewById<TextInputEditText>(ViewIds.zip_code).removeTextChangedListener(caZipValidator)
        findViewById<TextInputEditText>(ViewIds.zip_code).removeTextChangedListener(otherZipValidator)

        // A country switch re-adds the zip validator at the end of the set, which changes where it
        // sits in the all{} order.
        validators.removeAll(arrayOf(usZipValidator, caZipValidator, otherZipValidator))

        val zipCodeValidator = when (usingCountry) {
            Country.US -> usZipValidator
            Country.CA -> caZipValidator
            Country.OTHER -> otherZipValidator
        }

        findViewById<TextInputEditText>(ViewIds.zip_code).addTextChangedListener(zipCodeValidator)
        ViewClickBinder.bindValidator(findViewById<TextInputEditText>(ViewIds.zip_code), zipCodeValidator)
        validators += zipCodeValidator
    }

    private fun setSelectedState(stateCode: String?) {
        // Gives -1 for null or an unknown code. In that case the raw value is shown as text and
        // the model's state is left as it was. For OTHER, stateCodes is empty, so every value
        // takes this branch.
        var statePosition: Int? = stateCodes.indexOf(stateCode)
        if (statePosition == -1) {
            findViewById<AutoCompleteTextView>(ViewIds.state).setText(stateCode, false)
        } else {
            address.state = stateCode
            findViewById<AutoCompleteTextView>(ViewIds.state).setText(
                findViewById<AutoCompleteTextView>(ViewIds.state).adapter.getItem(statePosition!!) as? CharSequence?,
                false
            )
        }
    }

    private fun setSelectedCountry(countryCode: String) {
        // Nothing is re-applied when the code already matches, so the existing state list and
        // postal-code field survive.
        if (address.country != countryCode) {
            var countryPosition: Int = countryCodes.indexOf(countryCode)
            if (countryPosition == -1) {
                // The literal "United States" is accepted as a name and mapped to the US entry.
                if (countryCode == "United States") {
                    countryPosition = countryCodes.indexOf(Country.US.countryCode)
                } else {
                    // Not a known code: look the value up among the displayed country names
                    for (i in 0..findViewById<AutoCompleteTextView>(ViewIds.country).adapter.count - 1) {
                        findViewById<AutoCompleteTextView>(ViewIds.country).adapter.getItem(i)
                        if (findViewById<AutoCompleteTextView>(ViewIds.country).adapter.getItem(i).toString() == countryCode) {
                            countryPosition = i
                            break
                        }
                    }
                }
            }
            // When nothing matched, the raw value is shown and also used as the code. For example,
            // an unknown country name ends up applied as OTHER through applyCountry.
            val countryName = when (countryPosition) {
                -1 -> countryCode
                else -> findViewById<AutoCompleteTextView>(ViewIds.country).adapter.getItem(
                    countryPosition
                ) as? CharSequence?
            }
            findViewById<AutoCompleteTextView>(ViewIds.country).setText(countryName, false)
            val selectedCountryCode = when (countryPosition) {
                -1 -> countryCode
                else -> countryCodes[countryPosition]
            }
            // applyCountry clears address.state before the country code is written, so callers
            // must set the state afterwards, as the address setter does.
            applyCountry(selectedCountryCode)
            address.country = selectedCountryCode
        }
    }

    interface ValidityListener {
        fun onValidityChanged(valid: Boolean)
    }

    /**
     * Mutable view of an address shared between this widget and the data binding. The country and
     * state hold codes, not display names.
     */
    interface AddressModel {
        var street: String?
        var line2: String?
        var city: String?
        var state: String?
        var zipCode: String?
        var country: String?
    }

    /**
     * Default blank model, used until a caller assigns an address.
     */
    private class MutableAddress : AddressModel {
        override var street: String? = null
        override var line2: String? = null
        override var city: String? = null
        override var state: String? = null
        override var zipCode: String? = null
        override var country: String? = null
    }

    /**
     * Copies the customer's values once at construction. Later edits change only this object, and
     * line2 always starts empty.
     */
    private class CustomerAddressModel(private val customerAddress: CustomerAddress) :
        AddressModel {
        override var street: String? = customerAddress.address
        override var line2: String? = null
        override var city: String? = customerAddress.city
        override var state: String? = customerAddress.state
        override var zipCode: String? = customerAddress.zipCode
        override var country: String? = customerAddress.country
    }

    /**
     * Per-country settings. stateCodes and stateValues are resolved lazily from Resources, and the
     * names follow the current locale through LocaleHelper.
     */
    private enum class Country(
        val countryCode: String,
        val stateCodes: (Resources) -> Array<String>,
        val stateValues: (Resources) -> Array<CharSequence>?,
        @StringRes val zipCodeHintRes: Int,
        @StringRes val stateCodeHintRes: Int,
        val zipCodeInputType: Int
    ) {
        US(
            "US",
            { resources -> resources.getStringArray(R.array.state_codes) },
            { resources ->
                resources.getTextArray(
                    if (LocaleHelper.isSpanish()) {
                        R.array.state_full_simple_names_es
                    } else {
                        if (LocaleHelper.isFrench()) R.array.state_full_simple_names_fr else R.array.state_full_simple_names
                    }
                )
            },
            R.string.Consents_zip_code,
            R.string.BillingAddress_state,
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        ),

        CA(
            "CA",
            { resources -> resources.getStringArray(R.array.canada_state_codes) },
            { resources ->
                resources.getTextArray(
                    if (LocaleHelper.isSpanish()) {
                        R.array.canada_state_full_simple_names_es
                    } else {
                        if (LocaleHelper.isFrench()) R.array.canada_state_full_simple_names_fr else R.array.canada_state_full_simple_names
                    }
                )
            },
            R.string.personal_info_postal_code,
            R.string.BillingAddress_province,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        ),

        /**
         * Has no state list: stateValues gives null, which clears the state adapter, and the
         * postal code is only checked by the generic text validator.
         */
        OTHER(
            "",
            { emptyArray() },
            { null },
            R.string.Consents_zip_code,
            R.string.BillingAddress_state,
            InputType.TYPE_CLASS_TEXT
        )
    }
}
