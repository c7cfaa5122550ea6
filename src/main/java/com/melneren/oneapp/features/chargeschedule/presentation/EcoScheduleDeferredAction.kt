/*
 * Wraps the view model's eco-schedule detail fetch as a suspend callable returning a list of
 * strings.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

class EcoScheduleDeferredAction(private val viewModel: ChargeScheduleViewModel) {
  suspend operator fun invoke() : List<String> {
    return viewModel.fetchEcoScheduleDetails()
  }
}
