/*
 * Failure callback for the real-time multi-day fetch that shows the generic API failure string
 * resource through the view model.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import resources.AppStrings

class FetchRealTimeMultiDayFailureCallback(private val viewModel: ChargeScheduleViewModel) :
  () -> Unit {
    override fun invoke() {
      viewModel.setErrorMessageRes(AppStrings.api_failure)
    }
  }
