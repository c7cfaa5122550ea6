/*
 * Hosts the EV climate screen by inflating activity_ev_climate; this class declares viewModel but
 * does not assign it.
 */
package com.melneren.oneapp.ui.ev

import android.os.Bundle
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.BaseActivity

class EvClimateSettingsActivity : BaseActivity() {
    lateinit var viewModel: EvClimateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ev_climate)
    }
}
