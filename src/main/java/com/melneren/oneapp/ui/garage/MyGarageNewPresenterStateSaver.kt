/*
 * Writes the presenter's selectedVehicle into a Bundle as a Parcelable under the key
 * "SelectedVehicle" and reads it back from there, through the state library's InjectionHelper. The
 * helper is created lazily with an empty bundler map. restore must use the same key that save
 * writes, or the selection comes back unset.
 */
package com.melneren.oneapp.ui.garage

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.melneren.oneapp.model.vehicle.VehicleInfo

class `MyGarageNewPresenter$$StateSaver`<T: MyGarageNewPresenter> : Injector.Object<T>() {
    private companion object {
        private val BUNDLERS = hashMapOf<String, Bundler<*>>()
        private val HELPER by lazy {
            InjectionHelper("com.melneren.oneapp.ui.garage.MyGarageNewPresenter\$\$StateSaver", BUNDLERS)
        }
    }
    override fun restore(target: T, state: Bundle) {
        target.selectedVehicle = HELPER.getParcelable<VehicleInfo>(state, "SelectedVehicle")
    }
    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "SelectedVehicle", target.selectedVehicle)
    }
}
