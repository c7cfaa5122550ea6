/*
 * Copies the presenter's seven @State fields into a Bundle and back, one string key per field, so
 * selected vehicle, subscriptions, specs, videos, manual, tire pressure and remote GUID survive a
 * saved state. hasPaidSubscription and warningLightsItemList are not included.
 */
package com.melneren.oneapp.ui.garage

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.melneren.oneapp.model.garage.TirePressure
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.vehicle.OwnersManualPayload
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicle.VehicleSpecs

import java.util.HashMap

open class `MyGarageContentPresenter$$StateSaver`<T : MyGarageContentPresenter> : Injector.Object<T>() {

    companion object {
        /**
         * The bundler map starts empty and nothing here adds to it, so the helper gets no custom
         * bundlers.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER: InjectionHelper

        init {
            // Built once, when the companion object initializes, with this class's name and the
            // shared map.
            HELPER = InjectionHelper(
                    "com.melneren.oneapp.ui.garage.MyGarageContentPresenter\$\$StateSaver",
                    BUNDLERS
            )
        }
    }

    /**
     * Uses the same keys as save, and overwrites every field, including selectedVehicle, with the
     * value read from the Bundle.
     */
    override fun restore(target: T, bundle: Bundle) {
        target.howToVideos = HELPER.getParcelableArrayList(bundle, "HowToVideos")
        target.mRemoteUserGuid = HELPER.getString(bundle, "MRemoteUserGuid")
        target.mTirePressure = HELPER.getParcelable(bundle, "MTirePressure") as TirePressure?
        target.ownersManualPayload = HELPER.getParcelable(bundle, "OwnersManualPayload") as OwnersManualPayload?
        target.selectedVehicle = HELPER.getParcelable(bundle, "SelectedVehicle") as VehicleInfo?
        target.subscriptionGetPayload = HELPER.getParcelable(bundle, "SubscriptionGetPayload") as SubscriptionGetPayload?
        target.vehicleSpecs = HELPER.getParcelable(bundle, "VehicleSpecs") as VehicleSpecs?
    }

    /**
     * Fields not written here keep their initial values after restore: hasPaidSubscription is
     * false and warningLightsItemList is uninitialized until selectVehicle or loadWarningLights
     * runs again.
     */
    override fun save(target: T, bundle: Bundle) {
        HELPER.putParcelableArrayList(bundle, "HowToVideos", target.howToVideos)
        HELPER.putString(bundle, "MRemoteUserGuid", target.mRemoteUserGuid)
        HELPER.putParcelable(bundle, "MTirePressure", target.mTirePressure)
        HELPER.putParcelable(bundle, "OwnersManualPayload", target.ownersManualPayload)
        HELPER.putParcelable(bundle, "SelectedVehicle", target.selectedVehicle)
        HELPER.putParcelable(bundle, "SubscriptionGetPayload", target.subscriptionGetPayload)
        HELPER.putParcelable(bundle, "VehicleSpecs", target.vehicleSpecs)
    }
}
