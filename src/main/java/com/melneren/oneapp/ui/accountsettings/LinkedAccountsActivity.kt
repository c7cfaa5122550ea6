package com.melneren.oneapp.ui.accountsettings

import androidx.appcompat.app.AppCompatActivity

/**
 * The accounts linked to the user's account. This screen is not in the sources; the dashboard's deep links open it, so it stands here
 * as an empty screen.
 */
class LinkedAccountsActivity : AppCompatActivity()
