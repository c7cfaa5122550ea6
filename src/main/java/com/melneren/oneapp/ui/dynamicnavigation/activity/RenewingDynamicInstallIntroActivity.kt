/*
 * Wires the four buttons of the install intro screen to one onClick, which dispatches on the
 * clicked view's id. setupButtons must run after setContentView, because it looks the views up in
 * the inflated layout. Every route out of this screen finishes it, so the screen never stays under
 * the next one. Because system back is ignored, these buttons are the only way to leave.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import instrumentation.view.click.listener.bindClickListener

/**
 * Introduction screen for installing dynamic navigation. Get Started opens the install flow,
 * help opens the help desk and exit navigates to the Dashboard.
 */

class RenewingDynamicInstallIntroActivity : MVPBaseActivity<DynamicNavigationPresenter>(),
    View.OnClickListener {

    /**
     * All four buttons share this activity as their listener, so their handling lives in onClick
     * rather than in separate lambdas.
     */
    private fun setupButtons() {
        findViewById<MaterialButton>(ViewIds.get_start_button_for_installation).bindClickListener(this)
        findViewById<AppCompatImageView>(ViewIds.button_back).bindClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.nav_exit_btn).bindClickListener(this)
        findViewById<MaterialButton>(ViewIds.help_btn).bindClickListener(this)
    }

    /**
     * Finishing here keeps this intro off the back stack beneath the Dashboard.
     */
    private fun openDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renewing_dynamic_install_intro)
        setupButtons()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Get Started replaces this intro with the install flow instead of stacking on top of
            // it.
            R.id.get_start_button_for_installation -> {
                val intent = Intent(this, DynamicNavInstallParentActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.button_back -> {
                // The launching screen can set helpBackEvent, and only the value 1 closes this
                // screen to return to that caller. If the extra is absent, the value defaults to
                // 0; a plain launch therefore sends back to the Dashboard.
                val backEvent = getIntent().getIntExtra("helpBackEvent", 0)
                if (backEvent == 1) {
                    finish()
                } else {
                    // Open Dashboard
                    openDashboard()
                }
            }
            R.id.nav_exit_btn -> {
                openDashboard()
            }
            R.id.help_btn -> {
                // The help desk replaces this intro as well, because finish() follows.
                val intent = Intent(this, DynamicNavHelpDeskActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // Intentionally added empty method to disable BackPress
    }
}
