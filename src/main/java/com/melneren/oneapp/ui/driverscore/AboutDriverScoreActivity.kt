/*
 * Shows the driver score explanation screen for the currently selected vehicle. onCreate fills two
 * body texts with a brand name, Toyota or Lexus chosen from isToyotaBrand, and a third with the
 * app name. It reveals the learn-more link only when the vehicle's FAQ URL is non-blank and passes
 * ToyUtil.isHttpUrl; tapping the link opens FAQActivity for that vehicle. The presenter is created
 * lazily and handed to the base class through createPresenter.
 */
package com.melneren.oneapp.ui.driverscore

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.garage.FAQActivity
import com.melneren.oneapp.util.ToyUtil

class AboutDriverScoreActivity : MVPBaseActivity<AboutDriverScorePresenter>(), BasePresenter.PresenterView {

    val presenter: AboutDriverScorePresenter by lazy { AboutDriverScorePresenter() }

    override fun createPresenter(): AboutDriverScorePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_driversore)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)

        val applicationData = ApplicationData.getInstance()
        val selectedVehicle = applicationData.selectedVehicle

        // Learn more link only for vehicles with a valid FAQ URL
        if (!(selectedVehicle?.faqUrl).isNullOrBlank() && ToyUtil.isHttpUrl(selectedVehicle?.faqUrl))
            findViewById<TextView>(R.id.about_driver_score_learn_more_txt).visibility = View.VISIBLE

        // The chosen brand string is substituted into the question and first answer through
        // String.format.
        val brand = if (selectedVehicle.isToyotaBrand) getString(R.string.Common_toyota) else getString(R.string.Common_lexus)

        findViewById<TextView>(R.id.about_driver_score_body_1).text = String.format(getString(R.string.About_DriverScore_question_1),brand)
        findViewById<TextView>(R.id.about_driver_score_body_2).text = String.format(getString(R.string.About_DriverScore_answer_1),brand)
        // The second answer takes the app name instead of the brand.
        findViewById<TextView>(R.id.about_driver_score_body_4).text = String.format(getString(R.string.About_DriverScore_answer_2), getString(R.string.app_name))

        // The listener is attached regardless of the FAQ check above and opens FAQActivity for the
        // same selected vehicle.
        findViewById<TextView>(R.id.about_driver_score_learn_more_txt).setOnClickListener { startActivity(FAQActivity.createIntent(this, selectedVehicle)) }
        setupExitDemoButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the toolbar home item navigates back, yet every item is reported as handled by
        // returning true.
        if (id == android.R.id.home) {
            super.onBackPressed()
        }

        return true
    }

}
