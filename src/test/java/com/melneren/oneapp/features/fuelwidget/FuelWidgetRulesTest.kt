package com.melneren.oneapp.features.fuelwidget

import com.melneren.oneapp.features.fuelwidget.application.FuelWidgetLogic
import com.melneren.oneapp.features.fuelwidget.presentation.utils.VehicleType
import com.melneren.oneapp.model.vehicle.VehicleInfo
import commonapi.CommonApiRepository
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** Which reading the fuel widget picks for a vehicle; picking one makes no call. */
class FuelWidgetRulesTest {
    private val noCalls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonApiRepository::class.java)) { _, method, _ ->
        error("unexpected call ${method.name}")
    } as CommonApiRepository

    private fun typeOf(fuelType: String, nonConnected: Boolean?): VehicleType = runBlocking {
        FuelWidgetLogic(noCalls).getVehicleType(VehicleInfo().apply {
            this.fuelType = fuelType
            setNonCvtVehicle(nonConnected)
        }).single()
    }

    /** A vehicle whose list entry says nothing of being non-connected is a connected one (the check threw for it). */
    @Test
    fun electricHybridGasAndNonConnectedVehicles() {
        assertEquals(VehicleType.EVVehicle, typeOf("E", null))
        assertEquals(VehicleType.PHEVVehicle, typeOf("I", null))
        assertEquals(VehicleType.GasVehicle, typeOf("G", null))
        assertEquals(VehicleType.NonConnectedVehicle, typeOf("G", true))
    }
}
