/*
 * Hosts the climate schedule screens and switches fragment_container between the schedule list and
 * the create form according to EvClimateScheduleViewModel.saved. A saved value of true shows the
 * list and false shows the create form. The toolbar back button writes saved rather than leaving
 * whenever the create form is up. The loading LiveData toggles a progress view, and saving results
 * are only logged.
 */
package com.melneren.oneapp.ui.ev

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.sdk.logging.AppLogger
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityEvClimateScheduleBinding
import com.melneren.oneapp.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_ev_climate_schedule.*

class EvClimateScheduleActivity : BaseActivity() {
  private val viewModel: EvClimateScheduleViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: ActivityEvClimateScheduleBinding = DataBindingUtil.setContentView(this, R.layout.activity_ev_climate_schedule)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    // From the create screen, navigating back returns to the schedule list first
    toolbar.setNavigationOnClickListener {
      // saved null means no switch has happened, so back leaves the screen. Trace: saved false
      // (create form) becomes true on a tap, the observer shows the list, and a second tap leaves.
      if(viewModel.saved.value != null){
        if(viewModel.saved.value == true){onBackPressed()}
        else{viewModel.saved.value = true}
      }
      else{ onBackPressed() }
    }

    // The list is placed regardless of saved; if saved already holds a value, the observer
    // replaces it once the activity starts.
    supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, EvClimateScheduleListFragment(), "SCHEDULE_LIST_FRAGMENT")
        .commit()

    viewModel.saved.observe(this){ isSaved ->
      if(isSaved){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, supportFragmentManager.findFragmentByTag("SCHEDULE_LIST_FRAGMENT")
                ?: EvClimateScheduleListFragment(), "SCHEDULE_LIST_FRAGMENT")
            .commit()
      }
      else{
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, supportFragmentManager.findFragmentByTag("SCHEDULE_CREATE_FRAGMENT")
                ?: EvClimateScheduleCreateFragment(), "SCHEDULE_CREATE_FRAGMENT")
            .commit()
      }
    }

    viewModel.loading.observe(this){ isLoading ->
      loading.visibility = if(isLoading) View.VISIBLE else View.INVISIBLE
    }

    // The observer is a singleton object that holds no activity state, so it can be passed here
    // without capturing the activity.
    viewModel.saving.observe(this, ScheduleUpdateObserver)
  }

  private object ScheduleUpdateObserver : Observer<Boolean?> {
    override fun onChanged(status: Boolean?) {
      // A null status, meaning no save result yet, logs nothing.
      if(status != null){
        if(status){
          AppLogger.log("climate", "Update Success")
        }
        else{
          AppLogger.log("climate", "The reservation cannot be updated")
        }
      }
    }
  }
}
