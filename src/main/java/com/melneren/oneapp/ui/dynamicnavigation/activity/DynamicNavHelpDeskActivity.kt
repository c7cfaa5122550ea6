/*
 * Drives the dynamic navigation help desk screen. On creation it injects its presenter, wires the
 * taps, requests map details and binds the four map info text views. Results come back through the
 * HelpDeskView callbacks. The update tap runs a chain: declineDynamicNavUpdate, then
 * onDeclineResumed, then checkDynamicNavEligibility, then onEligibilityChecked, which picks the
 * next screen in navigateToRenewalFlow.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.dynamicNavigation.DynamicPayLoadResponse
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import instrumentation.view.click.listener.setClickListener
import dagger.android.AndroidInjection
import javax.inject.Inject

class DynamicNavHelpDeskActivity : MVPBaseActivity<DynamicNavHelpDeskPresenter>(),
    DynamicNavHelpDeskPresenter.HelpDeskView {
    @Inject lateinit var presenter: DynamicNavHelpDeskPresenter
    private lateinit var mapVersionTextView: AppCompatTextView
    private lateinit var mapIdTextView: AppCompatTextView
    private lateinit var mapExpiryDateTextView: AppCompatTextView
    private lateinit var mapActivationNumberTextView: AppCompatTextView


    override fun createPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the lateinit presenter, which
        // createPresenter returns, is set before anything reads it. Reading it earlier throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_nav_help_desk)
        findViewById<AppCompatTextView>(ViewIds.text_cancel_dynamic_navigation).setClickListener(View.OnClickListener {
            startActivity(Intent(this, CancelDynamicNavActivity::class.java))
        })
        findViewById<AppCompatTextView>(ViewIds.tv_exit).setClickListener(View.OnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java))
            // Finishing after starting the dashboard takes this screen off the back stack. The
            // cancel tap above does not finish, so backing out of the cancel screen returns here.
            finish()
        })
        findViewById<AppCompatTextView>(ViewIds.text_support_with_issue).setClickListener(View.OnClickListener {
            openContactInformation()
        })
        findViewById<AppCompatImageView>(ViewIds.img_support_with_issue).setClickListener(View.OnClickListener {
            openContactInformation()
        })
        findViewById<AppCompatTextView>(ViewIds.text_installation_support).setClickListener(View.OnClickListener {
            openErrorActivity()
        })
        findViewById<AppCompatTextView>(ViewIds.text_update_dynamic_navigation).setClickListener(View.OnClickListener {
           presenter.declineDynamicNavUpdate()
        })
        // showMapDetails writes to the fields that bindViews assigns, so those fields have to be
        // set by the time the map details response is delivered.
        presenter.loadMapDetails()
        bindViews()
    }
    /**
     * Chooses the next screen from the eligibility result. Map details present and update ready
     * opens RenewingDynamicInstallIntroActivity with helpBackEvent 1. Present but not ready opens
     * DynamicNavNoUpdateActivity with no extra. Absent opens RenewingDynamicIntroActivity with
     * helpBackEvent 2, whatever isUpdateReady is. For example, (true, false) gives the no-update
     * screen and (false, true) gives the intro with 2.
     */
    private fun navigateToRenewalFlow(isMapDetailsExist: Boolean, isUpdateReady: Boolean) {
        when {
            isMapDetailsExist -> {
                when {
                    isUpdateReady -> {
                        startActivity(Intent(this, RenewingDynamicInstallIntroActivity::class.java).putExtra("helpBackEvent",
                            1))
                    }
                    else -> {
                        startActivity(Intent(this, DynamicNavNoUpdateActivity::class.java))
                    }
                }
            }
            else -> {
                startActivity(Intent(this, RenewingDynamicIntroActivity::class.java).putExtra("helpBackEvent",
                    2))
            }
        }
    }

    /**
     * Looks up the map info text views once and keeps them in the lateinit fields that
     * showMapDetails updates.
     */
    private fun bindViews() {
        findViewById<AppCompatTextView>(R.id.text_vehicle_license_key)
        mapExpiryDateTextView = findViewById<AppCompatTextView>(R.id.text_expiration_date)
        mapVersionTextView = findViewById<AppCompatTextView>(R.id.text_map_version)
        mapIdTextView = findViewById<AppCompatTextView>(R.id.text_update_id)
        mapActivationNumberTextView = findViewById<AppCompatTextView>(R.id.text_activation_number)
    }

    /**
     * Shows the map info header whenever mapDetails is present; the header is never hidden here.
     * Each of the four fields follows one rule: a non-null, non-empty value makes its row visible
     * as a localized label, a space and the value, and anything else makes it GONE. When
     * mapDetails is null every safe call yields null, so all four rows are hidden. For example, a
     * mapVersion of "" hides the version row.
     */
    override fun showMapDetails(dynamicNavPayLoadResponse: DynamicPayLoadResponse) {
        if (dynamicNavPayLoadResponse.mapDetails != null)
            findViewById<TextView>(ViewIds.text_my_map_info).visibility = View.VISIBLE
        // The null check keeps the !! from throwing: when it is false, && stops before
        // isNotEmpty()!! is evaluated.
        if (dynamicNavPayLoadResponse.mapDetails?.mapExpirationDate != null && dynamicNavPayLoadResponse.mapDetails?.mapExpirationDate?.isNotEmpty()!!) {
            mapExpiryDateTextView.visibility = View.VISIBLE
            mapExpiryDateTextView.text = resources.getString(R.string.dynamic_navigation_expiration_date) + " " + dynamicNavPayLoadResponse.mapDetails?.mapExpirationDate
        } else {
            mapExpiryDateTextView.visibility = View.GONE
        }
        if (dynamicNavPayLoadResponse.mapDetails?.mapVersion != null && dynamicNavPayLoadResponse.mapDetails?.mapVersion?.isNotEmpty()!!) {
            mapVersionTextView.visibility = View.VISIBLE
            mapVersionTextView.text = resources.getString(R.string.map_version) + " " + dynamicNavPayLoadResponse.mapDetails?.mapVersion
        } else {
            mapVersionTextView.visibility = View.GONE
        }

        if (dynamicNavPayLoadResponse.mapDetails?.mapId != null && dynamicNavPayLoadResponse.mapDetails?.mapId?.isNotEmpty()!!) {
            mapIdTextView.visibility = View.VISIBLE
            mapIdTextView.text = resources.getString(R.string.map_update_id) + " " + dynamicNavPayLoadResponse.mapDetails?.mapId
        } else {
            mapIdTextView.visibility = View.GONE
        }
        if (dynamicNavPayLoadResponse.mapDetails?.mapActivationNumber != null && dynamicNavPayLoadResponse.mapDetails?.mapActivationNumber?.isNotEmpty()!!) {
            mapActivationNumberTextView.visibility = View.VISIBLE
            mapActivationNumberTextView.text = resources.getString(R.string.activation_number_for_view) + " " + dynamicNavPayLoadResponse.mapDetails?.mapActivationNumber
        } else {
            mapActivationNumberTextView.visibility = View.GONE
        }

    }

    override fun onEligibilityChecked(isMapDetailsExist: Boolean, isUpdateReady: Boolean) {
        navigateToRenewalFlow(isMapDetailsExist,isUpdateReady)
    }

    /**
     * Runs only after the decline request succeeds, so the eligibility check starts once the
     * server has accepted the decline.
     */
    override fun onDeclineResumed() {
        presenter.checkDynamicNavEligibility()
    }

    /**
     * Navigate to Dynamic Nav error screen
     */
    private fun openErrorActivity() {
        startActivity(Intent(this, DynamicNavigationErrorActivity::class.java))
    }

    /**
     * Navigate to Dynamic Nav Contact Information screen
     */
    private fun openContactInformation() {
        startActivity(Intent(this, DynamicNavContactInformationActivity::class.java))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
