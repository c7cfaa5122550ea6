/*
 * Lets the user change the account's email address or phone number and starts the verification
 * step for the new value. The launching intent's "type" extra picks the mode (1 is email, anything
 * else is phone) and carries the account info; both go onto the injected presenter with the field
 * label and current value. A text watcher checks each edit against the mode's regex and enables
 * the submit button only for a valid value that differs from the stored one. Submitting copies the
 * text into the presenter and asks it for a new code; showCodeResent then opens the verification
 * screen with the presenter's type, value and account info.
 */
package com.melneren.oneapp.ui.accountsettings

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.ButterKnife
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.dataBinding.BindingAdapters
import app.res.toast.ToastHelper
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.text.Regex

class UpdateEmailPhoneActivity : MVPBaseActivity<UpdateEmailPhonePresenter>(), UpdateEmailPhonePresenter.UpdateEmailPhoneView {

    @Inject
    lateinit var presenter: UpdateEmailPhonePresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Matched against the whole field text in the watcher and also given to the input's pattern
     * filter in email mode.
     */
    val emailRegex = "^(?i)[-a-z0-9_]+(\\.[-a-z0-9_]+)*@(?!yopmail|mailinator)([a-z0-9_][-a-z0-9_]*(\\.(?!yopmail|mailinator)[-a-z0-9_]+)*\\.(AERO|ARPA|BIZ|COM|COOP|EDU|GOV|INFO|INT|MIL|MUSEUM|NAME|NET|ORG|PRO|TRAVEL|MOBI|LAW|BANK|SPACE|TECH|LTD|BIS|GLOBAL|DOSSIER|AIRBUS|ONCA|GOM|STUDIO|CHEESE|STORE|TEAM|UAE|ACME|aero|arpa|biz|com|coop|edu|gov|info|int|mil|museum|name|net|org|pro|travel|mobi|law|bank|space|tech|ltd|bis|global|dossier|airbus|onca|gom|studio|cheese|store|team|uae|acme|[a-z][a-z])|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?\$"
    /**
     * Accepts ten digits in groups of 3-3-4, with optional brackets around the first group and an
     * optional dash, dot or space after each of the first two groups, so "(555) 123-4567",
     * "555.123.4567" and "5551234567" all match.
     */
    val phoneRegex = "^\\(?([0-9]{3})\\)?[-. ]?([0-9]{3})[-. ]?([0-9]{4})\$"

    override fun createPresenter(): UpdateEmailPhonePresenter {
        return presenter
    }

    override fun showErrorMessage(errorMessage: String) {
        ToastHelper.showToast(this, errorMessage, R.drawable.toast_remove)
    }

    override fun showConfirmationError(s: String?) {
    }

    /**
     * Reads editValue from the presenter, so it forwards the text the user submitted, not the
     * value the screen opened with.
     */
    override fun showCodeResent() {
        startActivity(Intent(this, VerifyEmailPhoneActivity::class.java)
                .putExtra("type", presenter.editType)
                .putExtra("value", presenter.editValue)
                .putExtra("AccountInfo", presenter.accountInfo))
    }

    override fun showVerificationSuccess() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if the
        // base class calls createPresenter while creating.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_email_phone)
        ButterKnife.bind(this)
        hideInputOnTouch = false
        val toolbar = findViewById<Toolbar>(R.id.toolbar)


        // A missing extra gives 0, which takes the phone branch everywhere below.
        presenter.editType = intent.getIntExtra("type", 0)
        presenter.accountInfo = intent.getParcelableExtra<AccountInfoSubscriber>("AccountInfo")
        if (presenter.editType == 1) {
            presenter.editName = getString(R.string.AccountSettings_email_address)
        } else {
            presenter.editName = getString(R.string.PersonalInfoActivity_phone_number)
        }

