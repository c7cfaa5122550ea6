/*
 * Shows the demo-mode screen that asks the user to activate an account, built entirely in
 * onCreate. It injects the presenter before super.onCreate and composes a description with the
 * emailed address, taken from the launching intent, set in bold. It also styles a "not received"
 * text. The buttons start manual VIN entry, go to the dashboard, or log out and return to login.
 */
package com.melneren.oneapp.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import instrumentation.view.click.listener.setClickListener
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import dagger.android.AndroidInjection
import javax.inject.Inject

class DemoActivateAccountActivity : MVPBaseActivity<DemoActivateAccountPresenter>(),
    BasePresenter.PresenterView {
    /**
     * Returns the injected instance; the lateinit field throws if it is read before
     * AndroidInjection.inject runs.
     */
    override fun createPresenter(): DemoActivateAccountPresenter =
        presenter


    @Inject
    lateinit var presenter: DemoActivateAccountPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the presenter is assigned before any base-class
        // setup could read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo_activate_account)
        ButterKnife.bind(this)
        val toolbar = findViewById<View>(R.id.demo_toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setTitle("")
        val demo_we_have = SpannableString(" " + getString(R.string.Demo_We_have))
        // The email extra fills the placeholder in the format string resource.
        val demo_we_have_1 =
            SpannableString(String.format(" " + getString(R.string.Demo_We_have_1), intent.getStringExtra("email")))
        val demo_once_you = SpannableString(" " + getString(R.string.Demo_Once_you))
        // Each part starts with a space, which keeps the parts apart. The bold span covers exactly
        // the middle part: with a first part of length 10 and an email part of length 25, bold
        // runs from 10 to 35.
        val demo_we_sent_str = SpannableString(demo_we_have.toString() + demo_we_have_1.toString() + demo_once_you.toString())
        demo_we_sent_str.setSpan(
            StyleSpan(Typeface.BOLD),
            demo_we_have.length, demo_we_have.length + demo_we_have_1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val demo_activate_desc_txt: TextView = findViewById(R.id.demo_activate_desc_txt)
        demo_activate_desc_txt.setText(demo_we_sent_str, TextView.BufferType.SPANNABLE)

        // The plain prefix and the styled suffix share one TextView, set first with setText and
        // then extended with append.
        val demo_part1: TextView = findViewById(R.id.demo_code_not_received)
        demo_part1.setText(getString(R.string.Demo_Haven_t) + " ")
        val demo_part3 = SpannableString(getString(R.string.Login_demo_request_not_received2))
        demo_part3.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            demo_part3.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        demo_part3.setSpan(
            ForegroundColorSpan(getColor(R.color.high_light)),
            0,
            demo_part3.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // This is the same view as demo_part1, looked up again; append keeps the bold and colour
        // spans of demo_part3.
        findViewById<TextView>(R.id.demo_code_not_received).append(demo_part3)

        findViewById<MaterialButton>(R.id.demo_activate_btn).setClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this,
                    AddVINManualEntryActivity::class.java
                )
            )
        })

        findViewById<LinearLayout>(R.id.demo_skip).setClickListener(View.OnClickListener {
            restartToDashboard()
        })

        // presenter.showLoading logs the account out, as DemoActivateAccountPresenter shows,
        // before the screen navigates to login.
        findViewById<LinearLayout>(R.id.demo_exit_acct).setClickListener(View.OnClickListener {
            presenter.showLoading()
            navigateToLogin(true)
        })

        // The bottom options are made visible in code each time the screen is created.
        findViewById<LinearLayout>(R.id.demo_bottom_ll).setVisibility(View.VISIBLE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow behaves like the back button.
        return if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
