package com.melneren.oneapp.ui.destinations

import androidx.appcompat.app.AppCompatActivity

/**
 * The user's destinations (a shared place arrives as dashboard_route and dashboard_poi_data). This screen is not in the sources; the dashboard's deep links open it, so it stands here
 * as an empty screen.
 */
class DestinationsActivity : AppCompatActivity()
