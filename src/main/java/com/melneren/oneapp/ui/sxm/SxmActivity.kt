/*
 * Shows one vehicle's radio subscription from a SxmAccount passed in the starting intent. onCreate
 * reads the account and hands it to the presenter, which calls showAccount back on this activity
 * as its view. showAccount fills the header image, title and description. It reveals each optional
 * detail row only when that field is non-null, and makes the action button open the account's link
 * in a Custom Tab.
 */
package com.melneren.oneapp.ui.sxm

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent

import instrumentation.view.click.listener.ViewClickBinder

import com.squareup.picasso.Picasso
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.sxm.SxmAccount
import com.melneren.oneapp.ui.MVPBaseActivity

import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sxm.*

class SxmActivity : MVPBaseActivity<SxmPresenter>(), SxmPresenter.SxmView {
    override fun createPresenter(): SxmPresenter = SxmPresenter()
    
    // Injected in onCreate before super.onCreate runs, so it is set before showAccount or the
    // button logs events.
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    override fun showAccount(sxmAccount: SxmAccount) {
        analyticsLogger.logEvent(AnalyticsEvent.SIRIUS_XM_VIEW_SUBSCRIPTION)
        toolbar.title = sxmAccount.vehicleRadio?.cardTitle

        Picasso.get().load(sxmAccount.vehicleRadio?.detailImage).into(siriusxm_header_img)
        siriusxm_title.text = sxmAccount.vehicleRadio?.detailTitle

        siriusxm_description.text = sxmAccount.vehicleRadio?.detailDescription ?: null

        // Each detail row below is made visible only when its value is non-null; nothing here
        // hides a row again.
        sxmAccount.vehicleRadio?.radioID?.also {
            siriusxm_radio_id_value.text = it
            siriusxm_radio_id.visibility = View.VISIBLE
        }

        sxmAccount.vehicleRadio?.status?.also {
            siriusxm_status_value.text = it
            siriusxm_status.visibility = View.VISIBLE
        }

        sxmAccount.vehicleRadio?.radioPackage?.also {
            siriusxm_radio_package_value.text = it
            siriusxm_radio_package.visibility = View.VISIBLE
        }

        sxmAccount.vehicleRadio?.expiredDate?.also {
            siriusxm_expired_date_value.text = it
            siriusxm_expired_date.visibility = View.VISIBLE
        }

        sxmAccount.vehicleRadio?.trialEndDate?.also {
            siriusxm_trial_end_date_value.text = it
            siriusxm_trial_end_date.visibility = View.VISIBLE
        }

        sxmAccount.vehicleRadio?.buttonDescription?.also {
            siriusxm_action_btn.text = it
        }

        // In demo mode a tap just closes the screen, without logging or opening any link.
        ViewClickBinder.setOnClickListener(siriusxm_action_btn, View.OnClickListener {
            if (isDemoMode()) {
                finishScreen()
                return@OnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.SIRIUS_XM_TAP_CTA)

            val builder = CustomTabsIntent.Builder()
            val intent = builder.build()

            // Only links starting with "http", which includes "https", are opened; a null or other
            // link leaves the tap with only the analytics event.
            sxmAccount.vehicleRadio?.linkOutUrl?.let { url ->
                if (url.startsWith("http")) {

                    val uri = Uri.parse(url.trim())
                    intent.launchUrl(this, uri)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sxm)
        setSupportActionBar(toolbar)

        // The starting intent must carry an SxmAccount under extraKey, as loadAccount takes a
        // non-null account.
        val account = intent.getParcelableExtra<SxmAccount>(extraKey)

        presenter.loadAccount(account)

        setupExitDemoButton()
    }

    // Returns true for every item, so all selections count as handled; only the home button acts,
    // going back.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    companion object {
        val TAG = SxmActivity::class.java.simpleName

        @JvmStatic var extraKey = "SXM_EXTRA"
    }
}
