package com.melneren.oneapp.features.chargeschedule.presentation

// Falls back to a zero count when reading the stored count fails.
internal suspend fun recoverPhevVisitCount(viewModel: ChargeScheduleViewModel) {
    // Replaces the counter's current value instead of keeping an earlier read.
    viewModel.phevVisitCounter.value = 0
}
