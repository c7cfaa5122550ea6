/*
 * Tells the user the vehicle is ready for a navigation update and offers three ways on. Returning
 * to the dashboard finishes this screen. Contacting a dealer opens ScheduleMaintenanceActivity,
 * and purchasing a renewal opens DynamicNavPCOActivity. Each of those two buttons logs its own
 * analytics event before it starts the next screen. Back presses are ignored.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity
import dagger.android.AndroidInjection
import instrumentation.view.click.listener.ViewClickBinder
import javax.inject.Inject

class DynamicNavReadyToUpdateActivity : MVPBaseActivity<DynamicNavigationPresenter>() {

    @Inject
    lateinit var analyticsLogger : AnalyticsLogger

    override fun createPresenter(): DynamicNavigationPresenter? {
        // The presenter is built directly here rather than injected.
        return DynamicNavigationPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_nav_readyto_update)
        ViewClickBinder.setOnClickListener((findViewById<AppCompatTextView>(ViewIds.textRetrnToDashboard))) {
            returnToDashboard()
        }
        ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.text_contact_dealer)) {
            // The event is logged before navigation, so it is recorded even if the user returns at
            // once.
            analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_READY_TO_UPDATE_CONTACT_DEALER)
            startActivity(Intent(this, ScheduleMaintenanceActivity::class.java))
        }
        ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.button_purchase_navigation_renewal)) {
           analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_PURCHASE_DYNAMIC_NAVIGATION_RENEWAL)
           startActivity(Intent(this, DynamicNavPCOActivity::class.java))
       }
    }

    override fun onBackPressed() {
        // Back navigation is intentionally disabled on this screen.
    }

    fun returnToDashboard() {
        val dashboardActivity = Intent(this, DashboardActivity::class.java)
        startActivity(dashboardActivity)
        // Finishing removes this screen, so back from the dashboard does not return here.
        finish()
    }
}
