package com.melneren.oneapp.features.fuelwidget.presentation.utils

/** Which reading the fuel widget shows for the selected vehicle. */
enum class VehicleType { EVVehicle, PHEVVehicle, GasVehicle, NonConnectedVehicle }
