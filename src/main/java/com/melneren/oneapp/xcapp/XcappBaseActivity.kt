/*
 * Shared base for xcapp activities: it forces the locale from LocaleHolder onto the activity's
 * configuration and builds the ViewModelFactory from the shared XcappManager. Subclasses read
 * viewModelFactory and manager, and may do so only after super.onCreate.
 */
package com.melneren.oneapp.xcapp

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList

import androidx.appcompat.app.AppCompatActivity

import com.melneren.oneapp.xcapp.manager.LocaleHolder
import com.melneren.oneapp.xcapp.manager.XcappManager
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider
import com.melneren.oneapp.xcapp.viewmodel.ViewModelFactory

abstract class XcappBaseActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelFactory
    val manager: XcappManager = XcappManagerProvider.getXcappManager()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        // applyOverrideConfiguration must run before the resources are first read, so the locale
        // override happens here rather than in onCreate.
        configuration.setLocales(LocaleList(LocaleHolder.locale))
        applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until this line viewModelFactory is uninitialised; subclasses must call super.onCreate
        // before reading it.
        viewModelFactory = ViewModelFactory(this, manager)
    }
}
