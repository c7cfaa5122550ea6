package com.melneren.oneapp.ui.accountsettings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.dataBinding.BindingAdapters
import instrumentation.view.click.listener.ViewClickBinder
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.res.toast.ToastHelper
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.text.Regex

/**
 * Screen where the user enters the verification code sent to a new e-mail address or phone number.
 * onCreate copies the intent's type, value and account info into the injected presenter before
 * wiring any listener, so those fields are set before a request can run. The verify button's
 * enabled state follows a six-digit check on every edit. Taps on the button or the resend link log
 * an analytics event and then call the presenter. The presenter answers through the show methods,
 * and a confirmed code logs the user out and leads to the login screen.
 */
class VerifyEmailPhoneActivity : MVPBaseActivity<UpdateEmailPhonePresenter>(), UpdateEmailPhonePresenter.UpdateEmailPhoneView {
    @Inject
    lateinit var presenter: UpdateEmailPhonePresenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Exactly six digits: "123456" enables the verify button, while "12345" or "12a456" leaves it
     * disabled; the same pattern also feeds the input's pattern filter.
     */
    val codePattern = "^\\d{6}$"

    /**
     * Returns the injected instance instead of building one, so the fields set in onCreate live on
     * the same presenter.
     */
    override fun createPresenter(): UpdateEmailPhonePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so presenter and analyticsLogger are set before any later step
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_email_phone)
        ButterKnife.bind(this)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // A missing extra gives 0, which both the presenter and the label below treat as a phone
        // number.
        presenter.editType = intent.getIntExtra("type", 0)
        presenter.accountInfo = intent.getParcelableExtra<AccountInfoSubscriber>("AccountInfo")
        presenter.editValue = intent.getStringExtra("value")
        // Only type 1 gets the e-mail label; this label fills the toolbar title, header and body
        // texts.
        presenter.editName =
            if (presenter.editType != 1) {
                getString(R.string.PersonalInfoActivity_phone_number)
            } else {
                getString(R.string.AccountSettings_email_address)
            }
        (findViewById<View>(ViewIds.tv_verify_email_phone) as TextView).text = presenter.editValue
        // Bind the confirmation code pattern to the input field
        BindingAdapters.setPatternFilter(
            (findViewById<View>(ViewIds.et_verify_email_phone) as TextInputEditText),
            codePattern
        )
        // The title is the verify text and the field label joined by one space, set before the
        // toolbar becomes the action bar.
        toolbar.title = String.format("%s %s", getString(R.string.Update_email_phone_verify), presenter.editName)
        (findViewById<View>(ViewIds.tv_verify_email_phone_header) as TextView).text = String.format(getString(R.string.Verify_email_phone_verify_your), presenter.editName)
        (findViewById<View>(ViewIds.tv_verify_email_phone_body) as TextView).text = String.format(getString(R.string.Verify_email_phone_header), presenter.editName)
        setSupportActionBar(toolbar)

        // The code is read from the field at tap time, so the request uses whatever text is in the
        // field when the button is tapped.
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.verify_email_or_phone) as MaterialButton, View.OnClickListener {
            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_UPDATE_VERIFY_EMAIL_PHONE)
            presenter.submitConfirmationCode((findViewById<View>(ViewIds.et_verify_email_phone) as TextInputEditText).text.toString())
        })

        (findViewById<View>(ViewIds.et_verify_email_phone) as TextInputEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Enabled state is recomputed on every edit, so deleting a digit from a valid code
            // disables the button again.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                (findViewById<View>(ViewIds.verify_email_or_phone) as MaterialButton).isEnabled = Regex(codePattern).matches((findViewById<View>(ViewIds.et_verify_email_phone) as TextInputEditText).text.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Resending logs its own analytics event and reuses the stored editValue and editType
        // rather than reading any field.
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.tv_request_new_code) as TextView, View.OnClickListener {
            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_UPDATE_REQUEST_NEW_CONFIRMATION_CODE)
            presenter.requestNewCode() })


    }

    override fun showCodeResent() {
        ToastHelper.show(this, getString(R.string.Verify_email_or_phone_request_a_new_code_success), R.drawable.toast_check)
    }

    override fun showConfirmationError(errorMessage: String?) {
        // Error display is switched on for the layout before the text is set; a null or blank
        // message falls back to the generic incorrect-code string.
        val til = findViewById<TextInputLayout>(ViewIds.til_verify_email_phone)
        til.isErrorEnabled = true
        findViewById<TextInputLayout>(ViewIds.til_verify_email_phone).error = if (errorMessage.isNullOrBlank()) getString(R.string.Verify_email_phone_confirmation_incorrect) else errorMessage
    }

    override fun showVerificationSuccess() {
        // The session is ended before the dialog appears, so the only way forward is the login
        // screen.
        presenter.logoutUser()
        IDPData.getInstance().clearToken()

        // The dialog has no cancel text, and setCanceledOnTouchOutside(false) blocks dismissal by
        // outside taps; OK clears the token again and opens login.
        DialogHelper.showConfirmDialog(
            this, getString(R.string.Verify_email_phone_verification_successful),
            getString(R.string.Verify_email_phone_confirmation),
            getString(R.string.Common_ok),
            null,
            object : DialogCallback {
                override fun onConfirmClick() {
                    IDPData.getInstance().clearToken()
                    navigateToLogin(true)
                }

                override fun onCancelClick() {}
            },
            false
        ).setCanceledOnTouchOutside(false)
    }

    override fun showErrorMessage(errorMessage: String) {
        ToastHelper.show(this, errorMessage, R.drawable.toast_remove)
    }

    /**
     * Every item is reported as handled by returning true, but only the home arrow acts, behaving
     * like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return true
    }

}
