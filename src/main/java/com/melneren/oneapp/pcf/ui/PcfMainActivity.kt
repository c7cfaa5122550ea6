/*
 * Shows the layout referenced by LayoutIds.activity_pcf_main and adds nothing beyond
 * AppCompatActivity's default behavior.
 */
package com.melneren.oneapp.pcf.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melneren.oneapp.resources.LayoutIds

class PcfMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_pcf_main)
    }
}