        // In phone mode a missing list, or a blank first number, starts the field empty instead of
        // failing on the non-null assertion.
        presenter.editValue = if (presenter.editType == 1) {
            presenter.accountInfo.customerEmails[0].emailAddress
        } else {
            if (presenter.accountInfo.customerPhoneNumbers.isNullOrEmpty() || presenter.accountInfo.customerPhoneNumbers[0].phoneNumber.isNullOrBlank()) {
                ""
            } else {
                presenter.accountInfo.customerPhoneNumbers[0].phoneNumber!!
            }
        }
        // Joins the common edit label and the field name with one space.
        toolbar.title = String.format("%s %s", getString(R.string.common_edit), presenter.editName)
        val til_edit_email_phone = findViewById<TextInputLayout>(ViewIds.til_edit_email_phone)
        til_edit_email_phone.hint = presenter.editName
        val edtEmailPhone = findViewById<TextInputEditText>(ViewIds.et_edit_email_phone)
        // The keyboard type and the regex chosen below both follow editType, so email and phone
        // modes never mix.
        edtEmailPhone.inputType = if (presenter.editType == 1) {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else {
            InputType.TYPE_CLASS_PHONE
        }

        BindingAdapters.setPatternFilter(
                findViewById(ViewIds.et_edit_email_phone), if (presenter.editType == 1) {
            emailRegex
        } else {
            phoneRegex
        })

        // The text is set before the watcher is attached, so this initial value is not validated
        // and does not change the button's state.
        findViewById<TextInputEditText>(ViewIds.et_edit_email_phone).setText(presenter.editValue)
        setSupportActionBar(toolbar)

        findViewById<TextView>(ViewIds.tv_update_email_or_phone_sub_header).text = String.format(getString(R.string.Update_email_phone_disclaimer), presenter.editName)
        ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.update_email_or_phone),
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        hideSoftKeyboard()
                        // editValue is updated before requestNewCode so the presenter, and later
                        // showCodeResent, see the typed text.
                        presenter.editValue = edtEmailPhone.text.toString()
                        analyticsLogger.logEvent(AnalyticsEvent.PROFILE_UPDATE_VERIFY_EMAIL_PHONE)
                        presenter.requestNewCode()
                    }
                })
        findViewById<TextInputEditText>(ViewIds.et_edit_email_phone).addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // The button is only enabled for a valid value that differs from the current one
                        if (presenter.editType == 1) {
                            if (edtEmailPhone.text.toString().matches(Regex(emailRegex))) {
                                // Clearing the error flag removes any message set by an earlier
                                // invalid edit.
                                til_edit_email_phone.isErrorEnabled = false
                                findViewById<MaterialButton>(ViewIds.update_email_or_phone).isEnabled =
                                        edtEmailPhone.text.toString().lowercase() != presenter.accountInfo.customerEmails[0].emailAddress.lowercase()
                            } else {
                                til_edit_email_phone.isErrorEnabled = true
                                til_edit_email_phone.error = getString(R.string.Update_email_phone_enter_valid_email)
                                findViewById<MaterialButton>(ViewIds.update_email_or_phone).isEnabled = false
                            }
                        } else {

                            if (edtEmailPhone.text.toString().matches(Regex(phoneRegex))) {
                                til_edit_email_phone.isErrorEnabled = false
                                findViewById<MaterialButton>(ViewIds.update_email_or_phone).isEnabled =
                                        if (presenter.accountInfo.customerPhoneNumbers.isNullOrEmpty()) {
                                            true
                                        } else {
                                            // If the stored number is null the safe call yields
                                            // null, the inequality is true and the button is
                                            // enabled.
                                            edtEmailPhone.text.toString().lowercase() != presenter.accountInfo.customerPhoneNumbers[0].phoneNumber?.lowercase()
                                        }
                            } else {
                                til_edit_email_phone.isErrorEnabled = true
                                til_edit_email_phone.error = getString(R.string.Update_email_phone_enter_valid_phone_number)
                                findViewById<MaterialButton>(ViewIds.update_email_or_phone).isEnabled = false
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                }
        )

        // Tapping the background layout hides the keyboard.
        ViewClickBinder.setOnClickListener(findViewById<ConstraintLayout>(ViewIds.update_constraint_layout),
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        hideSoftKeyboard()
                    }
                })
    }

    /**
     * Only the toolbar's home item acts, going back; every item is reported as handled because
     * true is returned in all cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
            }
        }
        return true
    }
}
