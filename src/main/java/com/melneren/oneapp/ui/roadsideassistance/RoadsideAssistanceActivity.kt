/*
 * Shows a toolbar and a button that dials the roadside assistance number matching the currently
 * selected vehicle's region and brand flag. The presenter is created lazily once and handed to the
 * base class through createPresenter. The toolbar's home action goes back.
 */
package com.melneren.oneapp.ui.roadsideassistance

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.ToyUtil

class RoadsideAssistanceActivity : MVPBaseActivity<RoadsideAssistancePresenter>(), BasePresenter.PresenterView {

    /**
     * Because of by lazy, repeated calls to createPresenter return this same instance rather than
     * building new presenters.
     */
    val presenter: RoadsideAssistancePresenter by lazy {
        RoadsideAssistancePresenter()
    }

    override fun createPresenter(): RoadsideAssistancePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roadside_assistance)

        ButterKnife.bind(this)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // The number is looked up inside the click handler, so it reflects whichever vehicle is
        // selected at the moment of the click, not when the screen opened.
        ViewClickBinder.setOnClickListener(findViewById<Button>(ViewIds.call_roadside_assistance)) {
            ToyUtil.dialPhone(this@RoadsideAssistanceActivity,
                    ToyUtil.getRoadsideAssistanceLabel(this@RoadsideAssistanceActivity,
                            ApplicationData.getInstance().selectedVehicle.region,
                            ApplicationData.getInstance().selectedVehicle.isToyotaBrand))
        }
    }

    /**
     * Returns true for every item, so any menu item reaching here is reported as handled even when
     * it is not home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return true
    }
}
