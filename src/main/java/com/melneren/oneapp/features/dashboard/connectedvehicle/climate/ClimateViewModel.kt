package com.melneren.oneapp.features.dashboard.connectedvehicle.climate

import androidx.lifecycle.ViewModel

/** The climate screens' shared view model, in the smallest form that the navigation graph names. */
class ClimateViewModel : ViewModel()
