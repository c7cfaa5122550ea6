/*
 * Request-auth-code screen that shows the "email" and "number" intent extras on two radio buttons
 * and offers three actions. The request button opens the account activation screen. Exit calls the
 * presenter's showLoading, which logs the account out, before navigateToLogin(true), and skip
 * restarts to the dashboard. The presenter is injected in onCreate and returned by
 * createPresenter, and the toolbar up arrow acts as back.
 */
package com.melneren.oneapp.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import instrumentation.view.click.listener.ViewClickBinder

import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * This activity provides ui for demo user request authentication code
 */
class DemoRequestAuthCodeActivity : MVPBaseActivity<DemoRequestAuthCodePresenter>(), BasePresenter.PresenterView {

    /**
     * Set by AndroidInjection.inject at the start of onCreate, so createPresenter must not be
     * called before that or the lateinit read throws.
     */
    @Inject
    lateinit var presenter: DemoRequestAuthCodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo_request_auth_code)
        ButterKnife.bind(this)

        val toolbar = findViewById<View>(R.id.demo_toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setTitle("")
        // getStringExtra returns null when an extra is missing, and setText(null) leaves the radio
        // button with empty text rather than failing.
        findViewById<RadioButton>(ViewIds.demo_request_email).setText(intent.getStringExtra("email"))
        findViewById<RadioButton>(ViewIds.demo_request_mobile).setText(intent.getStringExtra("number"))
        ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.demo_request_btn), object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Starts activation with no extras, so the value of whichever radio button is
                // selected is not passed on.
                startActivity(Intent(this@DemoRequestAuthCodeActivity, DemoActivateAccountActivity::class.java))
            }
        })

        // exit account button
        ViewClickBinder.setOnClickListener(findViewById<LinearLayout>(ViewIds.demo_exit_acct), object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The presenter's showLoading logs the account out before navigateToLogin(true)
                // leaves.
                presenter.showLoading()
                navigateToLogin(true)
            }
        })


        ViewClickBinder.setOnClickListener(findViewById<LinearLayout>(ViewIds.demo_skip), object : View.OnClickListener {
            override fun onClick(v: View?) {
                restartToDashboard()
            }
        })

        // bottom layout
        val decorView = findViewById<LinearLayout>(ViewIds.demo_bottom_ll)
        decorView.setVisibility(View.VISIBLE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter(): DemoRequestAuthCodePresenter {
        return presenter
    }
}
