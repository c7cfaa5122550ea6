package com.melneren.oneapp.ui.vinscan

import androidx.appcompat.app.AppCompatActivity

/**
 * Connects a vehicle by its code (show_qr_screen false: by typing it). This screen is not in the sources; the dashboard's deep links open it, so it stands here
 * as an empty screen.
 */
class QRScanActivity : AppCompatActivity()
