/*
 * Confirmation screen that opts the selected vehicle into or out of driver score, depending on the
 * "isOptIn" intent extra. The extra defaults to false, which means opt-out. onCreate adjusts the
 * toolbar title, header visibility, body text and confirm label for the chosen mode. The confirm
 * button calls the injected presenter's optIn or optOut; in demo mode it only finishes the screen.
 * On success the presenter calls navigateToDashboard, which restarts the dashboard with a refresh
 * extra and closes this activity.
 */
package com.melneren.oneapp.ui.driverscore

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class DriverScoreOptOutActivity : MVPBaseActivity<DriverScoreOptOutPresenter>(),
    DriverScoreOptOutPresenter.DriverScoreOptOutView {
    @Inject
    lateinit var presenter: DriverScoreOptOutPresenter

    override fun createPresenter(): DriverScoreOptOutPresenter {
        return presenter
    }

    override fun navigateToDashboard() {
        // CLEAR_TOP removes activities stacked above an existing DashboardActivity in the task.
        // The dashboard receives DashboardRefresh set to true.
        startActivity(
            Intent(this, DashboardActivity::class.java)
                .putExtra("DashboardRefresh", true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so presenter is already set if the base class reads it
        // there. createPresenter returns the lateinit field directly, so reading it before
        // injection would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_driversore_optout)
        ButterKnife.bind(this)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        val isOptIn = intent.getBooleanExtra("isOptIn", false)

        val applicationData = ApplicationData.getInstance()
        val selectedVehicle = applicationData.selectedVehicle
        val brand = if (selectedVehicle.isToyotaBrand) getString(R.string.Common_toyota) else getString(R.string.Common_lexus)

        // Opt-in mode hides the header, sub-header and learn-more link and relabels the confirm
        // button. Opt-out keeps the layout's button label.
        if (isOptIn) {
            findViewById<TextView>(R.id.driver_score_header).visibility = View.GONE
            findViewById<TextView>(R.id.driver_score_sub_header).visibility = View.GONE
            findViewById<TextView>(R.id.driver_score_learn_more_txt).visibility = View.GONE
            toolbar.title = getString(R.string.Driver_Score_opt_in)
            findViewById<TextView>(R.id.driver_score_body).text =
                String.format(getString(R.string.DriverScore_optin_body), brand)
            (findViewById<Button>(R.id.driver_score_opt_out_confirm)).text =
                getString(R.string.Driver_scrore_confirm_opt_in)
        } else {
            toolbar.title = getString(R.string.Driver_Score_opt_out)
            findViewById<TextView>(R.id.driver_score_header).visibility = View.VISIBLE
            findViewById<TextView>(R.id.driver_score_sub_header).visibility = View.VISIBLE
            // The opt-out body format string takes the brand twice.
            findViewById<TextView>(R.id.driver_score_body).text =
                String.format(getString(R.string.DriverScore_optout_body), brand, brand)
        }

        findViewById<TextView>(R.id.driver_score_learn_more_txt).setOnClickListener {
            startActivity(Intent(this, AboutDriverScoreActivity::class.java))
        }

        // Demo mode closes the screen without contacting the presenter, so no registration request
        // is sent.
        findViewById<MaterialButton>(R.id.driver_score_opt_out_confirm).setOnClickListener {
            if (isDemoMode())
                finishScreen()
            else {
                if (isOptIn)
                    presenter.optIn()
                else
                    presenter.optOut()
            }
        }

        // Cancel closes this screen without calling the presenter.
        findViewById<MaterialButton>(R.id.driver_score_opt_out_cancel).setOnClickListener {
            finish()
        }
        setupExitDemoButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Same back handling as the about screen: every menu item is consumed, and only home acts.
        if (id == android.R.id.home) {
            super.onBackPressed()
        }

        return true
    }

}
