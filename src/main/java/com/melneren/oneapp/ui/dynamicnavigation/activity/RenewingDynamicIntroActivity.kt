/*
 * Shows the update intro screen with Get Started, back and no-thanks buttons. The only route that
 * finishes this screen is back when helpBackEvent is 2. Get Started and the Dashboard routes leave
 * it on the back stack beneath the screens they open. System back is ignored.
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
import instrumentation.view.click.listener.bindClickListener

class RenewingDynamicIntroActivity : MVPBaseActivity<DynamicNavigationPresenter>() {

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renewing_dynamic_intro)

        findViewById<MaterialButton>(ViewIds.button_get_started).bindClickListener {
            // The intro is not finished here, so backing out of the update flow returns to it.
            startActivity(Intent(this, DynamicNavUpdateParentActivity::class.java))
        }
        findViewById<AppCompatImageView>(ViewIds.button_back).bindClickListener {
            // Only the value 2 closes this screen. A missing extra reads as 0 and, like any other
            // value, opens the Dashboard.
            val backEvent = intent.getIntExtra("helpBackEvent", 0)
            if (backEvent == 2) {
                finish()

            } else {
                openDashboard()
            }
        }
        findViewById<AppCompatTextView>(ViewIds.text_no_thanks).bindClickListener {
            openDashboard()
        }
    }

    /**
     * This empty override keeps the system back key from closing the screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Unlike the install intro's version of this method, it does not call finish(), so this screen
     * remains beneath the Dashboard.
     */
    private fun openDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
    }
}
