/*
 * Demo login screen: with its injected presenter in place, it builds a toolbar, a terms line with
 * two tappable links and a bottom "already have an account" line, then starts a vehicle list load
 * through the presenter. The email and phone fields decide, through updateSignUpButton, whether
 * sign up is enabled, and sign up passes a masked email on to the account activation screen. Skip
 * restarts to the dashboard. Exit first calls the presenter's showLoading, which logs the account
 * out, then returns to login. Views are looked up by id each time they are used rather than kept
 * in fields.
 */
package com.melneren.oneapp.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import butterknife.ButterKnife

import instrumentation.view.click.listener.ViewClickBinder

import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.util.ToyUtil

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * This activity provides ui for demo user login, skip enroll auth process
 */
class DemoLoginActivity : MVPBaseActivity<DemoLoginPresenter>(), DemoLoginPresenter.DemoLoginView {

    /**
     * Filled by AndroidInjection.inject in onCreate, and createPresenter hands this same instance
     * to the base class; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: DemoLoginPresenter

    override fun createPresenter(): DemoLoginPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any use of presenter below, so the lateinit field
        // is set first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo_login)
        ButterKnife.bind(this)

        val toolbar = findViewById<View>(R.id.demo_toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setTitle("")
        setupTermsText()
        // The presenter calls the view's showLoading and requests the vehicle list. On success it
        // stores the payload in ApplicationData, on failure it shows the error message, and on
        // completion it hides loading.
        presenter.loadVehicleList()

        // sign up button

        findViewById<MaterialButton>(ViewIds.demo_sign_up).setEnabled(true)

        // Sign up starts enabled even while both fields are empty, because updateSignUpButton only
        // runs after a field changes.
        ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.demo_sign_up), object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@DemoLoginActivity, DemoActivateAccountActivity::class.java)
                intent.putExtra("email", maskEmail(findViewById<EditText>(ViewIds.demo_email).text.toString()))
                startActivity(intent)
            }
        })

        // skip button
        ViewClickBinder.setOnClickListener(findViewById<LinearLayout>(ViewIds.demo_skip), object : View.OnClickListener {
            override fun onClick(v: View?) {
                restartToDashboard()
            }
        })

        // exit account button
        ViewClickBinder.setOnClickListener(findViewById<LinearLayout>(ViewIds.demo_exit_acct), object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This showLoading is the presenter's override, which logs the account out; it
                // runs before navigateToLogin(true).
                presenter.showLoading()
                navigateToLogin(true)
            }
        })

        // bottom layout
        val decorView = findViewById<LinearLayout>(ViewIds.demo_bottom_ll)
        decorView.setVisibility(View.VISIBLE)

        val str = SpannableString(getString(R.string.Demo_Already_have))
        str.setSpan(TextAppearanceSpan(this, R.style.ToyText_Black_S16_Bold), str.length - 7, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(ViewIds.demo_already_account).setText(str, TextView.BufferType.SPANNABLE)

        // Replaces the text set just above with the plain first string plus a separating space.
        // The second string is then appended in bold and in the highlight color, so only it stands
        // out.
        findViewById<TextView>(ViewIds.demo_already_account).setText(getString(R.string.Demo_Already_have) + " ")
        val str2 = SpannableString(getString(R.string.Login_demo_already_have_account2))
        str2.setSpan(StyleSpan(Typeface.BOLD), 0, str2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        str2.setSpan(ForegroundColorSpan(getColor(R.color.high_light)), 0, str2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(ViewIds.demo_already_account).append(str2)



        // Sign up is enabled only while both email and phone number are filled in
        findViewById<EditText>(ViewIds.demo_phone_number).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSignUpButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        findViewById<EditText>(ViewIds.demo_email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSignUpButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

    }

    /**
     * The toolbar up arrow (android.R.id.home) acts as back and is consumed; any other item goes
     * to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Enabled only when both fields hold at least one character, and whitespace counts, so "  " in
     * each is enough.
     */
    private fun updateSignUpButton() {
        if (findViewById<EditText>(ViewIds.demo_email).text.length > 0 &&
                findViewById<EditText>(ViewIds.demo_phone_number).text.length > 0)
            findViewById<MaterialButton>(ViewIds.demo_sign_up).setEnabled(true)
        else
            findViewById<MaterialButton>(ViewIds.demo_sign_up).setEnabled(false)
    }

    private fun maskEmail(email: String): String {
        if (email.isEmpty()) {
            return email
        }
        var statePosition = email[0].toString() + ""
        var isBeforeAt = true
        for (i in 2 until email.length) {
            if (email[i] == '@') {
                isBeforeAt = false
            }
            statePosition = if (isBeforeAt) statePosition + "*" else statePosition + email[i]
        }
        return statePosition
    }

    /**
     * Joins the terms, middle and privacy strings, each prefixed by a space, into one spannable.
     * The first and last pieces become bold, highlighted links and the middle stays normal
     * almost-black text. The ranges come from the lengths of textOne and textTwo, so each leading
     * space sits inside its piece's range.
     */
    private fun setupTermsText() {
        val textPartOne: String = getString(R.string.Demo_By_clickling)
        val textOne: String
        val textTwo: String
        val textThree: String
        val textFour: String
        textOne = " " + getString(R.string.Demo_Terms)
        textTwo = " " + getString(R.string.Login_demo_create_account_desc_part3)
        textThree = " " + getString(R.string.Demo_Privacy)
        textFour = textOne + textTwo + textThree
        val spannableString = SpannableString(textFour)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ToyUtil.openInternalWebPage(this@DemoLoginActivity,
                        ToyUtil.getAccountTermsUrl(true), null)
            }

            // Not calling super skips ClickableSpan's default underline and link color, so the
            // ForegroundColorSpan set below decides the color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, textOne.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, textOne.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.high_light)), 0, textOne.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.NORMAL), textOne.length, textOne.length + textTwo.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
                textOne.length, textOne.length + textTwo.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The privacy link runs from the end of textTwo to the end of the whole string.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ToyUtil.openInternalWebPage(this@DemoLoginActivity,
                        ToyUtil.getAccountPrivacyUrl(true), null)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, textOne.length + textTwo.length, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.high_light)), textOne.length + textTwo.length, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), textOne.length + textTwo.length, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Fills the format string's placeholder with a fixed literal. The result is set as plain
        // text, and the link spannable is appended after it.
        val tmpText: String = java.lang.String.format(textPartOne, "Acme Motors").toString()
        findViewById<TextView>(ViewIds.demo_by_clicking).setText(tmpText)
        findViewById<TextView>(ViewIds.demo_by_clicking).append(spannableString)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither page would open.
        findViewById<TextView>(ViewIds.demo_by_clicking).setMovementMethod(LinkMovementMethod.getInstance())
    }
}
