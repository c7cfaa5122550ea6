package com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel

import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse

/** The answer of the electric status call (GET /v2/electric/status), as the network layer reads it. */
typealias ElectricStatusResponse = EConnectVehicleStatusResponse
