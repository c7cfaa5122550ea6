/*
 * Shows the screen saying dynamic navigation is still active on the vehicle. On creation it asks
 * the presenter to fetch map details. The presenter calls back into showMapDetails, which
 * reformats the map expiration date and puts it into the message text. Two buttons lead to the
 * dashboard or open a learn-more URL chosen by the selected vehicle's isToyotaBrand flag. Back
 * presses do nothing, so the user leaves through the dashboard button.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dynamicNavigation.DynamicPayLoadResponse
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.util.ToyUtil
import dagger.android.AndroidInjection
import instrumentation.view.click.listener.ViewClickBinder
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class DynamicNavNoUpdateActivity : MVPBaseActivity<DynamicNavNoUpdatePresenter>(), DynamicNavNoUpdatePresenter.NoUpdateView {

    @Inject
    lateinit var presenter: DynamicNavNoUpdatePresenter
    @Inject
    lateinit var applicationData: ApplicationData
    private lateinit var dateString: String
    private lateinit var outputDateStr: String

    override fun createPresenter(): DynamicNavNoUpdatePresenter? {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else in onCreate so that presenter and applicationData
        // are set before they are read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_nav_no_update)
        // The result comes back later through showMapDetails, which the presenter calls from its
        // success callback.
        presenter.fetchMapDetails()
        ViewClickBinder.setOnClickListener((findViewById<MaterialButton>(ViewIds.btn_back_to_dashboard_to_dashboard))) {
            navigateToDashboard()
        }
        ViewClickBinder.setOnClickListener((findViewById<MaterialButton>(ViewIds.button_learn_more_about_dynamic_navigation))) {
            val selectedVehicle = applicationData.selectedVehicle
            // The URL depends only on the brand flag of the vehicle selected at the moment of the
            // tap.
            ToyUtil.openUrl(this, ToyUtil.getLearnMoreUrl(selectedVehicle.isToyotaBrand, applicationContext))
        }
    }

    override fun onBackPressed() {
        // Back navigation is intentionally disabled on this screen.
    }

    private fun navigateToDashboard() {
        // The dashboard is started without finishing this activity.
        val dashboardActivity = Intent(this, DashboardActivity::class.java)
        startActivity(dashboardActivity)
    }

    override fun showMapDetails(dynamicNavPayLoadResponse: DynamicPayLoadResponse) {
        // When the payload has no mapDetails, the screen text is left as the layout sets it.
        if (dynamicNavPayLoadResponse.mapDetails != null) {
            dateString = dynamicNavPayLoadResponse.mapDetails.mapExpirationDate
            val inputFormat = SimpleDateFormat("yyyy-mm-dd", Locale.US)
            val outputFormat = SimpleDateFormat("mm/dd/yyyy", Locale.US)
            val date = inputFormat.parse(dateString)
            // outputDateStr is assigned only when parse returns a date.
            if (date != null) {
                outputDateStr = outputFormat.format(date)
            }
            val activeText: TextView = findViewById(ViewIds.text_no_new_update_content)
            // The formatted date string fills the placeholder in the string resource.
            activeText.text = java.lang.String.format(getString(R.string.dynamic_navigation_is_still_active_on_your_vehicle_and_will_not_expire_until_00_00_0000_we_ll_send_you_a_push_notification_when_it_s_time_to_update), outputDateStr)
        }
    }
}
