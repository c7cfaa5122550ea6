package com.melneren.oneapp.features.fuelwidget.presentation.utils

/** The charging state that the fuel widget hands on to the charge screens. */
enum class ChargeStatus { NORMAL_CHARGING }
