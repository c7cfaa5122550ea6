/*
 * Shows the EV climate screen by binding EvClimateViewModel to the layout and reacting to its
 * LiveData values. acOnState decides which of two fragments sits in fragment_container: true gives
 * the settings fragment and false gives the vehicle fragment. acRunning drives the loading
 * indicator. hvacStatus drives the progress spinner and the contacting-vehicle label. The info
 * image opens a BottomSheetClimate.
 */
package com.melneren.oneapp.ui.ev

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityEvClimateBinding
import com.melneren.oneapp.ui.BaseActivity
import instrumentation.view.click.listener.setClickListener
import kotlinx.android.synthetic.main.activity_ev_climate.*

class EvClimateActivity : BaseActivity() {
  private val viewModel: EvClimateViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityEvClimateBinding>(this, R.layout.activity_ev_climate)
    // Setting the lifecycle owner lets LiveData expressions in the layout refresh themselves;
    // without it, bound views keep their first values.
    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    toolbar.setNavigationOnClickListener {
      onBackPressed()
    }

    climate_info_img.setClickListener {
      BottomSheetClimate().show(supportFragmentManager, "buttonSheetFragment")
    }

    // The settings fragment is placed first, and the acOnState observer may swap it once a value
    // is delivered.
    supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, EvClimateSettingsFragment(), "SETTINGS_FRAGMENT")
        .commit()

    viewModel.acOnState.observe(this){ isSettingsOn ->
      if(isSettingsOn){
        // A fragment the manager still finds under the tag is reused; otherwise a new one is
        // created, and the tag is kept so later lookups match.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT")
                ?: EvClimateSettingsFragment(), "SETTINGS_FRAGMENT")
            .commit()
      }
      else{
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, supportFragmentManager.findFragmentByTag("VEHICLE_FRAGMENT")
                ?: EvClimateVehicleFragment(), "VEHICLE_FRAGMENT")
            .commit()
      }
    }

    viewModel.acRunning.observe(this){ isRunning ->
      loading.visibility = if(isRunning) View.VISIBLE else View.INVISIBLE
    }

    // A true value starts the spin and shows the label; false stops and hides it. INVISIBLE keeps
    // the label's layout space.
    viewModel.hvacStatus.observe(this){ isHvacStatus ->
      if(isHvacStatus){
        climate_circleprogress.startSpin()
        contacting_vehicle.visibility = View.VISIBLE
      }
      else{
        climate_circleprogress.stopSpin()
        contacting_vehicle.visibility = View.INVISIBLE
      }
    }
  }
}
