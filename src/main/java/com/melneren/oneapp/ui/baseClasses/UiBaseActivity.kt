/*
 * Adds toolbar setup and makes the action bar's home button behave like a back press.
 */
package com.melneren.oneapp.ui.baseClasses

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.melneren.oneapp.ui.BaseActivity

abstract class UiBaseActivity : BaseActivity() {

    protected fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the home item as handled; every other item goes to the
            // superclass.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
