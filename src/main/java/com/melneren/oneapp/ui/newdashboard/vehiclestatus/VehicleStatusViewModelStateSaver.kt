/*
 * Copies the two @State string properties of VehicleStatusViewModel into and out of a Bundle
 * through the state library's InjectionHelper, using each property name as the key.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `VehicleStatusViewModel$$StateSaver`<T : VehicleStatusViewModel> : Injector.Object<T>() {
    companion object {
        private val HELPER: InjectionHelper
        /**
         * No bundlers are added; both properties go through the helper's plain string get and put.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()

        init {
            HELPER = InjectionHelper("com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusViewModel\$\$StateSaver", BUNDLERS)
        }
    }

    /**
     * A key that is missing or null is skipped, so the matching lateinit property stays unset.
     */
    override fun restore(target: T, state: Bundle) {
        HELPER.getString(state, "pushMessage")?.let { target.pushMessage = it }
        HELPER.getString(state, "pushStatus")?.let { target.pushStatus = it }
    }

    override fun save(target: T, state: Bundle) {
        // Properties may not be set yet; an unset value is saved as null
        HELPER.putString(state, "pushMessage", runCatching { target.pushMessage }.getOrNull())
        HELPER.putString(state, "pushStatus", runCatching { target.pushStatus }.getOrNull())
    }
}
