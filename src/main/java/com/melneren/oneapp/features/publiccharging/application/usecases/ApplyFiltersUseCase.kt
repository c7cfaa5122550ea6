package com.melneren.oneapp.features.publiccharging.application.usecases

/** Applying the stored filters is the filtered station search at the current position. */
typealias ApplyFiltersUseCase = GetStationsWithFiltersUseCase
