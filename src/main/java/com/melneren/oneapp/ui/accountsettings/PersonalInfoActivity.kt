/*
 * Shows and edits a customer's personal details from the AccountInfoSubscriber passed in the
 * launching intent; without it the screen closes at once. Name, email, phone, address and language
 * fields are filled from that object. Touching the phone or email field opens
 * UpdateEmailPhoneActivity instead of editing in place, and the language field only shows a toast.
 * Save validates both names, then asks the presenter to update name and address, or the name alone
 * if the address view is invalid. The presenter reports back through onUpdateSuccess, which
 * returns RESULT_OK and closes the screen.
 */
package com.melneren.oneapp.ui.accountsettings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.widget.AddressView
import com.melneren.oneapp.ui.widget.toCustomerAddress
import com.melneren.oneapp.ui.widget.validation.TextFieldValidator
import com.melneren.oneapp.util.language.SupportedLanguages
import instrumentation.view.click.listener.ViewClickBinder
import instrumentation.view.click.listener.onClick
import app.res.toast.showToast
import dagger.android.AndroidInjection
import javax.inject.Inject

class PersonalInfoActivity : MVPBaseActivity<PersonalInfoPresenter>(),
                PersonalInfoPresenter.PersonalInfoView {

    @Inject
    lateinit var presenter: PersonalInfoPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun createPresenter() = presenter

    /**
     * Set from the launching intent in onCreate and passed unchanged to UpdateEmailPhoneActivity.
     */
    private var accountInfo: AccountInfoSubscriber? = null
    private lateinit var firstNameValidator : TextFieldValidator
    private lateinit var lastNameValidator : TextFieldValidator

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener =  View.OnTouchListener { v: View, event: MotionEvent ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            when (v.id) {
                R.id.et_phone_number -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PROFILE_UPDATE_PHONE)
                    // Phone and email open the same activity, told apart by the type extra: 0
                    // here, 1 for email.
                    startActivity(Intent(this, UpdateEmailPhoneActivity::class.java)
                        .putExtra("type", 0)
                        .putExtra("AccountInfo", accountInfo))
                }
                R.id.et_email_address -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PROFILE_UPDATE_EMAIL)
                    startActivity(Intent(this, UpdateEmailPhoneActivity::class.java)
                        .putExtra("type", 1)
                        .putExtra("AccountInfo", accountInfo))
                }

                R.id.et_prefer_language -> showToast(
                    getString(R.string.AccountSettings_diable_area_toast),
                    R.drawable.toast_remove
                )
            }
        }
        // Returning false leaves the event unconsumed, so the field's own touch handling still
        // runs.
        false
    }

    private fun setupSaveButton() {
        setSupportActionBar(findViewById(ViewIds.personal_info_toolbar))
        findViewById<ImageButton>(ViewIds.btn_save).onClick(View.OnClickListener {
            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_INFO_SAVE)
            // `and` does not short-circuit, so both validators run and both fields can show errors
            // at once; && would skip the last name whenever the first name failed.
            if(firstNameValidator.validate(true) and lastNameValidator.validate(true)) {
                // An invalid address does not block saving: only the names are sent. A valid
                // address is sent with type HOME.
                if(findViewById<AddressView>(ViewIds.address).isValid())
                    presenter.updateNameAndAddress(findViewById<TextInputEditText>(
                            ViewIds.et_first_name).text.toString(),
                        findViewById<TextInputEditText>(ViewIds.et_last_name).text.toString(),
                        findViewById<AddressView>(ViewIds.address).address.toCustomerAddress("HOME"))
                else
                    presenter.updateName(findViewById<TextInputEditText>(ViewIds.et_first_name).text.toString(),
                        findViewById<TextInputEditText>(ViewIds.et_last_name).text.toString())
            }
        })
    }
    /**
     * A null argument leaves its field untouched rather than clearing it. The language string is
     * mapped to a position by getLanguageCode, and that position to the name shown in the field.
     */
    fun populateFields(
        firstName : String?,
        lastName : String?,
        email : String?,
        address: CustomerAddress?,
        prefer_language : String?,
        phoneNumber :String?) {
        firstName?.let { findViewById<TextInputEditText>(ViewIds.et_first_name).setText(it) }
        lastName?.let {findViewById<TextInputEditText>(ViewIds.et_last_name).setText(it) }
        email?.let {findViewById<TextInputEditText>(ViewIds.et_email_address).setText(it) }
        phoneNumber?.let { findViewById<TextInputEditText>(ViewIds.et_phone_number).setText(it) }
        address?.let { findViewById<AddressView>(ViewIds.address).setAddress(it) }
        prefer_language?.let {
            val pos = SupportedLanguages.Selector.getLanguageCode(it)
            findViewById<TextInputEditText>(ViewIds.et_prefer_language).setText(SupportedLanguages.Selector.getLanguageName(pos,this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set before the base activity's
        // onCreate can call createPresenter.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info)
        findViewById<TextInputLayout>(ViewIds.til_phone_number).setOnKeyListener(null)
        findViewById<TextInputEditText>(ViewIds.et_phone_number).setOnTouchListener(touchListener)
        findViewById<TextInputLayout>(ViewIds.til_email_address).setOnKeyListener(null)
        findViewById<TextInputEditText>(ViewIds.et_email_address).setOnTouchListener(touchListener)
        findViewById<TextInputLayout>(ViewIds.til_prefer_language).setOnKeyListener(null)
        findViewById<TextInputEditText>(ViewIds.et_prefer_language).setOnTouchListener(touchListener)
        // The return is needed because finish does not stop the rest of onCreate, which would
        // otherwise fill fields and build validators for a closing screen.
        intent.getParcelableExtra<AccountInfoSubscriber>("AccountInfo")?.let {
            accountInfo = it
        } ?: run {
            finish()
            return
        }
        // accountInfo is non-null here, so the presenter names are used only when the object's own
        // name fields are null. A missing address list falls back to a blank HOME address with
        // country US. Lists that are present must be non-empty: get(0) on an empty list throws
        // IndexOutOfBoundsException, and first() throws NoSuchElementException.
        populateFields(
            accountInfo?.firstName ?: presenter.userFirstName2,
            accountInfo?.lastName ?: presenter.userLastName2,
            accountInfo?.customerEmails?.get(0)?.emailAddress,
            accountInfo?.customerAddresses?.get(0) ?: CustomerAddress("HOME","",null,null,null, "US"),
            accountInfo?.preferredLanguage,
            accountInfo?.customerPhoneNumbers?.first()?.phoneNumber
            )
        // The save listener reads the validators only when clicked, after onCreate has assigned
        // both below.
        setupSaveButton()


        firstNameValidator = TextFieldValidator(
            findViewById(ViewIds.til_first_name),
            findViewById(ViewIds.et_first_name),
            R.string.AccountSettings_name_cant_be_blank
        ).also {
            // Registered as a TextWatcher, the validator sees every edit to the field; the last
            // name field gets the same wiring below.
            findViewById<TextInputEditText>(ViewIds.et_first_name).addTextChangedListener(it)
            ViewClickBinder.bindValidator(findViewById<TextInputEditText>(ViewIds.et_first_name), it)
        }

        lastNameValidator = TextFieldValidator(
            findViewById(ViewIds.til_last_name),
            findViewById(ViewIds.et_last_name),
            R.string.AccountSettings_name_cant_be_blank
        ).also {
            findViewById<TextInputEditText>(ViewIds.et_last_name).addTextChangedListener(it)
            ViewClickBinder.bindValidator(findViewById<TextInputEditText>(ViewIds.et_last_name), it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onUpdateSuccess() {
        // The launching activity gets RESULT_OK only after a successful update; other exits leave
        // RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }

}
