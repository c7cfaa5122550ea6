package com.melneren.oneapp.digitalkey.ui

import androidx.appcompat.app.AppCompatActivity

/** The digital key setup screen that the key sheets open (extras IS_SETUP_FLOW, IS_SHARE_SETUP_FLOW). */
class DigitalKeySetupActivity : AppCompatActivity()
