/*
 * Shows the UBI special offer and sends the user's opt-in or opt-out for the selected vehicle.
 * onCreate injects dependencies, gets the view model, reads the vehicle's vin and guid, and wires
 * the controls; onStart observes the view model's results. The checkbox decides which of the share
 * button and the no-thanks link works. Share requests opt-in, which ends in a success dialog.
 * No-thanks asks for confirmation, requests opt-out and then closes the activity. Errors from
 * either request are shown as messages.
 */
package com.melneren.oneapp.ui.ubi

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.CompoundButton

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import instrumentation.view.click.listener.bindOnClick

import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseActivity
import com.melneren.oneapp.ui.DataConsentsDetailActivity

import app.dialog.DialogCallback
import app.dialog.DialogHelper

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.special_offer_layout.*

/**
 * Activity for the UBI special offer
 */
class SpecialOfferActivity : BaseActivity() {
    @Inject lateinit var applicationData: ApplicationData
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    // Elapsed-realtime milliseconds of the last accepted no-thanks tap; starts at zero.
    private var lastClickTime: Long = 0

    private lateinit var offerViewModel: SpecialOfferViewModel

    // Set in onCreate from the selected vehicle and sent with both opt requests.
    private lateinit var vin: String
    private lateinit var guid: String

    /**
     * Called when activity first created, establishes basic UI
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit fields are ready for the rest of onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        offerViewModel = ViewModelProvider(this, viewModelFactory)
            .get(SpecialOfferViewModel::class.java)

        setContentView(R.layout.special_offer_layout)

        setupToolbar()

        vin = applicationData.selectedVehicle.vin
        guid = applicationData.selectedVehicle.remoteUserGuid

        btn_save_prefs.text = getString(R.string.UBI_share_vehicle_information)

        bindListeners()
    }

    // Each observer reacts to the outcome of a request started from the click handlers; the values
    // emitted for opt-in and opt-out are not used.
    override fun onStart() {
        super.onStart()

        offerViewModel.errorMessage.observe(this, Observer { message ->
            showMessage(message)
        })

        offerViewModel.optInStatus.observe(this, Observer { signUp ->
            showSuccessDialog()
        })

        offerViewModel.optedOutStatus.observe(this, Observer { signUp ->
            finish()
        })
    }

    private fun showSuccessDialog() {
        DialogHelper.showConfirmDialog(this,
            getString(R.string.DataConsents_Wifi_success_title),
            getString(R.string.UBI_card_detail),
            getString(R.string.Common_ok),
            null,
            object : DialogCallback {
                override fun onConfirmClick() {
                    // Confirming logs the confirmation and closes the offer screen.
                    analyticsLogger.logEvent(AnalyticsEvent.UBI_CONFIRM)
                    finish()
                }

                override fun onCancelClick() {
                    //Do nothing
                }
            },
            false)
    }

    private fun bindListeners() {
        // Checking enables sharing and disables the no-thanks link; unchecking does the reverse,
        // so only one path is usable at a time.
        ubi_checkbox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                btn_save_prefs.isEnabled = true
                no_thanks_tv.isClickable = false
            } else {
                btn_save_prefs.isEnabled = false
                no_thanks_tv.isClickable = true
            }
        }

        terms.bindOnClick {
            val intent = Intent(this, DataConsentsDetailActivity::class.java)
            intent.putExtra("header", getString(R.string.DataConsents_UBI_title))
            intent.putExtra("body", getString(R.string.UBI_learn_more_detail))
            startActivity(intent)
        }

        no_thanks_tv.bindOnClick {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000)
                return@bindOnClick

            // Only accepted taps update the time. For example, with taps at 10000, 11500 and 12100
            // ms, the second is dropped (1500 < 2000) and the third is taken (2100).
            lastClickTime = SystemClock.elapsedRealtime()

            DialogHelper.showStyledAlertDialog(this,
                null,
                getString(R.string.DataConsents_detail_ubi_no_thanks_title),
                getString(R.string.Common_confirm),
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        analyticsLogger.logEvent(AnalyticsEvent.UBI_WAIVE)
                        // The opt-out result arrives through optedOutStatus, whose observer closes
                        // the activity.
                        offerViewModel.sendOptedOutRequest(vin, guid)
                    }

                    override fun onCancelClick() {
                        //Do nothing
                    }
                },
                false)
        }

        btn_save_prefs.bindOnClick {
            // The opt-in result arrives through optInStatus, whose observer shows the success
            // dialog.
            offerViewModel.sendOptInRequest(vin, guid)
        }
    }

    private fun setupToolbar() {
        mToolbarImgLogo.setImageResource(R.drawable.logo)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
