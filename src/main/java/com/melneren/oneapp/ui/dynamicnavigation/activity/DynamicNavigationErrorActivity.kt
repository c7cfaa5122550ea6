/*
 * Shows the dynamic navigation error screen and routes its three buttons. Exit opens the Dashboard
 * and closes this screen, back only closes it, and contact dealer opens scheduled maintenance on
 * top of it. The presenter is created for the MVP base class but is not otherwise used in this
 * file.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity
import instrumentation.view.click.listener.bindClickListener

class DynamicNavigationErrorActivity : MVPBaseActivity<DynamicNavigationPresenter>() {

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_navigation_error)
        // Calling finish() after starting the Dashboard takes this error screen off the back
        // stack, so pressing back from the Dashboard does not return here.
        findViewById<AppCompatTextView>(ViewIds.text_error_exit_btn).bindClickListener {
            with(Intent(this, DashboardActivity::class.java)) {
                startActivity(this)
            }
            finish()
        }

        findViewById<AppCompatImageView>(ViewIds.error_scr_back_btn).bindClickListener {
            finish()
        }
        // This screen is not finished here, so leaving scheduled maintenance comes back to the
        // error screen.
        findViewById<MaterialButton>(ViewIds.text_contact_dealer).bindClickListener {
            val intent = Intent(this, ScheduleMaintenanceActivity::class.java)
            startActivity(intent)
        }
    }
}
