package com.melneren.oneapp.features.chargeschedule.presentation

/**
 * Handles the process of saving EcoChargeSchedule details.
 */
internal class SaveEcoScheduleDetailsHandler(
    private val viewModel: ChargeScheduleViewModel,
) : (Boolean) -> Unit {
    /**
     * The flag is passed through unchanged; the view model decides what it means.
     */
    override fun invoke(value: Boolean) {
        viewModel.saveEcoScheduleDetails(value)
    }
}
