package com.melneren.oneapp.features.chargeschedule.presentation

// Falls back to a zero count when reading the stored count fails.
internal suspend fun recoverMultiDayVisitCount(viewModel: ChargeScheduleViewModel) {
    // Replaces the counter's current value instead of keeping an earlier read.
    viewModel.multiDayVisitCounter.value = 0
}
